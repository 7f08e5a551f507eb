/*
 * Holds integer constants for other code to read; it has no methods, and its only work is the
 * static initialisation that sets every field when ResourceIds is first initialised. The first
 * block is made of mutable static int fields with literal values, set out in groups named res plus
 * one letter: first the uppercase letters A to Z, then the lowercase letters a to z. Within every
 * group, each value is larger than the one listed before it. The second block is made of final
 * fields, and each one copies a field of the generated R class, so callers can reach layout ids
 * through this class.
 */
package com.calviren.citylink;

/**
 * Declared final, so no class can extend it. No constructor is declared, so javac supplies the
 * default public no-argument one. Every field is static, so an instance would carry no state of
 * its own.
 */
public final class ResourceIds {
  /**
   * Opens group A: thirty fields, from resA up to resAs. Their suffixes are none, then 0–9, then
   * a–s, and the values run from 2131361897 to 2131364168. The fields are not final, so they are
   * not constant expressions: a switch cannot use them as case labels, and each read loads the
   * current value at run time. Because they are public, any class can assign to them, and nothing
   * in this class writes to them after initialisation.
   */
  public static int resA = 2131361897;
  
  /**
   * Gaps between neighbours are uneven. resA is 2131361897 and resA0 is 2131362000, 103 apart, so
   * no field's value can be reached from the one before it by adding a fixed step.
   */
  public static int resA0 = 2131362000;
  
  public static int resA1 = 2131362058;
  
  public static int resA2 = 2131362115;
  
  public static int resA3 = 2131362175;
  
  public static int resA4 = 2131362255;
  
  public static int resA5 = 2131362372;
  
  public static int resA6 = 2131362440;
  
  public static int resA7 = 2131362569;
  
  public static int resA8 = 2131362649;
  
  public static int resA9 = 2131362723;
  
  /**
   * Letter suffixes follow the digit suffixes. resA9 is 2131362723 and resAa is 2131362784, 61
   * higher, so the rise carries on across the change from digits to letters.
   */
  public static int resAa = 2131362784;
  
  public static int resAb = 2131362844;
  
  public static int resAc = 2131362912;
  
  /**
   * This is the widest step in group A: resAc is 2131362912 and resAd is 2131363064, a difference
   * of 152.
   */
  public static int resAd = 2131363064;
  
  public static int resAe = 2131363152;
  
  public static int resAf = 2131363250;
  
  public static int resAg = 2131363386;
  
  public static int resAh = 2131363469;
  
  public static int resAi = 2131363564;
  
  public static int resAj = 2131363644;
  
  public static int resAk = 2131363706;
  
  public static int resAl = 2131363764;
  
  public static int resAm = 2131363821;
  
  public static int resAn = 2131363874;
  
  public static int resAo = 2131363927;
  
  public static int resAp = 2131363992;
  
  public static int resAq = 2131364049;
  
  public static int resAr = 2131364113;
  
  public static int resAs = 2131364168;
  
  /**
   * Group B has the same thirty suffixes as group A, from 2131361900 at resB to 2131364169 at
   * resBs. For each of the thirty suffixes, the B field is larger than the A field with that
   * suffix; for example, resB0 is 2131362001 and resA0 is 2131362000.
   */
  public static int resB = 2131361900;
  
  public static int resB0 = 2131362001;
  
  public static int resB1 = 2131362060;
  
  public static int resB2 = 2131362116;
  
  public static int resB3 = 2131362177;
  
  public static int resB4 = 2131362258;
  
  public static int resB5 = 2131362373;
  
  public static int resB6 = 2131362442;
  
  public static int resB7 = 2131362578;
  
  public static int resB8 = 2131362650;
  
  public static int resB9 = 2131362724;
  
  public static int resBa = 2131362785;
  
  public static int resBb = 2131362845;
  
  public static int resBc = 2131362913;
  
  public static int resBd = 2131363067;
  
  public static int resBe = 2131363153;
  
  public static int resBf = 2131363251;
  
  public static int resBg = 2131363387;
  
  public static int resBh = 2131363470;
  
  public static int resBi = 2131363565;
  
  public static int resBj = 2131363645;
  
  public static int resBk = 2131363707;
  
  public static int resBl = 2131363765;
  
  public static int resBm = 2131363822;
  
  public static int resBn = 2131363875;
  
  public static int resBo = 2131363928;
  
  public static int resBp = 2131363993;
  
  public static int resBq = 2131364050;
  
  public static int resBr = 2131364114;
  
  public static int resBs = 2131364169;
  
  /**
   * Group C has thirty fields, from 2131361902 at resC to 2131364170 at resCs, each larger than
   * the one above it.
   */
  public static int resC = 2131361902;
  
  public static int resC0 = 2131362003;
  
  public static int resC1 = 2131362061;
  
  public static int resC2 = 2131362117;
  
  public static int resC3 = 2131362178;
  
  public static int resC4 = 2131362259;
  
  public static int resC5 = 2131362374;
  
  public static int resC6 = 2131362443;
  
  public static int resC7 = 2131362580;
  
  public static int resC8 = 2131362656;
  
  public static int resC9 = 2131362725;
  
  public static int resCa = 2131362786;
  
  public static int resCb = 2131362846;
  
  public static int resCc = 2131362914;
  
  public static int resCd = 2131363069;
  
  public static int resCe = 2131363154;
  
  public static int resCf = 2131363252;
  
  /**
   * The value jumps here: resCf is 2131363252 and resCg is 2131363399, 147 apart.
   */
  public static int resCg = 2131363399;
  
  public static int resCh = 2131363471;
  
  public static int resCi = 2131363566;
  
  public static int resCj = 2131363646;
  
  public static int resCk = 2131363708;
  
  public static int resCl = 2131363766;
  
  public static int resCm = 2131363823;
  
  public static int resCn = 2131363876;
  
  public static int resCo = 2131363929;
  
  public static int resCp = 2131363994;
  
  public static int resCq = 2131364051;
  
  public static int resCr = 2131364115;
  
  public static int resCs = 2131364170;
  
  /**
   * Group D has thirty fields, from 2131361906 at resD to 2131364171 at resDs, rising field by
   * field.
   */
  public static int resD = 2131361906;
  
  public static int resD0 = 2131362004;
  
  public static int resD1 = 2131362062;
  
  public static int resD2 = 2131362118;
  
  public static int resD3 = 2131362179;
  
  /**
   * resD3 is 2131362179 and resD4 is 2131362264, a step of 85 within this group.
   */
  public static int resD4 = 2131362264;
  
  public static int resD5 = 2131362375;
  
  public static int resD6 = 2131362445;
  
  public static int resD7 = 2131362582;
  
  public static int resD8 = 2131362657;
  
  public static int resD9 = 2131362726;
  
  public static int resDa = 2131362787;
  
  public static int resDb = 2131362847;
  
  public static int resDc = 2131362915;
  
  public static int resDd = 2131363070;
  
  public static int resDe = 2131363155;
  
  public static int resDf = 2131363254;
  
  public static int resDg = 2131363400;
  
  public static int resDh = 2131363473;
  
  public static int resDi = 2131363567;
  
  public static int resDj = 2131363648;
  
  public static int resDk = 2131363709;
  
  public static int resDl = 2131363767;
  
  public static int resDm = 2131363824;
  
  public static int resDn = 2131363877;
  
  public static int resDo = 2131363930;
  
  public static int resDp = 2131363995;
  
  public static int resDq = 2131364052;
  
  public static int resDr = 2131364116;
  
  public static int resDs = 2131364171;
  
  /**
   * Group E has thirty fields, from 2131361908 at resE to 2131364174 at resEs. resEs is three
   * above resDs (2131364171), so the group ends are not spaced by one.
   */
  public static int resE = 2131361908;
  
  public static int resE0 = 2131362005;
  
  public static int resE1 = 2131362063;
  
  public static int resE2 = 2131362119;
  
  public static int resE3 = 2131362180;
  
  public static int resE4 = 2131362266;
  
  public static int resE5 = 2131362376;
  
  public static int resE6 = 2131362447;
  
  public static int resE7 = 2131362588;
  
  public static int resE8 = 2131362659;
  
  public static int resE9 = 2131362727;
  
  public static int resEa = 2131362788;
  
  public static int resEb = 2131362848;
  
  public static int resEc = 2131362916;
  
  public static int resEd = 2131363071;
  
  public static int resEe = 2131363157;
  
  public static int resEf = 2131363255;
  
  public static int resEg = 2131363401;
  
  public static int resEh = 2131363487;
  
  public static int resEi = 2131363569;
  
  public static int resEj = 2131363649;
  
  public static int resEk = 2131363710;
  
  public static int resEl = 2131363768;
  
  public static int resEm = 2131363825;
  
  public static int resEn = 2131363878;
  
  public static int resEo = 2131363931;
  
  public static int resEp = 2131363996;
  
  public static int resEq = 2131364053;
  
  public static int resEr = 2131364117;
  
  public static int resEs = 2131364174;
  
  /**
   * Group F has thirty fields, from 2131361909 at resF to 2131364175 at resFs, each larger than
   * the one before.
   */
  public static int resF = 2131361909;
  
  public static int resF0 = 2131362006;
  
  public static int resF1 = 2131362064;
  
  public static int resF2 = 2131362120;
  
  public static int resF3 = 2131362181;
  
  public static int resF4 = 2131362269;
  
  /**
   * resF4 is 2131362269 and resF5 is 2131362388, a step of 119.
   */
  public static int resF5 = 2131362388;
  
  public static int resF6 = 2131362449;
  
  public static int resF7 = 2131362589;
  
  public static int resF8 = 2131362660;
  
  public static int resF9 = 2131362728;
  
  public static int resFa = 2131362789;
  
  public static int resFb = 2131362849;
  
  public static int resFc = 2131362919;
  
  public static int resFd = 2131363072;
  
  public static int resFe = 2131363158;
  
  public static int resFf = 2131363258;
  
  public static int resFg = 2131363405;
  
  public static int resFh = 2131363488;
  
  public static int resFi = 2131363573;
  
  public static int resFj = 2131363653;
  
  public static int resFk = 2131363713;
  
  public static int resFl = 2131363769;
  
  public static int resFm = 2131363826;
  
  public static int resFn = 2131363880;
  
  public static int resFo = 2131363932;
  
  public static int resFp = 2131363997;
  
  public static int resFq = 2131364054;
  
  public static int resFr = 2131364118;
  
  public static int resFs = 2131364175;
  
  /**
   * Group G has thirty fields, from 2131361910 at resG to 2131364176 at resGs, rising down the
   * list.
   */
  public static int resG = 2131361910;
  
  public static int resG0 = 2131362007;
  
  public static int resG1 = 2131362065;
  
  public static int resG2 = 2131362121;
  
  public static int resG3 = 2131362182;
  
  public static int resG4 = 2131362270;
  
  public static int resG5 = 2131362389;
  
  public static int resG6 = 2131362453;
  
  public static int resG7 = 2131362591;
  
  public static int resG8 = 2131362661;
  
  public static int resG9 = 2131362729;
  
  public static int resGa = 2131362790;
  
  public static int resGb = 2131362850;
  
  public static int resGc = 2131362920;
  
  public static int resGd = 2131363075;
  
  public static int resGe = 2131363159;
  
  public static int resGf = 2131363259;
  
  public static int resGg = 2131363406;
  
  public static int resGh = 2131363489;
  
  public static int resGi = 2131363575;
  
  public static int resGj = 2131363655;
  
  public static int resGk = 2131363714;
  
  public static int resGl = 2131363770;
  
  public static int resGm = 2131363827;
  
  public static int resGn = 2131363881;
  
  public static int resGo = 2131363935;
  
  public static int resGp = 2131363998;
  
  public static int resGq = 2131364055;
  
  public static int resGr = 2131364119;
  
  public static int resGs = 2131364176;
  
  /**
   * Group H has thirty fields, from 2131361911 at resH to 2131364177 at resHs. resH0 is
   * 2131362010, three above resG0 (2131362007).
   */
  public static int resH = 2131361911;
  
  public static int resH0 = 2131362010;
  
  public static int resH1 = 2131362066;
  
  public static int resH2 = 2131362122;
  
  public static int resH3 = 2131362184;
  
  public static int resH4 = 2131362271;
  
  public static int resH5 = 2131362390;
  
  public static int resH6 = 2131362454;
  
  public static int resH7 = 2131362592;
  
  public static int resH8 = 2131362662;
  
  public static int resH9 = 2131362730;
  
  public static int resHa = 2131362792;
  
  public static int resHb = 2131362851;
  
  public static int resHc = 2131362921;
  
  public static int resHd = 2131363076;
  
  public static int resHe = 2131363160;
  
  public static int resHf = 2131363260;
  
  public static int resHg = 2131363407;
  
  public static int resHh = 2131363490;
  
  public static int resHi = 2131363577;
  
  public static int resHj = 2131363656;
  
  public static int resHk = 2131363715;
  
  public static int resHl = 2131363771;
  
  public static int resHm = 2131363828;
  
  public static int resHn = 2131363882;
  
  public static int resHo = 2131363936;
  
  public static int resHp = 2131363999;
  
  public static int resHq = 2131364056;
  
  public static int resHr = 2131364120;
  
  public static int resHs = 2131364177;
  
  public static int resI = 2131361912;
  
  public static int resI0 = 2131362011;
  
  public static int resI1 = 2131362067;
  
  public static int resI2 = 2131362123;
  
  public static int resI3 = 2131362185;
  
  public static int resI4 = 2131362272;
  
  public static int resI5 = 2131362395;
  
  public static int resI6 = 2131362456;
  
  public static int resI7 = 2131362594;
  
  public static int resI8 = 2131362663;
  
  public static int resI9 = 2131362732;
  
  public static int resIa = 2131362793;
  
  public static int resIb = 2131362852;
  
  public static int resIc = 2131362923;
  
  /**
   * resId holds an int like its neighbours, and the same goes for resIf below. Both are plain
   * fields of group I; nothing in this class treats them differently.
   */
  public static int resId = 2131363077;
  
  public static int resIe = 2131363161;
  
  public static int resIf = 2131363261;
  
  public static int resIg = 2131363408;
  
  public static int resIh = 2131363498;
  
  public static int resIi = 2131363578;
  
  public static int resIj = 2131363657;
  
  public static int resIk = 2131363716;
  
  public static int resIl = 2131363772;
  
  public static int resIm = 2131363829;
  
  public static int resIn = 2131363883;
  
  public static int resIo = 2131363937;
  
  public static int resIp = 2131364000;
  
  public static int resIq = 2131364057;
  
  public static int resIr = 2131364121;
  
  public static int resIs = 2131364178;
  
  /**
   * Group J has thirty fields, from 2131361913 at resJ to 2131364179 at resJs, rising field by
   * field.
   */
  public static int resJ = 2131361913;
  
  public static int resJ0 = 2131362012;
  
  public static int resJ1 = 2131362068;
  
  public static int resJ2 = 2131362124;
  
  public static int resJ3 = 2131362186;
  
  public static int resJ4 = 2131362273;
  
  public static int resJ5 = 2131362396;
  
  public static int resJ6 = 2131362458;
  
  public static int resJ7 = 2131362595;
  
  public static int resJ8 = 2131362664;
  
  public static int resJ9 = 2131362733;
  
  public static int resJa = 2131362794;
  
  public static int resJb = 2131362853;
  
  public static int resJc = 2131362924;
  
  public static int resJd = 2131363078;
  
  public static int resJe = 2131363165;
  
  public static int resJf = 2131363263;
  
  public static int resJg = 2131363410;
  
  public static int resJh = 2131363499;
  
  public static int resJi = 2131363579;
  
  public static int resJj = 2131363658;
  
  public static int resJk = 2131363717;
  
  public static int resJl = 2131363773;
  
  public static int resJm = 2131363830;
  
  public static int resJn = 2131363884;
  
  public static int resJo = 2131363938;
  
  public static int resJp = 2131364001;
  
  public static int resJq = 2131364058;
  
  public static int resJr = 2131364122;
  
  public static int resJs = 2131364179;
  
  /**
   * Group K has thirty fields, from 2131361914 at resK to 2131364180 at resKs, each larger than
   * the one before.
   */
  public static int resK = 2131361914;
  
  public static int resK0 = 2131362013;
  
  public static int resK1 = 2131362069;
  
  public static int resK2 = 2131362125;
  
  /**
   * resK2 is 2131362125 and resK3 is 2131362193, a step of 68.
   */
  public static int resK3 = 2131362193;
  
  public static int resK4 = 2131362276;
  
  public static int resK5 = 2131362397;
  
  public static int resK6 = 2131362459;
  
  public static int resK7 = 2131362596;
  
  public static int resK8 = 2131362665;
  
  public static int resK9 = 2131362734;
  
  public static int resKa = 2131362795;
  
  public static int resKb = 2131362855;
  
  public static int resKc = 2131362925;
  
  public static int resKd = 2131363079;
  
  public static int resKe = 2131363166;
  
  public static int resKf = 2131363265;
  
  public static int resKg = 2131363412;
  
  public static int resKh = 2131363500;
  
  public static int resKi = 2131363580;
  
  public static int resKj = 2131363659;
  
  public static int resKk = 2131363718;
  
  public static int resKl = 2131363774;
  
  public static int resKm = 2131363831;
  
  public static int resKn = 2131363885;
  
  public static int resKo = 2131363939;
  
  public static int resKp = 2131364002;
  
  public static int resKq = 2131364059;
  
  public static int resKr = 2131364123;
  
  public static int resKs = 2131364180;
  
  /**
   * Group L has thirty fields, from 2131361915 at resL to 2131364181 at resLs, rising down the
   * list.
   */
  public static int resL = 2131361915;
  
  public static int resL0 = 2131362014;
  
  public static int resL1 = 2131362070;
  
  public static int resL2 = 2131362129;
  
  public static int resL3 = 2131362194;
  
  public static int resL4 = 2131362283;
  
  public static int resL5 = 2131362398;
  
  public static int resL6 = 2131362460;
  
  public static int resL7 = 2131362597;
  
  public static int resL8 = 2131362666;
  
  public static int resL9 = 2131362735;
  
  public static int resLa = 2131362796;
  
  public static int resLb = 2131362856;
  
  public static int resLc = 2131362926;
  
  public static int resLd = 2131363083;
  
  public static int resLe = 2131363167;
  
  public static int resLf = 2131363268;
  
  public static int resLg = 2131363413;
  
  public static int resLh = 2131363501;
  
  public static int resLi = 2131363581;
  
  public static int resLj = 2131363660;
  
  public static int resLk = 2131363719;
  
  public static int resLl = 2131363775;
  
  public static int resLm = 2131363832;
  
  public static int resLn = 2131363886;
  
  public static int resLo = 2131363940;
  
  public static int resLp = 2131364003;
  
  public static int resLq = 2131364060;
  
  public static int resLr = 2131364124;
  
  public static int resLs = 2131364181;
  
  /**
   * Group M has thirty fields, from 2131361921 at resM to 2131364182 at resMs. resM is 6 above
   * resL (2131361915), so the group heads are not evenly spaced either.
   */
  public static int resM = 2131361921;
  
  public static int resM0 = 2131362015;
  
  public static int resM1 = 2131362071;
  
  public static int resM2 = 2131362130;
  
  public static int resM3 = 2131362195;
  
  public static int resM4 = 2131362287;
  
  public static int resM5 = 2131362399;
  
  public static int resM6 = 2131362461;
  
  public static int resM7 = 2131362599;
  
  public static int resM8 = 2131362667;
  
  public static int resM9 = 2131362736;
  
  public static int resMa = 2131362797;
  
  public static int resMb = 2131362857;
  
  public static int resMc = 2131362928;
  
  public static int resMd = 2131363084;
  
  public static int resMe = 2131363168;
  
  public static int resMf = 2131363271;
  
  public static int resMg = 2131363414;
  
  public static int resMh = 2131363502;
  
  public static int resMi = 2131363582;
  
  public static int resMj = 2131363661;
  
  public static int resMk = 2131363721;
  
  public static int resMl = 2131363776;
  
  public static int resMm = 2131363833;
  
  public static int resMn = 2131363887;
  
  public static int resMo = 2131363941;
  
  public static int resMp = 2131364004;
  
  public static int resMq = 2131364061;
  
