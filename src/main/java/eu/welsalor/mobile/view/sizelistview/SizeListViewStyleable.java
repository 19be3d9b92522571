package eu.welsalor.mobile.view.sizelistview;

/**
 * Styleable attributes of the size list view.
 */
public final class SizeListViewStyleable {

    /**
     * attributeIndex points into this array, so it must stay below its length of one.
     */
    public static int[] attributes = {2130969837};

    public static int attributeIndex = 0;

}
