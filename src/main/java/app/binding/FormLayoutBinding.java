/*
 * Wraps an inflated form whose root is a FrameLayout and exposes thirty-three child views as final
 * fields. These are two buttons, linear rows, two frames, nine text input layouts, eight edit
 * texts, a dropdown, a switch, four text views and a loading overlay. inflate builds the view tree
 * from the form layout resource and passes its root to bind. bind finds every child by id in a
 * fixed order and constructs the binding only when all have been found. The private constructor
 * assigns each reference once, and the binding keeps no other state, so callers simply read the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that bind received, cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Each edit text is found by its own id from the root, not read out of a TextInputLayout
     * field, so both the layout's id and the edit text's id must be present for bind to succeed.
     */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputEditText postcodeInput;

    @NonNull
    public final TextInputEditText stateInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout postcodeLayout;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final AutoCompleteTextView dropdown;

    @NonNull
    public final TextInputLayout dropdownLayout;

    @NonNull
    public final LinearLayout toggleRow;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    /**
     * bind only checks that a view with this id exists; the assignment to this declared type then
     * performs the cast.
     */
    @NonNull
    public final LoadingOverlay loadingOverlay;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     * Many parameters share a type, such as the nine TextInputLayouts and eight
     * TextInputEditTexts. The argument list at the return in bind must therefore match this order
     * exactly, because a swapped pair would still compile but bind the wrong view to a field.
     */
    private FormLayoutBinding(
        @NonNull FrameLayout rootView,
        @NonNull MaterialButton primaryButton,
        @NonNull MaterialButton secondaryButton,
        @NonNull LinearLayout firstRow,
        @NonNull LinearLayout secondRow,
        @NonNull TextInputLayout nameLayout,
        @NonNull TextInputLayout emailLayout,
        @NonNull TextInputLayout phoneLayout,
        @NonNull TextInputLayout addressLayout,
        @NonNull FrameLayout topFrame,
        @NonNull FrameLayout bottomFrame,
        @NonNull LinearLayout sectionLayout,
        @NonNull TextInputLayout passwordLayout,
        @NonNull TextInputEditText nameInput,
        @NonNull TextInputEditText emailInput,
        @NonNull TextInputEditText phoneInput,
        @NonNull TextInputEditText addressInput,
        @NonNull TextInputEditText cityInput,
        @NonNull TextInputEditText postcodeInput,
        @NonNull TextInputEditText stateInput,
        @NonNull TextInputEditText notesInput,
        @NonNull TextInputLayout cityLayout,
        @NonNull TextInputLayout postcodeLayout,
        @NonNull LinearLayout extraRow,
        @NonNull TextInputLayout stateLayout,
        @NonNull AutoCompleteTextView dropdown,
        @NonNull TextInputLayout dropdownLayout,
        @NonNull LinearLayout toggleRow,
        @NonNull SwitchCompat toggleSwitch,
        @NonNull TextView titleText,
        @NonNull TextView bodyText,
        @NonNull TextView footerText,
        @NonNull TextView hintText,
        @NonNull LoadingOverlay loadingOverlay
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.sectionLayout = sectionLayout;
        this.passwordLayout = passwordLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.stateInput = stateInput;
        this.notesInput = notesInput;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
        this.extraRow = extraRow;
        this.stateLayout = stateLayout;
        this.dropdown = dropdown;
        this.dropdownLayout = dropdownLayout;
        this.toggleRow = toggleRow;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * Returns the view bind received; after inflate this is the layout's own root, never the
     * parent passed to inflate.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on parent directly.
     */
    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root rather than
        // parent. A non-null parent still lets the inflater build layout params suited to that
        // container.
        View root = inflater.inflate(ResourceIdsGroupOne.form_layout, parent, false);
        // Attachment is done here by hand, after inflation, so bind always receives the form's
        // root view whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Looks up all thirty-three children beneath rootView and stops at the first that is absent.
     * rootView itself is not among the searched views; it must be the form's root and, for the
     * final cast, a FrameLayout.
     */
    @NonNull
    public static FormLayoutBinding bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        // Example: if the first six lookups succeed and the phone layout is absent, control breaks
        // out with id equal to the phone layout's id. The error then names that view, and none of
        // the later lookups run.
        missingId: {
            // Each step reassigns id before searching so that, on any break, id matches exactly
            // the lookup that failed.
            id = ResourceIds.form_primary_button;
            // If the view under an id is of another class, the implicit cast on assignment throws
            // ClassCastException instead of reaching the missing-view error.
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.form_secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.form_first_row;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = ResourceIds.form_second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = ResourceIds.form_name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_address_layout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_top_frame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = ResourceIds.form_bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = ResourceIds.form_section_layout;
            LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // The eight input fields are looked up in order name, email, phone, address, city,
            // postcode, state, notes; the first one absent is the one reported.
            id = ResourceIds.form_name_input;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIds.form_email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ResourceIds.form_phone_input;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.form_address_input;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.form_city_input;
            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = ResourceIds.form_postcode_input;
            TextInputEditText postcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (postcodeInput == null) {
                break missingId;
            }

            id = ResourceIds.form_state_input;
            TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = ResourceIds.form_notes_input;
            TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            id = ResourceIds.form_city_layout;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_postcode_layout;
            TextInputLayout postcodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (postcodeLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_extra_row;
            LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
            if (extraRow == null) {
                break missingId;
            }

            id = ResourceIds.form_state_layout;
            TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The dropdown and its surrounding layout are separate ids and are checked separately,
            // dropdown first.
            id = ResourceIds.form_dropdown;
            AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            id = ResourceIds.form_dropdown_layout;
            TextInputLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropdownLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_toggle_row;
            LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
            if (toggleRow == null) {
                break missingId;
            }

            id = ResourceIds.form_toggle_switch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.form_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.form_body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = ResourceIds.form_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIds.form_hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Last lookup, so a missing overlay is reported only when every other child was found.
            id = ResourceIds.form_loading_overlay;
            LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast to FrameLayout happens
            // after all lookups, so a root of another class surfaces as ClassCastException only
            // once its children have been found.
            return new FormLayoutBinding((FrameLayout) rootView, primaryButton, secondaryButton, firstRow, secondRow,
                nameLayout, emailLayout, phoneLayout, addressLayout, topFrame, bottomFrame, sectionLayout, passwordLayout,
                nameInput, emailInput, phoneInput, addressInput, cityInput, postcodeInput, stateInput, notesInput,
                cityLayout, postcodeLayout, extraRow, stateLayout, dropdown, dropdownLayout, toggleRow, toggleSwitch,
                titleText, bodyText, footerText, hintText, loadingOverlay);
        }
        // Builds the message from the full resource name of the id left by the failing lookup, in
        // package:type/entry form.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the view's name is thrown rather than returning null, so
        // callers never hold a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