  public static int resMr = 2131364125;
  
  public static int resMs = 2131364182;
  
  /**
   * Group N has thirty fields, from 2131361922 at resN to 2131364183 at resNs, each larger than
   * the one above.
   */
  public static int resN = 2131361922;
  
  public static int resN0 = 2131362016;
  
  public static int resN1 = 2131362072;
  
  public static int resN2 = 2131362131;
  
  public static int resN3 = 2131362196;
  
  public static int resN4 = 2131362288;
  
  public static int resN5 = 2131362400;
  
  public static int resN6 = 2131362466;
  
  public static int resN7 = 2131362600;
  
  public static int resN8 = 2131362668;
  
  public static int resN9 = 2131362737;
  
  public static int resNa = 2131362798;
  
  public static int resNb = 2131362858;
  
  public static int resNc = 2131362929;
  
  public static int resNd = 2131363089;
  
  public static int resNe = 2131363169;
  
  public static int resNf = 2131363272;
  
  public static int resNg = 2131363419;
  
  public static int resNh = 2131363504;
  
  public static int resNi = 2131363583;
  
  public static int resNj = 2131363662;
  
  public static int resNk = 2131363722;
  
  public static int resNl = 2131363777;
  
  public static int resNm = 2131363834;
  
  public static int resNn = 2131363888;
  
  public static int resNo = 2131363942;
  
  public static int resNp = 2131364007;
  
  public static int resNq = 2131364062;
  
  public static int resNr = 2131364126;
  
  public static int resNs = 2131364183;
  
  /**
   * Group O has thirty fields, from 2131361923 at resO to 2131364184 at resOs, rising field by
   * field.
   */
  public static int resO = 2131361923;
  
  public static int resO0 = 2131362017;
  
  public static int resO1 = 2131362073;
  
  public static int resO2 = 2131362132;
  
  public static int resO3 = 2131362197;
  
  public static int resO4 = 2131362289;
  
  public static int resO5 = 2131362401;
  
  public static int resO6 = 2131362467;
  
  public static int resO7 = 2131362601;
  
  public static int resO8 = 2131362669;
  
  public static int resO9 = 2131362738;
  
  public static int resOa = 2131362799;
  
  public static int resOb = 2131362859;
  
  public static int resOc = 2131362930;
  
  public static int resOd = 2131363091;
  
  public static int resOe = 2131363171;
  
  public static int resOf = 2131363273;
  
  public static int resOg = 2131363420;
  
  public static int resOh = 2131363505;
  
  public static int resOi = 2131363584;
  
  public static int resOj = 2131363663;
  
  public static int resOk = 2131363723;
  
  public static int resOl = 2131363778;
  
  public static int resOm = 2131363835;
  
  public static int resOn = 2131363889;
  
  public static int resOo = 2131363943;
  
  public static int resOp = 2131364008;
  
  public static int resOq = 2131364063;
  
  public static int resOr = 2131364127;
  
  public static int resOs = 2131364184;
  
  /**
   * Group P has thirty fields, from 2131361926 at resP to 2131364185 at resPs, each larger than
   * the one before.
   */
  public static int resP = 2131361926;
  
  public static int resP0 = 2131362018;
  
  public static int resP1 = 2131362074;
  
  public static int resP2 = 2131362133;
  
  public static int resP3 = 2131362198;
  
  public static int resP4 = 2131362292;
  
  public static int resP5 = 2131362402;
  
  public static int resP6 = 2131362468;
  
  public static int resP7 = 2131362602;
  
  public static int resP8 = 2131362670;
  
  public static int resP9 = 2131362739;
  
  public static int resPa = 2131362800;
  
  public static int resPb = 2131362860;
  
  public static int resPc = 2131362931;
  
  public static int resPd = 2131363092;
  
  /**
   * resPd is 2131363092 and resPe is 2131363201, a step of 109.
   */
  public static int resPe = 2131363201;
  
  public static int resPf = 2131363274;
  
  public static int resPg = 2131363421;
  
  public static int resPh = 2131363506;
  
  public static int resPi = 2131363585;
  
  public static int resPj = 2131363664;
  
  public static int resPk = 2131363724;
  
  public static int resPl = 2131363779;
  
  public static int resPm = 2131363836;
  
  public static int resPn = 2131363890;
  
  public static int resPo = 2131363944;
  
  public static int resPp = 2131364009;
  
  public static int resPq = 2131364064;
  
  public static int resPr = 2131364128;
  
  public static int resPs = 2131364185;
  
  /**
   * Group Q has thirty fields, from 2131361927 at resQ to 2131364186 at resQs, rising down the
   * list.
   */
  public static int resQ = 2131361927;
  
  public static int resQ0 = 2131362019;
  
  public static int resQ1 = 2131362075;
  
  public static int resQ2 = 2131362134;
  
  public static int resQ3 = 2131362199;
  
  public static int resQ4 = 2131362294;
  
  public static int resQ5 = 2131362403;
  
  public static int resQ6 = 2131362469;
  
  public static int resQ7 = 2131362603;
  
  public static int resQ8 = 2131362671;
  
  public static int resQ9 = 2131362741;
  
  public static int resQa = 2131362802;
  
  public static int resQb = 2131362862;
  
  public static int resQc = 2131362932;
  
  public static int resQd = 2131363093;
  
  public static int resQe = 2131363203;
  
  public static int resQf = 2131363275;
  
  public static int resQg = 2131363422;
  
  public static int resQh = 2131363511;
  
  public static int resQi = 2131363586;
  
  public static int resQj = 2131363667;
  
  public static int resQk = 2131363725;
  
  public static int resQl = 2131363780;
  
  public static int resQm = 2131363837;
  
  public static int resQn = 2131363891;
  
  public static int resQo = 2131363945;
  
  public static int resQp = 2131364010;
  
  public static int resQq = 2131364065;
  
  public static int resQr = 2131364130;
  
  public static int resQs = 2131364186;
  
  /**
   * Group R has thirty fields, from 2131361928 at resR to 2131364192 at resRs. resRs is six above
   * resQs, although the heads resQ and resR differ by one.
   */
  public static int resR = 2131361928;
  
  public static int resR0 = 2131362021;
  
  public static int resR1 = 2131362076;
  
  public static int resR2 = 2131362135;
  
  public static int resR3 = 2131362200;
  
  public static int resR4 = 2131362296;
  
  public static int resR5 = 2131362404;
  
  public static int resR6 = 2131362470;
  
  public static int resR7 = 2131362605;
  
  public static int resR8 = 2131362675;
  
  public static int resR9 = 2131362743;
  
  public static int resRa = 2131362803;
  
  public static int resRb = 2131362863;
  
  public static int resRc = 2131362933;
  
  public static int resRd = 2131363095;
  
  public static int resRe = 2131363204;
  
  public static int resRf = 2131363276;
  
  public static int resRg = 2131363423;
  
  public static int resRh = 2131363512;
  
  public static int resRi = 2131363595;
  
  public static int resRj = 2131363668;
  
  public static int resRk = 2131363726;
  
  public static int resRl = 2131363782;
  
  public static int resRm = 2131363838;
  
  public static int resRn = 2131363892;
  
  public static int resRo = 2131363947;
  
  public static int resRp = 2131364013;
  
  public static int resRq = 2131364066;
  
  public static int resRr = 2131364131;
  
  public static int resRs = 2131364192;
  
  /**
   * Group S has thirty fields, from 2131361930 at resS to 2131364193 at resSs, each larger than
   * the one above.
   */
  public static int resS = 2131361930;
  
  public static int resS0 = 2131362022;
  
  public static int resS1 = 2131362077;
  
  public static int resS2 = 2131362136;
  
  public static int resS3 = 2131362201;
  
  public static int resS4 = 2131362300;
  
  public static int resS5 = 2131362405;
  
  public static int resS6 = 2131362471;
  
  public static int resS7 = 2131362606;
  
  public static int resS8 = 2131362676;
  
  public static int resS9 = 2131362744;
  
  public static int resSa = 2131362804;
  
  public static int resSb = 2131362864;
  
  public static int resSc = 2131362935;
  
  public static int resSd = 2131363096;
  
  public static int resSe = 2131363205;
  
  public static int resSf = 2131363277;
  
  public static int resSg = 2131363424;
  
  public static int resSh = 2131363513;
  
  public static int resSi = 2131363596;
  
  public static int resSj = 2131363669;
  
  public static int resSk = 2131363727;
  
  public static int resSl = 2131363783;
  
  public static int resSm = 2131363839;
  
  public static int resSn = 2131363893;
  
  public static int resSo = 2131363948;
  
  public static int resSp = 2131364014;
  
  public static int resSq = 2131364067;
  
  public static int resSr = 2131364132;
  
  public static int resSs = 2131364193;
  
  /**
   * Group T has thirty fields, from 2131361931 at resT to 2131364194 at resTs, rising field by
   * field.
   */
  public static int resT = 2131361931;
  
  public static int resT0 = 2131362023;
  
  public static int resT1 = 2131362078;
  
  public static int resT2 = 2131362137;
  
  public static int resT3 = 2131362202;
  
  public static int resT4 = 2131362302;
  
  public static int resT5 = 2131362406;
  
  public static int resT6 = 2131362473;
  
  public static int resT7 = 2131362608;
  
  public static int resT8 = 2131362677;
  
  public static int resT9 = 2131362745;
  
  public static int resTa = 2131362806;
  
  public static int resTb = 2131362865;
  
  public static int resTc = 2131362936;
  
  public static int resTd = 2131363097;
  
  public static int resTe = 2131363206;
  
  public static int resTf = 2131363289;
  
  public static int resTg = 2131363426;
  
  public static int resTh = 2131363526;
  
  public static int resTi = 2131363597;
  
  public static int resTj = 2131363670;
  
  public static int resTk = 2131363728;
  
  public static int resTl = 2131363785;
  
  public static int resTm = 2131363840;
  
  public static int resTn = 2131363894;
  
  public static int resTo = 2131363949;
  
  public static int resTp = 2131364015;
  
  public static int resTq = 2131364068;
  
  public static int resTr = 2131364133;
  
  public static int resTs = 2131364194;
  
  /**
   * Group U has thirty fields, from 2131361939 at resU to 2131364195 at resUs, each larger than
   * the one before.
   */
  public static int resU = 2131361939;
  
  public static int resU0 = 2131362024;
  
  public static int resU1 = 2131362079;
  
  public static int resU2 = 2131362138;
  
  public static int resU3 = 2131362203;
  
  public static int resU4 = 2131362303;
  
  public static int resU5 = 2131362407;
  
  public static int resU6 = 2131362475;
  
  public static int resU7 = 2131362609;
  
  public static int resU8 = 2131362678;
  
  public static int resU9 = 2131362746;
  
  public static int resUa = 2131362807;
  
  public static int resUb = 2131362866;
  
  public static int resUc = 2131362937;
  
  public static int resUd = 2131363098;
  
  public static int resUe = 2131363208;
  
  public static int resUf = 2131363290;
  
  public static int resUg = 2131363427;
  
  public static int resUh = 2131363527;
  
  public static int resUi = 2131363600;
  
  public static int resUj = 2131363671;
  
  public static int resUk = 2131363729;
  
  public static int resUl = 2131363786;
  
  public static int resUm = 2131363841;
  
  public static int resUn = 2131363895;
  
  public static int resUo = 2131363950;
  
  public static int resUp = 2131364016;
  
  public static int resUq = 2131364069;
  
  public static int resUr = 2131364134;
  
  public static int resUs = 2131364195;
  
  /**
   * Group V has thirty fields, from 2131361942 at resV to 2131364196 at resVs, rising down the
   * list.
   */
  public static int resV = 2131361942;
  
  public static int resV0 = 2131362025;
  
  public static int resV1 = 2131362080;
  
  public static int resV2 = 2131362140;
  
  public static int resV3 = 2131362204;
  
  public static int resV4 = 2131362309;
  
  public static int resV5 = 2131362408;
  
  public static int resV6 = 2131362481;
  
  public static int resV7 = 2131362613;
  
  public static int resV8 = 2131362679;
  
  public static int resV9 = 2131362747;
  
  public static int resVa = 2131362808;
  
  public static int resVb = 2131362867;
  
  public static int resVc = 2131362938;
  
  public static int resVd = 2131363100;
  
  public static int resVe = 2131363209;
  
  public static int resVf = 2131363291;
  
  public static int resVg = 2131363428;
  
  public static int resVh = 2131363530;
  
  public static int resVi = 2131363602;
  
  public static int resVj = 2131363672;
  
  public static int resVk = 2131363730;
  
  public static int resVl = 2131363787;
  
  public static int resVm = 2131363842;
  
  public static int resVn = 2131363896;
  
  public static int resVo = 2131363951;
  
  public static int resVp = 2131364018;
  
  public static int resVq = 2131364077;
  
  public static int resVr = 2131364135;
  
  public static int resVs = 2131364196;
  
  /**
   * Group W has thirty fields, from 2131361943 at resW to 2131364197 at resWs, each larger than
   * the one above.
   */
  public static int resW = 2131361943;
  
  public static int resW0 = 2131362026;
  
  public static int resW1 = 2131362081;
  
  public static int resW2 = 2131362141;
  
  public static int resW3 = 2131362205;
  
  public static int resW4 = 2131362312;
  
  public static int resW5 = 2131362409;
  
  public static int resW6 = 2131362482;
  
  public static int resW7 = 2131362614;
  
  public static int resW8 = 2131362680;
  
  public static int resW9 = 2131362748;
  
  public static int resWa = 2131362809;
  
  public static int resWb = 2131362869;
  
  public static int resWc = 2131362939;
  
  public static int resWd = 2131363106;
  
  public static int resWe = 2131363212;
  
  public static int resWf = 2131363292;
  
  public static int resWg = 2131363433;
  
  public static int resWh = 2131363531;
  
  public static int resWi = 2131363603;
  
  public static int resWj = 2131363673;
  
  public static int resWk = 2131363731;
  
  public static int resWl = 2131363788;
  
  public static int resWm = 2131363843;
  
  public static int resWn = 2131363897;
  
  public static int resWo = 2131363952;
  
  public static int resWp = 2131364019;
  
  public static int resWq = 2131364078;
  
  public static int resWr = 2131364136;
  
  public static int resWs = 2131364197;
  
  /**
   * Group X has thirty fields, from 2131361945 at resX to 2131364198 at resXs, rising field by
   * field.
   */
  public static int resX = 2131361945;
  
  public static int resX0 = 2131362027;
  
  public static int resX1 = 2131362082;
  
  public static int resX2 = 2131362142;
  
  public static int resX3 = 2131362206;
  
  public static int resX4 = 2131362313;
  
  public static int resX5 = 2131362410;
  
  public static int resX6 = 2131362484;
  
  public static int resX7 = 2131362617;
  
  public static int resX8 = 2131362682;
  
  public static int resX9 = 2131362749;
  
  public static int resXa = 2131362810;
  
  public static int resXb = 2131362870;
  
  public static int resXc = 2131362943;
  
  public static int resXd = 2131363107;
  
  public static int resXe = 2131363213;
  
  public static int resXf = 2131363293;
  
  public static int resXg = 2131363436;
  
  public static int resXh = 2131363533;
  
  public static int resXi = 2131363604;
  
  public static int resXj = 2131363674;
  
  public static int resXk = 2131363732;
  
  public static int resXl = 2131363791;
  
  public static int resXm = 2131363844;
  
  public static int resXn = 2131363898;
  
  public static int resXo = 2131363953;
  
  public static int resXp = 2131364020;
  
  public static int resXq = 2131364080;
  
  public static int resXr = 2131364137;
  
  public static int resXs = 2131364198;
  
  /**
   * Group Y has thirty fields, from 2131361946 at resY to 2131364199 at resYs, each larger than
   * the one before.
   */
  public static int resY = 2131361946;
  
  public static int resY0 = 2131362028;
  
  public static int resY1 = 2131362083;
  
  public static int resY2 = 2131362143;
  
  public static int resY3 = 2131362207;
  
  public static int resY4 = 2131362314;
  
  public static int resY5 = 2131362411;
  
  public static int resY6 = 2131362485;
  
  public static int resY7 = 2131362618;
  
  public static int resY8 = 2131362687;
  
  public static int resY9 = 2131362750;
  
  public static int resYa = 2131362811;
  
  public static int resYb = 2131362871;
  
  public static int resYc = 2131362945;
  
  public static int resYd = 2131363108;
  
  public static int resYe = 2131363214;
  
  public static int resYf = 2131363294;
  
  public static int resYg = 2131363438;
  
  public static int resYh = 2131363534;
  
  public static int resYi = 2131363607;
  
  public static int resYj = 2131363675;
  
  public static int resYk = 2131363733;
  
  public static int resYl = 2131363792;
  
  public static int resYm = 2131363845;
  
  public static int resYn = 2131363899;
  
  public static int resYo = 2131363954;
  
  public static int resYp = 2131364021;
  
  public static int resYq = 2131364081;
  
  public static int resYr = 2131364138;
  
  public static int resYs = 2131364199;
  
  /**
   * Group Z, the last uppercase group, has thirty fields, from 2131361947 at resZ to 2131364200 at
   * resZs, rising down the list.
   */
  public static int resZ = 2131361947;
  
  public static int resZ0 = 2131362029;
  
  public static int resZ1 = 2131362084;
  
  public static int resZ2 = 2131362144;
  
  public static int resZ3 = 2131362208;
  
  public static int resZ4 = 2131362315;
  
  public static int resZ5 = 2131362412;
  
  public static int resZ6 = 2131362486;
  
  public static int resZ7 = 2131362619;
  
  public static int resZ8 = 2131362689;
  
  public static int resZ9 = 2131362751;
  
  public static int resZa = 2131362812;
  
  public static int resZb = 2131362872;
  
  public static int resZc = 2131362946;
  
  public static int resZd = 2131363109;
  
  public static int resZe = 2131363215;
  
  public static int resZf = 2131363295;
  
  public static int resZg = 2131363439;
  
  public static int resZh = 2131363535;
  
  public static int resZi = 2131363608;
  
  public static int resZj = 2131363676;
  
  public static int resZk = 2131363734;
  
  public static int resZl = 2131363793;
  
  public static int resZm = 2131363846;
  
  public static int resZn = 2131363900;
  
  public static int resZo = 2131363956;
  
  public static int resZp = 2131364022;
  
  public static int resZq = 2131364083;
  
  public static int resZr = 2131364139;
  
  /**
   * resZs closes the uppercase groups. Like every uppercase group, group Z stops at suffix s, with
   * no t field.
   */
  public static int resZs = 2131364200;
  
  /**
   * Opens the lowercase groups. Group a has thirty-one fields, because it adds a t suffix after s,
   * and runs from 2131361806 at resa to 2131364201 at resat. resa holds the smallest value in the
   * first block: each group's smallest field is its head, and resa is the lowest head.
   */
  public static int resa = 2131361806;
  
  /**
   * resa0 is 2131361949, which is above resZ (2131361947) and below resA0 (2131362000). Values
   * from the lowercase and uppercase groups therefore interleave rather than forming two separate
   * ranges.
   */
  public static int resa0 = 2131361949;
  
  public static int resa1 = 2131362030;
  
  public static int resa2 = 2131362085;
  
  public static int resa3 = 2131362145;
  
  public static int resa4 = 2131362209;
  
  public static int resa5 = 2131362318;
  
  public static int resa6 = 2131362413;
  
  public static int resa7 = 2131362487;
  
  public static int resa8 = 2131362620;
  
  public static int resa9 = 2131362690;
  
  public static int resaa = 2131362752;
  
  public static int resab = 2131362813;
  
  public static int resac = 2131362873;
  
  public static int resad = 2131362947;
  
  public static int resae = 2131363110;
  
  public static int resaf = 2131363216;
  
  public static int resag = 2131363297;
  
  public static int resah = 2131363440;
  
  public static int resai = 2131363537;
  
  public static int resaj = 2131363609;
  
  public static int resak = 2131363677;
  
  public static int resal = 2131363735;
  
  public static int resam = 2131363794;
  
  public static int resan = 2131363847;
  
  public static int resao = 2131363901;
  
  public static int resap = 2131363957;
  
  public static int resaq = 2131364023;
  
  public static int resar = 2131364084;
  
  public static int resas = 2131364140;
  
