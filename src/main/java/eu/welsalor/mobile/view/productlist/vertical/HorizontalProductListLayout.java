/*
 * Holds three product list layout ids. HorizontalProductCardBinding inflates cardLayoutId, and
 * HorizontalProductListItemBinding inflates itemLayoutId.
 */
package eu.welsalor.mobile.view.productlist.vertical;

public final class HorizontalProductListLayout {
    public static int altLayoutId = R.layout.cccl_horizontal_product_layout_alt;
    public static int cardLayoutId = R.layout.cccl_product_list_card_item_layout;
    public static int itemLayoutId = R.layout.cccl_horizontal_product_layout;
}
