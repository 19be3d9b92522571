/*
 * Holds the child view IDs that the binding classes' bind methods pass to
 * ViewBindings.findChildViewById. When a lookup fails, the same int is turned into its resource
 * name for the error message.
 */
package eu.welsalor.mobile.ui.view.list.listitem;

public final class ListItemViewIds {

    public static int barrier = R.id.list_item_barrier;
    public static int title = R.id.list_item_title;
    public static int subtitle = R.id.list_item_subtitle;
    public static int icon = R.id.list_item_icon;
    public static int date = R.id.list_item_date;
    public static int flow = R.id.list_item_flow;
    public static int description = R.id.list_item_description;
    public static int stickers = R.id.list_item_stickers;
    public static int reactions = R.id.list_item_reactions;
}
