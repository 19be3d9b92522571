/*
 * Layout resource ids as mutable static ints. The bindings' inflate methods pass them to
 * LayoutInflater.inflate.
 */
package eu.welsalor.mobile.features.modularview;

public final class ModularViewLayouts {
	public static int bannerLayout = 2131558440;
	public static int composeLayout = 2131558475;
	public static int productSectionLayout = 2131558497;
	public static int spaceLayout = 2131558530;
	public static int categoryListLayout = 2131558578;
	public static int imageListLayout = 2131558581;
	public static int productListLayout = 2131558583;
	public static int joinClubLayout = 2131558634;
	public static int cardLayout = 2131558681;
	/**
	 * ViewOnlyBinding inflates this layout and keeps its root as a plain View, with no child
	 * lookup.
	 */
	public static int placeholderLayout = 2131558714;
	public static int promoTimerLayout = 2131558843;
	public static int imageTextLayout = 2131558857;
	public static int smallImageListLayout = 2131558871;
	public static int footerLayout = 2131558880;
	public static int sectionLayout = 2131558902;
	/**
	 * A layout id; ModularViewIds.shimmerLayout, with the same name, is a view id.
	 */
	public static int shimmerLayout = 2131558916;
}
