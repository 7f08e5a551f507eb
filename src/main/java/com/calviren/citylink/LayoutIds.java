/*
 * Holds resource ids as static ints for code that reads them from here instead of from R.
 */
package com.calviren.citylink;

public final class LayoutIds {

    /**
     * These four are non-final and set from literal values, so they do not follow R and can be
     * reassigned at run time.
     */
    public static int firstLayout = 2130903044;
    public static int secondLayout = 2130903045;
    public static int thirdLayout = 2130903047;
    public static int fourthLayout = 2130903049;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int card_text = R.layout.card_text;
    public static final int formLayout = R.layout.form_layout;
    public static final int layoutConstraintRow = R.layout.layout_constraint_row;
    public static final int license_plate_form = R.layout.license_plate_form;
    public static final int listItem = R.layout.list_item;
    public static final int loginActivity = R.layout.login_activity;
    public static final int main_content = R.layout.main_content;
    public static final int onboarding_pager = R.layout.onboarding_pager;
    public static final int pagerLayout = R.layout.pager_layout;
    public static final int progress_stepper_screen = R.layout.progress_stepper_screen;
    public static final int scrollToolbarLayout = R.layout.scroll_toolbar_layout;
    public static final int select_dialog_item_view = R.layout.select_dialog_item_view;
    /**
     * Array resources, not layouts, though they sit with the layout ids.
     */
    public static final int states = R.array.states;
    public static final int titles = R.array.titles;
    public static final int transactionFlipperLayout = R.layout.transaction_flipper_layout;
}
