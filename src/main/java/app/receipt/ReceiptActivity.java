/*
 * Base screen for a receipt: subclasses supply the title, theme, header and body views and the
 * save and share actions. onCreate binds the main layout, picks one of two button groups from an
 * intent flag, adds a toolbar, then inflates a themed ReceiptView into frame10 and gives it the
 * subclass header and body. Five buttons reach onSaveClicked, onShareClicked or onDoneClicked
 * behind a one-second tap filter, and onPostCreate applies getTitleText.
 */
package app.receipt;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.MainScreenBinding;
import app.binding2.ReceiptBinding;
import app.resources2.LayoutIds;
import tr.ReceiptIds;

import com.calviren.lib.tuui.widget.ReceiptView;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ReceiptActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private MainScreenBinding binding;
    private ReceiptBinding viewReceiptBinding;
    /**
     * Read from the intent in onCreate, false when the extra is absent; true shows buttonPanel
     * instead of linearLayout2.
     */
    private boolean promptToOrderTagEnabled;

    /**
     * A non-null view from createToolbarView is added to binding.frame; null falls back to
     * inflating receiptToolbar into it. Needs binding set first.
     */
    private void inflateToolbar() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View toolbarView = createToolbarView(layoutInflater, binding.frame);

        if (toolbarView != null) {
            binding.frame.addView(toolbarView);
        } else {
            View.inflate(this, LayoutIds.receiptToolbar, binding.frame);
        }
    }

    // Shows either the regular receipt buttons or the prompt-to-order-tag buttons.
    private void updateVisibility() {
        // INVISIBLE, not GONE, keeps the hidden group's space reserved.
        binding.linearLayout2.setVisibility(promptToOrderTagEnabled ? View.INVISIBLE : View.VISIBLE);
        binding.buttonPanel.getRoot().setVisibility(promptToOrderTagEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before binding exists; an override must return a root that MainScreenBinding.bind
        // can map, and the flag must be read before updateVisibility uses it.
        View view = createContentView();
        setContentView(view);
        promptToOrderTagEnabled = getIntent().getBooleanExtra("EXTRA_PROMPT_TO_ORDER_TAG_ENABLED", false);
        binding = MainScreenBinding.bind(view);
        updateVisibility();
        inflateToolbar();

        // The receipt is inflated with the getThemeResId theme and attached to frame10 at once;
        // the subclass header and body get its content container as parent but are handed to
        // ReceiptView's setters.
        LayoutInflater receiptInflater = LayoutInflater.from(new ContextThemeWrapper(this, getThemeResId()));
        viewReceiptBinding = ReceiptBinding.inflate(receiptInflater, binding.frame10, true);
        viewReceiptBinding.receiptView.setHeaderView(createHeaderView(receiptInflater, viewReceiptBinding.receiptView.getContentContainer()));
        viewReceiptBinding.receiptView.setBodyView(createBodyView(receiptInflater, viewReceiptBinding.receiptView.getContentContainer()));

        // Each listener ignores clicks that come within one second of the previous one.
        binding.button.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                // Example: a tap at elapsed 5000 ms runs the action; one at 5600 ms is dropped,
                // since 600 < 1000; one at 6000 ms runs. lastClickTime starts at 0, so the first
                // tap passes once the device has been up over a second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onSaveClicked();
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onShareClicked();
            }
        });
        binding.button8.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onDoneClicked();
            }
        });

        // Each listener keeps its own timestamp, so button and button3 are filtered separately
        // although both call onSaveClicked.
        binding.buttonPanel.button3.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onSaveClicked();
            }
        });
        binding.buttonPanel.button4.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onDoneClicked();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, including a subclass's, has returned, so getTitleText can use state
        // set there; the title TextView is updated only if that id resolves to a TextView.
        final String titleText = getTitleText();
        setTitle(titleText);
        View titleView = findViewById(ReceiptIds.title);
        TextView titleTextView = titleView instanceof TextView ? (TextView) titleView : null;
        if (titleTextView != null) {
            titleTextView.setText(titleText);
        }
    }

    public abstract String getTitleText();

    public final View getToolbarContainer() {
        return binding.frame;
    }

    /**
     * Default null selects the receiptToolbar layout; an override should return an unattached
     * view, since inflateToolbar adds it to the container.
     */
    public View createToolbarView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final ReceiptView getViewReceipt() {
        return viewReceiptBinding.receiptView;
    }

    public abstract int getThemeResId();

    public View createContentView() {
        return MainScreenBinding.inflate(getLayoutInflater()).getRoot();
    }

    public abstract View createBodyView(LayoutInflater inflater, ViewGroup parent);

    public abstract View createHeaderView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Reached from button8 and buttonPanel.button4; by default it just closes the activity.
     */
    public void onDoneClicked() {
        finish();
    }

    public abstract void onSaveClicked();

    public abstract void onShareClicked();

    /**
     * Sets button8's text, the button wired to onDoneClicked.
     */
    public final void setHeaderText(int headerTextId) {
        binding.button8.setText(headerTextId);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
