/*
 * Shows a list of problem strings in a RecyclerView. The text of a tapped row is published through
 * a single-event LiveData, which callers read from getItemClickEvents. setProblems swaps in a new
 * list and redraws every row. Each bind attaches a fresh click listener that has its own throttle
 * state.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import ui2.SingleEventLiveData;

public final class ReportProblemAdapter extends RecyclerView.Adapter<ReportProblemAdapter.ProblemViewHolder> {
    /**
     * Single-event LiveData, so an observer gets each tapped problem once rather than again when
     * it re-subscribes.
     */
    private final SingleEventLiveData<String> itemClickEvents = new SingleEventLiveData<>();
    private List<String> problems;

    public ReportProblemAdapter() {
        // Starts empty, so getItemCount returns 0 until setProblems is called.
        problems = CollectionsKt.emptyList();
    }

    @Override
    public ReportProblemAdapter.ProblemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.problemItem, parent, false);

        return new ReportProblemAdapter.ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportProblemAdapter.ProblemViewHolder holder, int position) {
        TextView textView = holder.getTextView();
        textView.setText(problems.get(position));
        textView.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, and elapsedRealtime counts from boot, so the first tap normally passes
            // the one-second check.
            private long lastClickTime;

            // Ignores clicks that come less than a second after the last handled one.
            @Override
            public synchronized void onClick(View it) {
                if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                this.lastClickTime = SystemClock.elapsedRealtime();
                // Publishes the tapped text on the calling thread through setValue.
                itemClickEvents.setValue(problems.get(position));
            }
        });
    }

    public void setProblems(List<String> problemList) {
        // Keeps the caller's list reference as given, and notifyDataSetChanged rebinds every
        // visible row.
        this.problems = problemList;
        notifyDataSetChanged();
    }

    public final SingleEventLiveData<String> getItemClickEvents() {
        return itemClickEvents;
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    public static final class ProblemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ProblemViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder and then reused on every bind.
            View problemItem = view.findViewById(IdRes.tvProblemItem);
            this.textView = (TextView)problemItem;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
