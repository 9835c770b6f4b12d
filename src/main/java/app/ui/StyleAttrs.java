package app.ui;

/**
 * Index 0 of a TypedArray obtained with this array refers to its only attribute.
 */
public abstract class StyleAttrs {
    // attribute resource ids
    public static final int[] attrs = {2130969489};
}
