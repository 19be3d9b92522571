/*
 * View IDs read by the binding classes when bind runs. The fields are static but not final, so
 * bind uses whatever value each one holds at call time.
 */
package eu.welsalor.mobile.features.marketconfig;

public final class MarketConfigIds {
    /**
     * The chooser list binding also looks up this ID and stores that view as saveButton.
     */
    public static int actionButton = 2131363395;
    public static int closeIcon = 2131362159;
    public static int contentLayout = 2131362885;
    public static int divider = 2131362660;
    public static int errorView = 2131362470;
    public static int footerImage = 2131363581;
    public static int footerText = 2131363479;
    public static int guideline = 2131362140;
    /**
     * This ID is shared: the chooser binding stores the view as flagImageView and the item binding
     * stores it as imageView.
     */
    public static int imageView = 2131362603;
    public static int logoImage = 2131361954;
    public static int messageText = 2131362886;
    public static int recyclerView = 2131362887;
    public static int titleText = 2131362805;
    public static int toolbar = 2131362306;
}
