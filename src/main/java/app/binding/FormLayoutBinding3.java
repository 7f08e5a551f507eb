/*
 * Binds a large form screen whose root is a ConstraintLayout, exposing its toolbar, buttons and
 * button row, cards, a switch, text labels, a loading overlay and many TextInputLayout and
 * TextInputEditText views as public fields. inflate delegates to inflateAttached, which inflates
 * the layout and passes it to bind, and callers may also hand an existing view to bind directly.
 * bind looks up each child by ID in one fixed order and calls the constructor only once every
 * lookup has succeeded, so a returned binding has all its looked-up fields non-null. If any lookup
 * fails, bind throws a NullPointerException naming the first missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormLayoutBinding3 implements ViewBinding {
    /**
     * The root ConstraintLayout returned by getRoot. It is the view passed to bind, not a
     * looked-up child.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final LinearLayout buttonRow;
    /**
     * contentFrame is a FrameLayout child distinct from the root and from contentLayout. bind
     * requires it to exist but puts nothing into it.
     */
    public final FrameLayout contentFrame;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    /**
     * Must be a SwitchMaterial. A plain SwitchCompat or platform Switch under the same ID would
     * fail the cast in bind.
     */
    public final SwitchMaterial switchToggle;
    /**
     * Refers to the same object as rootView: bind casts the root view to ConstraintLayout for this
     * field and casts it again for rootView.
     */
    public final ConstraintLayout contentLayout;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The cast in bind needs
     * the appcompat class.
     */
    public final Toolbar toolbar;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    /**
     * A custom view type imported from another package. bind only looks it up by ID and casts it,
     * so the layout must hold a LoadingOverlay under formLoadingOverlay.
     */
    public final LoadingOverlay loadingOverlay;
    /**
     * bind finds each TextInputLayout and each TextInputEditText by its own ID. It does not check
     * which edit text sits inside which layout.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final TextInputEditText firstEditText;
    public final TextInputEditText secondEditText;
    public final TextInputEditText thirdEditText;
    public final TextInputEditText fourthEditText;
    public final TextInputEditText fifthEditText;
    /**
     * Field declarations follow neither lookup order nor constructor order. Only the constructor's
     * parameter list matters, because bind passes values to it by position.
     */
    public final TextInputLayout sixthInputLayout;
    public final TextInputEditText sixthEditText;
    public final TextInputEditText seventhEditText;
    public final TextInputEditText eighthEditText;
    public final TextInputEditText ninthEditText;
    public final TextInputLayout tenthInputLayout;
    public final TextInputLayout eleventhInputLayout;
    public final TextInputLayout twelfthInputLayout;

    /**
     * Many parameters share a type: nine TextInputLayout, nine TextInputEditText, five TextView,
     * and three each of MaterialButton and CardView. Arguments swapped between two of the same
     * type still compile but wire fields to the wrong views. Any change to this list must be
     * mirrored in the constructor call at the end of bind.
     */
    private FormLayoutBinding3(ConstraintLayout rootView, TextInputLayout firstInputLayout,
            MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
            LinearLayout buttonRow, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
            TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, FrameLayout contentFrame,
            CardView firstCard, CardView secondCard, CardView thirdCard, SwitchMaterial switchToggle,
            TextInputLayout sixthInputLayout, TextInputEditText firstEditText, TextInputEditText secondEditText,
            TextInputEditText thirdEditText, TextInputEditText fourthEditText, TextInputEditText fifthEditText,
            TextInputEditText sixthEditText, ConstraintLayout contentLayout, TextInputEditText seventhEditText,
            TextInputEditText eighthEditText, Toolbar toolbar, TextInputEditText ninthEditText,
            TextInputLayout tenthInputLayout, TextInputLayout eleventhInputLayout, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
            TextInputLayout twelfthInputLayout, LoadingOverlay loadingOverlay) {
        // The constructor only stores references and does no checks. It relies on bind having
        // rejected every null lookup before calling it.
        this.rootView = rootView;
        this.firstInputLayout = firstInputLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonRow = buttonRow;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.contentFrame = contentFrame;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.switchToggle = switchToggle;
        this.sixthInputLayout = sixthInputLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.contentLayout = contentLayout;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.toolbar = toolbar;
        this.ninthEditText = ninthEditText;
        this.tenthInputLayout = tenthInputLayout;
        this.eleventhInputLayout = eleventhInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.twelfthInputLayout = twelfthInputLayout;
        this.loadingOverlay = loadingOverlay;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout parameters are supplied for the root and nothing is
     * attached. The caller must place getRoot() into a hierarchy itself.
     */
    public static FormLayoutBinding3 inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static FormLayoutBinding3 inflateAttached(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. The parent, if given, only supplies layout
        // parameters during inflation, and attaching through inflate would make it return the
        // parent instead of the inflated ConstraintLayout that bind needs.
        View view = inflater.inflate(ResourceIdsGroupOne.formLayout, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        // inflate always passes false, so its null parent is never touched.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so a layout missing a required ID throws here after the view
        // has already been added to the parent.
        return bind(view);
    }

    /**
     * Accepts a view built elsewhere as well as a freshly inflated one. The view must be a
     * ConstraintLayout, since it is cast to that type for both contentLayout and the root field.
     */
    public static FormLayoutBinding3 bind(View view) {
        // id always holds the ID of the lookup being attempted, so after a null result falls out
        // of the nested ifs it names exactly the missing view. A new lookup must assign id before
        // calling ViewBindings.findChildViewById, or the error will name the previous view instead.
        int id = ResourceIds.formFirstInputLayout;
        // Each cast assumes the view under that ID has the declared class. A found view of another
        // class throws ClassCastException instead of the missing-view error, and no later view is
        // looked up.
        TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        // Each found view opens the next level of nesting, and the chain ends in the constructor
        // call at the innermost level. Any null falls through every closing brace to the throw at
        // the bottom.
        if (firstInputLayout != null) {
            id = ResourceIds.formPrimaryButton;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = ResourceIds.formSecondaryButton;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    id = ResourceIds.formTertiaryButton;
                    MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (tertiaryButton != null) {
                        id = ResourceIds.formButtonRow;
                        // buttonRow is looked up on its own. bind does not check that the three
                        // buttons sit inside it, only that each ID exists somewhere below the
                        // root.
                        LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (buttonRow != null) {
                            id = ResourceIds.formSecondInputLayout;
                            TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (secondInputLayout != null) {
                                id = ResourceIds.formThirdInputLayout;
                                TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (thirdInputLayout != null) {
                                    id = ResourceIds.formFourthInputLayout;
                                    TextInputLayout fourthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (fourthInputLayout != null) {
                                        id = ResourceIds.formFifthInputLayout;
                                        TextInputLayout fifthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (fifthInputLayout != null) {
                                            id = ResourceIds.formContentFrame;
                                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (contentFrame != null) {
                                                id = ResourceIds.formFirstCard;
                                                CardView firstCard = (CardView) ViewBindings.findChildViewById(view, id);
                                                if (firstCard != null) {
                                                    id = ResourceIds.formSecondCard;
                                                    CardView secondCard = (CardView) ViewBindings.findChildViewById(view, id);
                                                    if (secondCard != null) {
                                                        id = ResourceIds.formThirdCard;
                                                        CardView thirdCard = (CardView) ViewBindings.findChildViewById(view, id);
                                                        if (thirdCard != null) {
                                                            id = ResourceIds.formSwitchToggle;
                                                            SwitchMaterial switchToggle = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                                                            if (switchToggle != null) {
                                                                id = ResourceIds.formSixthInputLayout;
                                                                TextInputLayout sixthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                if (sixthInputLayout != null) {
                                                                    // The lookup order only decides which view is named
                                                                    // when several are missing. It does not affect which
                                                                    // field receives which view.
                                                                    id = ResourceIds.formFirstEditText;
                                                                    TextInputEditText firstEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                    if (firstEditText != null) {
                                                                        id = ResourceIds.formSecondEditText;
                                                                        TextInputEditText secondEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                        if (secondEditText != null) {
                                                                            id = ResourceIds.formThirdEditText;
                                                                            TextInputEditText thirdEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (thirdEditText != null) {
                                                                                id = ResourceIds.formFourthEditText;
                                                                                TextInputEditText fourthEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                if (fourthEditText != null) {
                                                                                    id = ResourceIds.formFifthEditText;
                                                                                    TextInputEditText fifthEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                    if (fifthEditText != null) {
                                                                                        id = ResourceIds.formSixthEditText;
                                                                                        TextInputEditText sixthEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                        if (sixthEditText != null) {
                                                                                            // The root is cast here, partway through the chain
                                                                                            // rather than at the start. A root that is not a
                                                                                            // ConstraintLayout therefore fails only after the
                                                                                            // first twenty-one lookups have succeeded, and then
                                                                                            // with ClassCastException.
                                                                                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                                                                                            id = ResourceIds.formSeventhEditText;
                                                                                            TextInputEditText seventhEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                            if (seventhEditText != null) {
                                                                                                id = ResourceIds.formEighthEditText;
                                                                                                TextInputEditText eighthEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                if (eighthEditText != null) {
                                                                                                    id = ResourceIds.formToolbar;
                                                                                                    // Example of the reporting order: if both the
                                                                                                    // toolbar and the fifth label are missing, the
                                                                                                    // toolbar lookup fails first and the fifth label is
                                                                                                    // never tried. The message then names only the
                                                                                                    // resource behind ResourceIds.formToolbar.
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                                                    if (toolbar != null) {
                                                                                                        id = ResourceIds.formNinthEditText;
                                                                                                        TextInputEditText ninthEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                        if (ninthEditText != null) {
                                                                                                            id = ResourceIds.formTenthInputLayout;
                                                                                                            TextInputLayout tenthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tenthInputLayout != null) {
                                                                                                                id = ResourceIds.formEleventhInputLayout;
                                                                                                                TextInputLayout eleventhInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (eleventhInputLayout != null) {
                                                                                                                    id = ResourceIds.formFirstLabel;
                                                                                                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (firstLabel != null) {
                                                                                                                        id = ResourceIds.formSecondLabel;
                                                                                                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (secondLabel != null) {
                                                                                                                            id = ResourceIds.formThirdLabel;
                                                                                                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (thirdLabel != null) {
                                                                                                                                id = ResourceIds.formFourthLabel;
                                                                                                                                TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (fourthLabel != null) {
                                                                                                                                    id = ResourceIds.formFifthLabel;
                                                                                                                                    TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (fifthLabel != null) {
                                                                                                                                        // twelfthInputLayout is checked after the labels
                                                                                                                                        // even though its name groups it with the other
                                                                                                                                        // layouts. Names carry no ordering; only the
                                                                                                                                        // position in this chain does.
                                                                                                                                        id = ResourceIds.formTwelfthInputLayout;
                                                                                                                                        TextInputLayout twelfthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (twelfthInputLayout != null) {
                                                                                                                                            id = ResourceIds.formLoadingOverlay;
                                                                                                                                            // The loading overlay is the last view checked, so
                                                                                                                                            // the binding is built only after it and every
                                                                                                                                            // earlier lookup returned non-null.
                                                                                                                                            LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (loadingOverlay != null) {
                                                                                                                                                // rootView and contentLayout both receive the root
                                                                                                                                                // view. The remaining arguments follow the
                                                                                                                                                // constructor's parameter order, not the field
                                                                                                                                                // declaration order.
                                                                                                                                                return new FormLayoutBinding3((ConstraintLayout) view, firstInputLayout, primaryButton, secondaryButton, tertiaryButton, buttonRow, secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout, contentFrame, firstCard, secondCard, thirdCard, switchToggle, sixthInputLayout, firstEditText, secondEditText, thirdEditText, fourthEditText, fifthEditText, sixthEditText, contentLayout, seventhEditText, eighthEditText, toolbar, ninthEditText, tenthInputLayout, eleventhInputLayout, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, twelfthInputLayout, loadingOverlay);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands id into the package:type/entry form, so the message names the
        // missing view by its resource name rather than by its raw integer.
        String missingId = view.getResources().getResourceName(id);
        // A missing view always ends in an exception, so bind never returns a partly filled
        // binding. Callers that treat a missing view as recoverable must catch this around bind or
        // the inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
