package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class DimenIds {
  /**
   * Not final, so each read happens at run time, not inlined.
   */
  public static int dimenA = 2131165266;

  public static int dimenB = 2131165387;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int dividerMarginStart = R.dimen.dividerMarginStart;
    public static final int paddingHorizontal = R.dimen.paddingHorizontal;
    public static final int radioButtonBottomMargin = R.dimen.radioButtonBottomMargin;
    public static final int radioButtonTextSize = R.dimen.radioButtonTextSize;
}
