/*
 * Collects layout resource ids in two groups. Ten lettered fields, layoutA to layoutJ, hold
 * integer literals, and the named group takes each value from the R.layout field of the resource
 * it names.
 */
package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class LayoutIds {
  /**
   * These literals are not final, so they are not compile-time constants: they can't be switch
   * case labels and any code can reassign them.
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

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int BANNER_VIEW = R.layout.banner_view;
    public static final int BANNER_VIEW_VERTICAL = R.layout.banner_view_vertical;
    /**
     * Field names mix upper snake case, camelCase and raw resource names, so find a layout by its
     * R.layout name rather than by the field name.
     */
    public static final int actionSheet = R.layout.action_sheet;
    public static final int calviren_progress_bar = R.layout.calviren_progress_bar;
    public static final int dialogMessageHorizontal = R.layout.dialog_message_horizontal;
    public static final int dialogMessageVertical = R.layout.dialog_message_vertical;
    public static final int dialogTitle = R.layout.dialog_title;
    public static final int guidelineFlipper = R.layout.guideline_flipper;
    public static final int header = R.layout.header;
    public static final int headerFlipper = R.layout.header_flipper;
    public static final int message = R.layout.message;
    public static final int optionList = R.layout.option_list;
    public static final int paymentMethod = R.layout.payment_method;
    public static final int progress = R.layout.progress;
    public static final int receipt = R.layout.receipt;
    public static final int receiptToolbar = R.layout.receipt_toolbar;
    public static final int viewProgressTick = R.layout.view_progress_tick;
}
