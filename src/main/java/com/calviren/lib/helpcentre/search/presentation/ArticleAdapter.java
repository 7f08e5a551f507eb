/*
 * Shows a list of help articles in a RecyclerView and reports a tapped article to a function the
 * caller supplies. onCreateViewHolder inflates each row, and ArticleViewHolder looks up the row's
 * title and summary views once. onBindViewHolder fills those views from the article at the given
 * position. It also attaches a click listener that drops repeat taps within one second. The list
 * passed to the constructor is kept as the same object, so getItemCount and binding always read
 * its current contents.
 */
package com.calviren.lib.helpcentre.search.presentation;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calviren.lib.helpcentre.domain.model.HelpArticle;

import helpcentre.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    /**
     * Only a reference is kept, and the adapter gets no change notice, so whoever changes this
     * list must tell the adapter.
     */
    private final List<HelpArticle> articles;
    /**
     * Called with the bound article once a click passes the one-second check; its Unit result is
     * ignored.
     */
    private final Function1<HelpArticle, Unit> onArticleClicked;

    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        private final TextView summaryView;
        private final TextView titleView;

        /**
         * If the inflated layout lacks txtTitle or txtSummary, the Intrinsics checks throw here,
         * so the row layout must contain both ids.
         */
        public ArticleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.txtTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtSummary);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.txtSummary)");
            this.summaryView = (TextView) findViewById2;
        }

        public final TextView getSummaryView() {
            return this.summaryView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    public ArticleAdapter(List<HelpArticle> results, Function1<? super HelpArticle, Unit> onArticleClicked) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
        this.articles = results;
        this.onArticleClicked = (Function1<HelpArticle, Unit>) onArticleClicked;
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView gives a position in 0..getItemCount()-1. The article is captured as final,
        // so the listener reports this row's article even after later binds of other rows.
        final HelpArticle helpArticle = this.articles.get(position);
        holder.getTitleView().setText(helpArticle.getTitle());
        holder.getSummaryView().setText(helpArticle.getSummary());
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Each bind sets a new listener in place of the row's old one, so the click timer starts
        // again from zero after every rebind.
        itemView.setOnClickListener(new View.OnClickListener() {

            // Starts at 0, so the first click passes once elapsedRealtime is at least 1000 ms.
            private long lastClickTime;

            // Ignores clicks that come within one second of the last handled click.
            @Override
            public final synchronized void onClick(View view) {
                long previousClick;
                previousClick = this.lastClickTime;
                // For example, if the last handled click was at 5000 ms, a click at 5800 gives 800
                // < 1000 and is dropped, while one at 6100 gives 1100 and is handled. Dropped
                // clicks don't update the timer, so the window always counts from the last handled
                // click.
                if (SystemClock.elapsedRealtime() - previousClick < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                this.lastClickTime = SystemClock.elapsedRealtime();
                ArticleAdapter.this.onArticleClicked.invoke(helpArticle);
            }
        });
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false, so the row comes back unattached and RecyclerView adds it itself;
        // passing the container still lets the row's layout params apply.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_help_article, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "this");
        return new ArticleViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }
}
