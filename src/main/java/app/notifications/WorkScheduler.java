package app.notifications;

import java.util.concurrent.TimeUnit;

/**
 * Queues and cancels the background work that counts survey sessions and shows the prompt.
 */
public interface WorkScheduler {

    void schedule(long delay, TimeUnit unit);

    void cancel();
}
