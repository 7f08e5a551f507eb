package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The type Editor action listener.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener
{

    final EditorActionCallback listener;
    final int position;

    /**
     * Instantiates a new Editor action listener.
     *
     * @param listener the listener
     * @param position the position
     */
    public EditorActionListener(final EditorActionCallback listener, final int position)
    {
        // position is final, so a view rebound to another row needs a new listener to report the
        // right index.
        this.listener = listener;
        this.position = position;
    }

    /**
     * The interface Editor action callback.
     */
    public interface EditorActionCallback
    {
        /**
         * On position editor action boolean.
         *
         * @param position    the position
         * @param textView    the text view
         * @param actionId    the action id
         * @param keyEventObj the key event obj
         * @return the boolean
         */
        boolean onPositionEditorAction(int position, TextView textView, int actionId, KeyEvent keyEventObj);
    }

    /**
     * The callback's result is returned unchanged, so returning true tells the TextView the action
     * was consumed. keyEventObj is null when the action did not come from a key press.
     */
    @Override
    public boolean onEditorAction(final TextView textViewVal, final int actionId, final KeyEvent keyEventObj)
    {
        return this.listener.onPositionEditorAction(this.position, textViewVal, actionId, keyEventObj);
    }
}
