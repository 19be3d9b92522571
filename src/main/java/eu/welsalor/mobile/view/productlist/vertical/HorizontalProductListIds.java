/*
 * Holds the child view ids that HorizontalProductCardBinding and HorizontalProductListItemBinding
 * look up. imageId serves the item binding, and the other seven ids serve the card binding.
 */
package eu.welsalor.mobile.view.productlist.vertical;

public final class HorizontalProductListIds {
    public static int cardId = R.id.cardValue;
    public static int favoritesHeartId = R.id.cccl_favorites_heart_id;
    public static int fabId = R.id.cccl_product_list_item_fab;
    public static int imageId = R.id.imageValue;
    public static int pricesId = R.id.cccl_fragment_product_prices_id;
    public static int productImageId = R.id.cccl_product_image;
    public static int textId = R.id.textValue;
    public static int stickersId = R.id.stickers_view;

}