  /**
   * resat is the extra field that group a has beyond the uppercase layout. resat is 2131364201,
   * one above resZs.
   */
  public static int resat = 2131364201;
  
  /**
   * Group b has thirty-one fields, from 2131361807 at resb to 2131364202 at resbt, each larger
   * than the one above.
   */
  public static int resb = 2131361807;
  
  public static int resb0 = 2131361950;
  
  public static int resb1 = 2131362031;
  
  public static int resb2 = 2131362086;
  
  public static int resb3 = 2131362146;
  
  public static int resb4 = 2131362210;
  
  public static int resb5 = 2131362321;
  
  public static int resb6 = 2131362414;
  
  public static int resb7 = 2131362488;
  
  public static int resb8 = 2131362621;
  
  public static int resb9 = 2131362691;
  
  public static int resba = 2131362754;
  
  public static int resbb = 2131362814;
  
  public static int resbc = 2131362874;
  
  public static int resbd = 2131362948;
  
  public static int resbe = 2131363111;
  
  public static int resbf = 2131363217;
  
  public static int resbg = 2131363298;
  
  public static int resbh = 2131363441;
  
  public static int resbi = 2131363538;
  
  public static int resbj = 2131363611;
  
  public static int resbk = 2131363678;
  
  public static int resbl = 2131363736;
  
  public static int resbm = 2131363795;
  
  public static int resbn = 2131363848;
  
  public static int resbo = 2131363902;
  
  public static int resbp = 2131363958;
  
  public static int resbq = 2131364024;
  
  public static int resbr = 2131364085;
  
  public static int resbs = 2131364141;
  
  public static int resbt = 2131364202;
  
  /**
   * Group c has thirty-one fields, from 2131361811 at resc to 2131364203 at resct, rising field by
   * field.
   */
  public static int resc = 2131361811;
  
  public static int resc0 = 2131361951;
  
  public static int resc1 = 2131362032;
  
  public static int resc2 = 2131362088;
  
  public static int resc3 = 2131362147;
  
  public static int resc4 = 2131362211;
  
  public static int resc5 = 2131362322;
  
  public static int resc6 = 2131362415;
  
  public static int resc7 = 2131362493;
  
  public static int resc8 = 2131362622;
  
  public static int resc9 = 2131362692;
  
  public static int resca = 2131362756;
  
  public static int rescb = 2131362815;
  
  public static int rescc = 2131362875;
  
  public static int rescd = 2131362950;
  
  public static int resce = 2131363112;
  
  public static int rescf = 2131363219;
  
  public static int rescg = 2131363301;
  
  public static int resch = 2131363442;
  
  public static int resci = 2131363539;
  
  public static int rescj = 2131363612;
  
  public static int resck = 2131363679;
  
  public static int rescl = 2131363737;
  
  public static int rescm = 2131363796;
  
  public static int rescn = 2131363849;
  
  public static int resco = 2131363903;
  
  public static int rescp = 2131363959;
  
  public static int rescq = 2131364025;
  
  public static int rescr = 2131364086;
  
  public static int rescs = 2131364142;
  
  public static int resct = 2131364203;
  
  /**
   * Group d has thirty-one fields, from 2131361846 at resd to 2131364204 at resdt. resd is 35
   * above resc (2131361811), the widest gap between adjacent lowercase heads up to this point.
   */
  public static int resd = 2131361846;
  
  public static int resd0 = 2131361952;
  
  public static int resd1 = 2131362033;
  
  public static int resd2 = 2131362089;
  
  public static int resd3 = 2131362148;
  
  public static int resd4 = 2131362212;
  
  public static int resd5 = 2131362323;
  
  public static int resd6 = 2131362416;
  
  public static int resd7 = 2131362494;
  
  public static int resd8 = 2131362623;
  
  public static int resd9 = 2131362693;
  
  public static int resda = 2131362757;
  
  public static int resdb = 2131362817;
  
  public static int resdc = 2131362876;
  
  public static int resdd = 2131362951;
  
  public static int resde = 2131363113;
  
  public static int resdf = 2131363220;
  
  public static int resdg = 2131363302;
  
  public static int resdh = 2131363443;
  
  public static int resdi = 2131363540;
  
  public static int resdj = 2131363613;
  
  public static int resdk = 2131363680;
  
  public static int resdl = 2131363738;
  
  public static int resdm = 2131363797;
  
  public static int resdn = 2131363850;
  
  public static int resdo = 2131363904;
  
  public static int resdp = 2131363960;
  
  public static int resdq = 2131364026;
  
  public static int resdr = 2131364088;
  
  public static int resds = 2131364143;
  
  public static int resdt = 2131364204;
  
  /**
   * Group e has thirty-one fields, from 2131361847 at rese to 2131364206 at reset, each larger
   * than the one before.
   */
  public static int rese = 2131361847;
  
  public static int rese0 = 2131361953;
  
  public static int rese1 = 2131362034;
  
  public static int rese2 = 2131362090;
  
  public static int rese3 = 2131362149;
  
  public static int rese4 = 2131362213;
  
  public static int rese5 = 2131362325;
  
  public static int rese6 = 2131362417;
  
  public static int rese7 = 2131362495;
  
  public static int rese8 = 2131362624;
  
  public static int rese9 = 2131362694;
  
  public static int resea = 2131362758;
  
  public static int reseb = 2131362818;
  
  public static int resec = 2131362877;
  
  public static int resed = 2131362952;
  
  public static int resee = 2131363114;
  
  public static int resef = 2131363221;
  
  public static int reseg = 2131363303;
  
  public static int reseh = 2131363444;
  
  public static int resei = 2131363541;
  
  public static int resej = 2131363615;
  
  public static int resek = 2131363681;
  
  public static int resel = 2131363739;
  
  public static int resem = 2131363798;
  
  public static int resen = 2131363851;
  
  public static int reseo = 2131363905;
  
  public static int resep = 2131363964;
  
  public static int reseq = 2131364027;
  
  public static int reser = 2131364089;
  
  public static int reses = 2131364144;
  
  /**
   * reset is the t field of group e, a static int like the rest. This class declares no method
   * named reset, so ResourceIds.reset only reads or writes this value.
   */
  public static int reset = 2131364206;
  
  /**
   * Group f has thirty-one fields, from 2131361848 at resf to 2131364207 at resft, rising down the
   * list.
   */
  public static int resf = 2131361848;
  
  public static int resf0 = 2131361954;
  
  public static int resf1 = 2131362035;
  
  public static int resf2 = 2131362091;
  
  public static int resf3 = 2131362150;
  
  public static int resf4 = 2131362214;
  
  public static int resf5 = 2131362326;
  
  public static int resf6 = 2131362418;
  
  public static int resf7 = 2131362500;
  
  public static int resf8 = 2131362625;
  
  public static int resf9 = 2131362695;
  
  public static int resfa = 2131362759;
  
  public static int resfb = 2131362819;
  
  public static int resfc = 2131362878;
  
  public static int resfd = 2131362953;
  
  public static int resfe = 2131363115;
  
  public static int resff = 2131363223;
  
  public static int resfg = 2131363306;
  
  public static int resfh = 2131363445;
  
  public static int resfi = 2131363543;
  
  public static int resfj = 2131363616;
  
  public static int resfk = 2131363682;
  
  public static int resfl = 2131363740;
  
  public static int resfm = 2131363799;
  
  public static int resfn = 2131363852;
  
  public static int resfo = 2131363906;
  
  public static int resfp = 2131363965;
  
  public static int resfq = 2131364028;
  
  public static int resfr = 2131364090;
  
  public static int resfs = 2131364146;
  
  public static int resft = 2131364207;
  
  /**
   * Group g has thirty-one fields, from 2131361849 at resg to 2131364208 at resgt, each larger
   * than the one above.
   */
  public static int resg = 2131361849;
  
  public static int resg0 = 2131361956;
  
  public static int resg1 = 2131362036;
  
  public static int resg2 = 2131362092;
  
  public static int resg3 = 2131362151;
  
  public static int resg4 = 2131362215;
  
  public static int resg5 = 2131362327;
  
  public static int resg6 = 2131362419;
  
  public static int resg7 = 2131362501;
  
  public static int resg8 = 2131362626;
  
  public static int resg9 = 2131362696;
  
  public static int resga = 2131362760;
  
  public static int resgb = 2131362821;
  
  public static int resgc = 2131362879;
  
  public static int resgd = 2131362956;
  
  public static int resge = 2131363116;
  
  public static int resgf = 2131363224;
  
  public static int resgg = 2131363308;
  
  public static int resgh = 2131363446;
  
  public static int resgi = 2131363544;
  
  public static int resgj = 2131363617;
  
  public static int resgk = 2131363683;
  
  public static int resgl = 2131363741;
  
  public static int resgm = 2131363800;
  
  public static int resgn = 2131363853;
  
  public static int resgo = 2131363907;
  
  public static int resgp = 2131363966;
  
  public static int resgq = 2131364029;
  
  public static int resgr = 2131364091;
  
  public static int resgs = 2131364147;
  
  public static int resgt = 2131364208;
  
  /**
   * Group h has thirty-one fields, from 2131361850 at resh to 2131364209 at resht, rising field by
   * field.
   */
  public static int resh = 2131361850;
  
  public static int resh0 = 2131361957;
  
  public static int resh1 = 2131362037;
  
  public static int resh2 = 2131362093;
  
  public static int resh3 = 2131362153;
  
  public static int resh4 = 2131362216;
  
  public static int resh5 = 2131362328;
  
  public static int resh6 = 2131362420;
  
  public static int resh7 = 2131362511;
  
  public static int resh8 = 2131362627;
  
  public static int resh9 = 2131362697;
  
  public static int resha = 2131362761;
  
  public static int reshb = 2131362823;
  
  public static int reshc = 2131362880;
  
  public static int reshd = 2131362957;
  
  public static int reshe = 2131363117;
  
  public static int reshf = 2131363225;
  
  public static int reshg = 2131363313;
  
  public static int reshh = 2131363447;
  
  public static int reshi = 2131363545;
  
  public static int reshj = 2131363618;
  
  public static int reshk = 2131363684;
  
  public static int reshl = 2131363742;
  
  public static int reshm = 2131363801;
  
  public static int reshn = 2131363854;
  
  public static int resho = 2131363908;
  
  public static int reshp = 2131363967;
  
  public static int reshq = 2131364030;
  
  public static int reshr = 2131364092;
  
  public static int reshs = 2131364148;
  
  public static int resht = 2131364209;
  
  /**
   * Group i has only thirty fields, from 2131361851 at resi to 2131364149 at resis. Unlike groups
   * a to h, it has no t suffix.
   */
  public static int resi = 2131361851;
  
  public static int resi0 = 2131361958;
  
  public static int resi1 = 2131362038;
  
  public static int resi2 = 2131362094;
  
  public static int resi3 = 2131362154;
  
  public static int resi4 = 2131362218;
  
  public static int resi5 = 2131362329;
  
  public static int resi6 = 2131362421;
  
  public static int resi7 = 2131362513;
  
  public static int resi8 = 2131362628;
  
  public static int resi9 = 2131362698;
  
  public static int resia = 2131362762;
  
  public static int resib = 2131362824;
  
  public static int resic = 2131362881;
  
  public static int resid = 2131362959;
  
  public static int resie = 2131363118;
  
  public static int resif = 2131363226;
  
  public static int resig = 2131363316;
  
  public static int resih = 2131363448;
  
  public static int resii = 2131363546;
  
  public static int resij = 2131363620;
  
  public static int resik = 2131363685;
  
  public static int resil = 2131363743;
  
  public static int resim = 2131363802;
  
  public static int resin = 2131363855;
  
  public static int resio = 2131363909;
  
  public static int resip = 2131363968;
  
  public static int resiq = 2131364031;
  
  public static int resir = 2131364093;
  
  /**
   * resis is the last field of group i, and there is no resit. Code that names the t field of each
   * lowercase group will find none for i, and the same holds for x, y and z.
   */
  public static int resis = 2131364149;
  
  /**
   * Group j has thirty-one fields again, from 2131361852 at resj to 2131364210 at resjt, each
   * larger than the one before.
   */
  public static int resj = 2131361852;
  
  public static int resj0 = 2131361959;
  
  public static int resj1 = 2131362039;
  
  public static int resj2 = 2131362095;
  
  public static int resj3 = 2131362155;
  
  public static int resj4 = 2131362219;
  
  public static int resj5 = 2131362333;
  
  public static int resj6 = 2131362422;
  
  public static int resj7 = 2131362515;
  
  public static int resj8 = 2131362629;
  
  public static int resj9 = 2131362702;
  
  public static int resja = 2131362763;
  
  public static int resjb = 2131362825;
  
  public static int resjc = 2131362882;
  
  public static int resjd = 2131362960;
  
  public static int resje = 2131363123;
  
  public static int resjf = 2131363229;
  
  public static int resjg = 2131363317;
  
  public static int resjh = 2131363449;
  
  public static int resji = 2131363547;
  
  public static int resjj = 2131363623;
  
  public static int resjk = 2131363687;
  
  public static int resjl = 2131363744;
  
  public static int resjm = 2131363803;
  
  public static int resjn = 2131363856;
  
  public static int resjo = 2131363910;
  
  public static int resjp = 2131363969;
  
  public static int resjq = 2131364032;
  
  public static int resjr = 2131364094;
  
  public static int resjs = 2131364150;
  
  public static int resjt = 2131364210;
  
  /**
   * Group k has thirty-one fields, from 2131361873 at resk to 2131364211 at reskt. resk is 21
   * above resj (2131361852).
   */
  public static int resk = 2131361873;
  
  public static int resk0 = 2131361960;
  
  public static int resk1 = 2131362040;
  
  public static int resk2 = 2131362096;
  
  public static int resk3 = 2131362156;
  
  public static int resk4 = 2131362221;
  
  public static int resk5 = 2131362334;
  
  public static int resk6 = 2131362423;
  
  public static int resk7 = 2131362516;
  
  public static int resk8 = 2131362630;
  
  public static int resk9 = 2131362703;
  
  public static int reska = 2131362764;
  
  public static int reskb = 2131362826;
  
  public static int reskc = 2131362883;
  
  public static int reskd = 2131362963;
  
  public static int reske = 2131363125;
  
  public static int reskf = 2131363231;
  
  public static int reskg = 2131363318;
  
  public static int reskh = 2131363450;
  
  public static int reski = 2131363548;
  
  public static int reskj = 2131363624;
  
  public static int reskk = 2131363688;
  
  public static int reskl = 2131363745;
  
  public static int reskm = 2131363804;
  
  public static int reskn = 2131363857;
  
  public static int resko = 2131363911;
  
  public static int reskp = 2131363970;
  
  public static int reskq = 2131364033;
  
  public static int reskr = 2131364095;
  
  public static int resks = 2131364151;
  
  public static int reskt = 2131364211;
  
  /**
   * Group l has thirty-one fields, from 2131361875 at resl to 2131364212 at reslt, rising down the
   * list.
   */
  public static int resl = 2131361875;
  
  public static int resl0 = 2131361961;
  
  public static int resl1 = 2131362041;
  
  public static int resl2 = 2131362097;
  
  public static int resl3 = 2131362157;
  
  public static int resl4 = 2131362222;
  
  public static int resl5 = 2131362341;
  
  public static int resl6 = 2131362424;
  
  public static int resl7 = 2131362518;
  
  public static int resl8 = 2131362631;
  
  public static int resl9 = 2131362705;
  
  public static int resla = 2131362765;
  
  public static int reslb = 2131362827;
  
  public static int reslc = 2131362884;
  
  /**
   * reslc is 2131362884 and resld is 2131362998, a step of 114.
   */
  public static int resld = 2131362998;
  
  public static int resle = 2131363126;
  
  public static int reslf = 2131363232;
  
  public static int reslg = 2131363320;
  
  public static int reslh = 2131363451;
  
  public static int resli = 2131363549;
  
  public static int reslj = 2131363626;
  
  public static int reslk = 2131363689;
  
  public static int resll = 2131363746;
  
  public static int reslm = 2131363805;
  
  public static int resln = 2131363858;
  
  public static int reslo = 2131363912;
  
  public static int reslp = 2131363971;
  
  public static int reslq = 2131364034;
  
  public static int reslr = 2131364096;
  
  public static int resls = 2131364152;
  
  public static int reslt = 2131364212;
  
  /**
   * Group m has thirty-one fields, from 2131361876 at resm to 2131364213 at resmt, each larger
   * than the one above.
   */
  public static int resm = 2131361876;
  
  public static int resm0 = 2131361962;
  
  public static int resm1 = 2131362042;
  
  public static int resm2 = 2131362098;
  
  public static int resm3 = 2131362158;
  
  public static int resm4 = 2131362223;
  
  public static int resm5 = 2131362348;
  
  public static int resm6 = 2131362425;
  
  public static int resm7 = 2131362519;
  
  public static int resm8 = 2131362635;
  
  public static int resm9 = 2131362707;
  
  public static int resma = 2131362766;
  
  public static int resmb = 2131362829;
  
  public static int resmc = 2131362885;
  
  public static int resmd = 2131362999;
  
  public static int resme = 2131363131;
  
  public static int resmf = 2131363233;
  
  public static int resmg = 2131363323;
  
  public static int resmh = 2131363452;
  
  public static int resmi = 2131363550;
  
  public static int resmj = 2131363627;
  
  public static int resmk = 2131363690;
  
  public static int resml = 2131363747;
  
  public static int resmm = 2131363806;
  
  public static int resmn = 2131363859;
  
  public static int resmo = 2131363913;
  
  public static int resmp = 2131363972;
  
  public static int resmq = 2131364035;
  
  public static int resmr = 2131364097;
  
  public static int resms = 2131364153;
  
  public static int resmt = 2131364213;
  
  /**
   * Group n has thirty-one fields, from 2131361878 at resn to 2131364219 at resnt, rising field by
   * field.
   */
  public static int resn = 2131361878;
  
  public static int resn0 = 2131361968;
  
  public static int resn1 = 2131362043;
  
  public static int resn2 = 2131362100;
  
  public static int resn3 = 2131362159;
  
  public static int resn4 = 2131362224;
  
  public static int resn5 = 2131362349;
  
  public static int resn6 = 2131362426;
  
  public static int resn7 = 2131362520;
  
  public static int resn8 = 2131362636;
  
  public static int resn9 = 2131362708;
  
  public static int resna = 2131362769;
  
  public static int resnb = 2131362830;
  
  public static int resnc = 2131362886;
  
  public static int resnd = 2131363000;
  
  public static int resne = 2131363132;
  
  public static int resnf = 2131363234;
  
  public static int resng = 2131363333;
  
  public static int resnh = 2131363453;
  
  public static int resni = 2131363551;
  
  public static int resnj = 2131363629;
  
  public static int resnk = 2131363691;
  
  public static int resnl = 2131363748;
  
  public static int resnm = 2131363807;
  
  public static int resnn = 2131363861;
  
  public static int resno = 2131363914;
  
  public static int resnp = 2131363973;
  
  public static int resnq = 2131364036;
  
  public static int resnr = 2131364100;
  
  public static int resns = 2131364154;
  
  public static int resnt = 2131364219;
  
  /**
   * Group o has thirty-one fields, from 2131361883 at reso to 2131364220 at resot, each larger
   * than the one before.
   */
  public static int reso = 2131361883;
  
  public static int reso0 = 2131361969;
  
  public static int reso1 = 2131362045;
  
  public static int reso2 = 2131362101;
  
  public static int reso3 = 2131362163;
  
  public static int reso4 = 2131362225;
  
  public static int reso5 = 2131362350;
  
  public static int reso6 = 2131362427;
  
  public static int reso7 = 2131362522;
  
  public static int reso8 = 2131362637;
  
  public static int reso9 = 2131362709;
  
  public static int resoa = 2131362770;
  
  public static int resob = 2131362831;
  
  public static int resoc = 2131362887;
  
  public static int resod = 2131363001;
  
  public static int resoe = 2131363133;
  
  public static int resof = 2131363235;
  
  public static int resog = 2131363335;
  
  public static int resoh = 2131363454;
  
  public static int resoi = 2131363552;
  
  public static int resoj = 2131363631;
  
  public static int resok = 2131363693;
  
  public static int resol = 2131363749;
  
