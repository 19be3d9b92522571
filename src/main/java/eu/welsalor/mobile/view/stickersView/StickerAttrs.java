/*
 * Exposes three styleable arrays, for StickerView, StickersView and StickersSpaceView, each
 * followed by the indices of its attributes, as static fields that are not final. An index is only
 * valid with the array it is declared after.
 */
package eu.welsalor.mobile.view.stickersView;

import eu.welsalor.mobile.R;

/**
 * Attribute arrays of the sticker views and the indices of their attributes.
 */
public final class StickerAttrs {
    public static int[] stickerStyleable = R.styleable.StickerView;

    public static int stickerSizeAttr = R.styleable.StickerView_stickerSize;

    public static int stickerTypeAttr = R.styleable.StickerView_stickerType;

    public static int stickerTextAttr = R.styleable.StickerView_stickerText;

    public static int stickerFirstColorAttr = R.styleable.StickerView_stickerFirstColor;

    public static int stickerSecondColorAttr = R.styleable.StickerView_stickerSecondColor;

    public static int[] stickersViewStyleable = R.styleable.StickersView;

    /**
     * This is a separate constant from stickerSizeAttr because it indexes into
     * stickersViewStyleable.
     */
    public static int stickersSizeAttr = R.styleable.StickersView_stickerSize;

    public static int[] stickersSpaceViewStyleable = R.styleable.StickersSpaceView;

    public static int stickersSpaceSizeAttr = R.styleable.StickersSpaceView_stickerSize;

    public static int stickersSpacePaddingEndAttr = R.styleable.StickersSpaceView_stickersPaddingEnd;
}
