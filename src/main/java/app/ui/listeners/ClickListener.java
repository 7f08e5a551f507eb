package app.ui.listeners;

import android.view.View;

/**
 * Click listener that reports the clicked view together with a fixed position.
 */
public final class ClickListener
        implements android.view.View.OnClickListener
{
    /**
     * The position is fixed here. A view reused for another row needs a new listener, or its
     * clicks keep reporting the old position.
     */
    public ClickListener(ClickCallback listener, int position)
    {
        this.listener = listener;
        this.position = position;
    }

    public interface ClickCallback
    {
        void onPositionClick(int position, View view);
    }

    @Override
    public void onClick(View v)
    {
        listener.onPositionClick(position, v);
    }

    final ClickCallback listener;
    final int position;
}
