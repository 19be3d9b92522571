/*
 * Collects color resource ids as public static int fields: the slot fields hold literal numbers,
 * and the named fields from background on copy the same-named R.color value when the class is
 * initialized. None of the fields is final, so any code can reassign one and every later reader
 * sees the new value.
 */
package eu.welsalor.mobile.designsystem.guidelines.colors;

/**
 * Color resource ids.
 */
public final class ColorIds {
    
    /**
     * Upper slots A to Z hold literals with no Zero partner, unlike lower slots A to O; being
     * literals, they stay fixed even if R.color values change. As these fields are not
     * compile-time constants, they cannot serve as switch case labels or annotation values.
     */
    public static int colorSlotUpperA = 2131099822;
    public static int colorSlotUpperB = 2131099823;
    public static int colorSlotUpperC = 2131099824;
    public static int colorSlotUpperD = 2131099825;
    public static int colorSlotUpperE = 2131099826;
    public static int colorSlotUpperF = 2131099827;
    /**
     * The literals do not follow one fixed step from letter to letter, so each value must be read
     * from its own field; for example, F is 2131099827 but G is 2131100485.
     */
    public static int colorSlotUpperG = 2131100485;
    public static int colorSlotUpperH = 2131100489;
    public static int colorSlotUpperI = 2131100490;
    public static int colorSlotUpperJ = 2131100491;
    public static int colorSlotUpperK = 2131100492;
    public static int colorSlotUpperL = 2131100493;
    public static int colorSlotUpperM = 2131100494;
    public static int colorSlotUpperN = 2131100496;
    public static int colorSlotUpperO = 2131100497;
    public static int colorSlotUpperP = 2131100498;
    public static int colorSlotUpperQ = 2131100499;
    public static int colorSlotUpperR = 2131100501;
    public static int colorSlotUpperS = 2131100502;
    public static int colorSlotUpperT = 2131100503;
    public static int colorSlotUpperU = 2131100506;
    public static int colorSlotUpperV = 2131100508;
    public static int colorSlotUpperW = 2131100542;
    public static int colorSlotUpperX = 2131100543;
    public static int colorSlotUpperY = 2131100544;
    public static int colorSlotUpperZ = 2131100545;
    /**
     * Each lower slot from A to O is followed by its Zero partner, a separate field with its own
     * literal; for example, A holds 2131099681 while AZero holds 2131100546.
     */
    public static int colorSlotLowerA = 2131099681;
    public static int colorSlotLowerAZero = 2131100546;
    public static int colorSlotLowerB = 2131099682;
    public static int colorSlotLowerBZero = 2131100547;
    public static int colorSlotLowerC = 2131099712;
    public static int colorSlotLowerCZero = 2131100572;
    public static int colorSlotLowerD = 2131099713;
    public static int colorSlotLowerDZero = 2131100573;
    public static int colorSlotLowerE = 2131099714;
    public static int colorSlotLowerEZero = 2131100596;
    public static int colorSlotLowerF = 2131099715;
    public static int colorSlotLowerFZero = 2131100597;
    public static int colorSlotLowerG = 2131099716;
    public static int colorSlotLowerGZero = 2131100598;
    public static int colorSlotLowerH = 2131099717;
    public static int colorSlotLowerHZero = 2131100599;
    public static int colorSlotLowerI = 2131099718;
    public static int colorSlotLowerIZero = 2131100600;
    public static int colorSlotLowerJ = 2131099719;
    public static int colorSlotLowerJZero = 2131100617;
    public static int colorSlotLowerK = 2131099720;
    public static int colorSlotLowerKZero = 2131100618;
    public static int colorSlotLowerL = 2131099721;
    public static int colorSlotLowerLZero = 2131100619;
    public static int colorSlotLowerM = 2131099722;
    public static int colorSlotLowerMZero = 2131100620;
    public static int colorSlotLowerN = 2131099723;
    public static int colorSlotLowerNZero = 2131100621;
    public static int colorSlotLowerO = 2131099786;
    public static int colorSlotLowerOZero = 2131100622;
    /**
     * From P to Z the lower slots have no Zero partner; only A to O do.
     */
    public static int colorSlotLowerP = 2131099787;
    public static int colorSlotLowerQ = 2131099788;
    public static int colorSlotLowerR = 2131099789;
    public static int colorSlotLowerS = 2131099790;
    public static int colorSlotLowerT = 2131099791;
    public static int colorSlotLowerU = 2131099794;
    public static int colorSlotLowerV = 2131099795;
    public static int colorSlotLowerW = 2131099796;
    public static int colorSlotLowerX = 2131099797;
    public static int colorSlotLowerY = 2131099798;
    public static int colorSlotLowerZ = 2131099799;
    /**
     * From here on, each field takes the value of the same-named R.color field, so these entries
     * follow R.color while the literal slots above do not.
     */
    public static int background = R.color.background;
    public static int clubGold = R.color.clubGold;
    public static int clubPrimary = R.color.clubPrimary;
    public static int clubSecondary = R.color.clubSecondary;
    public static int clubSilver = R.color.clubSilver;
    public static int clubStandard = R.color.clubStandard;
    public static int colorGrey50 = R.color.colorGrey50;
    public static int colorSlotMalibuYellow = R.color.colorSlotMalibuYellow;
    public static int colorSlotStardustWhite = R.color.colorSlotStardustWhite;
    public static int defaultIndicatorColor = R.color.defaultIndicatorColor;
    public static int dividerColor = R.color.dividerColor;
    /**
     * error100 to error300 form a numbered set, as do the info, positive and warning sets below;
     * errorLower and validationError are separate fields with their own R.color entries.
     */
    public static int error100 = R.color.error100;
    public static int error200 = R.color.error200;
    public static int error300 = R.color.error300;
    public static int errorLower = R.color.errorLower;
    public static int esizeMeItemColor = R.color.esizeMeItemColor;
    public static int esizeMePrimary = R.color.esizeMePrimary;
    public static int esizeMeSecondary = R.color.esizeMeSecondary;
    public static int esizeMeTertiary = R.color.esizeMeTertiary;
    public static int fillColor = R.color.fillColor;
    public static int highlightColor = R.color.highlightColor;
    public static int highlightedPrice = R.color.highlightedPrice;
    public static int info100 = R.color.info100;
    public static int info200 = R.color.info200;
    public static int info300 = R.color.info300;
    public static int infoBackground = R.color.infoBackground;
    public static int itemSeparator = R.color.itemSeparator;
    /**
     * neutral000 to neutral600 run in steps of 100; neutralColor after them is a distinct field
     * outside that series.
     */
    public static int neutral000 = R.color.neutral000;
    public static int neutral100 = R.color.neutral100;
    public static int neutral200 = R.color.neutral200;
    public static int neutral300 = R.color.neutral300;
    public static int neutral400 = R.color.neutral400;
    public static int neutral500 = R.color.neutral500;
    public static int neutral600 = R.color.neutral600;
    public static int neutralColor = R.color.neutralColor;
    public static int positive100 = R.color.positive100;
    public static int positive200 = R.color.positive200;
    public static int positive300 = R.color.positive300;
    /**
     * primary is separate from clubPrimary, stickerPrimary and tryOnPrimary; each reads its own
     * R.color value.
     */
    public static int primary = R.color.primary;
    public static int recommendationText = R.color.recommendationText;
    public static int scannerFrame = R.color.scannerFrame;
    public static int shadowing = R.color.shadowing;
    public static int soldOutStickerBackground = R.color.soldOutStickerBackground;
    public static int stickerPrimary = R.color.stickerPrimary;
    public static int stickerSecondary = R.color.stickerSecondary;
    public static int stickerUnavailable = R.color.stickerUnavailable;
    public static int textPrimary = R.color.textPrimary;
    public static int textUnavailable = R.color.textUnavailable;
    public static int titleColor = R.color.titleColor;
    public static int toolbarTitle = R.color.toolbarTitle;
    public static int transparent000 = R.color.transparent000;
    public static int tryOnPrimary = R.color.tryOnPrimary;
    public static int tryOnSecondary = R.color.tryOnSecondary;
    public static int validState = R.color.validState;
    public static int validationError = R.color.validationError;
    public static int warning100 = R.color.warning100;
    public static int warning200 = R.color.warning200;
    public static int warning300 = R.color.warning300;
    /**
     * Static fields initialize in declaration order, but none reads another, so reordering them
     * changes no value.
     */
    public static int white = R.color.white;
}
