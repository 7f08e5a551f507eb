package app.resources2;

/**
 * Android resource ids.
 */
public final class StringIds {
  /**
   * Non-final static ints: they are read at run time and cannot serve as switch case labels.
   */
  public static int stringGroupA = 2131952430;

  public static int stringGroupB = 2131952583;

  public static int stringGroupC = 2131952584;

  public static int stringGroupD = 2131952585;

  public static int stringGroupE = 2131952586;

  public static int stringGroupF = 2131952587;

  public static int stringGroupG = 2131952588;

  public static int stringGroupH = 2131952589;

  public static int stringGroupI = 2131952590;

  public static int stringGroupJ = 2131952591;

  public static int stringGroupK = 2131952809;

  public static int stringGroupL = 2131952876;

  public static int stringGroupM = 2131953009;

  public static int stringGroupN = 2131953010;

  public static int stringGroupO = 2131953011;

  public static int stringGroupP = 2131953012;

  public static int stringGroupQ = 2131953028;

  public static int stringGroupR = 2131953049;

  public static int stringGroupS = 2131953050;

  public static int stringGroupT = 2131953051;

  public static int stringGroupU = 2131953052;

  public static int stringGroupV = 2131953246;

  public static int stringGroupW = 2131953275;

  public static int stringGroupX = 2131953694;

  public static int stringGroupY = 2131953695;

  public static int stringGroupZ = 2131953697;

  public static int stringA = 2131951762;

  public static int stringA0 = 2131953698;

  public static int stringB = 2131951787;

  public static int stringB0 = 2131953699;

  public static int stringC = 2131952009;

  public static int stringC0 = 2131953700;

  public static int stringD = 2131952010;

  public static int stringD0 = 2131953701;

  public static int stringE = 2131952017;

  public static int stringE0 = 2131953702;

  public static int stringF = 2131952018;

  public static int stringF0 = 2131953703;

  public static int stringG = 2131952025;

  public static int stringG0 = 2131953704;

  public static int stringH = 2131952033;

  public static int stringH0 = 2131954112;

  public static int stringI = 2131952108;

  public static int stringI0 = 2131954113;

  public static int stringJ = 2131952376;

  public static int stringJ0 = 2131954114;

  public static int stringK = 2131952377;

  public static int stringK0 = 2131954115;

  public static int stringL = 2131952378;

  public static int stringL0 = 2131954116;

  public static int stringM = 2131952379;

  public static int stringM0 = 2131954118;

  public static int stringN = 2131952380;

  public static int stringN0 = 2131954119;

  public static int stringO = 2131952381;

  public static int stringO0 = 2131954300;

  public static int stringP = 2131952383;

  public static int stringP0 = 2131954301;

  public static int stringQ = 2131952384;

  public static int stringQ0 = 2131954309;

  public static int stringR = 2131952404;

  public static int stringR0 = 2131954310;

  public static int stringS = 2131952405;

  public static int stringS0 = 2131954311;

  public static int stringT = 2131952406;

  public static int stringT0 = 2131954312;

  public static int stringU = 2131952411;

  public static int stringU0 = 2131954313;

  public static int stringV = 2131952413;

  public static int stringV0 = 2131954314;

  public static int stringW = 2131952414;

  public static int stringX = 2131952415;

  public static int stringY = 2131952428;

  public static int stringZ = 2131952429;
  
}
