/*
 * Holds the view IDs that the product list bindings look up. The fields are not final, so bind
 * uses whatever value each field holds when it is called.
 */
package eu.welsalor.mobile.view.productlist.vertical2;

public final class ProductListIds {

    public static int cardView = 2131362104;

    public static int constraintLayout = 2131362262;

    public static int favoritesHeart = 2131362542;

    public static int productGallery = 2131362633;

    public static int productGalleryAlt = 2131362665;

    public static int listingPrices = 2131363256;

    public static int subtitleText = 2131363272;

    public static int titleText = 2131363277;

    public static int stickersSpace = 2131363604;
}
