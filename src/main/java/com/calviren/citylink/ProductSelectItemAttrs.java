package com.calviren.citylink;

/**
 * Styleable arrays and attribute indices read by name, as aapt gives them.
 */
public final class ProductSelectItemAttrs {
    public static final int[] ProductSelectItemView = R.styleable.ProductSelectItem;

    private ProductSelectItemAttrs() {}
}
