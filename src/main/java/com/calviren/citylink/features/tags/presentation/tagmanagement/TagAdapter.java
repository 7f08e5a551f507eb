/*
 * Feeds a list of ETag items to a RecyclerView, drawing each row either as a Compose card or as an
 * inflated card layout, according to the mode last passed to updateTags. getItemViewType turns
 * that mode into view type 1 or 0, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts to it and binds the tag at the position. For Compose cards, the tag's
 * status is mapped to an ActionButtonState during composition, and taps go out through the two
 * constructor callbacks. The default button text colour is shared state: it is set when a Compose
 * holder is created and read during that mapping.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

import app.binding.CardItemBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.etags.ETag;

import tagmanagement.compose.TagItemCardViewKt;

import app.etags.ETagActions;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui2.ColorsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.calviren.citylink.ColorResources;

import tr.ColorRes;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    /**
     * Called by Compose cards with the tag and the action chosen on it; passed unchanged to each
     * ComposeTagViewHolder.bind.
     */
    private final Function2<ETag, TagManagementAction, Unit> onItemAction;
    /**
     * Receives the tag at the bound position when a card's menu option is used, through the
     * MenuOptionClick wrapper in onBindViewHolder.
     */
    private final Function1<ETag, Unit> onMenuOptionClick;
    /**
     * Starts empty, so getItemCount is 0 until updateTags is called; this class only ever replaces
     * the whole list and never edits it in place.
     */
    private List<ETag> tags = kotlin.collections.CollectionsKt.listOf();
    /**
     * One flag sets the drawing mode for every row; it starts true, so rows are Compose cards
     * until updateTags passes false.
     */
    private boolean useCompose = true;
    private final Lazy<Integer> textColorAttr;
    private final Lazy<Integer> buttonColorAttr;
    private final Lazy<Integer> buttonTextColorAttr;
    /**
     * Resolved from the constructor's context on first getValue and cached afterwards, so the
     * lookup happens only when a faulty status is first mapped.
     */
    private final Lazy<ColorStateList> errorTextColor;
    private final LayoutInflater layoutInflater;
    /**
     * Null until onCreateViewHolder builds a Compose holder; createButtonState reads it for every
     * status except the two faulty ones and throws an uninitialized-property exception while it is
     * still null.
     */
    private ColorStateList defaultButtonTextColor;

    public TagAdapter(Context context,
                      Function2<? super ETag, ? super TagManagementAction, Unit> onItemAction,
                      Function1<? super ETag, Unit> onMenuOptionClick) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemAction, "onItemAction");
        Intrinsics.checkNotNullParameter(onMenuOptionClick, "onMenuOptionClick");
        this.onItemAction = (Function2<ETag, TagManagementAction, Unit>) onItemAction;
        this.onMenuOptionClick = (Function1<ETag, Unit>) onMenuOptionClick;

        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        layoutInflater = from;

        // Each Lazy resolves its theme colour attribute against the constructor's context on its
        // first getValue and keeps the result; buttonTextColorAttr is the one read in
        // onCreateViewHolder.
        textColorAttr = kotlin.LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return ColorsKt.resolveAttrColor(context, ColorRes.textColor);
            }
        });
        buttonColorAttr = kotlin.LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return ColorsKt.resolveAttrColor(context, com.google.android.material.R.attr.colorPrimary);
            }
        });
        buttonTextColorAttr = kotlin.LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return ColorsKt.resolveAttrColor(context, com.google.android.material.R.attr.colorOnPrimary);
            }
        });
        errorTextColor = kotlin.LazyKt.lazy(new Function0<ColorStateList>() {
            @Override
            public ColorStateList invoke() {
                ColorStateList colorStateList = context.getColorStateList(ColorResources.buttonErrorTextColor);
                Intrinsics.checkNotNullExpressionValue(colorStateList, "context.getColorStateLis\u2026_button_error_text_color)");
                return colorStateList;
            }
        });
    }

    /**
     * Maps a tag status to the button state for its Compose card. ACTIVE gives labelActive with
     * default colours, disabled, no help info; ORDERED and ISSUED share labelOrdered, enabled,
     * with help info; the two faulty statuses get their own labels with error colours, enabled, no
     * help info; LOST and STOLEN share labelLostOrStolen, disabled; any other status gets a null
     * label, disabled. In every branch the action comes from ETagActions.toAction on the same
     * status.
     */
    private final ActionButtonState createButtonState(ETag.Status status) {
        ActionButtonState state;

        switch(status) {
            case ACTIVE:
                Integer activeText = StringResources.labelActive;
                TagManagementAction activeAction = ETagActions.toAction(status);
                ColorStateList activeTextColors = defaultButtonTextColor;
                // Throws if no Compose holder has been created yet, so this path needs
                // onCreateViewHolder to have run for view type 1 first.
                if (activeTextColors == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultButtonTextColor");
                    activeTextColors = null;
                }
                state =  new ActionButtonState(activeText, activeAction, activeTextColors, false, false);
                break;
            case ORDERED:
            case ISSUED:
                Integer orderedText = StringResources.labelOrdered;
                TagManagementAction orderedAction = ETagActions.toAction(status);
                ColorStateList orderedTextColors = defaultButtonTextColor;
                if (orderedTextColors == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultButtonTextColor");
                    orderedTextColors = null;
                }
                state =  new ActionButtonState(orderedText, orderedAction, orderedTextColors, true, true);
                break;
            case SYSTEM_DETECTED_FAULTY:
                Integer faultyText = StringResources.labelSystemFaulty;
                TagManagementAction faultyAction = ETagActions.toAction(status);
                // The error statuses use the lazily resolved error colours, so unlike the other
                // branches they do not depend on defaultButtonTextColor.
                ColorStateList faultyTextColors = getErrorTextColors();
                state =  new ActionButtonState(faultyText, faultyAction, faultyTextColors, true, false);
                break;
            case USER_REPORTED_FAULTY:
                Integer userReportedText = StringResources.labelUserFaulty;
                TagManagementAction userReportedAction = ETagActions.toAction(status);
                ColorStateList userReportedTextColors = getErrorTextColors();
                state =  new ActionButtonState(userReportedText, userReportedAction, userReportedTextColors, true, false);
                break;
            case LOST:
            case STOLEN:
                Integer lostAndStolenText = StringResources.labelLostOrStolen;
                TagManagementAction lostAndStolenAction = ETagActions.toAction(status);
                ColorStateList lostAndStolenTextColors = defaultButtonTextColor;
                if (lostAndStolenTextColors == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultButtonTextColor");
                    lostAndStolenTextColors = null;
                }
                state =  new ActionButtonState(lostAndStolenText, lostAndStolenAction, lostAndStolenTextColors, false, false);
                break;
            default:
                TagManagementAction defaultAction = ETagActions.toAction(status);
                ColorStateList defaultText = defaultButtonTextColor;
                if (defaultText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultButtonTextColor");
                    defaultText = null;
                }
                // The cast keeps the null label typed as Integer; ActionButtonState accepts a null
                // label but rejects a null action or null colours.
                state =  new ActionButtonState((Integer) null, defaultAction, defaultText, false, false);
        }
        return state;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Must agree with getItemViewType, which reads the same flag; the casts below fail if a
        // holder of the other kind reaches this branch.
        if (useCompose) {
            // Reports the tag at the bound position, not the lambda's argument.
            final class MenuOptionClick extends Lambda implements Function1 {
                public final void handleClick(ETag it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The list is read when the click happens, using the position captured at bind
                    // time, so it sees whatever list the adapter holds at that moment.
                    TagAdapter.getOnMenuOptionClick(TagAdapter.this).invoke(TagAdapter.getTagList(TagAdapter.this).get(position));
                }

                MenuOptionClick() {
                    // Arity 1 matches the single ETag argument of Function1.
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    handleClick((ETag) p1);
                    return Unit.INSTANCE;
                }
            }
            ComposeTagViewHolder composeTagViewHolder = (ComposeTagViewHolder) holder;
            // The item callback is passed as it is, while the menu callback is wrapped so that it
            // reports by position.
            composeTagViewHolder.bind(tags.get(position), onItemAction, new MenuOptionClick());
        } else {
            BindingTagViewHolder bindingTagViewHolder = (BindingTagViewHolder) holder;
            bindingTagViewHolder.bind(tags.get(position));
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagViewHolder holder;

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 1 comes from getItemViewType when Compose mode is on; every other type builds a
        // holder from the inflated layout.
        if (viewType == 1) {
            // Sets defaultButtonTextColor, here to the on-primary colour, before any Compose bind
            // can read it in createButtonState.
            defaultButtonTextColor = ColorStateList.valueOf(buttonTextColorAttr.getValue());
            // A bare ComposeView gets no content until ComposeTagViewHolder.bind sets it.
            ComposeView view = new ComposeView(parent.getContext());
            holder = new ComposeTagViewHolder(view);
        } else {
            // attachToParent is false because RecyclerView attaches item views itself.
            CardItemBinding binding = CardItemBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            holder = new BindingTagViewHolder(binding);
        }

        return holder;
    }

    /**
     * Replaces the items and the mode together; because the mode decides every row's view type,
     * switching it makes rows bind to holders of the new kind after the refresh.
     */
    public final void updateTags(List<ETag> tags, boolean useCompose) {
        Intrinsics.checkNotNullParameter(tags, "tags");

        this.tags = tags;
        this.useCompose = useCompose;
        // Full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged();
    }

    private final ColorStateList getErrorTextColors() {
        return errorTextColor.getValue();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position; the flag, not the item, picks the layout.
        return useCompose ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Common base so onCreateViewHolder can return either holder kind; onBindViewHolder casts back
     * according to the mode.
     */
    public abstract static class TagViewHolder extends RecyclerView.ViewHolder {

        public TagViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public final class BindingTagViewHolder extends TagViewHolder {
        private final CardItemBinding binding;

        public BindingTagViewHolder(CardItemBinding binding) {
            super((View)binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the serial number, or a placeholder string when it is null, and shows the vehicle
         * class description in the second text field.
         */
        public final void bind(ETag tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");

            CardItemBinding currentBinding = binding;
            String string;
            TextView titleText = currentBinding.titleText;
            string = tag.getSerialNumber();
            if (string == null) {
                string = titleText.getContext().getString(StringResources.noSerialNumber);
            }

            titleText.setText(string);
            // Set on every bind, so a recycled view never keeps the enabled state of the previous
            // tag; a missing serial number leaves the title disabled.
            titleText.setEnabled(tag.getSerialNumber() != null);
            CardItemBinding binding = currentBinding;
            TextView amountText = binding.amountText;
            amountText.setText(tag.getVehicleClass().getDescription());
        }
    }

    public final class ComposeTagViewHolder extends TagViewHolder {
        private final ComposeView composeView;

        public ComposeTagViewHolder(ComposeView composeView) {
            super((View)composeView);
            this.composeView = composeView;
        }

        /**
         * Each bind replaces the ComposeView's content, so a recycled holder shows only the latest
         * tag.
         */
        public final void bind(final ETag tag,
                                Function2<? super ETag, ? super TagManagementAction, Unit> onTagAction,
                                Function1<? super ETag, Unit> onMenuOptionClick) {

            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(onTagAction, "onTagAction");
            Intrinsics.checkNotNullParameter(onMenuOptionClick, "onMenuOptionClick");

            // The content lambda captures the tag and both callbacks; the button state is
            // recomputed inside it on each composition, from the tag's current status.
            composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-147991715, true,
                        new Function2() {
                            @Override
                            public Object invoke(Object p1, Object p2) {
                                this.invoke((Composer)p1, ((Number)p2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer, int changed) {
                                // Skips redrawing the card when the change flags and the composer
                                // report that nothing needs recomposing.
                                if (((changed & 11) == 2) && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    // Tracing calls come in pairs: started here and ended after
                                    // the card, and only while a trace is in progress.
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-147991715, changed, -1,
                                                "com.calviren.citylink.features.tags.presentation.tagmanagement.EtagAdapter.ComposeViewHolder.bind.<anonymous> (EtagAdapter.kt:116)");
                                    }

                                    ETag currentTag = tag;
                                    TagItemCardViewKt.TagItemCard(currentTag,
                                            TagAdapter.createButtonStateFor(TagAdapter.this, currentTag.getStatus()),
                                            onTagAction,
                                            onMenuOptionClick, composer, 72);

                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }
                        }));
        }

    }

    /**
     * Static bridges give the inner holder and the click lambda access to the adapter's private
     * members.
     */
    public static final ActionButtonState createButtonStateFor(TagAdapter adapter, ETag.Status status) {
        return ((TagAdapter)adapter).createButtonState(status);
    }

    public static final Function1<ETag, Unit> getOnMenuOptionClick(TagAdapter adapter) {
        return ((TagAdapter)adapter).onMenuOptionClick;
    }

    public static final List<ETag> getTagList(TagAdapter adapter) {
        return ((TagAdapter)adapter).tags;
    }

    /**
     * Immutable value handed to each Compose card; label may be null, but action and textColors
     * may not.
     */
    public static final class ActionButtonState {
        private final Integer label;
        private final TagManagementAction action;
        private final ColorStateList textColors;
        private final boolean enabled;
        private final boolean displayHelpInfo;

        public ActionButtonState(Integer label, TagManagementAction action,
               ColorStateList textColors, boolean enabled, boolean displayHelpInfo) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(textColors, "textColors");
            this.label = label;
            this.action = action;
            this.textColors = textColors;
            this.enabled = enabled;
            this.displayHelpInfo = displayHelpInfo;
        }

        public final TagManagementAction getAction() {
            return this.action;
        }

        public final boolean isDisplayHelpInfo() {
            return this.displayHelpInfo;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final Integer getLabel() {
            return this.label;
        }

        /**
         * Compares field by field: action is an enum, so identity is enough, while label and
         * colours use null-tolerant equality.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionButtonState)) {
                return false;
            }
            ActionButtonState other = (ActionButtonState) obj;
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
            if (this.action != other.action) {
                return false;
            }
            if (!Intrinsics.areEqual(this.textColors, other.textColors)) {
                return false;
            }
            if (this.enabled != other.enabled) {
                return false;
            }
            return this.displayHelpInfo == other.displayHelpInfo;
        }

        /**
         * Folds the fields with multiplier 31 and counts a null label as 0. Example: label null,
         * action hash A, colours hash C, enabled true, help false gives ((A*31 + C)*31 + 1)*31 +
         * 0.
         */
        @Override
        public int hashCode() {
            Integer labelValue = this.label;
            int result = labelValue == null ? 0 : labelValue.hashCode();
            result = result * 31 + this.action.hashCode();
            result = result * 31 + this.textColors.hashCode();
            result = result * 31;
            int enabledHash = this.enabled ? 1 : 0;
            result = (result + enabledHash) * 31;
            int displayHelpInfoHash = this.displayHelpInfo ? 1 : 0;
            return result + displayHelpInfoHash;
        }

        @Override
        public String toString() {
            Integer labelValue = this.label;
            TagManagementAction actionValue = this.action;
            ColorStateList textColorsValue = this.textColors;
            boolean enabledValue = this.enabled;
            boolean displayHelpInfoValue = this.displayHelpInfo;
            return "ActionButtonState(label=" + labelValue + ", action=" + actionValue
                    + ", textColors=" + textColorsValue + ", enabled=" + enabledValue + ", displayHelpInfo=" + displayHelpInfoValue + ")";
        }
    }
}
