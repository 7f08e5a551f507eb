/*
 * Binds a ConstraintLayout screen that holds two radio options with icons, summary texts for
 * amount, date, subtotal and total, a toolbar, a loading overlay and a FullScreenErrorView. bind
 * finds twenty-seven required views and passes them to the private constructor. The constructor
 * then looks up seven more views by itself under the root, with no null check. A binding from bind
 * or inflate therefore has its twenty-seven required fields non-null, while the last seven fields
 * can be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ErrorOverlayScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. The constructor also uses it as the
     * search root for the seven extra lookups.
     */
    private final ConstraintLayout root;

    public final TextView amountText;

    public final FrameLayout bannerFrame;

    public final FrameLayout contentFrame;

    public final CoordinatorLayout coordinator;

    public final TextView dateText;

    public final TextView descriptionText;

    public final FullScreenErrorView errorView;

    public final LinearLayout firstOptionDetails;

    public final ImageView firstOptionIcon;

    public final RadioButton firstOptionRadio;

    public final LinearLayout firstOptionRow;

    public final LinearLayout firstRow;

    public final LinearLayout footerRow;

    public final ImageView headerImage;

    public final TextView headingText;

    public final LoadingOverlay loadingOverlay;

    public final TextView noteText;

    public final RadioGroup optionGroup;

    public final MaterialButton primaryButton;

    /**
     * Declared as plain View, so bind accepts any view class under this ID without a cast.
     */
    public final View secondOptionDivider;

    public final ImageView secondOptionIcon;

    public final RadioButton secondOptionRadio;

    public final LinearLayout secondOptionRow;

    public final TextView subtotalText;

    public final ConstraintLayout summaryLayout;

    public final Toolbar toolbar;

    public final TextView totalText;

    // The payment method screen's own views, looked up from the root when the binding is built.
    public final ImageView imgSurchargesTipIcon;

    /**
     * Like the other fields assigned after it, this is null when the layout has no view with this
     * ID, because the constructor stores the lookup result without checking it. Callers must
     * null-check these seven fields, unlike the twenty-seven filled by bind.
     */
    public final LinearLayout paymentDetailsLayout;

    public final LinearLayout topUpAmountHeader;

    public final TextView timeText;

    public final LinearLayout autoTopUpPaymentOptionSwitch;

    public final LinearLayout cardSurchargeDisclaimerLayout;

    public final TextView txtPostPaidAutoDebitMessage;

    /**
     * Receives the views in the order bind finds them, which is not the order of the field
     * declarations. Each argument is matched to its field by name, and several arguments share a
     * type, such as the eight TextViews. Swapping two arguments of the same type would compile but
     * store the wrong views.
     */
    private ErrorOverlayScreenBinding(ConstraintLayout root, LinearLayout firstRow, MaterialButton primaryButton, FrameLayout bannerFrame, LinearLayout firstOptionRow, RadioButton firstOptionRadio, ImageView firstOptionIcon, LinearLayout firstOptionDetails, CoordinatorLayout coordinator, TextView descriptionText, LinearLayout secondOptionRow, RadioButton secondOptionRadio, ImageView secondOptionIcon, View secondOptionDivider, FrameLayout contentFrame, ImageView headerImage, LoadingOverlay loadingOverlay, LinearLayout footerRow, RadioGroup optionGroup, TextView headingText, Toolbar toolbar, ConstraintLayout summaryLayout, TextView noteText, TextView amountText, TextView dateText, TextView subtotalText, TextView totalText, FullScreenErrorView errorView) {
        this.root = root;
        this.firstRow = firstRow;
        this.primaryButton = primaryButton;
        this.bannerFrame = bannerFrame;
        this.firstOptionRow = firstOptionRow;
        this.firstOptionRadio = firstOptionRadio;
        this.firstOptionIcon = firstOptionIcon;
        this.firstOptionDetails = firstOptionDetails;
        this.coordinator = coordinator;
        this.descriptionText = descriptionText;
        this.secondOptionRow = secondOptionRow;
        this.secondOptionRadio = secondOptionRadio;
        this.secondOptionIcon = secondOptionIcon;
        this.secondOptionDivider = secondOptionDivider;
        this.contentFrame = contentFrame;
        this.headerImage = headerImage;
        this.loadingOverlay = loadingOverlay;
        this.footerRow = footerRow;
        this.optionGroup = optionGroup;
        this.headingText = headingText;
        this.toolbar = toolbar;
        this.summaryLayout = summaryLayout;
        this.noteText = noteText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.errorView = errorView;
        // These lookups use R.id, not the ResourceIds constants that bind uses. findChildViewById
        // is generic, so each result is assigned without a written cast. A view of another class
        // under one of these IDs still fails with ClassCastException at the assignment.
        this.imgSurchargesTipIcon = ViewBindings.findChildViewById(root, R.id.imgSurchargesTipIcon);
        this.paymentDetailsLayout = ViewBindings.findChildViewById(root, R.id.paymentDetailsLayout);
        this.topUpAmountHeader = ViewBindings.findChildViewById(root, R.id.topUpAmountHeader);
        this.timeText = ViewBindings.findChildViewById(root, R.id.timeText);
        this.autoTopUpPaymentOptionSwitch = ViewBindings.findChildViewById(root, R.id.autoTopUpPaymentOptionSwitch);
        this.cardSurchargeDisclaimerLayout = ViewBindings.findChildViewById(root, R.id.cardSurchargeDisclaimerLayout);
        this.txtPostPaidAutoDebitMessage = ViewBindings.findChildViewById(root, R.id.txtPostPaidAutoDebitMessage);
    }

    /**
     * Runs twenty-seven lookups in a fixed order, each inside the previous null check. The first
     * missing view ends the chain and skips every later lookup. All lookups search under the same
     * view, so an ID that appears in other layouts, such as toolbar, only matters within this one
     * root.
     */
    public static ErrorOverlayScreenBinding bind(View view) {
        int id = ResourceIds.firstRow;
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (firstRow != null) {
            id = ResourceIds.primaryButton;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = ResourceIds.bannerFrame;
                FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (bannerFrame != null) {
                    id = ResourceIds.firstOptionRow;
                    LinearLayout firstOptionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (firstOptionRow != null) {
                        id = ResourceIds.firstOptionRadio;
                        RadioButton firstOptionRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
                        if (firstOptionRadio != null) {
                            id = ResourceIds.firstOptionIcon;
                            ImageView firstOptionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (firstOptionIcon != null) {
                                id = ResourceIds.firstOptionDetails;
                                LinearLayout firstOptionDetails = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (firstOptionDetails != null) {
                                    id = ResourceIds.coordinator;
                                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                                    if (coordinator != null) {
                                        id = ResourceIds.descriptionText;
                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (descriptionText != null) {
                                            id = ResourceIds.secondOptionRow;
                                            LinearLayout secondOptionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (secondOptionRow != null) {
                                                id = ResourceIds.secondOptionRadio;
                                                RadioButton secondOptionRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                if (secondOptionRadio != null) {
                                                    id = ResourceIds.secondOptionIcon;
                                                    ImageView secondOptionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (secondOptionIcon != null) {
                                                        id = ResourceIds.secondOptionDivider;
                                                        // No cast here, matching the plain View type of the
                                                        // divider field.
                                                        View secondOptionDivider = ViewBindings.findChildViewById(view, id);
                                                        if (secondOptionDivider != null) {
                                                            id = ResourceIds.contentFrame;
                                                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (contentFrame != null) {
                                                                id = ResourceIds.headerImage;
                                                                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (headerImage != null) {
                                                                    id = ResourceIds.loadingOverlay;
                                                                    // Requires the view under ResourceIds.loadingOverlay
                                                                    // to be a LoadingOverlay. LicensePlatePagerBinding
                                                                    // reads the same ID as a FrameLayout, and each
                                                                    // binding applies its own cast within its own
                                                                    // layout.
                                                                    LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(view, id);
                                                                    if (loadingOverlay != null) {
                                                                        id = ResourceIds.footerRow;
                                                                        LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (footerRow != null) {
                                                                            id = ResourceIds.optionGroup;
                                                                            RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                                                            if (optionGroup != null) {
                                                                                id = ResourceIds.headingText;
                                                                                TextView headingText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (headingText != null) {
                                                                                    id = ResourceIds.toolbar;
                                                                                    // ResourceIds.toolbar is also read by
                                                                                    // FrameToolbarBinding and LicensePlatePagerBinding.
                                                                                    // Each binding finds it only under the root it was
                                                                                    // given.
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                                    if (toolbar != null) {
                                                                                        id = ResourceIds.summaryLayout;
                                                                                        ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (summaryLayout != null) {
                                                                                            id = ResourceIds.noteText;
                                                                                            TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (noteText != null) {
                                                                                                id = ResourceIds.amountText;
                                                                                                TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (amountText != null) {
                                                                                                    id = ResourceIds.dateText;
                                                                                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (dateText != null) {
                                                                                                        id = ResourceIds.subtotalText;
                                                                                                        TextView subtotalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (subtotalText != null) {
                                                                                                            id = ResourceIds.totalText;
                                                                                                            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (totalText != null) {
                                                                                                                id = ResourceIds.errorView;
                                                                                                                // Reached only after the twenty-six earlier views
                                                                                                                // were all found, so a returned binding never has a
                                                                                                                // null errorView.
                                                                                                                FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (errorView != null) {
                                                                                                                    // The root is cast to ConstraintLayout only at this
                                                                                                                    // point, after every child lookup has succeeded.
                                                                                                                    return new ErrorOverlayScreenBinding((ConstraintLayout) view, firstRow, primaryButton, bannerFrame, firstOptionRow, firstOptionRadio, firstOptionIcon, firstOptionDetails, coordinator, descriptionText, secondOptionRow, secondOptionRadio, secondOptionIcon, secondOptionDivider, contentFrame, headerImage, loadingOverlay, footerRow, optionGroup, headingText, toolbar, summaryLayout, noteText, amountText, dateText, subtotalText, totalText, errorView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view. For example, if coordinator is absent, the lookups
        // from firstRow through firstOptionDetails have succeeded and id equals
        // ResourceIds.coordinator, so the message names that resource. Views later in the chain
        // are not checked, so other missing views are not reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach, leaving the root without container layout
     * params until the caller adds it somewhere.
     */
    public static ErrorOverlayScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes viewGroup only so that layout params can be generated, then adds the root manually
     * when attachToParent is true. viewGroup must be non-null in that case.
     */
    public static ErrorOverlayScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsGroupOne.errorOverlayScreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after the optional addView, so a failed lookup throws while the root is
        // already in viewGroup.
        return bind(view);
    }
}
