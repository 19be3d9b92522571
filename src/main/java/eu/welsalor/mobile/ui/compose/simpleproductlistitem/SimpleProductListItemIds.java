/*
 * Holds the single integer id for a simple product list item.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem;

public final class SimpleProductListItemIds {
    public static int itemId = 2131361900;
}
