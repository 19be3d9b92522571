/*
 * Holds four layout ids; OrderItemViewBinding inflates firstLayoutId and OrderItemsRowBinding
 * inflates secondLayoutId.
 */
package eu.welsalor.mobile.ui.view.orderitems;

/** Layout resource identifier values. */
public final class OrderItemsLayoutIds {
  public static int firstLayoutId = 2131558623;

  public static int secondLayoutId = 2131558624;

  public static int contentLayoutId = R.layout.content_layout_id;

  public static int headerLayoutId = R.layout.header_layout_id;
}
