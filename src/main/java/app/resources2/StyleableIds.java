/*
 * Keeps styleable attribute arrays and index fields in two groups. The literal group declares five
 * int arrays and sixteen int index fields, none of them final. The named group takes two arrays
 * and their eight indices from R.styleable. In Android an array picks the attributes
 * obtainStyledAttributes reads, and an index selects one entry of the resulting TypedArray.
 */
package app.resources2;

import com.calviren.citylink.R;

/**
 * Android styleable attribute ids and indices.
 */
public final class StyleableIds {
  /**
   * styleableA and styleableJ hold the same single value, which is also element 3 of styleableB.
   * They are still separate array objects, and since the fields aren't final any of them can be
   * reassigned.
   */
  public static int[] styleableA = { 
      2130969400
  };

  public static int[] styleableB = { 
      2130968590,
      2130968593,
      2130969129,
      2130969400,
      2130969539,
      2130969784,
      2130969797
  };

  public static int[] styleableJ = { 
      2130969400
  };

  public static int[] styleableL = { 
      16842766,
      2130969585,
      2130969589
  };

  public static int[] styleableP = { 
      2130969046,
      2130969047,
      2130969546,
      2130969560,
      2130969561,
      2130969586
  };

  /**
   * styleableC to styleableI run 0 through 6, the span of styleableB's seven elements. styleableK
   * is 0, styleableM to styleableO run 0 to 2, and styleableQ to styleableU take 0, 1, 3, 4 and 5,
   * which skips 2.
   */
  public static int styleableC = 0;
  public static int styleableD = 1;

  public static int styleableE = 2;

  public static int styleableF = 3;

  public static int styleableG = 4;

  public static int styleableH = 5;

  public static int styleableI = 6;

  public static int styleableK = 0;

  public static int styleableM = 0;
  public static int styleableN = 1;

  public static int styleableO = 2;

  public static int styleableQ = 0;

  public static int styleableR = 1;

  public static int styleableS = 3;

  public static int styleableT = 4;

  public static int styleableU = 5;

    // Styleables read by name: arrays and indices as aapt gives them.
    public static final int[] PaymentMethodView = R.styleable.PaymentMethodView;
    /**
     * The three PaymentMethodView indices apply only to a TypedArray obtained with the
     * PaymentMethodView array; the five indices after the second named array apply only to that
     * array.
     */
    public static final int PaymentMethodView_showRadioButton = R.styleable.PaymentMethodView_showRadioButton;
    public static final int PaymentMethodView_showEditIcon = R.styleable.PaymentMethodView_showEditIcon;
    public static final int PaymentMethodView_android_enabled = R.styleable.PaymentMethodView_android_enabled;
    public static final int[] CalvirenProgressBar = R.styleable.CalvirenProgressBar;
    public static final int CalvirenProgressBar_showMessages = R.styleable.CalvirenProgressBar_showMessages;
    public static final int CalvirenProgressBar_firstMessage = R.styleable.CalvirenProgressBar_firstMessage;
    public static final int CalvirenProgressBar_secondMessage = R.styleable.CalvirenProgressBar_secondMessage;
    public static final int CalvirenProgressBar_firstMessageAt = R.styleable.CalvirenProgressBar_firstMessageAt;
    public static final int CalvirenProgressBar_secondMessageAt = R.styleable.CalvirenProgressBar_secondMessageAt;
}
