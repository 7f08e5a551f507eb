/*
 * Abstract data-binding base for a login screen, holding final references to two buttons, two
 * frames, two text inputs with their layouts, a ConstraintLayout container and a Toolbar. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores the views. A LoginViewModel reaches the binding only through the abstract setPresenter,
 * whose implementation lives in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final @NonNull MaterialButton firstButton;

    public final @NonNull MaterialButton secondButton;

    /**
     * Protected and mutable, unlike the view fields, so a subclass can store the model handed to
     * setPresenter; it is null until one is set.
     */
    protected LoginViewModel presenter;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    public final @NonNull TextInputEditText input;

    public final @NonNull TextInputLayout inputLayout;

    public final @NonNull TextInputEditText secondInput;

    public final @NonNull TextInputLayout secondInputLayout;

    public final @NonNull Toolbar toolbar;

    /**
     * Arguments are positional, and container comes after the input views rather than where its
     * field is declared, so callers must follow this signature order.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
            @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout,
            @NonNull ConstraintLayout container, @NonNull Toolbar toolbar) {
        // ViewDataBinding must be initialised with the component, root and local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.input = input;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Declared Nullable, so every implementation must accept null as well as a LoginViewModel.
     */
    public abstract void setPresenter(@Nullable LoginViewModel presenter);
}
