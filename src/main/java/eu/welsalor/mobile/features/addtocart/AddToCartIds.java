/*
 * Holds the view IDs that the add-to-cart bindings pass to findChildViewById and later resolve to
 * resource names for error messages. The fields are public static but not final, so they are not
 * compile-time constants and can be reassigned at runtime. Several field names differ from the
 * binding fields they fill.
 */
package eu.welsalor.mobile.features.addtocart;

public final class AddToCartIds {
    public static int contentContainer = 2131363379;
    public static int description = 2131363494;
    public static int divider = 2131362387;
    public static int emptyView = 2131362691;
    public static int includedLayout = 2131363408;
    public static int frameLayout = 2131362851;
    public static int group = 2131362852;
    public static int icon = 2131362474;
    public static int itemList = 2131363559;
    public static int label = 2131362995;
    public static int loadingSpinner = 2131363558;
    public static int productImage = 2131361955;
    public static int productTitle = 2131362153;
    public static int progressBar = 2131362850;
    public static int priceText = 2131363276;
    public static int quantityText = 2131363548;
    public static int recyclerView = 2131362475;
    public static int secondaryIcon = 2131362476;
    public static int subtotal = 2131363409;
    public static int scrollView = 2131363421;
    public static int thumbnail = 2131362192;
    public static int totalText = 2131363555;
}
