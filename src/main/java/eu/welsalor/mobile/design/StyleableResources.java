/*
 * Pairs integer arrays of attribute identifiers with int indices that pick single entries out of
 * them. Fields named styleableIds… hold the arrays, and styleFlag…_… fields hold positions; an
 * index is meaningful only against the array whose name its first part repeats. The literal arrays
 * are fixed in this class, while the fields at the end copy arrays and indices from R.styleable
 * when the class initialises.
 */
package eu.welsalor.mobile.design;

/**
 * Attribute arrays and the indices of single attributes within them.
 */
public final class StyleableResources {
    /**
     * No index fields refer to this 27-entry array; it contains every literal value held by
     * DimenResources' dimen fields.
     */
    static public int[] styleableIds7f04004b = {2130968651, 2130968728, 2130968866, 2130968867, 2130968926,
            2130968927, 2130968947, 2130968948, 2130969012, 2130969026, 2130969037, 2130969040, 2130969107,
            2130969194, 2130969244, 2130969249, 2130969253, 2130969442, 2130969633, 2130969754, 2130969808,
            2130969809, 2130969839, 2130969840, 2130970059, 2130970060, 2130970062};

    static public int[] styleableIds7f040067 = {2130968679, 2130969261, 2130970013};
    /**
     * With no initialiser this static int is 0, so it selects the first entry, 2130968679; the
     * next two indices select positions 1 and 2.
     */
    static public int styleFlag7f040067_7f040067;
    static public int styleFlag7f040067_7f0402ad = 1;
    static public int styleFlag7f040067_7f04059d = 2;

    static public int[] styleableIds7f04005b = {2130968667, 2130968800, 2130968801, 2130968802, 2130968803,
            2130968865, 2130969258, 2130969543, 2130970139};
    /**
     * This index is also 0 by default and is the first of nine indices, 0 to 8, that match the
     * nine entries of styleableIds7f04005b.
     */
    static public int styleFlag7f04005b_7f04005b;
    static public int styleFlag7f04005b_7f0400e0 = 1;
    static public int styleFlag7f04005b_7f0400e1 = 2;
    static public int styleFlag7f04005b_7f0400e2 = 3;
    static public int styleFlag7f04005b_7f0400e3 = 4;
    static public int styleFlag7f04005b_7f040121 = 5;
    static public int styleFlag7f04005b_7f0402aa = 6;
    static public int styleFlag7f04005b_7f0403c7 = 7;
    static public int styleFlag7f04005b_7f04061b = 8;

    static public int[] styleableIds7f040216 = {2130969110, 2130969243, 2130970114};
    static public int styleFlag7f040216_7f040216;
    static public int styleFlag7f040216_7f04029b = 1;
    static public int styleFlag7f040216_7f040602 = 2;

    /**
     * styleableIds7f04004d, styleableIds01010109 and styleableIds7f040067And7f0401fb have no index
     * fields in this class.
     */
    static public int[] styleableIds7f04004d = {2130968653};

    static public int[] styleableIds01010109 = {16843017};

    static public int[] styleableIds7f040030 = {2130968624};
    static public int styleFlag7f040030_7f040030;

    /**
     * The same value can sit at different positions: 2130970013 is at index 2 here and in
     * styleableIds7f040067, at 3 in styleableIds7f04029b and at 0 in styleableIds7f04059d, so each
     * _7f04059d index works only with its own array.
     */
    static public int[] styleableIds7f04029d = {2130969245, 2130969251, 2130970013};
    static public int styleFlag7f04029d_7f04029d;
    static public int styleFlag7f04029d_7f0402a3 = 1;
    static public int styleFlag7f04029d_7f04059d = 2;