  public static int resom = 2131363808;
  
  public static int reson = 2131363862;
  
  public static int resoo = 2131363915;
  
  public static int resop = 2131363974;
  
  public static int resoq = 2131364037;
  
  public static int resor = 2131364101;
  
  public static int resos = 2131364155;
  
  public static int resot = 2131364220;
  
  /**
   * Group p has thirty-one fields, from 2131361884 at resp to 2131364221 at respt, rising down the
   * list.
   */
  public static int resp = 2131361884;
  
  public static int resp0 = 2131361976;
  
  public static int resp1 = 2131362046;
  
  public static int resp2 = 2131362102;
  
  public static int resp3 = 2131362164;
  
  public static int resp4 = 2131362228;
  
  public static int resp5 = 2131362351;
  
  public static int resp6 = 2131362428;
  
  public static int resp7 = 2131362523;
  
  public static int resp8 = 2131362638;
  
  public static int resp9 = 2131362710;
  
  public static int respa = 2131362771;
  
  public static int respb = 2131362832;
  
  public static int respc = 2131362888;
  
  public static int respd = 2131363002;
  
  public static int respe = 2131363134;
  
  public static int respf = 2131363236;
  
  public static int respg = 2131363340;
  
  public static int resph = 2131363455;
  
  public static int respi = 2131363553;
  
  public static int respj = 2131363632;
  
  public static int respk = 2131363694;
  
  public static int respl = 2131363750;
  
  public static int respm = 2131363809;
  
  public static int respn = 2131363863;
  
  public static int respo = 2131363916;
  
  public static int respp = 2131363979;
  
  public static int respq = 2131364038;
  
  public static int respr = 2131364102;
  
  public static int resps = 2131364156;
  
  public static int respt = 2131364221;
  
  /**
   * Group q has thirty-one fields, from 2131361885 at resq to 2131364225 at resqt, each larger
   * than the one above.
   */
  public static int resq = 2131361885;
  
  public static int resq0 = 2131361977;
  
  public static int resq1 = 2131362048;
  
  public static int resq2 = 2131362103;
  
  public static int resq3 = 2131362165;
  
  public static int resq4 = 2131362230;
  
  public static int resq5 = 2131362352;
  
  public static int resq6 = 2131362429;
  
  public static int resq7 = 2131362526;
  
  public static int resq8 = 2131362639;
  
  public static int resq9 = 2131362711;
  
  public static int resqa = 2131362772;
  
  public static int resqb = 2131362833;
  
  public static int resqc = 2131362889;
  
  public static int resqd = 2131363003;
  
  public static int resqe = 2131363135;
  
  public static int resqf = 2131363237;
  
  public static int resqg = 2131363342;
  
  public static int resqh = 2131363456;
  
  public static int resqi = 2131363554;
  
  public static int resqj = 2131363633;
  
  public static int resqk = 2131363695;
  
  public static int resql = 2131363751;
  
  public static int resqm = 2131363810;
  
  public static int resqn = 2131363864;
  
  public static int resqo = 2131363917;
  
  public static int resqp = 2131363980;
  
  public static int resqq = 2131364039;
  
  public static int resqr = 2131364103;
  
  public static int resqs = 2131364157;
  
  public static int resqt = 2131364225;
  
  /**
   * Group r has thirty-one fields, from 2131361886 at resr to 2131364226 at resrt, rising field by
   * field.
   */
  public static int resr = 2131361886;
  
  public static int resr0 = 2131361979;
  
  public static int resr1 = 2131362049;
  
  public static int resr2 = 2131362106;
  
  public static int resr3 = 2131362166;
  
  public static int resr4 = 2131362231;
  
  public static int resr5 = 2131362353;
  
  public static int resr6 = 2131362430;
  
  public static int resr7 = 2131362536;
  
  public static int resr8 = 2131362640;
  
  public static int resr9 = 2131362712;
  
  public static int resra = 2131362773;
  
  public static int resrb = 2131362834;
  
  public static int resrc = 2131362890;
  
  public static int resrd = 2131363010;
  
  public static int resre = 2131363136;
  
  public static int resrf = 2131363238;
  
  public static int resrg = 2131363359;
  
  public static int resrh = 2131363457;
  
  public static int resri = 2131363555;
  
  public static int resrj = 2131363634;
  
  public static int resrk = 2131363696;
  
  public static int resrl = 2131363752;
  
  public static int resrm = 2131363811;
  
  public static int resrn = 2131363865;
  
  public static int resro = 2131363918;
  
  public static int resrp = 2131363982;
  
  public static int resrq = 2131364040;
  
  public static int resrr = 2131364104;
  
  public static int resrs = 2131364158;
  
  public static int resrt = 2131364226;
  
  /**
   * Group s has thirty-one fields, from 2131361887 at ress to 2131364227 at resst, each larger
   * than the one before.
   */
  public static int ress = 2131361887;
  
  public static int ress0 = 2131361982;
  
  public static int ress1 = 2131362050;
  
  public static int ress2 = 2131362107;
  
  public static int ress3 = 2131362167;
  
  public static int ress4 = 2131362240;
  
  public static int ress5 = 2131362354;
  
  public static int ress6 = 2131362431;
  
  public static int ress7 = 2131362537;
  
  public static int ress8 = 2131362641;
  
  public static int ress9 = 2131362715;
  
  public static int ressa = 2131362776;
  
  public static int ressb = 2131362835;
  
  public static int ressc = 2131362891;
  
  public static int ressd = 2131363011;
  
  public static int resse = 2131363141;
  
  public static int ressf = 2131363241;
  
  public static int ressg = 2131363360;
  
  public static int ressh = 2131363458;
  
  public static int ressi = 2131363556;
  
  public static int ressj = 2131363635;
  
  public static int ressk = 2131363697;
  
  public static int ressl = 2131363753;
  
  public static int ressm = 2131363812;
  
  public static int ressn = 2131363866;
  
  public static int resso = 2131363919;
  
  public static int ressp = 2131363984;
  
  public static int ressq = 2131364041;
  
  public static int ressr = 2131364105;
  
  public static int resss = 2131364159;
  
  public static int resst = 2131364227;
  
  /**
   * Group t has thirty-one fields, from 2131361888 at rest to 2131364230 at restt, rising down the
   * list.
   */
  public static int rest = 2131361888;
  
  public static int rest0 = 2131361992;
  
  public static int rest1 = 2131362051;
  
  public static int rest2 = 2131362108;
  
  public static int rest3 = 2131362168;
  
  public static int rest4 = 2131362241;
  
  public static int rest5 = 2131362355;
  
  public static int rest6 = 2131362432;
  
  public static int rest7 = 2131362539;
  
  public static int rest8 = 2131362642;
  
  public static int rest9 = 2131362716;
  
  public static int resta = 2131362777;
  
  public static int restb = 2131362836;
  
  public static int restc = 2131362892;
  
  public static int restd = 2131363016;
  
  public static int reste = 2131363142;
  
  public static int restf = 2131363242;
  
  public static int restg = 2131363366;
  
  public static int resth = 2131363459;
  
  public static int resti = 2131363557;
  
  public static int restj = 2131363636;
  
  public static int restk = 2131363698;
  
  public static int restl = 2131363755;
  
  public static int restm = 2131363814;
  
  public static int restn = 2131363867;
  
  public static int resto = 2131363920;
  
  public static int restp = 2131363985;
  
  public static int restq = 2131364042;
  
  public static int restr = 2131364106;
  
  public static int rests = 2131364161;
  
  public static int restt = 2131364230;
  
  /**
   * Group u has thirty-one fields, from 2131361889 at resu to 2131364233 at resut, each larger
   * than the one above.
   */
  public static int resu = 2131361889;
  
  public static int resu0 = 2131361994;
  
  public static int resu1 = 2131362052;
  
  public static int resu2 = 2131362109;
  
  public static int resu3 = 2131362169;
  
  public static int resu4 = 2131362243;
  
  public static int resu5 = 2131362356;
  
  public static int resu6 = 2131362433;
  
  public static int resu7 = 2131362540;
  
  public static int resu8 = 2131362643;
  
  public static int resu9 = 2131362717;
  
  public static int resua = 2131362778;
  
  public static int resub = 2131362838;
  
  public static int resuc = 2131362893;
  
  public static int resud = 2131363017;
  
  public static int resue = 2131363143;
  
  public static int resuf = 2131363244;
  
  public static int resug = 2131363367;
  
  public static int resuh = 2131363462;
  
  public static int resui = 2131363558;
  
  public static int resuj = 2131363637;
  
  public static int resuk = 2131363699;
  
  public static int resul = 2131363756;
  
  public static int resum = 2131363815;
  
  public static int resun = 2131363868;
  
  public static int resuo = 2131363921;
  
  public static int resup = 2131363986;
  
  public static int resuq = 2131364043;
  
  public static int resur = 2131364107;
  
  public static int resus = 2131364162;
  
  public static int resut = 2131364233;
  
  /**
   * Group v has thirty-one fields, from 2131361891 at resv to 2131364243 at resvt, rising field by
   * field.
   */
  public static int resv = 2131361891;
  
  public static int resv0 = 2131361995;
  
  public static int resv1 = 2131362053;
  
  public static int resv2 = 2131362110;
  
  public static int resv3 = 2131362170;
  
  public static int resv4 = 2131362244;
  
  public static int resv5 = 2131362361;
  
  public static int resv6 = 2131362434;
  
  public static int resv7 = 2131362554;
  
  public static int resv8 = 2131362644;
  
  public static int resv9 = 2131362718;
  
  public static int resva = 2131362779;
  
  public static int resvb = 2131362839;
  
  public static int resvc = 2131362897;
  
  public static int resvd = 2131363048;
  
  public static int resve = 2131363144;
  
  public static int resvf = 2131363245;
  
  public static int resvg = 2131363373;
  
  public static int resvh = 2131363463;
  
  public static int resvi = 2131363559;
  
  public static int resvj = 2131363638;
  
  public static int resvk = 2131363701;
  
  public static int resvl = 2131363757;
  
  public static int resvm = 2131363816;
  
  public static int resvn = 2131363869;
  
  public static int resvo = 2131363922;
  
  public static int resvp = 2131363987;
  
  public static int resvq = 2131364044;
  
  public static int resvr = 2131364108;
  
  public static int resvs = 2131364163;
  
  public static int resvt = 2131364243;
  
  /**
   * Group w has thirty-one fields, from 2131361893 at resw to 2131364244 at reswt, each larger
   * than the one before.
   */
  public static int resw = 2131361893;
  
  public static int resw0 = 2131361996;
  
  public static int resw1 = 2131362054;
  
  public static int resw2 = 2131362111;
  
  public static int resw3 = 2131362171;
  
  public static int resw4 = 2131362245;
  
  public static int resw5 = 2131362362;
  
  public static int resw6 = 2131362435;
  
  public static int resw7 = 2131362555;
  
  public static int resw8 = 2131362645;
  
  public static int resw9 = 2131362719;
  
  public static int reswa = 2131362780;
  
  public static int reswb = 2131362840;
  
  public static int reswc = 2131362898;
  
  public static int reswd = 2131363050;
  
  public static int reswe = 2131363145;
  
  public static int reswf = 2131363246;
  
  public static int reswg = 2131363376;
  
  public static int reswh = 2131363464;
  
  public static int reswi = 2131363560;
  
  public static int reswj = 2131363639;
  
  public static int reswk = 2131363702;
  
  public static int reswl = 2131363758;
  
  public static int reswm = 2131363817;
  
  public static int reswn = 2131363870;
  
  public static int reswo = 2131363923;
  
  public static int reswp = 2131363988;
  
  public static int reswq = 2131364045;
  
  public static int reswr = 2131364109;
  
  public static int resws = 2131364164;
  
  /**
   * reswt holds the largest value in the first block. Each group's largest field is its last, and
   * reswt exceeds every other group's last field. Like the others, it is still below
   * Integer.MAX_VALUE, 2147483647.
   */
  public static int reswt = 2131364244;
  
  /**
   * Group x has thirty fields, from 2131361894 at resx to 2131364165 at resxs, with no t suffix,
   * like group i.
   */
  public static int resx = 2131361894;
  
  public static int resx0 = 2131361997;
  
  public static int resx1 = 2131362055;
  
  public static int resx2 = 2131362112;
  
  public static int resx3 = 2131362172;
  
  public static int resx4 = 2131362246;
  
  public static int resx5 = 2131362363;
  
  public static int resx6 = 2131362436;
  
  public static int resx7 = 2131362557;
  
  public static int resx8 = 2131362646;
  
  public static int resx9 = 2131362720;
  
  public static int resxa = 2131362781;
  
  public static int resxb = 2131362841;
  
  public static int resxc = 2131362907;
  
  public static int resxd = 2131363051;
  
  public static int resxe = 2131363147;
  
  public static int resxf = 2131363247;
  
  public static int resxg = 2131363377;
  
  public static int resxh = 2131363465;
  
  public static int resxi = 2131363561;
  
  public static int resxj = 2131363640;
  
  public static int resxk = 2131363703;
  
  public static int resxl = 2131363759;
  
  public static int resxm = 2131363818;
  
  public static int resxn = 2131363871;
  
  public static int resxo = 2131363924;
  
  public static int resxp = 2131363989;
  
  public static int resxq = 2131364046;
  
  public static int resxr = 2131364110;
  
  public static int resxs = 2131364165;
  
  /**
   * Group y has thirty fields, from 2131361895 at resy to 2131364166 at resys, with no t suffix.
   */
  public static int resy = 2131361895;
  
  public static int resy0 = 2131361998;
  
  public static int resy1 = 2131362056;
  
  public static int resy2 = 2131362113;
  
  public static int resy3 = 2131362173;
  
  public static int resy4 = 2131362247;
  
  public static int resy5 = 2131362365;
  
  public static int resy6 = 2131362438;
  
  public static int resy7 = 2131362559;
  
  public static int resy8 = 2131362647;
  
  public static int resy9 = 2131362721;
  
  public static int resya = 2131362782;
  
  public static int resyb = 2131362842;
  
  public static int resyc = 2131362909;
  
  public static int resyd = 2131363052;
  
  public static int resye = 2131363148;
  
  public static int resyf = 2131363248;
  
  public static int resyg = 2131363378;
  
  public static int resyh = 2131363466;
  
  public static int resyi = 2131363562;
  
  public static int resyj = 2131363641;
  
  public static int resyk = 2131363704;
  
  public static int resyl = 2131363760;
  
  public static int resym = 2131363819;
  
  public static int resyn = 2131363872;
  
  public static int resyo = 2131363925;
  
  public static int resyp = 2131363990;
  
  public static int resyq = 2131364047;
  
  public static int resyr = 2131364111;
  
  public static int resys = 2131364166;
  
  /**
   * Group z has thirty fields, from 2131361896 at resz to 2131364167 at reszs, with no t suffix.
   * resz is one below resA (2131361897).
   */
  public static int resz = 2131361896;
  
  public static int resz0 = 2131361999;
  
  public static int resz1 = 2131362057;
  
  public static int resz2 = 2131362114;
  
  public static int resz3 = 2131362174;
  
  public static int resz4 = 2131362254;
  
  public static int resz5 = 2131362371;
  
  public static int resz6 = 2131362439;
  
  public static int resz7 = 2131362563;
  
  public static int resz8 = 2131362648;
  
  public static int resz9 = 2131362722;
  
  public static int resza = 2131362783;
  
  public static int reszb = 2131362843;
  
  public static int reszc = 2131362911;
  
  public static int reszd = 2131363053;
  
  public static int resze = 2131363149;
  
  public static int reszf = 2131363249;
  
  public static int reszg = 2131363385;
  
  public static int reszh = 2131363468;
  
  public static int reszi = 2131363563;
  
  public static int reszj = 2131363643;
  
  public static int reszk = 2131363705;
  
  public static int reszl = 2131363761;
  
  public static int reszm = 2131363820;
  
  public static int reszn = 2131363873;
  
  public static int reszo = 2131363926;
  
  public static int reszp = 2131363991;
  
  public static int reszq = 2131364048;
  
  public static int reszr = 2131364112;
  
