/*
 * Exposes the PinView styleable array and the index of each of its attributes as static fields
 * that are not final, so none of them is a compile-time constant.
 */
package eu.welsalor.mobile.view.pinview;

import eu.welsalor.mobile.R;

/**
 * The PinView attribute array and the indices of its attributes.
 */
public final class PinViewStyleable {
    /**
     * Each index below is a position in this array and only means something in a TypedArray
     * obtained with it.
     */
    public static int[] PinView = R.styleable.PinView;

    public static int focusedPositionBackgroundEnabled = R.styleable.PinView_focusedPositionBackgroundEnabled;

    public static int allowPinPaste = R.styleable.PinView_allowPinPaste;

    public static int focusedPositionBackgroundColor = R.styleable.PinView_focusedPositionBackgroundColor;

    public static int focusedPositionUnderlineColor = R.styleable.PinView_focusedPositionUnderlineColor;

    public static int notFocusedPositionUnderlineColor = R.styleable.PinView_notFocusedPositionUnderlineColor;

    public static int fieldSpacing = R.styleable.PinView_fieldSpacing;

    public static int cellWidth = R.styleable.PinView_cellWidth;

    public static int pinType = R.styleable.PinView_pinType;
}
