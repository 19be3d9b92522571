/*
 * Holds int layout ids for the order screens as public, non-final statics. OrderIconsBinding and
 * OrderItemBinding inflate the icons and item layouts through these fields.
 */
package eu.welsalor.mobile.features.orders;

public final class OrderLayoutIds {
    public static int orderItemLayoutId = 2131558622;
    public static int orderDetailsLayoutId = 2131558739;
    public static int orderFilterLayoutId = 2131558741;
    public static int orderIconsLayoutId = 2131558743;
    public static int orderListLayoutId = 2131558745;
    public static int OrderListLayoutId = R.layout.order_list_layout_id;
}
