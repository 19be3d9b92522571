package eu.welsalor.mobile.ui.view.listitemrecyclerview;

/** Styleable attribute array and the index of its attribute. */
public final class ListItemRecyclerViewStyleables {
  public static int[] styleableAttrs =  {
      2130969048
    };

  /**
   * Defaults to zero, so it selects the array's only entry.
   */
  public static int attrId;
}
