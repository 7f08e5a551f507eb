package app.ui.listeners;

import android.view.View;

/**
 * The type Focus change listener.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener
{

    final FocusChangeCallback listener;
    final int position;

    /**
     * Instantiates a new Focus change listener.
     *
     * @param listener the listener
     * @param position the position
     */
    public FocusChangeListener(final FocusChangeCallback listener, int position)
    {
        // Position is fixed at construction. A null listener only fails at the first focus change.
        this.listener = listener;
        this.position = position;
    }

    /**
     * The interface Focus change callback.
     */
    public interface FocusChangeCallback
    {
        /**
         * On position focus changed.
         *
         * @param position the position
         * @param view     the view
         * @param hasFocus the has focus
         */
        void onPositionFocusChanged(int position, View view, boolean hasFocus);
    }

    /**
     * Fires both when focus is gained and when it is lost; hasFocus tells the two apart.
     */
    @Override
    public void onFocusChange(final View view, final boolean hasFocus)
    {
        this.listener.onPositionFocusChanged(this.position, view, hasFocus);
    }
}
