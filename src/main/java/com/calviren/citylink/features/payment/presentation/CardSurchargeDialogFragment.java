/*
 * Shows a dialog that lists card surcharges for one tenant, with a progress indicator while they
 * load. Companion.newInstance puts the tenant in the arguments under "tenant" and shows the
 * fragment. onCreateDialog then builds an AlertDialog around the list-with-progress layout, and
 * onActivityCreated asks the fragment-scoped view model to load surcharges and observes two
 * streams. The surcharge list fills a ListView through CardSurchargeAdapter, and a nullable
 * boolean sets the progress view's visibility. Both handlers read binding, which only
 * onCreateDialog assigns.
 */
package com.calviren.citylink.features.payment.presentation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.keyboard.CardIconMapperKt;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.payment.CardSurcharge;
import com.calviren.lib.linktdomain.model.Tenant;

import app.binding.ListItemBinding;
import app.binding.ListWithProgressBinding;

import formatting.NumberFormatter;

import views.ImageBindingAdapter;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources2.StringIds;

import ui2.ViewKt;
import ui2.VisibilityKt;

/**
 * A DialogFragment which displays card surcharge information.
 */
public final class CardSurchargeDialogFragment extends HiltBaseDialogFragment {
    /**
     * Single holder of newInstance; its constructor is private, so this is the only Companion.
     */
    public static final Companion Companion = new Companion();
    // class stability flag
    public static final int STABILITY = 8;
    /**
     * Resolved on the first getViewModel call, not in the constructor, so the fragment can be
     * built before it has a host or a Hilt component.
     */
    private final Lazy viewModel;
    /**
     * Null until onCreateDialog runs; SurchargesHandler and LoadingHandler dereference it without
     * a check.
     */
    private ListWithProgressBinding binding;
    /**
     * Written once in onCreateDialog through DialogViewProperty with the layout root, and read
     * only through getDialogView.
     */
    private View dialogView;

