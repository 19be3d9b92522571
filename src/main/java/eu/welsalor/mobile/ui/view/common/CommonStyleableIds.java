/*
 * Holds attribute id arrays for styled views; LabeledAttributeView refers to the same array object
 * as R.styleable.LabeledAttributeView, not a copy.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonStyleableIds {
    public static int[] iconAttrs = {2130969784};
    public static int[] textAttrs = {2130969328};
    public static int[] shapeAttrs = {2130969079, 2130969080, 2130969832, 2130970215};

    public static int maxLengthAttrId;
    public static int tintAttrId;
    public static int[] LabeledAttributeView = R.styleable.LabeledAttributeView;
}
