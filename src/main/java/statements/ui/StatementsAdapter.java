/*
 * Shows a list of statements in a RecyclerView, one row per statement showing its formatted
 * document date. Replacing the list through setStatements goes through the
 * StatementsChangeObserver delegate, which makes the adapter redraw every row. A tap passes
 * through ClickListenerAdapter and ClickActionListener to the closure built in onBindViewHolder,
 * which hands that row's statement to onStatementClick when one is set.
 */
package statements.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.time2.DateFormatter;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StatementsAdapter extends RecyclerView.Adapter<StatementsAdapter.StatementViewHolder> {
    /**
     * Property metadata passed to the delegate's getValue and setValue; index 0 is its only entry.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(StatementsAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    public static final int STABLE_COUNT = 8;
    private Function1<? super Statement, Unit> onStatementClick;
    /**
     * Starts as an empty list, so getItemCount is 0 until setStatements is called; passing this
     * lets the observer notify this adapter.
     */
    private final ReadWriteProperty statements = new StatementsChangeObserver(CollectionsKt.emptyList(), this);

    public static final class StatementViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;
        private final View itemView;

        public StatementViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
            this.dateText = (TextView) view.findViewById(ResourceIds.statement_date);
        }

        public final void bind(Statement statement, Function0<Unit> onClickAction) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
            this.dateText.setText(DateFormatter.INSTANCE.formatDate(statement.getDocumentDate()));
            // A fresh listener replaces any left on a recycled view, so a tap always reports the
            // statement most recently bound to that view.
            this.itemView.setOnClickListener(new ClickListenerAdapter(new ClickActionListener(onClickAction)));
        }
    }

    public void onBindViewHolder(StatementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Statement statement = getStatements().get(position);
        // The callback is read when the row is tapped, not when it is bound, so a handler set or
        // cleared later still takes effect; if it is null, taps do nothing.
        holder.bind(statement, () -> {
            Function1<Statement, Unit> onClick = getOnStatementClick();
            if (onClick != null) {
                onClick.invoke(statement);
            }
            return Unit.INSTANCE;
        });
    }

    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsGroupOne.item_statement, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026statement, parent, false)");
        return new StatementViewHolder(view);
    }

    public final void setStatements(List<Statement> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.statements.setValue(this, $$delegatedProperties[0], list);
    }

    public final List<Statement> getStatements() {
        return (List) this.statements.getValue(this, $$delegatedProperties[0]);
    }

    public final Function1<Statement, Unit> getOnStatementClick() {
        return (Function1<Statement, Unit>) this.onStatementClick;
    }

    public int getItemCount() {
        return getStatements().size();
    }

    public final void setOnStatementClick(Function1<? super Statement, Unit> onStatementClick) {
        this.onStatementClick = onStatementClick;
    }
}
