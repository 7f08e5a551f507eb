/*
 * Shows a toolbar screen with an icon, a heading and a description, each passed in as a resource
 * id through Intent extras. Companion.createIntent writes the four extras, and onCreate reads them
 * back under the same keys. The layout is inflated lazily through BindingFactory on the first
 * getBinding call. The toolbar's up arrow leaves the screen through onBackPressed, and the back
 * button leaves by hiding the keyboard and finishing.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.binding.FrameToolbarBinding;

import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import app.di.injectors.ActivityInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.FunctionClickListener;

import app.ui.keyboard.KeyboardUtilsKt;

/**
 * Activity showing an icon, a title and a description about a permission.
 */
public final class PermissionInfoActivity extends ScreenActivity {

    public static final int MAX_SIZE = 8;
    /**
     * Thread-safety mode NONE skips locking; the binding is read only from onCreate and
     * bindContent.
     */
    private final Lazy<FrameToolbarBinding> binding = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new BindingFactory(this)
    );
    public static final Companion Companion = new Companion(null);

    /** Same as Companion.createIntent, for Kotlin callers that name the activity class. */
    public static Intent createIntent(Context context, int titleRes, int logoRes, int subtitleRes, int msgRes) {
        return Companion.createIntent(context, titleRes, logoRes, subtitleRes, msgRes);
    }

    private final FrameToolbarBinding getBinding() {
        return (FrameToolbarBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding inflates the layout here on first use. The toolbar and bindContent calls
        // below reuse that same instance, so they touch the views that are on screen.
        this.setContentView(this.getBinding().getRoot());
        this.setSupportActionBar(this.getBinding().toolbar);
        // getSupportActionBar reflects the toolbar set on the line above, so it must be called
        // after setSupportActionBar.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(this.getString(this.getIntent().getIntExtra("screen_title", -1)));
        }

        // The icon extra fills logoImage, msg_title fills subtitleText and msg_desc fills
        // titleText.
        this.bindContent(
                this.getIntent().getIntExtra("icon", -1),
                this.getIntent().getIntExtra("msg_title", -1),
                this.getIntent().getIntExtra("msg_desc", -1)
        );

        // Adapts a Kotlin Function1 to the click path: invoke casts its argument to View, runs
        // onClick and returns Unit.
        final class CloseClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                // The keyboard is hidden while the activity is still alive, before finish tears it
                // down.
                KeyboardUtilsKt.hideKeyboard(PermissionInfoActivity.this);
                PermissionInfoActivity.this.finish();
            }

            CloseClickHandler() {
                super(1);
            }
        }
        View btnSettings = this.getBinding().backButton;
        btnSettings.setOnClickListener(new FunctionClickListener(new CloseClickHandler()));
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        int id = item.getItemId();

        boolean result;
        // android.R.id.home is the up arrow enabled in onCreate; selecting it behaves like the
        // back action.
        if (id == android.R.id.home) {
            this.onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        return null;
    }

    private final void bindContent(int iconRes, int titleRes, int msgRes) {
        FrameToolbarBinding binding = this.getBinding();
        binding.logoImage.setImageResource(iconRes);
        binding.subtitleText.setText(titleRes);
        binding.titleText.setText(msgRes);
    }

    /**
     * Builds the launch Intent. These extra keys are the ones onCreate reads, so renaming a key
     * means changing both places.
     */
    public static final class Companion {
        @NotNull
        public final Intent createIntent(@NotNull Context context, int titleRes, int logoRes, int subtitleRes, int msgRes) {
            Intent intent = new Intent(context, PermissionInfoActivity.class)
                    .putExtra("screen_title", titleRes)
                    .putExtra("icon", logoRes)
                    .putExtra("msg_title", subtitleRes)
                    .putExtra("msg_desc", msgRes);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
