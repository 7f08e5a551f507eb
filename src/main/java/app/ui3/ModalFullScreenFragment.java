/*
 * Shows a full-screen dialog with a title, a scrollable body, a Lottie animation, a close button
 * and up to two action buttons. Companion.newInstance packs the display settings into the argument
 * Bundle and stores the click callbacks and FragmentManager directly on the instance; show() then
 * displays it with that manager. When the view is created, the binding is inflated and
 * bindArguments reads the Bundle back, assigning each value through an observable delegate whose
 * afterChange writes it into the binding. Because those delegates touch the binding, the setters
 * only work after onCreateView's inflate.
 */
package app.ui3;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding2.ModalFullScreenBinding;
import tr.Styles;

import com.airbnb.lottie.LottieAnimationView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ModalFullScreenFragment extends DialogFragment implements ModalSheet {
    /**
     * Property metadata passed to each delegate's setValue. The index order, 0 msgTitle through 9
     * secondaryIconPosition, must match the private setters below; reordering the entries would
     * give a delegate the wrong KProperty.
     */
    static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "msgTitle", "getMsgTitle()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "msgBody", "getMsgBody()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "animatedImage", "getAnimatedImage()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "dismissible", "getDismissible()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "primaryButtonText", "getPrimaryButtonText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "primaryButtonIcon", "getPrimaryButtonIcon()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "primaryIconPosition", "getPrimaryIconPosition()Lcom/calviren/lib/tuui/view/ModalFullScreen$IconPosition;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "secondaryButtonText", "getSecondaryButtonText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "secondaryButtonIcon", "getSecondaryButtonIcon()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ModalFullScreenFragment.class, "secondaryIconPosition", "getSecondaryIconPosition()Lcom/calviren/lib/tuui/view/ModalFullScreen$IconPosition;", 0))};
    public static final Companion Companion = new Companion(null);

    /**
     * Set only by Companion.newInstance through access$setManager$p. show() throws while it is
     * still null, for example on an instance made with the no-argument constructor.
     */
    private FragmentManager manager;

    /**
     * Null until onCreateView inflates it. Every delegate's afterChange reads it through
     * access$getBinding$p.
     */
    private ModalFullScreenBinding binding;

    /**
     * Initial values passed to the delegates in the constructor are stored without calling
     * afterChange, so no view is touched before inflation.
     */
    private final kotlin.properties.ReadWriteProperty msgTitle$delegate;
    private final kotlin.properties.ReadWriteProperty msgBody$delegate;
    private final kotlin.properties.ReadWriteProperty animatedImage$delegate;
    private final kotlin.properties.ReadWriteProperty dismissible$delegate;
    private final kotlin.properties.ReadWriteProperty primaryButtonText$delegate;
    private final kotlin.properties.ReadWriteProperty primaryButtonIcon$delegate;
    private final kotlin.properties.ReadWriteProperty primaryIconPosition$delegate;
    private final kotlin.properties.ReadWriteProperty secondaryButtonText$delegate;
    private final kotlin.properties.ReadWriteProperty secondaryButtonIcon$delegate;
    private final kotlin.properties.ReadWriteProperty secondaryIconPosition$delegate;

    /**
     * These start as the shared no-op instances. newInstance replaces them only when it is given a
     * non-null callback.
     */
    private kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryClick;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryClick;

    public ModalFullScreenFragment() {
        kotlin.properties.Delegates delegates = kotlin.properties.Delegates.INSTANCE;
        msgTitle$delegate = new MessageTitleProperty("", this);
        msgBody$delegate = new MessageBodyProperty("", this);
        Integer num = 0;
        animatedImage$delegate = new AnimatedImageProperty(num, this);
        Boolean initialDismissible = false;
        dismissible$delegate = new DismissibleProperty(initialDismissible, this);
        primaryButtonText$delegate = new PrimaryButtonTextProperty("", this);
        primaryButtonIcon$delegate = new PrimaryButtonIconProperty(null, this);
        primaryIconPosition$delegate = new PrimaryIconPositionProperty(null, this);
        secondaryButtonText$delegate = new SecondaryButtonTextProperty("", this);
        secondaryButtonIcon$delegate = new SecondaryButtonIconProperty(null, this);
        secondaryIconPosition$delegate = new SecondaryIconPositionProperty(null, this);
        onPrimaryClick  = DefaultPrimaryAction.INSTANCE;;
        onSecondaryClick = DefaultSecondaryAction.INSTANCE;;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies style constant 2 with the modalFullScreen theme. DialogFragment takes setStyle
        // before the dialog is created, which is why it is called in onCreate.
        setStyle(2, Styles.modalFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ModalFullScreenBinding.inflate(inflater);
        // The close button always dismisses the dialog; DismissibleProperty decides later whether
        // it is visible.
        this.binding.closeButton.setOnClickListener(view -> onCloseClicked(this, view));

        // This must follow the inflate above, because every setter it calls writes into the
        // binding.
        this.bindArguments();

        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private final void bindArguments() {
        String it;
        // requireArguments throws IllegalStateException when no Bundle was set, so the fragment
        // must come from newInstance or receive arguments some other way.
        Bundle arguments = this.requireArguments();
        String text;
        // Title, body and primary text are required. A missing value throws
        // IllegalArgumentException before the later fields are set and before any button listener
        // is installed.
        CharSequence message = arguments.getCharSequence("title");
        if (message == null) {
            throw new IllegalArgumentException("Title cant be null");
        } else {
            this.setMsgTitle(message);
            message = arguments.getCharSequence("body");
            if (message == null) {
                throw new IllegalArgumentException("Body cant be null");
            } else {
                this.setMsgBody(message);
                // getBoolean returns false for an absent key, so the dialog is not cancelable by
                // default.
                this.setDismissible(arguments.getBoolean("isCancelable"));
                text = arguments.getString("primaryButtonText");
                if (text == null) {
                    throw new IllegalArgumentException("Primary text cant be null");
                } else {
                    it = text;
                    this.setPrimaryButtonText(it);
                    // getInt returns 0 for an absent key. A dialog built without a primary icon
                    // therefore still passes 0, a non-null value, which the icon delegate forwards
                    // to setIconResource.
                    this.setPrimaryButtonIcon(arguments.getInt("primaryButtonIcon"));
                    // Any value that is not an IconPosition, including a missing key, becomes
                    // null; the position delegate then leaves the button's gravity unchanged.
                    Serializable position = arguments.getSerializable("primaryButtonIconPosition");
                    ModalSheet.IconPosition iconPosition;
                    if (position instanceof ModalSheet.IconPosition) {
                        iconPosition = (ModalSheet.IconPosition)position;
                    } else {
                        iconPosition = null;
                    }
                    this.setPrimaryIconPosition(iconPosition);
                    // This reads the same key newInstance writes. A missing or null value becomes
                    // the empty string, which makes SecondaryButtonTextProperty hide the button.
                    text = arguments.getString("secondaryButotnText");
                    if (text == null) {
                        text ="";
                    } else {
                        Intrinsics.checkNotNullExpressionValue(text, "getString(KEY_BTN_SECONDARY_TEXT) ?: \"\"");
                    }
                    this.setSecondaryButtonText(text);
                    this.setSecondaryButtonIcon(arguments.getInt("secondaryButtonIcon"));
                    position = arguments.getSerializable("secondaryButtonIconPosition");
                    if (position instanceof ModalSheet.IconPosition) {
                        iconPosition = (ModalSheet.IconPosition)position;
                    } else {
                        iconPosition = null;
                    }
                    this.setSecondaryIconPosition(iconPosition);
                    // The animation is assigned last, and its delegate starts playback in the
                    // Lottie view immediately.
                    this.setAnimatedImage(arguments.getInt("animatedImage"));

                    // Clicks within one second of the last handled click are ignored.
                    this.binding.btnPrimary.setOnClickListener(
                            new View.OnClickListener() {
                                // Per-listener timestamp that starts at 0, and only handled clicks
                                // update it. Example: clicks at 5000 ms, 5600 ms and 6100 ms; the
                                // first runs, the second is dropped (600 < 1000), and the third
                                // runs because 1100 ms have passed since 5000.
                                private long lastClickTime;

                                @Override
                                public synchronized void onClick(View view) {
                                    if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                                        return;
                                    }
                                    this.lastClickTime = SystemClock.elapsedRealtime();
                                    // The callback is read at click time, so a setOnPrimaryClick
                                    // call made after binding still takes effect.
                                    ModalFullScreenFragment.this.getOnPrimaryClick().invoke();
                                }
                            }
                    );

                    this.binding.btnSecondary.setOnClickListener(
                            new View.OnClickListener() {
                                // Same debounce as the primary button but with its own timestamp,
                                // so a primary click does not block a secondary one.
                                private long lastClickTime;

                                @Override
                                public synchronized void onClick(View view) {
                                    if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                                        return;
                                    }
                                    this.lastClickTime = SystemClock.elapsedRealtime();
                                    // Like the primary listener, this reads the current secondary
                                    // callback at click time.
                                    ModalFullScreenFragment.this.getOnSecondaryClick().invoke();
                                }
                            }
                    );

                }
            }
        }
    }

    /**
     * Returns 1 for START and 3 for END, the values passed to the buttons' setIconGravity; any
     * other value throws NoWhenBranchMatchedException. Switching on a null enum would throw, so
     * both callers check for null first.
     */
    private final int iconPositionToGravity(ModalSheet.IconPosition position) {
        switch (position) {
            case END:
                return 3;
            case START:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The clicked view is ignored. dismiss() closes the dialog whatever the cancelable flag is,
     * since that flag only governs cancelling.
     */
    private static final void onCloseClicked(ModalFullScreenFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    /**
     * Replaces the view's animation with the given resource id and starts it.
     * AnimatedImageProperty calls it on every assignment of animatedImage.
     */
    private final LottieAnimationView loadAnimation(int animation) {
        LottieAnimationView view = this.binding.lottieView;
        view.setAnimation(animation);
        view.playAnimation();
        Intrinsics.checkNotNullExpressionValue(view, "binding.lottieView.apply\u2026playAnimation()\n        }");
        return view;
    }

    /**
     * These static bridges let the delegate classes call the fragment's private members and read
     * or write its private fields.
     */
    public static final int access$iconPositionToGravity(ModalFullScreenFragment fragment, ModalSheet.IconPosition position) {
        return fragment.iconPositionToGravity(position);
    }

    public static final LottieAnimationView access$loadAnimation(ModalFullScreenFragment fragment, int animation) {
        return fragment.loadAnimation(animation);
    }

    public static final void access$setManager$p(ModalFullScreenFragment fragment, FragmentManager manager) {
        fragment.manager = manager;
    }

    public static final ModalFullScreenBinding access$getBinding$p(ModalFullScreenFragment fragment) {
        return fragment.binding;
    }

    /**
     * Each setter passes its delegate the matching $$delegatedProperties entry; the delegate
     * stores the value and then runs its afterChange against the binding.
     */
    private void setMsgTitle(CharSequence value) {
        this.msgTitle$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    private void setMsgBody(CharSequence value) {
        this.msgBody$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    /**
     * The int is boxed to Integer on its way to the delegate, which unboxes it through Number.
     */
    private void setAnimatedImage(int value) {
        this.animatedImage$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    private void setDismissible(boolean value) {
        this.dismissible$delegate.setValue(this, $$delegatedProperties[3], value);
    }

    private void setPrimaryButtonText(String value) {
        this.primaryButtonText$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    private void setPrimaryButtonIcon(Integer value) {
        this.primaryButtonIcon$delegate.setValue(this, $$delegatedProperties[5], value);
    }

    private void setPrimaryIconPosition(IconPosition value) {
        this.primaryIconPosition$delegate.setValue(this, $$delegatedProperties[6], value);
    }

    private void setSecondaryButtonText(String value) {
        this.secondaryButtonText$delegate.setValue(this, $$delegatedProperties[7], value);
    }

    private void setSecondaryButtonIcon(Integer value) {
        this.secondaryButtonIcon$delegate.setValue(this, $$delegatedProperties[8], value);
    }

    private void setSecondaryIconPosition(IconPosition value) {
        this.secondaryIconPosition$delegate.setValue(this, $$delegatedProperties[9], value);
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnPrimaryClick() {
        return this.onPrimaryClick;
    }

    /**
     * Null is rejected. Because the listeners read the callback at click time, the replacement
     * applies from the next handled click.
     */
    public final void setOnPrimaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onPrimaryClick  = value;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnSecondaryClick() {
        return this.onSecondaryClick;
    }

    /**
     * Null is rejected. Because the secondary listener reads the callback at click time, the
     * replacement applies from the next handled click.
     */
    public final void setOnSecondaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onSecondaryClick = value;
    }

    @Override
    public ModalSheet show() {
        // Throws UninitializedPropertyAccessException when newInstance did not set the manager.
        FragmentManager manager = this.manager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            manager = null;
        }
        // Shows the dialog under the tag "ModalFullScreen" and returns this for chaining.
        show(manager, "ModalFullScreen");
        return this;
    }

    @Override
    public void hide() {
        dismiss();
    }

    public static final class Companion {
        /**
         * Only fragmentManager, title and body are checked here. A missing primary text surfaces
         * later, when bindArguments throws.
         */
        public final ModalFullScreenFragment newInstance(FragmentManager fragmentManager,
                                                          CharSequence title,
                                                          CharSequence body,
                                                          int animatedImage,
                                                          String primaryButtonText,
                                                          kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryClick,
                                                          Integer primaryButtonIcon,
                                                          IconPosition primaryIconPosition,
                                                          String secondaryButtonText,
                                                          kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryClick,
                                                          Integer secondaryButtonIcon,
                                                          IconPosition secondaryIconPosition,
                                                          boolean dismissible) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            Bundle arguments = new Bundle();
            arguments.putCharSequence("title", title);
            arguments.putCharSequence("body", body);
            arguments.putCharSequence("primaryButtonText", primaryButtonText);
            Integer it;
            // An icon is written only when it is non-null. A null icon leaves the key absent, and
            // bindArguments then reads it back as 0.
            if (primaryButtonIcon != null) {
                it = primaryButtonIcon;
                arguments.putInt("primaryButtonIcon", it.intValue());
            }

            // Positions are written even when null; bindArguments turns null back into a null
            // position.
            arguments.putSerializable("primaryButtonIconPosition", primaryIconPosition);
            // Written under the same key that bindArguments reads for the secondary text.
            arguments.putCharSequence("secondaryButotnText", secondaryButtonText);
            if (secondaryButtonIcon != null) {
                it = secondaryButtonIcon;
                arguments.putInt("secondaryButtonIcon", it.intValue());
            }

            arguments.putSerializable("secondaryButtonIconPosition", secondaryIconPosition);
            arguments.putBoolean("isCancelable", dismissible);
            arguments.putInt("animatedImage", animatedImage);
            ModalFullScreenFragment fragment = new ModalFullScreenFragment();
            fragment.setArguments(arguments);
            // A null callback keeps the no-op default.
            if (onPrimaryClick != null) {
                fragment.setOnPrimaryClick(onPrimaryClick);
            }

            if (onSecondaryClick != null) {
                fragment.setOnSecondaryClick(onSecondaryClick);
            }
            // The manager and callbacks are held only on this instance, not in the Bundle. A
            // fragment the system recreates from its arguments alone therefore has no manager and
            // the default callbacks.
            ModalFullScreenFragment.access$setManager$p(fragment, fragmentManager);

            return fragment;
        }

        private Companion() {
        }

        /**
         * Constructor taking Kotlin's DefaultConstructorMarker; the static Companion field is
         * created through it with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
