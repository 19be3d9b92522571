/*
 * Holds the layout resource IDs as static fields; each binding class's inflate method reads one of
 * them to choose which layout it inflates into the parent.
 */
package eu.welsalor.mobile.ui.view.list.listitem;

public final class ListItemLayoutIds {

    public static int listItem = R.layout.list_item;
    public static int listItemBarrier = R.layout.list_item_barrier;
    public static int listItemStickers = R.layout.list_item_stickers;
    public static int listItemBarrierImage = R.layout.list_item_barrier_image;
    public static int listItemFlowStickers = R.layout.list_item_flow_stickers;
}
