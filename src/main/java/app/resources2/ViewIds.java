package app.resources2;

/**
 * Android resource ids.
 */
public final class ViewIds {
  /**
   * Non-final statics: callers read them at run time, so they are never inlined into other classes
   * and cannot be switch case labels.
   */
  public static int viewGroupA = 2131363151;

  public static int viewGroupB = 2131363219;

  public static int viewGroupC = 2131363221;

  public static int viewGroupD = 2131363299;

  public static int viewGroupE = 2131363300;

  public static int viewGroupF = 2131363507;

  public static int viewGroupG = 2131363665;

  public static int viewGroupH = 2131363666;

  public static int viewGroupI = 2131363749;

  public static int viewGroupJ = 2131363762;

  public static int viewGroupK = 2131363784;

  public static int viewGroupL = 2131363815;

  public static int viewGroupM = 2131363910;

  public static int viewGroupN = 2131363946;

  public static int viewGroupO = 2131363952;

  public static int viewGroupP = 2131363955;

  public static int viewGroupQ = 2131364040;

  public static int viewGroupR = 2131364041;

  public static int viewA = 2131361940;

  public static int viewB = 2131361941;

  public static int viewC = 2131361944;

  public static int viewD = 2131361995;

  public static int viewE = 2131362011;

  public static int viewF = 2131362020;

  public static int viewG = 2131362031;

  public static int viewH = 2131362085;

  public static int viewI = 2131362127;

  public static int viewJ = 2131362151;

  public static int viewK = 2131362162;

  public static int viewL = 2131362191;

  public static int viewM = 2131362220;

  public static int viewN = 2131362347;

  public static int viewO = 2131362357;

  public static int viewP = 2131362579;

  public static int viewQ = 2131362590;

  public static int viewR = 2131362604;

  public static int viewS = 2131362607;

  public static int viewT = 2131362615;

  public static int viewU = 2131362700;

  public static int viewV = 2131362714;

  public static int viewW = 2131362954;

  public static int viewX = 2131362955;

  public static int viewY = 2131362958;

  public static int viewZ = 2131363150;
  
}