    /**
     * 2130969243 is at position 0 here but at position 1 in styleableIds7f040216, which is why
     * styleFlag7f04029b_7f04029b is 0 while styleFlag7f040216_7f04029b is 1.
     */
    static public int[] styleableIds7f04029b = {2130969243, 2130969745, 2130969746, 2130970013, 2130970057};
    static public int styleFlag7f04029b_7f04029b;
    static public int styleFlag7f04029b_7f040491 = 1;
    static public int styleFlag7f04029b_7f040492 = 2;
    static public int styleFlag7f04029b_7f04059d = 3;
    static public int styleFlag7f04029b_7f0405c9 = 4;

    static public int[] styleableIds7f040067And7f0401fb = {2130968679, 2130969083, 2130970013, 2130970079};

    /**
     * Only two indices into this 31-entry array are defined: 18 selects 2130969233, and 19 selects
     * 2130969251, the same value that styleFlag7f04029d_7f0402a3 finds at position 1 of its own
     * array.
     */
    static public int[] styleableIds01010034 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968639, 2130968640, 2130968658, 2130968666, 2130968679, 2130968857, 2130968945,
            2130969022, 2130969215, 2130969220, 2130969228, 2130969233, 2130969251, 2130969257, 2130969338,
            2130969765, 2130969766, 2130969828, 2130969829, 2130969830, 2130969961, 2130969971, 2130970200,
            2130970216};
    static public int styleFlag01010034_7f040291 = 18;
    static public int styleFlag01010034_7f0402a3 = 19;

    static public int[] styleableIds7f04059d = {2130970013};
    static public int styleFlag7f04059d_7f04059d;

    /**
     * From here on each array and index is copied once, at class initialisation, from the
     * R.styleable field of the same name; by R.styleable naming, each ChipView_, CustomToolbar_,
     * ExpandingLayout_ and ListItem_ index is a position in the array with that prefix.
     */
    static public int[] ChipView = R.styleable.ChipView;

    static public int ChipView_backgroundTint = R.styleable.ChipView_backgroundTint;

    static public int ChipView_icon = R.styleable.ChipView_icon;

    static public int ChipView_text = R.styleable.ChipView_text;

    static public int[] CustomToolbar = R.styleable.CustomToolbar;

    static public int CustomToolbar_backButtonEnabled = R.styleable.CustomToolbar_backButtonEnabled;

    static public int CustomToolbar_closeButtonEnabled = R.styleable.CustomToolbar_closeButtonEnabled;

    static public int CustomToolbar_menu = R.styleable.CustomToolbar_menu;

    static public int CustomToolbar_tintColor = R.styleable.CustomToolbar_tintColor;

    static public int CustomToolbar_title = R.styleable.CustomToolbar_title;

    static public int CustomToolbar_titleImage = R.styleable.CustomToolbar_titleImage;

    static public int CustomToolbar_titleTextColor = R.styleable.CustomToolbar_titleTextColor;

    static public int CustomToolbar_titleVisible = R.styleable.CustomToolbar_titleVisible;

    static public int CustomToolbar_topPaddingEnabled = R.styleable.CustomToolbar_topPaddingEnabled;

    static public int[] ExpandingLayout = R.styleable.ExpandingLayout;

    static public int ExpandingLayout_expanded = R.styleable.ExpandingLayout_expanded;

    static public int ExpandingLayout_icon = R.styleable.ExpandingLayout_icon;

    static public int ExpandingLayout_title = R.styleable.ExpandingLayout_title;

    static public int[] ListItem = R.styleable.ListItem;

    static public int ListItem_icon = R.styleable.ListItem_icon;

    static public int ListItem_postTitleImage = R.styleable.ListItem_postTitleImage;

    static public int ListItem_postTitleImageTint = R.styleable.ListItem_postTitleImageTint;

    static public int ListItem_title = R.styleable.ListItem_title;

    static public int ListItem_titleColor = R.styleable.ListItem_titleColor;

    /**
     * styleFlagW takes R.styleable's styleableIdsV_isAddToCartEnabled index, which by the same
     * naming rule is a position within styleableIdsV, declared just after it.
     */
    static public int styleFlagW = R.styleable.styleableIdsV_isAddToCartEnabled;

    static public int[] styleableIdsV = R.styleable.styleableIdsV;
}
