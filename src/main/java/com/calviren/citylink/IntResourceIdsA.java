/*
 * Holds integer constants of two kinds: public static fields set to number literals, and public
 * static final fields copied from R.color. The literal fields are non-final, so they are not
 * inlined into callers and can be reassigned at runtime. Their values rise without repeats from
 * idGroupA through idGroupZ and then from idBlockA to idBlockH.
 */
package com.calviren.citylink;

public final class IntResourceIdsA {
  public static int idBlockA = 2131100727;

  public static int idBlockB = 2131100728;

  public static int idBlockC = 2131100729;

  public static int idBlockD = 2131100730;

  public static int idBlockE = 2131100731;

  public static int idBlockF = 2131100732;

  /**
   * idBlockA to idBlockF go up by one each, from 2131100727 to 2131100732. From there the run
   * jumps to 2131100744 at idBlockG and to 2131100760 at idBlockH.
   */
  public static int idBlockG = 2131100744;

  public static int idBlockH = 2131100760;

  public static int idGroupA = 2131099675;

  public static int idGroupB = 2131099676;

  public static int idGroupC = 2131099678;

  public static int idGroupD = 2131099687;

  public static int idGroupE = 2131099688;

  public static int idGroupF = 2131099692;

  public static int idGroupG = 2131099702;

  public static int idGroupH = 2131099730;

  public static int idGroupI = 2131099731;

  public static int idGroupJ = 2131099733;

  public static int idGroupK = 2131099734;

  public static int idGroupL = 2131099736;

  public static int idGroupM = 2131099751;

  public static int idGroupN = 2131099752;

  public static int idGroupO = 2131099806;

  public static int idGroupP = 2131099809;

  public static int idGroupQ = 2131099826;

  public static int idGroupR = 2131100254;

  public static int idGroupS = 2131100311;

  public static int idGroupT = 2131100336;

  public static int idGroupU = 2131100699;

  public static int idGroupV = 2131100706;

  public static int idGroupW = 2131100708;

  public static int idGroupX = 2131100715;

  public static int idGroupY = 2131100725;

  /**
   * idGroupZ is 2131100726, one below idBlockA. The Group run and the Block run together therefore
   * form one rising sequence.
   */
  public static int idGroupZ = 2131100726;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int disabledButtonText = R.color.disabledButtonText;
    /**
     * These fields are listed in alphabetical order. Renaming a color resource changes its R name
     * and stops this line compiling.
     */
    public static final int disabledButtonTint = R.color.disabledButtonTint;
    public static final int enabledButtonText = R.color.enabledButtonText;
    public static final int goBannerBackground = R.color.goBannerBackground;
    public static final int removeVehicleColor = R.color.removeVehicleColor;
    public static final int tagActiveColor = R.color.tagActiveColor;
}
