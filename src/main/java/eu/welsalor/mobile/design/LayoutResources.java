/*
 * Holds layout resource identifiers: eighteen fixed literals, followed by fields copied from
 * R.layout at class initialisation.
 */
package eu.welsalor.mobile.design;

public final class LayoutResources {
    /**
     * The binding classes inflate from these literals: layout7f0d0029 by ImageTextGradientBinding,
     * layout7f0d0037 by BannerImageBinding, layout7f0d003a by ImageTextLinearBinding,
     * layout7f0d005d by ImageTextFrameBinding, layout7f0d0097 by TwoImageTextLinearBinding,
     * layout7f0d00b3 by CardImageTextBinding, layout7f0d00b6 by BannerImageCompactBinding,
     * layout7f0d00f1 by ImageTextRowBinding and layout7f0d00f2 by ImageRowBinding.
     */
    static public int layout7f0d0029 = 2131558441;

    static public int layout7f0d0037 = 2131558455;

    static public int layout7f0d0038 = 2131558456;

    static public int layout7f0d003a = 2131558458;

    static public int layout7f0d005d = 2131558493;

    static public int layout7f0d0097 = 2131558551;

    static public int layout7f0d00b3 = 2131558579;

    static public int layout7f0d00b4 = 2131558580;

    static public int layout7f0d00b6 = 2131558582;

    static public int layout7f0d00f1 = 2131558641;

    static public int layout7f0d00f2 = 2131558642;

    static public int layout7f0d00fa = 2131558650;

    static public int layout7f0d01b4 = 2131558836;

    static public int layout7f0d01b5 = 2131558837;

    static public int layout7f0d01be = 2131558846;

    static public int layout7f0d01cd = 2131558861;

    static public int layout7f0d01f7 = 2131558903;

    static public int layout7f0d0216 = 2131558934;

    static public int categoryGridList = R.layout.category_grid_list;

    static public int imageView = R.layout.image_view;

    static public int pagerIndicator = R.layout.pager_indicator;

    static public int photoView = R.layout.photo_view;

    static public int productImageView = R.layout.product_image_view;

    /**
     * This progressBar copies R.layout and is separate from IdResources.progressBar, which copies
     * R.id.
     */
    static public int progressBar = R.layout.progress_bar;

    static public int searchBar = R.layout.search_bar;

    static public int textOverlay = R.layout.text_overlay;
}
