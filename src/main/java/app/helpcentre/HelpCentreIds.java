/*
 * Public, non-final static int identifiers for help-centre views, known only by numbered field
 * names. The numbering follows value order: viewId01 through viewId52 rise strictly, so no two
 * share a value, and viewId26 (2131362774) sits just below viewId27 (2131362791), even though the
 * fields from viewId27 onward are declared first.
 */
package app.helpcentre;

public final class HelpCentreIds {
    /**
     * From here to viewId52 the values continue the ascending run that viewId01 to viewId26 begin
     * further down; declaration order has no bearing on the values.
     */
    public static int viewId27 = 2131362791;
    public static int viewId28 = 2131362837;
    public static int viewId29 = 2131362904;
    public static int viewId30 = 2131362905;
    public static int viewId31 = 2131362910;
    public static int viewId32 = 2131363210;
    public static int viewId33 = 2131363211;
    public static int viewId34 = 2131363256;
    public static int viewId35 = 2131363257;
    public static int viewId36 = 2131363321;
    public static int viewId37 = 2131363341;
    public static int viewId38 = 2131363384;
    public static int viewId39 = 2131363529;
    public static int viewId40 = 2131363562;
    public static int viewId41 = 2131363614;
    public static int viewId42 = 2131363628;
    public static int viewId43 = 2131363654;
    public static int viewId44 = 2131363780;
    public static int viewId45 = 2131363781;
    public static int viewId46 = 2131363879;
    public static int viewId47 = 2131363899;
    public static int viewId48 = 2131363910;
    public static int viewId49 = 2131364123;
    public static int viewId50 = 2131364133;
    public static int viewId51 = 2131364172;
    public static int viewId52 = 2131364173;
    /**
     * The lowest identifier in the class; the ascending sequence starts here, after viewId52 in
     * declaration order.
     */
    public static int viewId01 = 2131361955;
    public static int viewId02 = 2131362002;
    public static int viewId03 = 2131362008;
    public static int viewId04 = 2131362009;
    public static int viewId05 = 2131362022;
    public static int viewId06 = 2131362059;
    public static int viewId07 = 2131362085;
    public static int viewId08 = 2131362099;
    public static int viewId09 = 2131362104;
    public static int viewId10 = 2131362180;
    public static int viewId11 = 2131362277;
    public static int viewId12 = 2131362278;
    public static int viewId13 = 2131362279;
    public static int viewId14 = 2131362286;
    public static int viewId15 = 2131362455;
    public static int viewId16 = 2131362535;
    public static int viewId17 = 2131362586;
    public static int viewId18 = 2131362590;
    public static int viewId19 = 2131362598;
    public static int viewId20 = 2131362676;
    public static int viewId21 = 2131362701;
    public static int viewId22 = 2131362713;
    public static int viewId23 = 2131362727;
    public static int viewId24 = 2131362737;
    public static int viewId25 = 2131362740;
    public static int viewId26 = 2131362774;
}
