package app.resources2;

/**
 * Android resource ids.
 */
public final class LayoutIds {
  /**
   * Not final, so no layout id here is a compile-time constant.
   */
  public static int layoutA = 2131558687;

  public static int layoutB = 2131558688;

  public static int layoutC = 2131558693;

  public static int layoutD = 2131558978;

  public static int layoutE = 2131558979;

  public static int layoutF = 2131558981;

  public static int layoutG = 2131558983;

  public static int layoutH = 2131558990;

  public static int layoutI = 2131558992;

  public static int layoutJ = 2131558993;
  
}
