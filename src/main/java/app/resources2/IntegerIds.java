package app.resources2;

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
  
}
