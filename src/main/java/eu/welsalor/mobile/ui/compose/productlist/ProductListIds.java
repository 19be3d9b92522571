/*
 * Holds integer ids for the product list, its empty state and loading.
 */
package eu.welsalor.mobile.ui.compose.productlist;

public final class ProductListIds {
    public static int listId = 2131363267;
    public static int emptyStateId = 2131363843;
    public static int loadingId = 2131363844;
}
