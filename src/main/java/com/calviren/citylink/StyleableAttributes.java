/*
 * Holds attribute arrays and the index fields that pick entries out of them, for reading custom
 * view attributes. A view passes an array to obtainStyledAttributes and reads each value from the
 * returned TypedArray at an index, so an index is valid only with the array it belongs to. Some
 * literal arrays are followed by literal indices that fit their lengths, and the final fields
 * share R.styleable's arrays and indices.
 */
package com.calviren.citylink;

/**
 * Styleable attribute arrays and indices into them.
 */
public final class StyleableAttributes {

    /**
     * attrB to attrD hold 0 to 2, which fit the three entries of styleableArrayA. The fields are
     * mutable, and nothing here enforces that pairing.
     */
    public static int[] styleableArrayA = {2130968649, 2130969191, 2130969621};
    public static int attrB = 0;
    public static int attrC = 1;
    public static int attrD = 2;
    public static int[] styleableArrayE = {2130969692, 2130969693};
    /**
     * styleableArrayF has one entry, and attrG, holding 0, is its only valid index;
     * styleableArrayE and styleableArrayH get no index fields here.
     */
    public static int[] styleableArrayF = {2130969484};
    public static int attrG = 0;
    public static int[] styleableArrayH = {2130969514};
    /**
     * Four entries, so attrJ to attrM cover positions 0 to 3.
     */
    public static int[] styleableArrayI = {2130968759, 2130969148, 2130969290, 2130969291};
    public static int attrJ = 0;
    public static int attrK = 1;
    public static int attrL = 2;
    public static int attrM = 3;
    public static int[] styleableArrayN = {2130968693, 2130969478};
    public static int attrO = 0;
    public static int attrP = 1;
    public static int[] styleableArrayQ = {2130969129, 2130969645, 2130969784};
    public static int attrR = 0;
    public static int attrS = 1;
    public static int attrT = 2;
    public static int[] styleableArrayU = {2130968875, 2130968876, 2130969133, 2130969134};
    public static int attrV = 0;
    public static int attrW = 1;
    public static int attrX = 2;
    public static int attrY = 3;
    /**
     * styleableArrayZ has eight entries and no index fields. STATE_ONE to STATE_SEVEN run from 1
     * to 7 and sizeClassUnset is 0, but nothing here links them to any array.
     */
    public static int[] styleableArrayZ = {
            2130968668, 2130968685, 2130968686, 2130968689, 2130969695, 2130969752, 2130969753, 2130969759
    };
    public static int STATE_ONE = 1;
    public static int STATE_TWO = 2;
    public static int STATE_THREE = 3;
    public static int STATE_FOUR = 4;
    public static int STATE_FIVE = 5;
    public static int STATE_SIX = 6;
    public static int STATE_SEVEN = 7;
    public static int sizeClassUnset = 0;

    // Styleables read by name: arrays and indices as aapt gives them.
    public static final int[] retrievalMethodSelectItemView = R.styleable.RetrievalMethodSelectItemView;
    /**
     * The array fields store the same reference as R.styleable, so writing into their elements
     * changes the array that other readers see. These three indices fit
     * RetrievalMethodSelectItemView only.
     */
    public static final int iconAttr = R.styleable.RetrievalMethodSelectItemView_icon;
    public static final int titleAttr = R.styleable.RetrievalMethodSelectItemView_title;
    public static final int subtitleAttr = R.styleable.RetrievalMethodSelectItemView_subtitle;
    public static final int[] PROGRESS_STEPPER_VIEW = R.styleable.ProgressStepperView;
    public static final int STEP_SIZE = R.styleable.ProgressStepperView_stepSize;
    public static final int STEP_MARGIN = R.styleable.ProgressStepperView_stepMargin;
    public static final int LINE_HEIGHT = R.styleable.ProgressStepperView_lineHeight;
    public static final int LINE_COLOR = R.styleable.ProgressStepperView_lineColor;
    public static final int[] AnimatedEllipsisTextView = R.styleable.AnimatedEllipsisTextView;
    public static final int AnimatedEllipsisTextView_animating = R.styleable.AnimatedEllipsisTextView_animating;
    public static final int AnimatedEllipsisTextView_startDelay = R.styleable.AnimatedEllipsisTextView_startDelay;
    public static final int AnimatedEllipsisTextView_frameDelay = R.styleable.AnimatedEllipsisTextView_frameDelay;
    public static final int[] passwordFormView = R.styleable.PasswordFormView;
    public static final int passwordFormViewBottomHint = R.styleable.PasswordFormView_bottomHint;
    public static final int passwordFormViewPasswordHint = R.styleable.PasswordFormView_passwordHint;
    public static final int[] payTollSelectCityItemView = R.styleable.PayTollSelectCityItemView;
    /**
     * These indices belong to PayTollSelectCityItemView's array; do not mix them with the
     * same-named attributes of other views.
     */
    public static final int styleableIcon = R.styleable.PayTollSelectCityItemView_icon;
    public static final int styleableTitle = R.styleable.PayTollSelectCityItemView_title;
    public static final int styleableSubtitle = R.styleable.PayTollSelectCityItemView_subtitle;
    public static final int[] notificationPreferenceSwitch = R.styleable.NotificationPreferenceSwitch;
    public static final int titleIndex = R.styleable.NotificationPreferenceSwitch_title;
    public static final int subtitleIndex = R.styleable.NotificationPreferenceSwitch_subtitle;
    public static final int imageIndex = R.styleable.NotificationPreferenceSwitch_image;
    public static final int checkedIndex = R.styleable.NotificationPreferenceSwitch_checked;
    public static final int[] createPasswordViewAttrs = R.styleable.CreatePasswordView;
    /**
     * Named for a title but bound to the customTheme attribute, so it reads that attribute.
     */
    public static final int createPasswordViewAttrsTitle = R.styleable.CreatePasswordView_customTheme;
    public static final int[] ProductSelectItemView = R.styleable.ProductSelectItemView;
    /**
     * ProductSelectItemView has its own icon, title and subtitle indices, which are valid only
     * with its own array.
     */
    public static final int ProductSelectItemView_icon = R.styleable.ProductSelectItemView_icon;
    public static final int ProductSelectItemView_title = R.styleable.ProductSelectItemView_title;
    public static final int ProductSelectItemView_subtitle = R.styleable.ProductSelectItemView_subtitle;
}
