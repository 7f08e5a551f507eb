package com.calviren.citylink;

/**
 * Holds 1582 public static int fields and nothing else, each set once from an int literal during
 * class initialization. The fields are not final, so they are not compile-time constants. They
 * cannot serve as switch case labels or annotation values, and javac will not inline them into
 * callers, so every use reads the field at run time. Any code can also reassign them, and every
 * later reader then sees the new value. A caller that copied a value into its own static final
 * keeps the old number. Renaming a field breaks every caller that names it, because each one is
 * public.
 */
public final class ResourceIds {
  /**
   * All values fall between 2131361806 (resa) and 2131364244 (reswt), a span of 2439 ints holding
   * 1582 fields. The numbering therefore has gaps. For example, resA0 is 2131362000 and resA1 is
   * 2131362058. The next value in a group cannot be computed from the one before it.
   */
  public static int resA = 2131361897;
  
  /**
   * Each group starts with the bare res plus one letter. Its members then follow with the suffixes
   * 0–9 and then a onward, and each value listed is larger than the one above it. For example,
   * resA is 2131361897, resA0 is 2131362000 and resA9 is 2131362723.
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
  
  public static int resAa = 2131362784;
  
  public static int resAb = 2131362844;
  
  public static int resAc = 2131362912;
  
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
   * Groups do not share one numbering. Each group interleaves with the others, so resA0 is
   * 2131362000 and resB0 is 2131362001. Inserting a value into one group means checking it against
   * every other group, not just the neighbours in this file.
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
  
  public static int resD = 2131361906;
  
  public static int resD0 = 2131362004;
  
  public static int resD1 = 2131362062;
  
  public static int resD2 = 2131362118;
  
  public static int resD3 = 2131362179;
  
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
  
  public static int resF = 2131361909;
  
  public static int resF0 = 2131362006;
  
  public static int resF1 = 2131362064;
  
  public static int resF2 = 2131362120;
  
  public static int resF3 = 2131362181;
  
  public static int resF4 = 2131362269;
  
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
  
  public static int resK = 2131361914;
  
  public static int resK0 = 2131362013;
  
  public static int resK1 = 2131362069;
  
  public static int resK2 = 2131362125;
  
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
  
  public static int resZs = 2131364200;
  
  /**
   * The lowercase groups start lower than the uppercase ones; resa is 2131361806, below resA at
   * 2131361897. They also run one suffix further, through t, where the uppercase groups stop at s.
   */
  public static int resa = 2131361806;
  
  /**
   * Same-suffix fields do not line up across the case change. resa0 is 2131361949, which is below
   * resZ0 at 2131362029.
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
  
  public static int resat = 2131364201;
  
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
  
  public static int reset = 2131364206;
  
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
   * This group stops at resis, with no resit member. Groups x, y and z also end at s, so a loop
   * over the suffix t must not expect every lowercase group to have one.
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
  
  public static int resis = 2131364149;
  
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
   * reswt holds the largest value in the class, 2131364244.
   */
  public static int reswt = 2131364244;
  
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
   * Like groups i, x and y, this last group ends at s; reszs is 2131364167.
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
  
  public static int reszs = 2131364167;
}
