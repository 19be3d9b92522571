/*
 * Holds the three view ids that ProductListToolbarBinding.bind() looks up, copied from R.id.
 */
package eu.welsalor.mobile.ui.view.productlisttoolbar;

public final class ProductListToolbarIds {
  public static int titleView = R.id.titleView;

  public static int toolbarLayout = R.id.toolbarLayout;

  public static int typeSelectorView = R.id.typeSelectorView;
}