  /**
   * reszs is declared last but does not hold the largest value, since reswt does. The order of
   * declaration here is therefore not the order of value across groups, only within each group.
   */
  public static int reszs = 2131364167;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int MESSAGE_VIEW_ID = R.id.MESSAGE_VIEW_ID;
    /**
     * SecondPaymentMethodView and secondPaymentMethodView, further down, differ only in the case
     * of their first letter. Java keeps them as two fields, and because they copy two different
     * R.id names, aapt gives them two different ids. Every field from here on is final, so each is
     * set once during class initialisation, and any later assignment fails to compile.
     */
    public static final int SecondPaymentMethodView = R.id.SecondPaymentMethodView;
    /**
     * Each initialiser names a field of R, so if an id is removed from every layout, its R.id
     * field disappears and the line that copies it here stops compiling.
     */
    public static final int aSubTitle = R.id.aSubTitle;
    public static final int aTitle = R.id.aTitle;
    public static final int accessPassesButton = R.id.accessPassesButton;
    public static final int accountEmailInput = R.id.accountEmailInput;
    public static final int accountEmailLayout = R.id.accountEmailLayout;
    public static final int accountFooterText = R.id.accountFooterText;
    public static final int accountOptionsContainer = R.id.accountOptionsContainer;
    public static final int accountPasswordInput = R.id.accountPasswordInput;
    public static final int accountPasswordLayout = R.id.accountPasswordLayout;
    public static final int accountRememberSwitch = R.id.accountRememberSwitch;
    public static final int accountSubmitButton = R.id.accountSubmitButton;
    public static final int accountSubtitleText = R.id.accountSubtitleText;
    public static final int accountTitleText = R.id.accountTitleText;
    public static final int actionAccountSignUpFlow = R.id.actionAccountSignUpFlow;
    /**
     * actionButton, action_button and actionRowActionButton each copy a separately named R.id
     * field, so they hold different ids. A view given one of them in a layout is not matched by
     * the others.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int actionContainer = R.id.actionContainer;
    public static final int actionLabel = R.id.actionLabel;
    public static final int actionNavigateHome = R.id.actionNavigateHome;
    public static final int actionRowActionButton = R.id.actionRowActionButton;
    public static final int actionRowDetailText = R.id.actionRowDetailText;
    public static final int actionRowIcon = R.id.actionRowIcon;
    public static final int actionRowSubtitleText = R.id.actionRowSubtitleText;
    public static final int actionRowTitleText = R.id.actionRowTitleText;
    public static final int actionSave = R.id.actionSave;
    public static final int actionSettings = R.id.actionSettings;
    public static final int actionShare = R.id.actionShare;
    public static final int actionShowProductList = R.id.actionShowProductList;
    public static final int actionSignup = R.id.actionSignup;
    public static final int actionText = R.id.actionText;
    public static final int actionVerifiedAddressDetails = R.id.actionVerifiedAddressDetails;
    public static final int action_button = R.id.action_button;
    public static final int action_detail = R.id.action_detail;
    public static final int action_footer = R.id.action_footer;
    public static final int action_label = R.id.action_label;
    public static final int action_subtitle = R.id.action_subtitle;
    public static final int action_text = R.id.action_text;
    public static final int action_title = R.id.action_title;
    public static final int action_value = R.id.action_value;
    public static final int action_verify_address = R.id.action_verify_address;
    public static final int actionsLayout = R.id.actionsLayout;
    public static final int addressDetailsFragment = R.id.addressDetailsFragment;
    public static final int amountInput = R.id.amountInput;
    public static final int amountText = R.id.amountText;
    public static final int animation_view = R.id.animation_view;
    public static final int appBar = R.id.appBar;
    public static final int app_bar = R.id.app_bar;
    public static final int approveButton = R.id.approveButton;
    public static final int autoPayIntroCard = R.id.autoPayIntroCard;
    public static final int autoTopUpOption = R.id.autoTopUpOption;
    public static final int backButton = R.id.backButton;
    public static final int back_button = R.id.back_button;
    public static final int balanceActionButton = R.id.balanceActionButton;
    public static final int balanceCard = R.id.balanceCard;
    public static final int balanceComposeView = R.id.balanceComposeView;
    public static final int balanceContentLayout = R.id.balanceContentLayout;
    public static final int balanceDateText = R.id.balanceDateText;
    public static final int balanceDetailText = R.id.balanceDetailText;
    public static final int balanceErrorView = R.id.balanceErrorView;
    public static final int balanceFooter = R.id.balanceFooter;
    public static final int balanceHeader = R.id.balanceHeader;
    /**
     * balanceHelpFab and balanceHelpButton copy different R.id names, so they hold two distinct
     * ids. balanceHelpButton also sits after this field, although the name order used elsewhere
     * here would put it before.
     */
    public static final int balanceHelpFab = R.id.balanceHelpFab;
    /** The balance screen's help button (the Top-up button of its balance summary is balanceActionButton). */
    public static final int balanceHelpButton = R.id.balanceHelpButton;
    public static final int balanceNoteText = R.id.balanceNoteText;
    public static final int balanceRefreshLayout = R.id.balanceRefreshLayout;
    public static final int balanceScrollView = R.id.balanceScrollView;
    public static final int balanceSubtitleText = R.id.balanceSubtitleText;
    public static final int balanceTitleText = R.id.balanceTitleText;
    public static final int balanceView = R.id.balanceView;
    public static final int balanceViewFlipper = R.id.balanceViewFlipper;
    /**
     * secondOptionRadio, further down, copies this same R.id field, so the two constants are
     * always equal and any view matched by one is matched by the other.
     */
    public static final int bankPaymentOption = R.id.bankPaymentOption;
    public static final int banner = R.id.banner;
    public static final int bannerFrame = R.id.bannerFrame;
    public static final int bannerView = R.id.bannerView;
    public static final int banner_action_button = R.id.banner_action_button;
    public static final int banner_bottom_compose_view = R.id.banner_bottom_compose_view;
    public static final int banner_error_view = R.id.banner_error_view;
    public static final int banner_header_section = R.id.banner_header_section;
    public static final int banner_middle_compose_view = R.id.banner_middle_compose_view;
    public static final int banner_recycler_view = R.id.banner_recycler_view;
    public static final int banner_spacer = R.id.banner_spacer;
    public static final int banner_title_text = R.id.banner_title_text;
    public static final int banner_top_compose_view = R.id.banner_top_compose_view;
    public static final int banner_view = R.id.banner_view;
    public static final int banner_view_flipper = R.id.banner_view_flipper;
    public static final int barcode = R.id.barcode;
    public static final int barcodeText = R.id.barcodeText;
    public static final int belteRixNumber = R.id.belteRixNumber;
    public static final int belteRixNumberInfo = R.id.belteRixNumberInfo;
    public static final int billImageView = R.id.billImageView;
    public static final int body_section = R.id.body_section;
    public static final int body_text = R.id.body_text;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int bottom_card = R.id.bottom_card;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int bottom_panel = R.id.bottom_panel;
    public static final int btnDismiss = R.id.btnDismiss;
    public static final int btnFirst = R.id.btnFirst;
    public static final int btnSecond = R.id.btnSecond;
    public static final int btnThird = R.id.btnThird;
    public static final int button = R.id.button;
    public static final int buttonBarAction = R.id.buttonBarAction;
    public static final int buttonRow = R.id.buttonRow;
    public static final int buttonTextAction = R.id.buttonTextAction;
    public static final int buttonTextFirst = R.id.buttonTextFirst;
    public static final int buttonTextPrimary = R.id.buttonTextPrimary;
    public static final int buttonTextSecond = R.id.buttonTextSecond;
    public static final int buttonTextSecondary = R.id.buttonTextSecondary;
    public static final int button_container = R.id.button_container;
    public static final int button_four = R.id.button_four;
    public static final int button_group = R.id.button_group;
    public static final int button_one = R.id.button_one;
    public static final int button_text_action = R.id.button_text_action;
    public static final int button_text_subtitle = R.id.button_text_subtitle;
    public static final int button_text_title = R.id.button_text_title;
    public static final int button_three = R.id.button_three;
    public static final int button_two = R.id.button_two;
    public static final int cancel_button = R.id.cancel_button;
    public static final int caption = R.id.caption;
    public static final int card = R.id.card;
    public static final int cardActionButton = R.id.cardActionButton;
    public static final int cardAmountText = R.id.cardAmountText;
    public static final int cardArrow = R.id.cardArrow;
    public static final int cardBottomDivider = R.id.cardBottomDivider;
    public static final int cardContentLayout = R.id.cardContentLayout;
    public static final int cardDetailText = R.id.cardDetailText;
    public static final int cardDetails = R.id.cardDetails;
    public static final int cardDividerBottom = R.id.cardDividerBottom;
    public static final int cardDividerTop = R.id.cardDividerTop;
    public static final int cardFooterText = R.id.cardFooterText;
    public static final int cardIconImage = R.id.cardIconImage;
    public static final int cardItemActionButton = R.id.cardItemActionButton;
    public static final int cardItemFirstLabel = R.id.cardItemFirstLabel;
    public static final int cardItemIcon = R.id.cardItemIcon;
    public static final int cardItemSecondLabel = R.id.cardItemSecondLabel;
    public static final int cardLayout = R.id.cardLayout;
    /**
     * firstOptionRadio copies this same R.id field, so the two constants always hold one value.
     */
    public static final int cardPaymentOption = R.id.cardPaymentOption;
    public static final int cardRadio = R.id.cardRadio;
    public static final int cardSection = R.id.cardSection;
    public static final int cardSubtitleText = R.id.cardSubtitleText;
    public static final int cardSummary = R.id.cardSummary;
    public static final int cardText = R.id.cardText;
    public static final int cardTitleText = R.id.cardTitleText;
    public static final int cardValue = R.id.cardValue;
    public static final int cardView = R.id.cardView;
    public static final int card_action_button = R.id.card_action_button;
    public static final int card_amount = R.id.card_amount;
    public static final int card_body_layout = R.id.card_body_layout;
    public static final int card_caption_text = R.id.card_caption_text;
    public static final int card_date = R.id.card_date;
    public static final int card_details_card_view = R.id.card_details_card_view;
    public static final int card_details_icon_image = R.id.card_details_icon_image;
    public static final int card_details_layout = R.id.card_details_layout;
    public static final int card_details_section = R.id.card_details_section;
    public static final int card_details_subtitle_text = R.id.card_details_subtitle_text;
    public static final int card_details_title_text = R.id.card_details_title_text;
    public static final int card_details_value_text = R.id.card_details_value_text;
    public static final int card_first_section = R.id.card_first_section;
    public static final int card_footer = R.id.card_footer;
    public static final int card_footer_layout = R.id.card_footer_layout;
    public static final int card_footer_text = R.id.card_footer_text;
    public static final int card_group = R.id.card_group;
    public static final int card_header_layout = R.id.card_header_layout;
    public static final int card_icon = R.id.card_icon;
    public static final int card_icon_view = R.id.card_icon_view;
    public static final int card_image = R.id.card_image;
    public static final int card_second_section = R.id.card_second_section;
    public static final int card_subtitle = R.id.card_subtitle;
    public static final int card_subtitle_text = R.id.card_subtitle_text;
    public static final int card_third_section = R.id.card_third_section;
    public static final int card_title = R.id.card_title;
    public static final int card_title_text = R.id.card_title_text;
    public static final int checkBox = R.id.checkBox;
    public static final int checkFirst = R.id.checkFirst;
    public static final int checkSecond = R.id.checkSecond;
    public static final int check_box = R.id.check_box;
    public static final int check_box_row_check_box = R.id.check_box_row_check_box;
    public static final int check_box_row_subtitle_text = R.id.check_box_row_subtitle_text;
    public static final int check_box_row_title_text = R.id.check_box_row_title_text;
    public static final int checkableItemActionButton = R.id.checkableItemActionButton;
    public static final int checkableItemCheckBox = R.id.checkableItemCheckBox;
    public static final int checkableItemIcon = R.id.checkableItemIcon;
    public static final int checkableItemLabelText = R.id.checkableItemLabelText;
    public static final int checkableItemTitle = R.id.checkableItemTitle;
    public static final int checkable_check_box = R.id.checkable_check_box;
    public static final int checkable_icon = R.id.checkable_icon;
    public static final int checkable_label = R.id.checkable_label;
    public static final int chipGroup = R.id.chipGroup;
    public static final int chipOne = R.id.chipOne;
    public static final int chipScrollView = R.id.chipScrollView;
    public static final int chipThree = R.id.chipThree;
    public static final int chipTwo = R.id.chipTwo;
    public static final int chip_filter_chip_group = R.id.chip_filter_chip_group;
    public static final int chip_filter_content_layout = R.id.chip_filter_content_layout;
    public static final int chip_filter_error_view = R.id.chip_filter_error_view;
    public static final int chip_filter_loading_overlay = R.id.chip_filter_loading_overlay;
    public static final int chip_filter_progress_bar = R.id.chip_filter_progress_bar;
    public static final int chip_filter_recycler_view = R.id.chip_filter_recycler_view;
    public static final int chip_filter_scroll = R.id.chip_filter_scroll;
    public static final int clearButton = R.id.clearButton;
    public static final int composeView = R.id.composeView;
    public static final int compose_host = R.id.compose_host;
    public static final int compose_view = R.id.compose_view;
    public static final int confirmButton = R.id.confirmButton;
    public static final int confirmInput = R.id.confirmInput;
    public static final int confirm_button = R.id.confirm_button;
    public static final int confirm_input = R.id.confirm_input;
    public static final int confirm_layout = R.id.confirm_layout;
    public static final int container = R.id.container;
    public static final int containerDetail = R.id.containerDetail;
    public static final int containerEditName = R.id.containerEditName;
    public static final int containerLayout = R.id.containerLayout;
    public static final int container_frame = R.id.container_frame;
    public static final int container_one = R.id.container_one;
    public static final int container_three = R.id.container_three;
    public static final int container_two = R.id.container_two;
    public static final int contentContainer = R.id.contentContainer;
    public static final int contentCoordinator = R.id.contentCoordinator;
    public static final int contentFrame = R.id.contentFrame;
    public static final int contentLayout = R.id.contentLayout;
    public static final int contentTextView = R.id.contentTextView;
    public static final int content_container = R.id.content_container;
    public static final int content_frame = R.id.content_frame;
    public static final int content_layout = R.id.content_layout;
    public static final int content_panel = R.id.content_panel;
    public static final int content_section = R.id.content_section;
    public static final int continueButton = R.id.continueButton;
    public static final int coordinator = R.id.coordinator;
    public static final int coordinator_app_bar = R.id.coordinator_app_bar;
    public static final int coordinator_collapsing_toolbar = R.id.coordinator_collapsing_toolbar;
    public static final int coordinator_fab = R.id.coordinator_fab;
    public static final int coordinator_header = R.id.coordinator_header;
    public static final int coordinator_help_fab = R.id.coordinator_help_fab;
    public static final int coordinator_scroll_view = R.id.coordinator_scroll_view;
    public static final int coordinator_toolbar = R.id.coordinator_toolbar;
    public static final int country_dropdown = R.id.country_dropdown;
    public static final int createPasswordSubmitButton = R.id.createPasswordSubmitButton;
    public static final int createPasswordView = R.id.createPasswordView;
    public static final int create_confirm_input = R.id.create_confirm_input;
    public static final int create_confirm_layout = R.id.create_confirm_layout;
    public static final int create_password_input = R.id.create_password_input;
    public static final int create_password_layout = R.id.create_password_layout;
    public static final int creditCardFormContainer = R.id.creditCardFormContainer;
    public static final int dashboardPrimaryButton = R.id.dashboardPrimaryButton;
    public static final int dashboardSecondaryButton = R.id.dashboardSecondaryButton;
    public static final int dateText = R.id.dateText;
    public static final int defaultPlateToggle = R.id.defaultPlateToggle;
    public static final int description = R.id.description;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detail = R.id.detail;
    public static final int detailActionButton = R.id.detailActionButton;
    public static final int detailBodyText = R.id.detailBodyText;
    public static final int detailButtonRow = R.id.detailButtonRow;
    public static final int detailContentLayout = R.id.detailContentLayout;
    public static final int detailFooterText = R.id.detailFooterText;
    public static final int detailSubtitleText = R.id.detailSubtitleText;
    public static final int detailText = R.id.detailText;
    public static final int detailTitleText = R.id.detailTitleText;
    public static final int detailValueText = R.id.detailValueText;
    public static final int detail_text = R.id.detail_text;
    public static final int detail_view = R.id.detail_view;
    public static final int detailsCardText = R.id.detailsCardText;
    public static final int detailsContainer = R.id.detailsContainer;
    public static final int detailsContent = R.id.detailsContent;
    public static final int detailsDivider = R.id.detailsDivider;
    public static final int detailsFirstLabel = R.id.detailsFirstLabel;
    public static final int detailsLayout = R.id.detailsLayout;
    public static final int detailsSecondLabel = R.id.detailsSecondLabel;
    public static final int detailsThirdLabel = R.id.detailsThirdLabel;
    public static final int details_card = R.id.details_card;
    public static final int details_layout = R.id.details_layout;
    public static final int details_text = R.id.details_text;
    public static final int divider = R.id.divider;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int dropdown = R.id.dropdown;
    public static final int dualPrimaryButton = R.id.dualPrimaryButton;
    public static final int dualPrimaryText = R.id.dualPrimaryText;
    public static final int dualSecondaryButton = R.id.dualSecondaryButton;
    public static final int dualSecondaryText = R.id.dualSecondaryText;
    public static final int dualSubtitleText = R.id.dualSubtitleText;
    public static final int dualTitleText = R.id.dualTitleText;
    public static final int dual_subtitle_text = R.id.dual_subtitle_text;
    public static final int dual_title_text = R.id.dual_title_text;
    public static final int editRegoNumber = R.id.editRegoNumber;
    public static final int edit_text_four = R.id.edit_text_four;
    public static final int edit_text_one = R.id.edit_text_one;
    public static final int edit_text_three = R.id.edit_text_three;
    public static final int edit_text_two = R.id.edit_text_two;
    public static final int eighthRow = R.id.eighthRow;
    public static final int eighthText = R.id.eighthText;
    public static final int ellipsisText = R.id.ellipsisText;
    /**
     * Copies R.id.second_input_layout rather than an id of its own, so it always equals
     * second_input_layout below. mobileFieldErrorId and pinFieldErrorId do the same with the first
     * and third input layouts, in the order mobile, email, pin.
     */
    public static final int emailFieldErrorId = R.id.second_input_layout;
    public static final int emailInput = R.id.emailInput;
    public static final int emailLayout = R.id.emailLayout;
    public static final int email_input = R.id.email_input;
    public static final int email_layout = R.id.email_layout;
    public static final int email_switch = R.id.email_switch;
    public static final int emptyState = R.id.emptyState;
    public static final int emptyText = R.id.emptyText;
    public static final int empty_text = R.id.empty_text;
    public static final int endView = R.id.endView;
    public static final int end_icon = R.id.end_icon;
    public static final int errorRetry = R.id.errorRetry;
    public static final int errorText = R.id.errorText;
    public static final int errorTitle = R.id.errorTitle;
    public static final int errorView = R.id.errorView;
    public static final int error_banner = R.id.error_banner;
    public static final int error_view = R.id.error_view;
    public static final int expanded_briefing = R.id.expanded_briefing;
    public static final int expanded_close_details = R.id.expanded_close_details;
    public static final int expanded_collapse_details = R.id.expanded_collapse_details;
    public static final int expanded_content = R.id.expanded_content;
    public static final int expanded_footer = R.id.expanded_footer;
    public static final int expanded_log_details = R.id.expanded_log_details;
    public static final int expanded_view_details = R.id.expanded_view_details;
    public static final int extendedFab = R.id.extendedFab;
    public static final int extended_action_button = R.id.extended_action_button;
    public static final int fab_extended = R.id.fab_extended;
    public static final int fastAuthSetup = R.id.fastAuthSetup;
    public static final int fifthRow = R.id.fifthRow;
    public static final int fifthText = R.id.fifthText;
    public static final int filterBar = R.id.filterBar;
    public static final int filters_label = R.id.filters_label;
    public static final int filters_value = R.id.filters_value;
    public static final int firstInput = R.id.firstInput;
    public static final int firstInputLayout = R.id.firstInputLayout;
    public static final int firstNameLayout = R.id.firstNameLayout;
    public static final int firstOptionDetails = R.id.firstOptionDetails;
    public static final int firstOptionIcon = R.id.firstOptionIcon;
    public static final int firstOptionRadio = R.id.cardPaymentOption; // the binding's first option is the card (AddOrReplacePaymentMethodActivity)
    public static final int firstOptionRow = R.id.firstOptionRow;
    public static final int firstPanel = R.id.firstPanel;
    public static final int firstProductItem = R.id.firstProductItem;
    public static final int firstRadio = R.id.firstRadio;
    public static final int firstRow = R.id.firstRow;
    public static final int firstSection = R.id.firstSection;
    public static final int firstText = R.id.firstText;
    public static final int first_button = R.id.first_button;
    public static final int first_city_item = R.id.first_city_item;
    public static final int first_include = R.id.first_include;
    public static final int first_input = R.id.first_input;
    /**
     * mobileFieldErrorId holds this same value. If the id is renamed in the layouts, both lines
     * stop compiling together.
     */
    public static final int first_input_layout = R.id.first_input_layout;
    public static final int first_option = R.id.first_option;
    public static final int first_panel = R.id.first_panel;
    public static final int first_progress = R.id.first_progress;
    public static final int first_row = R.id.first_row;
    public static final int first_section = R.id.first_section;
    public static final int first_text = R.id.first_text;
    public static final int flipper = R.id.flipper;
    public static final int flipperEdit = R.id.flipperEdit;
    public static final int flipperErrorToolbar = R.id.flipperErrorToolbar;
    public static final int flipperFirstButton = R.id.flipperFirstButton;
    public static final int flipperMessage = R.id.flipperMessage;
    public static final int flipperSecondButton = R.id.flipperSecondButton;
    public static final int flipperToolbarListContent = R.id.flipperToolbarListContent;
    public static final int flipper_error_view = R.id.flipper_error_view;
    public static final int flipper_screen_empty_text = R.id.flipper_screen_empty_text;
    public static final int flipper_screen_flipper = R.id.flipper_screen_flipper;
    public static final int flipper_screen_footer = R.id.flipper_screen_footer;
    public static final int flipper_screen_icon_image = R.id.flipper_screen_icon_image;
    public static final int flipper_screen_list_header = R.id.flipper_screen_list_header;
    public static final int flipper_screen_recycler_view = R.id.flipper_screen_recycler_view;
    public static final int flipper_toolbar = R.id.flipper_toolbar;
    public static final int footer = R.id.footer;
    public static final int footerAmount = R.id.footerAmount;
    public static final int footerDivider = R.id.footerDivider;
    public static final int footerInclude = R.id.footerInclude;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerPrimaryText = R.id.footerPrimaryText;
    public static final int footerRow = R.id.footerRow;
    public static final int footerSecondaryText = R.id.footerSecondaryText;
    public static final int footerSection = R.id.footerSection;
    public static final int footerStatus = R.id.footerStatus;
    public static final int footerTitle = R.id.footerTitle;
    public static final int footer_frame = R.id.footer_frame;
    public static final int footer_include = R.id.footer_include;
    public static final int footer_layout = R.id.footer_layout;
    public static final int footer_panel = R.id.footer_panel;
    public static final int footer_section = R.id.footer_section;
    public static final int footer_text = R.id.footer_text;
    public static final int formAmountInput = R.id.formAmountInput;
    public static final int formBottomDivider = R.id.formBottomDivider;
    public static final int formButtonRow = R.id.formButtonRow;
    public static final int formCaptionView = R.id.formCaptionView;
    public static final int formCardView = R.id.formCardView;
    public static final int formChipGroup = R.id.formChipGroup;
    public static final int formContainer = R.id.formContainer;
    public static final int formContentFrame = R.id.formContentFrame;
    public static final int formContentLayout = R.id.formContentLayout;
    public static final int formEighthEditText = R.id.formEighthEditText;
    public static final int formEleventhInputLayout = R.id.formEleventhInputLayout;
    public static final int formEndGuideline = R.id.formEndGuideline;
    public static final int formFifthEditText = R.id.formFifthEditText;
    public static final int formFifthInputLayout = R.id.formFifthInputLayout;
    public static final int formFifthLabel = R.id.formFifthLabel;
    public static final int formFirstCard = R.id.formFirstCard;
    public static final int formFirstEditText = R.id.formFirstEditText;
    public static final int formFirstInput = R.id.formFirstInput;
    public static final int formFirstInputLayout = R.id.formFirstInputLayout;
    public static final int formFirstLabel = R.id.formFirstLabel;
    public static final int formFirstLayout = R.id.formFirstLayout;
    public static final int formFooterDivider = R.id.formFooterDivider;
    public static final int formFooterLayout = R.id.formFooterLayout;
    public static final int formFooterSpacer = R.id.formFooterSpacer;
    public static final int formFourthEditText = R.id.formFourthEditText;
    public static final int formFourthInputLayout = R.id.formFourthInputLayout;
    public static final int formFourthLabel = R.id.formFourthLabel;
    public static final int formFourthLayout = R.id.formFourthLayout;
    public static final int formHeader = R.id.formHeader;
    public static final int formHint = R.id.formHint;
    public static final int formHintView = R.id.formHintView;
    public static final int formIconPrimary = R.id.formIconPrimary;
    public static final int formIconSecondary = R.id.formIconSecondary;
    public static final int formIconView = R.id.formIconView;
    public static final int formInput = R.id.formInput;
    public static final int formInputLayout = R.id.formInputLayout;
    public static final int formLabel = R.id.formLabel;
    public static final int formLabelPrimary = R.id.formLabelPrimary;
    public static final int formLabelSecondary = R.id.formLabelSecondary;
    public static final int formLabelView = R.id.formLabelView;
    public static final int formLoadingOverlay = R.id.formLoadingOverlay;
    public static final int formNinthEditText = R.id.formNinthEditText;
    public static final int formPrimaryButton = R.id.formPrimaryButton;
    public static final int formPrimaryChip = R.id.formPrimaryChip;
    public static final int formSecondCard = R.id.formSecondCard;
    public static final int formSecondEditText = R.id.formSecondEditText;
    public static final int formSecondInput = R.id.formSecondInput;
    public static final int formSecondInputLayout = R.id.formSecondInputLayout;
    public static final int formSecondLabel = R.id.formSecondLabel;
    public static final int formSecondLayout = R.id.formSecondLayout;
    public static final int formSecondaryButton = R.id.formSecondaryButton;
    public static final int formSecondaryChip = R.id.formSecondaryChip;
    public static final int formSeventhEditText = R.id.formSeventhEditText;
    public static final int formSixthEditText = R.id.formSixthEditText;
    public static final int formSixthInputLayout = R.id.formSixthInputLayout;
    public static final int formSpacerEnd = R.id.formSpacerEnd;
    public static final int formSpacerStart = R.id.formSpacerStart;
    public static final int formStartGuideline = R.id.formStartGuideline;
    public static final int formStatusView = R.id.formStatusView;
    public static final int formSubmitButton = R.id.formSubmitButton;
    public static final int formSubtitle = R.id.formSubtitle;
    public static final int formSubtitleText = R.id.formSubtitleText;
    public static final int formSubtitleView = R.id.formSubtitleView;
    public static final int formSwitchToggle = R.id.formSwitchToggle;
    public static final int formTenthInputLayout = R.id.formTenthInputLayout;
    public static final int formTertiaryButton = R.id.formTertiaryButton;
    public static final int formThirdCard = R.id.formThirdCard;
    public static final int formThirdEditText = R.id.formThirdEditText;
    public static final int formThirdInput = R.id.formThirdInput;
    public static final int formThirdInputLayout = R.id.formThirdInputLayout;
    public static final int formThirdLabel = R.id.formThirdLabel;
    public static final int formThirdLayout = R.id.formThirdLayout;
    public static final int formTitle = R.id.formTitle;
    public static final int formTitleText = R.id.formTitleText;
    public static final int formTitleView = R.id.formTitleView;
    public static final int formToolbar = R.id.formToolbar;
    public static final int formTopDivider = R.id.formTopDivider;
    public static final int formTwelfthInputLayout = R.id.formTwelfthInputLayout;
    public static final int formValue = R.id.formValue;
    public static final int formValueEight = R.id.formValueEight;
    public static final int formValueFive = R.id.formValueFive;
    public static final int formValueFour = R.id.formValueFour;
    public static final int formValueNine = R.id.formValueNine;
    public static final int formValueOne = R.id.formValueOne;
    public static final int formValueSeven = R.id.formValueSeven;
    public static final int formValueSix = R.id.formValueSix;
    public static final int formValueThree = R.id.formValueThree;
    public static final int formValueTwo = R.id.formValueTwo;
    public static final int form_address_input = R.id.form_address_input;
    public static final int form_address_layout = R.id.form_address_layout;
    public static final int form_body_text = R.id.form_body_text;
    public static final int form_bottom_frame = R.id.form_bottom_frame;
    public static final int form_city_input = R.id.form_city_input;
    public static final int form_city_layout = R.id.form_city_layout;
    public static final int form_container = R.id.form_container;
    public static final int form_dropdown = R.id.form_dropdown;
    public static final int form_dropdown_layout = R.id.form_dropdown_layout;
    public static final int form_email_input = R.id.form_email_input;
    public static final int form_email_layout = R.id.form_email_layout;
    public static final int form_error_text = R.id.form_error_text;
    public static final int form_extra_row = R.id.form_extra_row;
    public static final int form_first_row = R.id.form_first_row;
    public static final int form_footer_layout = R.id.form_footer_layout;
    public static final int form_footer_text = R.id.form_footer_text;
    public static final int form_hint_text = R.id.form_hint_text;
    public static final int form_label = R.id.form_label;
    public static final int form_loading_overlay = R.id.form_loading_overlay;
    public static final int form_name_input = R.id.form_name_input;
    public static final int form_name_layout = R.id.form_name_layout;
    public static final int form_notes_input = R.id.form_notes_input;
    public static final int form_password_layout = R.id.form_password_layout;
    public static final int form_phone_input = R.id.form_phone_input;
    public static final int form_phone_layout = R.id.form_phone_layout;
    public static final int form_postcode_input = R.id.form_postcode_input;
    public static final int form_postcode_layout = R.id.form_postcode_layout;
    public static final int form_primary_button = R.id.form_primary_button;
    public static final int form_second_row = R.id.form_second_row;
    public static final int form_secondary_button = R.id.form_secondary_button;
    public static final int form_section_layout = R.id.form_section_layout;
    public static final int form_state_input = R.id.form_state_input;
    public static final int form_state_layout = R.id.form_state_layout;
    public static final int form_submit_button = R.id.form_submit_button;
    public static final int form_title_text = R.id.form_title_text;
    public static final int form_toggle_row = R.id.form_toggle_row;
    public static final int form_toggle_switch = R.id.form_toggle_switch;
    public static final int form_top_frame = R.id.form_top_frame;
    public static final int fourTextFirst = R.id.fourTextFirst;
    public static final int fourTextFourth = R.id.fourTextFourth;
    public static final int fourTextSecond = R.id.fourTextSecond;
    public static final int fourTextThird = R.id.fourTextThird;
    public static final int fourthContainer = R.id.fourthContainer;
    public static final int fourthText = R.id.fourthText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int fragment_container = R.id.fragment_container;
    public static final int frame = R.id.frame;
    public static final int frameContainer = R.id.frameContainer;
    public static final int frame_container = R.id.frame_container;
    public static final int frame_layout = R.id.frame_layout;
    public static final int frame_one = R.id.frame_one;
    public static final int frame_two = R.id.frame_two;
    public static final int full_overlay = R.id.full_overlay;
    public static final int full_screen_error = R.id.full_screen_error;
    public static final int full_screen_error_view = R.id.full_screen_error_view;
    public static final int grid_icon = R.id.grid_icon;
    public static final int gtm_button = R.id.gtm_button;
    public static final int guidelines_end = R.id.guidelines_end;
    public static final int guidelines_first_text = R.id.guidelines_first_text;
    public static final int guidelines_second_text = R.id.guidelines_second_text;
    public static final int guidelines_start = R.id.guidelines_start;
    public static final int guidelines_third_text = R.id.guidelines_third_text;
    public static final int header = R.id.header;
    public static final int headerFirstLabel = R.id.headerFirstLabel;
    public static final int headerFrame = R.id.headerFrame;
    public static final int headerImage = R.id.headerImage;
    public static final int headerImageView = R.id.headerImageView;
    public static final int headerInclude = R.id.headerInclude;
    public static final int headerRowLayout = R.id.headerRowLayout;
    public static final int headerSecondLabel = R.id.headerSecondLabel;
    public static final int headerSection = R.id.headerSection;
    public static final int headerThirdLabel = R.id.headerThirdLabel;
    public static final int header_barrier = R.id.header_barrier;
    public static final int header_card = R.id.header_card;
    public static final int header_detail = R.id.header_detail;
    public static final int header_footer = R.id.header_footer;
    public static final int header_frame = R.id.header_frame;
    public static final int header_include = R.id.header_include;
    public static final int header_label = R.id.header_label;
    public static final int header_section = R.id.header_section;
    public static final int header_status = R.id.header_status;
    public static final int header_subtitle = R.id.header_subtitle;
    public static final int header_text = R.id.header_text;
    public static final int header_title = R.id.header_title;
    public static final int header_value = R.id.header_value;
    public static final int headingText = R.id.headingText;
    public static final int healthCheckCard = R.id.healthCheckCard;
    public static final int helpButton = R.id.helpButton;
    public static final int helpFab = R.id.helpFab;
    public static final int helpIcon = R.id.helpIcon;
    public static final int help_fab = R.id.help_fab;
    public static final int helperText = R.id.helperText;
    public static final int helper_text = R.id.helper_text;
    public static final int helper_text_one = R.id.helper_text_one;
    public static final int helper_text_two = R.id.helper_text_two;
    public static final int hintText = R.id.hintText;
    public static final int icon = R.id.icon;
    public static final int iconFrame = R.id.iconFrame;
    public static final int iconImage = R.id.iconImage;
    public static final int iconRowIcon = R.id.iconRowIcon;
    public static final int iconRowSubtitle = R.id.iconRowSubtitle;
    public static final int iconRowTitle = R.id.iconRowTitle;
    public static final int iconRowValue = R.id.iconRowValue;
    public static final int icon_image = R.id.icon_image;
    public static final int icon_label_icon = R.id.icon_label_icon;
    public static final int icon_label_label = R.id.icon_label_label;
    public static final int icon_subtitle_text = R.id.icon_subtitle_text;
    public static final int icon_title_text = R.id.icon_title_text;
    public static final int icon_view = R.id.icon_view;
    public static final int idFirstImage = R.id.idFirstImage;
    public static final int idSecondImage = R.id.idSecondImage;
    public static final int idSubtitle = R.id.idSubtitle;
    public static final int idTitle = R.id.idTitle;
    public static final int idToolbar = R.id.idToolbar;
    public static final int image = R.id.image;
    public static final int imageLeft = R.id.imageLeft;
    public static final int imageRight = R.id.imageRight;
    public static final int image_first_text = R.id.image_first_text;
    public static final int image_row_icon = R.id.image_row_icon;
    public static final int image_row_label_text = R.id.image_row_label_text;
    public static final int image_second_text = R.id.image_second_text;
    public static final int image_text_button = R.id.image_text_button;
    public static final int image_text_icon = R.id.image_text_icon;
    public static final int image_text_image = R.id.image_text_image;
    public static final int image_text_label = R.id.image_text_label;
    public static final int image_text_subtitle = R.id.image_text_subtitle;
    public static final int image_text_title = R.id.image_text_title;
    public static final int includeButton = R.id.includeButton;
    public static final int included_bar = R.id.included_bar;
    public static final int included_footer = R.id.included_footer;
    public static final int included_form = R.id.included_form;
    public static final int included_header = R.id.included_header;
    public static final int included_layout = R.id.included_layout;
    public static final int included_panel = R.id.included_panel;
    public static final int included_section = R.id.included_section;
    public static final int indicator = R.id.indicator;
    public static final int info_badge = R.id.info_badge;
    public static final int info_card = R.id.info_card;
    public static final int info_eighth_value = R.id.info_eighth_value;
    public static final int info_fifth_value = R.id.info_fifth_value;
    public static final int info_first_row_container = R.id.info_first_row_container;
    public static final int info_first_value = R.id.info_first_value;
    public static final int info_fourth_value = R.id.info_fourth_value;
    public static final int info_ninth_value = R.id.info_ninth_value;
    public static final int info_second_row_container = R.id.info_second_row_container;
    public static final int info_second_value = R.id.info_second_value;
    public static final int info_seventh_value = R.id.info_seventh_value;
    public static final int info_sixth_value = R.id.info_sixth_value;
    public static final int info_third_value = R.id.info_third_value;
    public static final int inlineIcon = R.id.inlineIcon;
    public static final int inlinePrimaryText = R.id.inlinePrimaryText;
    public static final int inlineSecondaryText = R.id.inlineSecondaryText;
    public static final int inline_button = R.id.inline_button;
    public static final int inline_label = R.id.inline_label;
    public static final int input = R.id.input;
    public static final int inputField = R.id.inputField;
    public static final int inputLayout = R.id.inputLayout;
    public static final int input_field = R.id.input_field;
    public static final int input_layout = R.id.input_layout;
    public static final int input_layout_five = R.id.input_layout_five;
    public static final int input_layout_four = R.id.input_layout_four;
    public static final int input_layout_one = R.id.input_layout_one;
    public static final int input_layout_six = R.id.input_layout_six;
    public static final int input_layout_three = R.id.input_layout_three;
    public static final int input_layout_two = R.id.input_layout_two;
    public static final int itemDetailHeader = R.id.itemDetailHeader;
    public static final int itemDetailIcon = R.id.itemDetailIcon;
    public static final int itemDetailLabelEight = R.id.itemDetailLabelEight;
    public static final int itemDetailLabelEleven = R.id.itemDetailLabelEleven;
    public static final int itemDetailLabelFive = R.id.itemDetailLabelFive;
    public static final int itemDetailLabelFour = R.id.itemDetailLabelFour;
    public static final int itemDetailLabelNine = R.id.itemDetailLabelNine;
    public static final int itemDetailLabelOne = R.id.itemDetailLabelOne;
    public static final int itemDetailLabelSeven = R.id.itemDetailLabelSeven;
    public static final int itemDetailLabelSix = R.id.itemDetailLabelSix;
    public static final int itemDetailLabelTen = R.id.itemDetailLabelTen;
    public static final int itemDetailLabelThree = R.id.itemDetailLabelThree;
    public static final int itemDetailLabelTwelve = R.id.itemDetailLabelTwelve;
    public static final int itemDetailLabelTwo = R.id.itemDetailLabelTwo;
    public static final int item_container = R.id.item_container;
    public static final int item_one = R.id.item_one;
    public static final int item_text = R.id.item_text;
    public static final int item_three = R.id.item_three;
    public static final int item_two = R.id.item_two;
    public static final int label = R.id.label;
    public static final int labelEight = R.id.labelEight;
    public static final int labelFive = R.id.labelFive;
    public static final int labelFour = R.id.labelFour;
    public static final int labelIcon = R.id.labelIcon;
    public static final int labelNine = R.id.labelNine;
    public static final int labelOne = R.id.labelOne;
    public static final int labelSeven = R.id.labelSeven;
    public static final int labelSix = R.id.labelSix;
    public static final int labelText = R.id.labelText;
    public static final int labelThree = R.id.labelThree;
    public static final int labelTwo = R.id.labelTwo;
    public static final int label_four = R.id.label_four;
    public static final int label_one = R.id.label_one;
    public static final int label_three = R.id.label_three;
    public static final int label_two = R.id.label_two;
    public static final int lastNameLayout = R.id.lastNameLayout;
    public static final int lastTripCard = R.id.lastTripCard;
    public static final int layout_container = R.id.layout_container;
    public static final int layout_frame = R.id.layout_frame;
    public static final int leading_icon = R.id.leading_icon;
    public static final int leftColumn = R.id.leftColumn;
    public static final int leftSection = R.id.leftSection;
    public static final int left_layout = R.id.left_layout;
    public static final int licensePlateFirstButton = R.id.licensePlateFirstButton;
    public static final int licensePlateMessageText = R.id.licensePlateMessageText;
    public static final int licensePlateSecondButton = R.id.licensePlateSecondButton;
    public static final int licensePlateThirdButton = R.id.licensePlateThirdButton;
    public static final int licensePlateView = R.id.licensePlateView;
    public static final int license_plate_button_container = R.id.license_plate_button_container;
    public static final int license_plate_details_section = R.id.license_plate_details_section;
    public static final int license_plate_first_label = R.id.license_plate_first_label;
    public static final int license_plate_fourth_label = R.id.license_plate_fourth_label;
    public static final int license_plate_primary_button = R.id.license_plate_primary_button;
    public static final int license_plate_second_label = R.id.license_plate_second_label;
    public static final int license_plate_secondary_button = R.id.license_plate_secondary_button;
    public static final int license_plate_third_label = R.id.license_plate_third_label;
    public static final int license_plate_view = R.id.license_plate_view;
    public static final int linear_container = R.id.linear_container;
    public static final int linkButton = R.id.linkButton;
    public static final int link_button = R.id.link_button;
    public static final int link_text_one = R.id.link_text_one;
    public static final int link_text_two = R.id.link_text_two;
    public static final int list = R.id.list;
    public static final int listActionButton = R.id.listActionButton;
    public static final int listContainer = R.id.listContainer;
    public static final int listContent = R.id.listContent;
    public static final int listContentLayout = R.id.listContentLayout;
    public static final int listErrorView = R.id.listErrorView;
    public static final int listItemIcon = R.id.listItemIcon;
    public static final int listItemSubtitle = R.id.listItemSubtitle;
    public static final int listItemTitle = R.id.listItemTitle;
    public static final int listMessageText = R.id.listMessageText;
    public static final int listProgress = R.id.listProgress;
    public static final int listProgressBar = R.id.listProgressBar;
    public static final int listRecyclerView = R.id.listRecyclerView;
    public static final int listScrollView = R.id.listScrollView;
    public static final int listSection = R.id.listSection;
    public static final int listSubtitleView = R.id.listSubtitleView;
    public static final int listTitleText = R.id.listTitleText;
    public static final int listTitleView = R.id.listTitleView;
    public static final int listToolbar = R.id.listToolbar;
    public static final int list_action_button = R.id.list_action_button;
    public static final int list_assets = R.id.list_assets;
    public static final int list_button = R.id.list_button;
    public static final int list_loading_overlay = R.id.list_loading_overlay;
    public static final int list_progress_bar = R.id.list_progress_bar;
    public static final int list_title = R.id.list_title;
    public static final int list_toolbar = R.id.list_toolbar;
    public static final int list_view = R.id.list_view;
    public static final int loadingAnimation = R.id.loadingAnimation;
    public static final int loadingBar = R.id.loadingBar;
    public static final int loadingContentLayout = R.id.loadingContentLayout;
    public static final int loadingDetailText = R.id.loadingDetailText;
    /**
     * Unlike its neighbours, this copies a field of R.string, not R.id, so it names a string
     * resource rather than a view id.
     */
    public static final int loadingLabel = R.string.loadingLabel;
    public static final int loadingMessageText = R.id.loadingMessageText;
    public static final int loadingOverlay = R.id.loadingOverlay;
    public static final int loadingTitleText = R.id.loadingTitleText;
    public static final int loading_bar = R.id.loading_bar;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_overlay = R.id.loading_overlay;
    public static final int loginForm = R.id.loginForm;
    public static final int loginInput = R.id.loginInput;
    public static final int logoImage = R.id.logoImage;
    public static final int lottieActionButton = R.id.lottieActionButton;
    public static final int lottieAnimation = R.id.lottieAnimation;
    public static final int lottieAnimationView = R.id.lottieAnimationView;
    public static final int lottiePrimaryText = R.id.lottiePrimaryText;
    public static final int lottieSecondaryText = R.id.lottieSecondaryText;
    public static final int lottie_action_button = R.id.lottie_action_button;
    public static final int lottie_animation = R.id.lottie_animation;
    public static final int lottie_card = R.id.lottie_card;
    public static final int lottie_close_button = R.id.lottie_close_button;
    public static final int lottie_description_text = R.id.lottie_description_text;
    public static final int lottie_subtitle_text = R.id.lottie_subtitle_text;
    public static final int lottie_title_text = R.id.lottie_title_text;
    public static final int main_coordinator = R.id.main_coordinator;
    public static final int manualTopUpOption = R.id.manualTopUpOption;
    public static final int marketingCard = R.id.marketingCard;
    public static final int menuDeleteVehicle = R.id.menuDeleteVehicle;
    public static final int menuEditVehicle = R.id.menuEditVehicle;
    public static final int menuRemoveVehicle = R.id.menuRemoveVehicle;
    public static final int message = R.id.message;
    public static final int messageActionButton = R.id.messageActionButton;
    public static final int messageText = R.id.messageText;
    public static final int message_text = R.id.message_text;
    public static final int message_view = R.id.message_view;
    public static final int middle_layout = R.id.middle_layout;
    public static final int mobileButton = R.id.mobileButton;
    /**
     * Equals first_input_layout. Of the three field-error aliases, this one takes the first
     * layout, emailFieldErrorId the second and pinFieldErrorId the third.
     */
    public static final int mobileFieldErrorId = R.id.first_input_layout;
    public static final int mobileLayout = R.id.mobileLayout;
    public static final int mobileText = R.id.mobileText;
    public static final int motorcycleToggle = R.id.motorcycleToggle;
    public static final int name_value = R.id.name_value;
    public static final int natDebtCard = R.id.natDebtCard;
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int newCheckBox = R.id.newCheckBox;
    public static final int newCheckBoxTextView = R.id.newCheckBoxTextView;
    public static final int newEditExpiryTextView = R.id.newEditExpiryTextView;
    public static final int newEditFirstName = R.id.newEditFirstName;
    public static final int newEditText = R.id.newEditText;
    public static final int newEditTextMiddle = R.id.newEditTextMiddle;
    public static final int nextButton = R.id.nextButton;
    public static final int ninthRow = R.id.ninthRow;
    public static final int noteText = R.id.noteText;
    public static final int notes_label = R.id.notes_label;
    public static final int notes_layout = R.id.notes_layout;
    public static final int notes_value = R.id.notes_value;
    public static final int notificationSwitch = R.id.notificationSwitch;
    public static final int notification_prefs_title = R.id.notification_prefs_title;
    public static final int notification_section = R.id.notification_section;
    public static final int notification_switch = R.id.notification_switch;
    public static final int notification_title_text = R.id.notification_title_text;
    public static final int offer_button = R.id.offer_button;
    /**
     * option1 to option8 copy eight separate R.id names. Nothing here makes their values
     * consecutive, so one cannot be reached from another by adding to it.
     */
    public static final int option1 = R.id.option1;
    public static final int option2 = R.id.option2;
    public static final int option3 = R.id.option3;
    public static final int option4 = R.id.option4;
    public static final int option5 = R.id.option5;
    public static final int option6 = R.id.option6;
    public static final int option7 = R.id.option7;
    public static final int option8 = R.id.option8;
    public static final int optionGroup = R.id.optionGroup;
    public static final int optionRow = R.id.optionRow;
    public static final int option_content = R.id.option_content;
    public static final int option_divider = R.id.option_divider;
    public static final int option_group = R.id.option_group;
    public static final int option_one = R.id.option_one;
    public static final int option_radio = R.id.option_radio;
    public static final int option_subtitle = R.id.option_subtitle;
    public static final int option_three = R.id.option_three;
    public static final int option_title = R.id.option_title;
    public static final int option_two = R.id.option_two;
    public static final int optionsDivider = R.id.optionsDivider;
    public static final int optionsLayout = R.id.optionsLayout;
    public static final int options_container = R.id.options_container;
    public static final int options_layout = R.id.options_layout;
    public static final int original_button = R.id.original_button;
    public static final int overlay_scroll_back_button = R.id.overlay_scroll_back_button;
    public static final int overlay_scroll_loading_overlay = R.id.overlay_scroll_loading_overlay;
    public static final int overlay_scroll_scroll_view = R.id.overlay_scroll_scroll_view;
    public static final int pageIndicator = R.id.pageIndicator;
    public static final int page_indicator = R.id.page_indicator;
    public static final int pager = R.id.pager;
    public static final int pagerButtonBar = R.id.pagerButtonBar;
    public static final int pagerFirstButton = R.id.pagerFirstButton;
    public static final int pagerIndicator = R.id.pagerIndicator;
    public static final int pagerLicensePlate = R.id.pagerLicensePlate;
    public static final int pagerSecondButton = R.id.pagerSecondButton;
    public static final int pagerSpacer = R.id.pagerSpacer;
    public static final int pagerThirdButton = R.id.pagerThirdButton;
    public static final int pagerViewPager = R.id.pagerViewPager;
    public static final int pairFirstText = R.id.pairFirstText;
    public static final int pairSecondText = R.id.pairSecondText;
    public static final int pair_text_one = R.id.pair_text_one;
    public static final int pair_text_two = R.id.pair_text_two;
    public static final int pair_title_text = R.id.pair_title_text;
    public static final int pair_value_text = R.id.pair_value_text;
    public static final int panel = R.id.panel;
    public static final int panelActionButton = R.id.panelActionButton;
    public static final int panelButton = R.id.panelButton;
    public static final int panelButtonRow = R.id.panelButtonRow;
    public static final int panelCaption = R.id.panelCaption;
    public static final int panelContent = R.id.panelContent;
    public static final int panelImage = R.id.panelImage;
    public static final int panelOverlay = R.id.panelOverlay;
    public static final int panelPrimaryButton = R.id.panelPrimaryButton;
    public static final int panelSecondaryButton = R.id.panelSecondaryButton;
    public static final int panel_message = R.id.panel_message;
    public static final int panel_message_text = R.id.panel_message_text;
    public static final int panel_title_text = R.id.panel_title_text;
    public static final int passwordForm = R.id.passwordForm;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int passwordRequiredCardView = R.id.passwordRequiredCardView;
    public static final int password_form = R.id.password_form;
    public static final int password_input = R.id.password_input;
    public static final int password_layout = R.id.password_layout;
    public static final int password_loading_overlay = R.id.password_loading_overlay;
    public static final int password_view = R.id.password_view;
    public static final int pay_toll_button = R.id.pay_toll_button;
    public static final int paymentContainer = R.id.paymentContainer;
    public static final int paymentContent = R.id.paymentContent;
    public static final int paymentDetailOne = R.id.paymentDetailOne;
    public static final int paymentDetailThree = R.id.paymentDetailThree;
    public static final int paymentDetailTwo = R.id.paymentDetailTwo;
    public static final int paymentFooter = R.id.paymentFooter;
    public static final int paymentFooterText = R.id.paymentFooterText;
    public static final int paymentHeaderText = R.id.paymentHeaderText;
    public static final int paymentIcon = R.id.paymentIcon;
    public static final int paymentIconImage = R.id.paymentIconImage;
    public static final int paymentLoadingOverlay = R.id.paymentLoadingOverlay;
    public static final int paymentMethodView = R.id.paymentMethodView;
    public static final int paymentPrimaryButton = R.id.paymentPrimaryButton;
    public static final int paymentSecondaryButton = R.id.paymentSecondaryButton;
    public static final int paymentSection = R.id.paymentSection;
    public static final int paymentStatusImage = R.id.paymentStatusImage;
    public static final int paymentStatusLayout = R.id.paymentStatusLayout;
    public static final int paymentStatusText = R.id.paymentStatusText;
    public static final int paymentSubheaderText = R.id.paymentSubheaderText;
    public static final int paymentTertiaryButton = R.id.paymentTertiaryButton;
    public static final int paymentTitle = R.id.paymentTitle;
    public static final int paymentTitleText = R.id.paymentTitleText;
    public static final int paymentToolbar = R.id.paymentToolbar;
    public static final int phoneLayout = R.id.phoneLayout;
    public static final int phone_input = R.id.phone_input;
    public static final int phone_layout = R.id.phone_layout;
    /**
     * Equals third_input_layout, so a view matched by one is matched by the other. It completes
     * the three aliases that point at the numbered input layouts.
     */
    public static final int pinFieldErrorId = R.id.third_input_layout;
    public static final int plateCardForm = R.id.plateCardForm;
    public static final int plateContentFrame = R.id.plateContentFrame;
    public static final int plateDetails = R.id.plateDetails;
    public static final int plateFirstText = R.id.plateFirstText;
    public static final int plateLicensePlate = R.id.plateLicensePlate;
    public static final int plateLicenseView = R.id.plateLicenseView;
    public static final int plateLoadingOverlay = R.id.plateLoadingOverlay;
    public static final int plateOverlayFrame = R.id.plateOverlayFrame;
    public static final int platePrimaryButton = R.id.platePrimaryButton;
    public static final int plateSecondText = R.id.plateSecondText;
    public static final int plateSecondaryButton = R.id.plateSecondaryButton;
    public static final int plateToolbar = R.id.plateToolbar;
    public static final int plateTypeToggle = R.id.plateTypeToggle;
    public static final int postpaidBalanceSummary = R.id.postpaidBalanceSummary;
    public static final int preferenceSwitch = R.id.preferenceSwitch;
    public static final int prepaidAutoTopUpCard = R.id.prepaidAutoTopUpCard;
    public static final int prepaidBalanceSummary = R.id.prepaidBalanceSummary;
    public static final int prepaidLastAutoPayment = R.id.prepaidLastAutoPayment;
    public static final int primaryButton = R.id.primaryButton;
    public static final int primaryMethod = R.id.primaryMethod;
    public static final int primaryText = R.id.primaryText;
    public static final int primary_action = R.id.primary_action;
    public static final int primary_button = R.id.primary_button;
    public static final int primary_frame = R.id.primary_frame;
    public static final int primary_text = R.id.primary_text;
    public static final int product_title_text = R.id.product_title_text;
    public static final int progress = R.id.progress;
    public static final int progressAnimation = R.id.progressAnimation;
    public static final int progressBar = R.id.progressBar;
    public static final int progressCardImage = R.id.progressCardImage;
    public static final int progressContainer = R.id.progressContainer;
    public static final int progressEllipsisText = R.id.progressEllipsisText;
    public static final int progressMessage = R.id.progressMessage;
    public static final int progressTabs = R.id.progressTabs;
    public static final int progressToolbar = R.id.progressToolbar;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_content_layout = R.id.progress_content_layout;
    public static final int progress_divider = R.id.progress_divider;
    public static final int progress_footer_text = R.id.progress_footer_text;
    public static final int progress_indicator = R.id.progress_indicator;
    public static final int progress_message_text = R.id.progress_message_text;
    public static final int progress_mode_group = R.id.progress_mode_group;
    public static final int progress_overlay_layout = R.id.progress_overlay_layout;
    public static final int progress_screen_toolbar = R.id.progress_screen_toolbar;
    public static final int progress_spacer = R.id.progress_spacer;
    public static final int progress_stepper = R.id.progress_stepper;
    public static final int progress_stepper_view = R.id.progress_stepper_view;
    public static final int progress_submit_button = R.id.progress_submit_button;
    public static final int progress_subtitle_text = R.id.progress_subtitle_text;
    public static final int progress_title_text = R.id.progress_title_text;
    public static final int progress_type_group = R.id.progress_type_group;
    public static final int push_switch = R.id.push_switch;
    public static final int radio = R.id.radio;
    public static final int radioButton = R.id.radioButton;
    public static final int radioContainer = R.id.radioContainer;
    public static final int radioItemIcon = R.id.radioItemIcon;
    public static final int radioItemRadioButton = R.id.radioItemRadioButton;
    public static final int radioItemSubtitle = R.id.radioItemSubtitle;
    public static final int radioItemTitle = R.id.radioItemTitle;
    public static final int radioMotorcycle = R.id.radioMotorcycle;
    public static final int radioNotMotorcycle = R.id.radioNotMotorcycle;
    public static final int radioNsw = R.id.radioNsw;
    public static final int radioOptionsButton = R.id.radioOptionsButton;
    public static final int radioOptionsContainer = R.id.radioOptionsContainer;
    public static final int radioOptionsGroup = R.id.radioOptionsGroup;
    public static final int radioOptionsScrollView = R.id.radioOptionsScrollView;
    public static final int radioOptionsTitle = R.id.radioOptionsTitle;
    public static final int radioQld = R.id.radioQld;
    public static final int radioRow = R.id.radioRow;
    public static final int radioVic = R.id.radioVic;
    public static final int radio_first = R.id.radio_first;
    public static final int radio_group = R.id.radio_group;
    public static final int radio_label = R.id.radio_label;
    public static final int radio_one = R.id.radio_one;
    public static final int radio_second = R.id.radio_second;
    public static final int radio_third = R.id.radio_third;
    public static final int radio_title = R.id.radio_title;
    public static final int radio_two = R.id.radio_two;
    public static final int receiptBanner = R.id.receiptBanner;
    public static final int receiptBannerContainer = R.id.receiptBannerContainer;
    public static final int receiptFooter = R.id.receiptFooter;
    public static final int receiptMessageText = R.id.receiptMessageText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int recycler_overlay_button = R.id.recycler_overlay_button;
    public static final int recycler_overlay_divider = R.id.recycler_overlay_divider;
    public static final int recycler_overlay_footer_layout = R.id.recycler_overlay_footer_layout;
    public static final int recycler_overlay_header = R.id.recycler_overlay_header;
    public static final int recycler_overlay_loading_overlay = R.id.recycler_overlay_loading_overlay;
    public static final int recycler_overlay_recycler_view = R.id.recycler_overlay_recycler_view;
    public static final int recycler_overlay_title_text = R.id.recycler_overlay_title_text;
    public static final int recycler_view = R.id.recycler_view;
    public static final int reference_label = R.id.reference_label;
    public static final int reference_value = R.id.reference_value;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int regoState = R.id.regoState;
    public static final int remember_switch = R.id.remember_switch;
    public static final int reprintPdf = R.id.reprintPdf;
    public static final int requiredTextView = R.id.requiredTextView;
    public static final int retrievalButtonContainer = R.id.retrievalButtonContainer;
    public static final int retrievalFirstButton = R.id.retrievalFirstButton;
    public static final int retrievalFirstLabel = R.id.retrievalFirstLabel;
    public static final int retrievalFirstSelectItem = R.id.retrievalFirstSelectItem;
    public static final int retrievalProgressBar = R.id.retrievalProgressBar;
    public static final int retrievalSecondButton = R.id.retrievalSecondButton;
    public static final int retrievalSecondLabel = R.id.retrievalSecondLabel;
    public static final int retrievalSecondSelectItem = R.id.retrievalSecondSelectItem;
    public static final int retrievalThirdLabel = R.id.retrievalThirdLabel;
    public static final int retrievalToolbar = R.id.retrievalToolbar;
    public static final int retryButton = R.id.retryButton;
    public static final int retry_button = R.id.retry_button;
    public static final int rightColumn = R.id.rightColumn;
    public static final int rightSection = R.id.rightSection;
    public static final int right_layout = R.id.right_layout;
    public static final int rowItemIcon = R.id.rowItemIcon;
    public static final int rowItemSubtitle = R.id.rowItemSubtitle;
    public static final int rowItemTitle = R.id.rowItemTitle;
    public static final int rowLabelOne = R.id.rowLabelOne;
    public static final int rowLabelThree = R.id.rowLabelThree;
    public static final int rowLabelTwo = R.id.rowLabelTwo;
    public static final int rowPrimaryButton = R.id.rowPrimaryButton;
    public static final int rowSecondaryButton = R.id.rowSecondaryButton;
    public static final int row_action_button = R.id.row_action_button;
    public static final int row_divider = R.id.row_divider;
    public static final int row_label = R.id.row_label;
    public static final int row_title_view = R.id.row_title_view;
    public static final int save_button = R.id.save_button;
    public static final int screenTitleText = R.id.screenTitleText;
    public static final int screenToolbarAmountText = R.id.screenToolbarAmountText;
    public static final int screenToolbarDateText = R.id.screenToolbarDateText;
    public static final int screenToolbarFirstCard = R.id.screenToolbarFirstCard;
    public static final int screenToolbarFirstIcon = R.id.screenToolbarFirstIcon;
    public static final int screenToolbarLoadingOverlay = R.id.screenToolbarLoadingOverlay;
    public static final int screenToolbarPrimaryButton = R.id.screenToolbarPrimaryButton;
    public static final int screenToolbarReferenceText = R.id.screenToolbarReferenceText;
    public static final int screenToolbarSecondCard = R.id.screenToolbarSecondCard;
    public static final int screenToolbarSecondIcon = R.id.screenToolbarSecondIcon;
    public static final int screenToolbarSecondaryButton = R.id.screenToolbarSecondaryButton;
    public static final int screenToolbarStatusText = R.id.screenToolbarStatusText;
    public static final int screenToolbarSubtitleText = R.id.screenToolbarSubtitleText;
    public static final int screenToolbarThirdIcon = R.id.screenToolbarThirdIcon;
    public static final int screenToolbarTitleText = R.id.screenToolbarTitleText;
    public static final int screenToolbarToolbar = R.id.screenToolbarToolbar;
    public static final int screen_title = R.id.screen_title;
    public static final int scroll = R.id.scroll;
    public static final int scrollActionButton = R.id.scrollActionButton;
    public static final int scrollFirstLabel = R.id.scrollFirstLabel;
    public static final int scrollFrameContainer = R.id.scrollFrameContainer;
    public static final int scrollSecondLabel = R.id.scrollSecondLabel;
    public static final int scrollSubtitle = R.id.scrollSubtitle;
    public static final int scrollThirdLabel = R.id.scrollThirdLabel;
    public static final int scrollTitle = R.id.scrollTitle;
    public static final int scrollToolbar = R.id.scrollToolbar;
    public static final int scrollView = R.id.scrollView;
    public static final int scroll_body_text = R.id.scroll_body_text;
    public static final int scroll_first_row = R.id.scroll_first_row;
    public static final int scroll_primary_button = R.id.scroll_primary_button;
    public static final int scroll_second_row = R.id.scroll_second_row;
    public static final int scroll_secondary_button = R.id.scroll_secondary_button;
    public static final int scroll_summary_action_button = R.id.scroll_summary_action_button;
    public static final int scroll_summary_amount_text = R.id.scroll_summary_amount_text;
    public static final int scroll_summary_details_layout = R.id.scroll_summary_details_layout;
    public static final int scroll_summary_subtitle_text = R.id.scroll_summary_subtitle_text;
    public static final int scroll_summary_title_text = R.id.scroll_summary_title_text;
    public static final int scroll_summary_totals_layout = R.id.scroll_summary_totals_layout;
    public static final int scroll_third_row = R.id.scroll_third_row;
    public static final int scroll_title_text = R.id.scroll_title_text;
    public static final int scroll_view = R.id.scroll_view;
    public static final int searchBar = R.id.searchBar;
    public static final int searchView = R.id.searchView;
    public static final int search_icon_view = R.id.search_icon_view;
    public static final int search_input_field = R.id.search_input_field;
    public static final int search_input_layout = R.id.search_input_layout;
    public static final int search_primary_button = R.id.search_primary_button;
    public static final int search_secondary_button = R.id.search_secondary_button;
    public static final int secondCoordinator = R.id.secondCoordinator;
    public static final int secondInput = R.id.secondInput;
    public static final int secondInputLayout = R.id.secondInputLayout;
    public static final int secondOptionDivider = R.id.secondOptionDivider;
    public static final int secondOptionIcon = R.id.secondOptionIcon;
    /**
     * Equals bankPaymentOption, not secondRadio, which copies its own separate R.id name a few
     * lines below.
     */
    public static final int secondOptionRadio = R.id.bankPaymentOption;
    public static final int secondOptionRow = R.id.secondOptionRow;
    public static final int secondPanel = R.id.secondPanel;
    /**
     * This is the lowercase twin of SecondPaymentMethodView near the top. The two are separate
     * fields with separate ids, so swapping one for the other changes which view a lookup finds.
     */
    public static final int secondPaymentMethodView = R.id.secondPaymentMethodView;
    public static final int secondProductItem = R.id.secondProductItem;
    public static final int secondRadio = R.id.secondRadio;
    public static final int secondRow = R.id.secondRow;
    public static final int secondSection = R.id.secondSection;
    public static final int secondText = R.id.secondText;
    public static final int second_button = R.id.second_button;
    public static final int second_city_item = R.id.second_city_item;
    public static final int second_include = R.id.second_include;
    public static final int second_input = R.id.second_input;
    /**
     * emailFieldErrorId holds this same value, so a lookup by either constant finds the same view.
     */
    public static final int second_input_layout = R.id.second_input_layout;
    public static final int second_option = R.id.second_option;
    public static final int second_panel = R.id.second_panel;
    public static final int second_progress = R.id.second_progress;
    public static final int second_row = R.id.second_row;
    public static final int second_section = R.id.second_section;
    public static final int second_text = R.id.second_text;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondaryMethod = R.id.secondaryMethod;
    public static final int secondaryProgressBar = R.id.secondaryProgressBar;
    public static final int secondaryText = R.id.secondaryText;
    public static final int secondary_action = R.id.secondary_action;
    public static final int secondary_button = R.id.secondary_button;
    public static final int secondary_container = R.id.secondary_container;
    public static final int secondary_frame = R.id.secondary_frame;
    public static final int secondary_text = R.id.secondary_text;
    public static final int sectionFive = R.id.sectionFive;
    public static final int sectionFour = R.id.sectionFour;
    public static final int sectionOne = R.id.sectionOne;
    public static final int sectionThree = R.id.sectionThree;
    public static final int sectionTwo = R.id.sectionTwo;
    public static final int separator = R.id.separator;
    public static final int settingText = R.id.settingText;
    public static final int settingsActionButton = R.id.settingsActionButton;
    public static final int settingsBanner = R.id.settingsBanner;
    public static final int settingsDetail = R.id.settingsDetail;
    public static final int settingsDivider = R.id.settingsDivider;
    public static final int settingsEndRow = R.id.settingsEndRow;
    public static final int settingsFifthLabel = R.id.settingsFifthLabel;
    public static final int settingsFirstDetail = R.id.settingsFirstDetail;
    public static final int settingsFirstFooter = R.id.settingsFirstFooter;
    public static final int settingsFirstItem = R.id.settingsFirstItem;
    public static final int settingsFirstLabel = R.id.settingsFirstLabel;
    public static final int settingsFirstPanel = R.id.settingsFirstPanel;
    public static final int settingsFirstSection = R.id.settingsFirstSection;
    public static final int settingsFirstSwitch = R.id.settingsFirstSwitch;
    public static final int settingsFourthLabel = R.id.settingsFourthLabel;
    public static final int settingsFourthSection = R.id.settingsFourthSection;
    public static final int settingsFourthSwitch = R.id.settingsFourthSwitch;
    public static final int settingsFrameContainer = R.id.settingsFrameContainer;
    public static final int settingsHint = R.id.settingsHint;
    public static final int settingsIcon = R.id.settingsIcon;
    public static final int settingsIconEnd = R.id.settingsIconEnd;
    public static final int settingsIconStart = R.id.settingsIconStart;
    public static final int settingsLabel = R.id.settingsLabel;
    public static final int settingsRowOne = R.id.settingsRowOne;
    public static final int settingsRowThree = R.id.settingsRowThree;
    public static final int settingsRowTwo = R.id.settingsRowTwo;
    public static final int settingsScrollView = R.id.settingsScrollView;
    public static final int settingsSecondDetail = R.id.settingsSecondDetail;
    public static final int settingsSecondFooter = R.id.settingsSecondFooter;
    public static final int settingsSecondItem = R.id.settingsSecondItem;
    public static final int settingsSecondLabel = R.id.settingsSecondLabel;
    public static final int settingsSecondPanel = R.id.settingsSecondPanel;
    public static final int settingsSecondSection = R.id.settingsSecondSection;
    public static final int settingsSecondSwitch = R.id.settingsSecondSwitch;
    public static final int settingsStartRow = R.id.settingsStartRow;
    public static final int settingsStatus = R.id.settingsStatus;
    public static final int settingsSubtitle = R.id.settingsSubtitle;
    public static final int settingsSubtitleView = R.id.settingsSubtitleView;
    public static final int settingsSwitch = R.id.settingsSwitch;
    public static final int settingsSwitchDescriptionText = R.id.settingsSwitchDescriptionText;
    public static final int settingsSwitchFragmentContainer = R.id.settingsSwitchFragmentContainer;
    public static final int settingsSwitchOptionsGroup = R.id.settingsSwitchOptionsGroup;
    public static final int settingsSwitchTitleText = R.id.settingsSwitchTitleText;
    public static final int settingsSwitchToggle = R.id.settingsSwitchToggle;
    public static final int settingsThirdLabel = R.id.settingsThirdLabel;
    public static final int settingsThirdSection = R.id.settingsThirdSection;
    public static final int settingsThirdSwitch = R.id.settingsThirdSwitch;
    public static final int settingsTitle = R.id.settingsTitle;
    public static final int settingsTitleText = R.id.settingsTitleText;
    public static final int settingsTitleView = R.id.settingsTitleView;
    public static final int settingsToggleSwitch = R.id.settingsToggleSwitch;
    public static final int settingsValue = R.id.settingsValue;
    public static final int settings_bottom_row = R.id.settings_bottom_row;
    public static final int settings_button = R.id.settings_button;
    public static final int settings_container = R.id.settings_container;
    public static final int settings_first_group = R.id.settings_first_group;
    public static final int settings_footer_text = R.id.settings_footer_text;
    public static final int settings_second_group = R.id.settings_second_group;
    public static final int settings_subtitle_text = R.id.settings_subtitle_text;
    public static final int settings_title_text = R.id.settings_title_text;
    public static final int settings_top_row = R.id.settings_top_row;
    public static final int seventhRow = R.id.seventhRow;
    public static final int seventhText = R.id.seventhText;
    public static final int singleLabelMessageText = R.id.singleLabelMessageText;
    public static final int singleTextView = R.id.singleTextView;
    public static final int single_text_message_text = R.id.single_text_message_text;
    public static final int sixthText = R.id.sixthText;
    public static final int skipButton = R.id.skipButton;
    public static final int sms_switch = R.id.sms_switch;
    public static final int snackbarAnchor = R.id.snackbarAnchor;
    public static final int source_label = R.id.source_label;
    public static final int source_value = R.id.source_value;
    public static final int spacer = R.id.spacer;
    public static final int stackedFifthPanel = R.id.stackedFifthPanel;
    public static final int stackedFirstPanel = R.id.stackedFirstPanel;
    public static final int stackedFourthPanel = R.id.stackedFourthPanel;
    public static final int stackedSecondPanel = R.id.stackedSecondPanel;
    public static final int stackedSixthPanel = R.id.stackedSixthPanel;
    public static final int stackedThirdPanel = R.id.stackedThirdPanel;
    public static final int start_icon = R.id.start_icon;
    public static final int stateViewFirst = R.id.stateViewFirst;
    public static final int stateViewSecond = R.id.stateViewSecond;
    public static final int stateViewThird = R.id.stateViewThird;
    public static final int state_for_error = R.id.state_for_error;
    public static final int state_for_normal = R.id.state_for_normal;
    public static final int state_label = R.id.state_label;
    public static final int state_road_watchlist_tip = R.id.state_road_watchlist_tip;
    public static final int state_value = R.id.state_value;
    public static final int statement_date = R.id.statement_date;
    public static final int statusText = R.id.statusText;
    public static final int status_card = R.id.status_card;
    public static final int status_text = R.id.status_text;
    public static final int stepper = R.id.stepper;
    public static final int stepper_content_frame = R.id.stepper_content_frame;
    public static final int stepper_error_view = R.id.stepper_error_view;
    public static final int stepper_tab_layout = R.id.stepper_tab_layout;
    public static final int stepper_toolbar = R.id.stepper_toolbar;
    public static final int stepper_view_flipper = R.id.stepper_view_flipper;
    public static final int stepper_view_pager = R.id.stepper_view_pager;
    public static final int subheadingText = R.id.subheadingText;
    public static final int submitButton = R.id.submitButton;
    public static final int submit_button = R.id.submit_button;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int subtitle_label = R.id.subtitle_label;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int subtitle_view = R.id.subtitle_view;
    public static final int subtotalText = R.id.subtotalText;
    public static final int summary = R.id.summary;
    public static final int summaryActionButton = R.id.summaryActionButton;
    public static final int summaryAmount = R.id.summaryAmount;
    public static final int summaryAmountText = R.id.summaryAmountText;
    public static final int summaryBadgeFrame = R.id.summaryBadgeFrame;
    public static final int summaryBodyLayout = R.id.summaryBodyLayout;
    public static final int summaryCardAmountText = R.id.summaryCardAmountText;
    public static final int summaryCardContainer = R.id.summaryCardContainer;
    public static final int summaryCardDateText = R.id.summaryCardDateText;
    public static final int summaryCardFirstIcon = R.id.summaryCardFirstIcon;
    public static final int summaryCardNoteText = R.id.summaryCardNoteText;
    public static final int summaryCardReferenceText = R.id.summaryCardReferenceText;
    public static final int summaryCardSecondIcon = R.id.summaryCardSecondIcon;
    public static final int summaryCardStatusText = R.id.summaryCardStatusText;
    public static final int summaryCardSubtitleText = R.id.summaryCardSubtitleText;
    public static final int summaryCardTitleText = R.id.summaryCardTitleText;
    public static final int summaryContent = R.id.summaryContent;
    public static final int summaryDate = R.id.summaryDate;
    public static final int summaryDateText = R.id.summaryDateText;
    public static final int summaryDetailText = R.id.summaryDetailText;
    public static final int summaryDetailsLayout = R.id.summaryDetailsLayout;
    public static final int summaryDivider = R.id.summaryDivider;
    public static final int summaryFirstRow = R.id.summaryFirstRow;
    public static final int summaryFooterSection = R.id.summaryFooterSection;
    public static final int summaryHeader = R.id.summaryHeader;
    public static final int summaryHeaderLayout = R.id.summaryHeaderLayout;
    public static final int summaryHeaderSection = R.id.summaryHeaderSection;
    public static final int summaryIcon = R.id.summaryIcon;
    public static final int summaryInclude = R.id.summaryInclude;
    public static final int summaryLayout = R.id.summaryLayout;
    public static final int summaryNoteText = R.id.summaryNoteText;
    public static final int summarySecondRow = R.id.summarySecondRow;
    public static final int summarySection = R.id.summarySection;
    public static final int summaryStatus = R.id.summaryStatus;
    public static final int summaryStatusText = R.id.summaryStatusText;
    public static final int summarySubtitleText = R.id.summarySubtitleText;
    public static final int summaryThirdRow = R.id.summaryThirdRow;
    public static final int summaryTitle = R.id.summaryTitle;
    public static final int summaryTitleText = R.id.summaryTitleText;
    public static final int summary_content_layout = R.id.summary_content_layout;
    public static final int summary_detail_text = R.id.summary_detail_text;
    public static final int summary_divider = R.id.summary_divider;
    public static final int summary_frame = R.id.summary_frame;
    public static final int summary_label_text = R.id.summary_label_text;
    public static final int summary_row_one = R.id.summary_row_one;
    public static final int summary_row_three = R.id.summary_row_three;
    public static final int summary_row_two = R.id.summary_row_two;
    public static final int summary_status_text = R.id.summary_status_text;
    public static final int summary_subtitle_text = R.id.summary_subtitle_text;
    public static final int summary_text_five = R.id.summary_text_five;
    public static final int summary_text_four = R.id.summary_text_four;
    public static final int summary_text_one = R.id.summary_text_one;
    public static final int summary_text_seven = R.id.summary_text_seven;
    public static final int summary_text_six = R.id.summary_text_six;
    public static final int summary_text_three = R.id.summary_text_three;
    public static final int summary_text_two = R.id.summary_text_two;
    public static final int summary_title_text = R.id.summary_title_text;
    public static final int summary_value_text = R.id.summary_value_text;
    public static final int switchMaterial = R.id.switchMaterial;
    public static final int switchRow = R.id.switchRow;
    public static final int switchTitleTextView = R.id.switchTitleTextView;
    public static final int switch_icon = R.id.switch_icon;
    public static final int switch_row = R.id.switch_row;
    public static final int switch_subtitle_text = R.id.switch_subtitle_text;
    public static final int switch_title_text = R.id.switch_title_text;
    public static final int switcher = R.id.switcher;
    public static final int switcherCaptionView = R.id.switcherCaptionView;
    public static final int switcherFirstPanel = R.id.switcherFirstPanel;
    public static final int switcherFirstRadio = R.id.switcherFirstRadio;
    public static final int switcherRadioGroup = R.id.switcherRadioGroup;
    public static final int switcherSecondPanel = R.id.switcherSecondPanel;
    public static final int switcherSecondRadio = R.id.switcherSecondRadio;
    public static final int switcherThirdPanel = R.id.switcherThirdPanel;
    public static final int switcherViewSwitcher = R.id.switcherViewSwitcher;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabs = R.id.tabs;
    public static final int tags_label = R.id.tags_label;
    public static final int tags_value = R.id.tags_value;
    public static final int termsCardView = R.id.termsCardView;
    public static final int termsConditionsTextView = R.id.termsConditionsTextView;
    public static final int tertiaryButton = R.id.tertiaryButton;
    public static final int tertiary_button = R.id.tertiary_button;
    public static final int textRowLabel = R.id.textRowLabel;
    public static final int text_layout = R.id.text_layout;
    public static final int text_row_label_text = R.id.text_row_label_text;
    public static final int text_view = R.id.text_view;
    public static final int thirdInput = R.id.thirdInput;
    public static final int thirdInputLayout = R.id.thirdInputLayout;
    public static final int thirdPanel = R.id.thirdPanel;
    public static final int thirdProductItem = R.id.thirdProductItem;
    public static final int thirdRow = R.id.thirdRow;
    public static final int thirdSection = R.id.thirdSection;
    public static final int thirdText = R.id.thirdText;
    public static final int third_city_item = R.id.third_city_item;
    public static final int third_input = R.id.third_input;
    /**
     * pinFieldErrorId holds this same value. If the id is renamed in the layouts, both lines need
     * the new name.
     */
    public static final int third_input_layout = R.id.third_input_layout;
    public static final int third_text = R.id.third_text;
    public static final int ticketActionButton = R.id.ticketActionButton;
    public static final int ticketCard = R.id.ticketCard;
    public static final int ticketCodeLabel = R.id.ticketCodeLabel;
    public static final int ticketDetailOne = R.id.ticketDetailOne;
    public static final int ticketDetailThree = R.id.ticketDetailThree;
    public static final int ticketDetailTwo = R.id.ticketDetailTwo;
    public static final int ticketFooterTitle = R.id.ticketFooterTitle;
    public static final int ticketFooterValue = R.id.ticketFooterValue;
    public static final int ticketIcon = R.id.ticketIcon;
    public static final int ticketSubtitle = R.id.ticketSubtitle;
    public static final int ticketTitle = R.id.ticketTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int title_label = R.id.title_label;
    public static final int title_text = R.id.title_text;
    public static final int title_view = R.id.title_view;
    public static final int toggle = R.id.toggle;
    public static final int toggleDivider = R.id.toggleDivider;
    public static final int togglePaymentImage = R.id.togglePaymentImage;
    public static final int togglePaymentLayout = R.id.togglePaymentLayout;
    public static final int toggleRadio = R.id.toggleRadio;
    public static final int toggleSwitch = R.id.toggleSwitch;
    public static final int toggleText = R.id.toggleText;
    public static final int toggleValue = R.id.toggleValue;
    public static final int toggle_action_button = R.id.toggle_action_button;
    public static final int toggle_bar = R.id.toggle_bar;
    public static final int toggle_first_button = R.id.toggle_first_button;
    public static final int toggle_first_text = R.id.toggle_first_text;
    public static final int toggle_group = R.id.toggle_group;
    public static final int toggle_included_row = R.id.toggle_included_row;
    public static final int toggle_second_button = R.id.toggle_second_button;
    public static final int toggle_second_text = R.id.toggle_second_text;
    public static final int toggle_status = R.id.toggle_status;
    public static final int toggle_status_text = R.id.toggle_status_text;
    public static final int toggle_subtitle = R.id.toggle_subtitle;
    public static final int toggle_switch = R.id.toggle_switch;
    public static final int toggle_taxi_no = R.id.toggle_taxi_no;
    public static final int toggle_taxi_yes = R.id.toggle_taxi_yes;
    public static final int toggle_title = R.id.toggle_title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarScreenActionButton = R.id.toolbarScreenActionButton;
    public static final int toolbarScreenContentLayout = R.id.toolbarScreenContentLayout;
    public static final int toolbarScreenTitleText = R.id.toolbarScreenTitleText;
    public static final int toolbarSubtitle = R.id.toolbarSubtitle;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int toolbar_button = R.id.toolbar_button;
    public static final int toolbar_button_title = R.id.toolbar_button_title;
    public static final int toolbar_include = R.id.toolbar_include;
    public static final int toolbar_row_action_button = R.id.toolbar_row_action_button;
    public static final int toolbar_row_close_button = R.id.toolbar_row_close_button;
    public static final int toolbar_row_message_text = R.id.toolbar_row_message_text;
    public static final int toolbar_section = R.id.toolbar_section;
    public static final int topLayout = R.id.topLayout;
    public static final int top_card = R.id.top_card;
    public static final int top_divider = R.id.top_divider;
    public static final int top_frame = R.id.top_frame;
    public static final int top_panel = R.id.top_panel;
    public static final int topicIcon = R.id.topicIcon;
    public static final int totalText = R.id.totalText;
    public static final int trailing_icon = R.id.trailing_icon;
    public static final int transactionEmptyText = R.id.transactionEmptyText;
    public static final int transactionErrorLayout = R.id.transactionErrorLayout;
    public static final int transactionFlipper = R.id.transactionFlipper;
    public static final int transactionList = R.id.transactionList;
    public static final int transactionProgressBar = R.id.transactionProgressBar;
    public static final int transactionRetryText = R.id.transactionRetryText;
    public static final int tripBannerView = R.id.tripBannerView;
    public static final int tripDetails = R.id.tripDetails;
    public static final int tripDetailsView = R.id.tripDetailsView;
    public static final int tripFooter = R.id.tripFooter;
    public static final int tripSummaryView = R.id.tripSummaryView;
    public static final int tripTagDetailsView = R.id.tripTagDetailsView;
    public static final int tripVehicleDetailsView = R.id.tripVehicleDetailsView;
    public static final int tvHelper = R.id.tvHelper;
    public static final int twoLabelFirstLabel = R.id.twoLabelFirstLabel;
    public static final int twoLabelSecondLabel = R.id.twoLabelSecondLabel;
    public static final int two_button_first_button = R.id.two_button_first_button;
    public static final int two_button_second_button = R.id.two_button_second_button;
    public static final int two_text_first = R.id.two_text_first;
    public static final int two_text_second = R.id.two_text_second;
    public static final int updated_label = R.id.updated_label;
    public static final int updated_value = R.id.updated_value;
    public static final int valueText = R.id.valueText;
    public static final int vehicleAgreementButton = R.id.vehicleAgreementButton;
    public static final int vehicleAgreementView = R.id.vehicleAgreementView;
    public static final int vehicle_agreement_view = R.id.vehicle_agreement_view;
    public static final int viewBillText = R.id.viewBillText;
    public static final int viewFlipper = R.id.viewFlipper;
    public static final int viewPager = R.id.viewPager;
    public static final int view_flipper = R.id.view_flipper;
    public static final int view_pager = R.id.view_pager;
    public static final int webPageToolbar = R.id.webPageToolbar;
    public static final int webPageWebView = R.id.webPageWebView;
    public static final int webProgressBar = R.id.webProgressBar;
    public static final int webView = R.id.webView;
    public static final int ze = R.id.ze;
    /**
     * The four fields from here on come after ze instead of at their places in the name order kept
     * above, so scanning by name will not find them where expected.
     */
    public static final int txtVehicleMakeModel = R.id.txtVehicleMakeModel;
    public static final int layoutUnpaidNotices = R.id.layoutUnpaidNotices;
    public static final int btnViewUnpaidNotices = R.id.btnViewUnpaidNotices;
    public static final int btnOverFlowMenu = R.id.btnOverFlowMenu;
}
