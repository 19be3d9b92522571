/*
 * Layout resource id that ProductListToolbarBinding.inflate() inflates into its parent.
 */
package eu.welsalor.mobile.ui.view.productlisttoolbar;

public final class ProductListToolbarLayout {
  public static int contentLayout = 2131558839;
}
