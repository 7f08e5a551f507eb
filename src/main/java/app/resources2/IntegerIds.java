package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class IntegerIds {
  /**
   * Not final, so these ids cannot serve as switch case labels.
   */
  public static int integerA = 2131099698;

  public static int integerB = 2131099701;

  public static int integerC = 2131100719;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int addressTextColor = R.color.addressTextColor;
    public static final int labelColor = R.color.labelColor;
    public static final int titleTextColor = R.color.titleTextColor;
    public static final int valueColor = R.color.valueColor;
}