    public CardSurchargeDialogFragment() {
        // NONE mode adds no locking. The chain FragmentOwnerLambda to ViewModelOwnerLambda
        // resolves to this fragment, so the view model lives in this fragment's own store.
        Lazy owner = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelOwnerLambda(new FragmentOwnerLambda(this))
        );
        // The store comes from the owner. The extras provider is null, so extras come from the
        // owner's defaults. The factory is the owner's default factory, which
        // HiltBaseDialogFragment routes through Hilt.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CardSurchargeDialogViewModel.class),
                new ViewModelStoreLambda(owner),
                new CreationExtrasLambda(null, owner),
                new ViewModelFactoryLambda(this, owner)
        );
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog the superclass returns is discarded; the AlertDialog built below is returned
        // instead.
        super.onCreateDialog(savedInstanceState);
        ListWithProgressBinding binding = ListWithProgressBinding.inflate(getLayoutInflater());
        this.binding = binding;

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(StringResourceIds.surchargeTitle);

        FrameLayout root = this.binding.getRoot();
        // Saves the same root that becomes the dialog's content view.
        new DialogViewProperty(this).set(root);
        // The only button is the positive one, and it just dismisses the fragment.
        return builder.setView(root).setPositiveButton(StringIds.positiveButton, (clickedDialog, type) -> onPositiveClick(this, clickedDialog, type)).create();
    }

    /**
     * The clicked dialog and the button type are ignored; any positive click dismisses.
     */
    private static final void onPositiveClick(CardSurchargeDialogFragment fragment, DialogInterface dialog, int type) {
        fragment.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CardSurchargeDialogViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // Reads the same key that newInstance writes. Missing arguments and a missing key both
        // give null.
        Tenant tenant = arguments != null ? (Tenant) arguments.getSerializable("tenant") : null;
        if (tenant == null) {
            // Fails before any load or observation is set up, so the dialog never shows a partial
            // state without a tenant.
            throw new IllegalStateException("Tenant required to retrieve surcharges".toString());
        } else {
            // The load starts before the observers are attached. The observers use this fragment
            // as lifecycle owner, not a view lifecycle.
            viewModel.loadSurcharges(tenant);
            getViewModel().getSurcharges()
                    .observe(this, new FunctionObserver(new SurchargesHandler())
                    );
            // This flag drives only the progress view; the dialog itself stays shown.
            getViewModel().getDialogVisible().observe(this, new FunctionObserver(new LoadingHandler()));
        }
    }

    /**
     * Static accessor for the private field, used by DialogViewProperty.get.
     */
    public static final View getDialogView(CardSurchargeDialogFragment fragment) {
        return fragment.dialogView;
    }

    /**
     * Static setter for the private field, used by DialogViewProperty.set.
     */
    public static final void setDialogView(CardSurchargeDialogFragment fragment, View dialogView) {
        fragment.dialogView = dialogView;
    }

    /**
     * Same as Companion.newInstance, for Kotlin callers, which cannot reach the Companion field.
     */
    public static CardSurchargeDialogFragment newInstance(FragmentManager fragmentManager, Tenant tenant) {
        // Goes through the static Companion singleton, so both entry points behave the same.
        return Companion.newInstance(fragmentManager, tenant);
    }

    private CardSurchargeDialogViewModel getViewModel() {
        // The first call forces the lazy and creates or fetches the view model. The cast is needed
        // because the Lazy is raw.
        return (CardSurchargeDialogViewModel) viewModel.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Shows the fragment with the tag "surchargeDialog" before returning it, so the caller
         * gets a fragment that is already being shown.
         */
        public final CardSurchargeDialogFragment newInstance(FragmentManager fragmentManager, Tenant tenant) {
            CardSurchargeDialogFragment fragment = new CardSurchargeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tenant", tenant);
            fragment.setArguments(bundle);
            fragment.show(fragmentManager, "surchargeDialog");
            return fragment;
        }
    }

    /**
     * Binds one row per surcharge: the card type icon, the credit rate in the title and the debit
     * rate in the subtitle.
     */
    private static final class CardSurchargeAdapter extends BaseAdapter {
        private final LayoutInflater layoutInflater;
        private final List<CardSurcharge> items;

        public CardSurchargeAdapter(LayoutInflater layoutInflater, List<CardSurcharge> items) {
            this.layoutInflater = layoutInflater;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call inflates a new row and nothing is recycled.
            ListItemBinding binding = ListItemBinding.inflate(layoutInflater);
            // the row is always bound freshly, so the inflated root is returned
            View view = binding.getRoot();
            CardSurcharge item = items.get(position);
            ImageView ivIcon = binding.iconView;
            // The icon resource is looked up from the card type on each bind.
            ImageBindingAdapter.bindImage(ivIcon, CardIconMapperKt.getCardIconRes(item.getCardType()));
            // The test uses BigDecimal equals, which also compares scale. So only a zero of scale
            // 0 gives a blank title; a credit rate of 2.5 shows the formatter's text for 2.5
            // followed by '%'.
            binding.titleView.setText(
                    Intrinsics.areEqual(item.getCreditSurcharge(), BigDecimal.ZERO)
                            ? "" : NumberFormatter.INSTANCE.format(item.getCreditSurcharge()) + '%'
            );
            TextView textView = binding.subtitleView;
            // Same rule for the debit rate: it is blank only when it equals BigDecimal.ZERO,
            // otherwise it is formatted with '%' appended.
            String string = Intrinsics.areEqual(item.getDebitSurcharge(), BigDecimal.ZERO)
                    ? "" : NumberFormatter.INSTANCE.format(item.getDebitSurcharge()) + '%';
            textView.setText(string);
            return view;
        }

        @Override
        public CardSurcharge getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; no stable ids are provided.
            return 0;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    /**
     * Observer body for the surcharge stream. A null list hides the container. Any non-null list,
     * even an empty one, shows the container and replaces the adapter.
     */
    final class SurchargesHandler extends Lambda implements Function1 {
        SurchargesHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // Unchecked cast; the stream is expected to deliver a List of CardSurcharge or null.
            handle((List) value);
            // Returns Unit to meet the Function1 contract; the result is not used.
            return Unit.INSTANCE;
        }

        public final void handle(List<CardSurcharge> surcharges) {
            CardSurchargeDialogFragment fragment = CardSurchargeDialogFragment.this;
            LinearLayout container = fragment.binding.container;
            if (surcharges == null) {
                ViewKt.gone(container);
            } else {
                ViewKt.show(container);
                ListView list = fragment.binding.list;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                list.setAdapter(new CardSurchargeAdapter(layoutInflater, surcharges));
            }
        }
    }

    /**
     * Observer body for the loading flag; it changes only the progress view.
     */
    final class LoadingHandler extends Lambda implements Function1 {
        LoadingHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            handle((Boolean) value);
            return Unit.INSTANCE;
        }

        public final void handle(Boolean show) {
            ListWithProgressBinding binding = CardSurchargeDialogFragment.this.binding;

            // A null flag maps to the fixed value 8; otherwise toVisibility turns the boolean into
            // a visibility value.
            int v = show == null ? 8 : VisibilityKt.toVisibility(show.booleanValue());
            binding.progress.setVisibility(v);
        }
    }
}
