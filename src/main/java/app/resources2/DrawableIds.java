package app.resources2;

/**
 * Android resource ids.
 */
public final class DrawableIds {
  /**
   * These are plain static ints, not compile-time constants: callers read them at run time and
   * cannot use them as switch case labels.
   */
  public static int drawableGroupA = 2131231490;

  public static int drawableGroupB = 2131231503;

  public static int drawableGroupC = 2131231508;

  public static int drawableA = 2131230985;

  public static int drawableB = 2131230986;

  public static int drawableC = 2131231082;

  public static int drawableD = 2131231085;

  public static int drawableE = 2131231099;

  public static int drawableF = 2131231100;

  public static int drawableG = 2131231104;

  public static int drawableH = 2131231117;

  public static int drawableI = 2131231118;

  public static int drawableJ = 2131231121;

  public static int drawableK = 2131231122;

  public static int drawableL = 2131231126;

  public static int drawableM = 2131231127;

  public static int drawableN = 2131231130;

  public static int drawableO = 2131231131;

  public static int drawableP = 2131231153;

  public static int drawableQ = 2131231154;

  public static int drawableR = 2131231155;

  public static int drawableS = 2131231156;

  public static int drawableT = 2131231228;

  public static int drawableU = 2131231229;

  public static int drawableV = 2131231423;

  public static int drawableW = 2131231426;

  public static int drawableX = 2131231428;

  public static int drawableY = 2131231434;

  public static int drawableZ = 2131231463;
  
}
