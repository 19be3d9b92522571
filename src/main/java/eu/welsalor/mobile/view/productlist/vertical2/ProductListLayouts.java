/*
 * Layout resource IDs that the product list bindings' inflate methods pass to LayoutInflater.
 */
package eu.welsalor.mobile.view.productlist.vertical2;

public final class ProductListLayouts {

    public static int productListLayout = 2131558571;

    public static int productListItemLayout = 2131558574;
}
