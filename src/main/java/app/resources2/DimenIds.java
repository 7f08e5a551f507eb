package app.resources2;

/**
 * Android resource ids.
 */
public final class DimenIds {
  /**
   * Not final, so each read happens at run time, not inlined.
   */
  public static int dimenA = 2131165266;

  public static int dimenB = 2131165387;
  
}
