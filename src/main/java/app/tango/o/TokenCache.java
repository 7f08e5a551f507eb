/*
 * Caches one token and hands it to receivers, fetching a new one only when the cached one fails
 * its check. tokenRef holds a d$a15 with either the token or the list of receivers waiting for
 * one, and every change goes through compareAndSet or getAndSet. addReceiver delivers a valid
 * token at once or queues the receiver, while scheduleFetch runs a TokenTask on the executor that
 * fetches, swaps the token in and delivers it to the queued receivers.
 */
package app.tango.o;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.setSubclassErrorHandlingOn;
import com.welrorel.protection.model.d$a15;
import com.welrorel.protection.model.lambda$handleToken$5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenCache<T> implements Receiver, setSubclassErrorHandlingOn {

    private final setSubclassErrorHandlingOn<Long> timeoutSupplier;
    private final Runnable refreshTask;
    // Holds either the cached token or the receivers waiting for one
    private final AtomicReference<d$a15<lambda$handleToken$5<T>, List<Receiver<lambda$handleToken$5<T>>>>> tokenRef =
            new AtomicReference<>(d$a15.protection(Collections.emptyList()));

    final class TokenTask implements Runnable {

        private final TokenCache<T> outer = TokenCache.this;
        private final setSubclassErrorHandlingOn<lambda$handleToken$5<T>> tokenSource;

        private TokenTask(setSubclassErrorHandlingOn<lambda$handleToken$5<T>> tokenSource) {
            this.tokenSource = tokenSource;
        }

        @Override
        public final void run() {
            // Only fetch when there is no cached token that is still valid
            if (!((Boolean) ((d$a15) outer.tokenRef.get()).ErrorHandler
                    .Protection(new TokenValidityCheck(this)).protection(Boolean.FALSE)).booleanValue()) {
                // The fetch happens before tokenRef is touched, so receivers keep joining the
                // waiting list while it runs.
                lambda$handleToken$5<T> token = tokenSource.getToken();
                // getAndSet installs the token and returns the previous holder in one step, so
                // every receiver queued up to the swap gets this token; if the holder already held
                // a token, the empty default leaves no one to notify.
                Iterator it = ((List) ((d$a15) outer.tokenRef.getAndSet(d$a15.Protection(token))).Protection
                        .protection(Collections.emptyList())).iterator();
                while (it.hasNext()) {
                    ((Receiver) it.next()).accept(token);
                }
            }
        }

        /**
         * The token argument is not read; the result comes only from the supplier's current Long
         * passed to app.tango.o.BuildConfig, the same test addReceiver applies.
         */
        final Boolean checkToken(lambda$handleToken$5 token) {
            return app.tango.o.BuildConfig(outer.timeoutSupplier.getToken().longValue());
        }
    }

    public TokenCache(setSubclassErrorHandlingOn<lambda$handleToken$5<T>> tokenSource, Executor executor, setSubclassErrorHandlingOn<Long> timeoutSupplier) {
        this.timeoutSupplier = timeoutSupplier;
        this.refreshTask = new TokenRefresher(this, executor, tokenSource);
    }

    /**
     * The BlockingReceiver goes through the same path as any receiver, so its token comes straight
     * from the cache or from a later TokenTask delivery.
     */
    public final lambda$handleToken$5<T> fetchToken() {
        BlockingReceiver<lambda$handleToken$5<T>> blockingReceiver = new BlockingReceiver<>();
        addReceiver(blockingReceiver);
        return blockingReceiver.getToken();
    }

    // Hands a still valid token to the receiver at once; otherwise queues the receiver
    // and starts a refresh when no receivers were waiting yet
    public final void addReceiver(Receiver<lambda$handleToken$5<T>> receiver) {
        d$a15 current;
        d$a15 next;
        boolean startRefresh;
        do {
            current = this.tokenRef.get();
            if (current.getToken()) {
                lambda$handleToken$5 token = (lambda$handleToken$5) current.ErrorHandler.BuildConfig();
                if (app.tango.o.BuildConfig(this.timeoutSupplier.getToken().longValue())) {
                    receiver.accept(token);
                    return;
                }
                // A stale token is replaced by a list holding only this receiver, and only the
                // thread whose swap succeeds starts the refresh.
                next = d$a15.protection(Collections.singletonList(receiver));
                startRefresh = true;
            } else {
                // The old list is copied, not mutated, because other threads may have read the
                // same holder; a failed swap just discards the copy. No refresh starts on this
                // branch, so in the initial empty-list state the receiver waits for protect or a
                // refresh already under way.
                List list = (List) current.Protection.BuildConfig();
                List waiting = new ArrayList<>(list.size() + 1);
                waiting.addAll(list);
                waiting.add(receiver);
                next = d$a15.protection(waiting);
                startRefresh = false;
            }
        } while (!this.tokenRef.compareAndSet(current, next));
        // Kept outside the retry loop so a retried pass cannot start a second refresh.
        if (startRefresh) {
            this.refreshTask.run();
        }
    }

    @Override
    public final Object getToken() {
        return fetchToken();
    }

    final void scheduleFetch(Executor executor, setSubclassErrorHandlingOn tokenSource) {
        executor.execute(new TokenTask(tokenSource));
    }

    public final TokenCache<T> protect() {
        this.refreshTask.run();
        return this;
    }

    @Override
    public final void accept(Object receiver) {
        addReceiver((Receiver) receiver);
    }
}
