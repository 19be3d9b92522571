/*
 * View ids as mutable static ints. The binding classes pass them to
 * ViewBindings.findChildViewById.
 */
package eu.welsalor.mobile.features.modularview;

public final class ModularViewIds {
	public static int bannerImage = 2131361986;
	public static int leadingImage = 2131362005;
	public static int categoryList = 2131362216;
	public static int titleText = 2131362461;
	public static int buttonSection = 2131362464;
	public static int subtitleText = 2131362465;
	public static int imageList = 2131362731;
	public static int joinClubBanner = 2131362822;
	public static int modularView = 2131363144;
	public static int productList = 2131363267;
	public static int actionButton = 2131363359;
	/**
	 * A view id, not the drawable of the same name in ModularViewDrawables.
	 */
	public static int placeholderImage = 2131363369;
	public static int contentText = 2131363457;
	/**
	 * ProductSectionBinding looks up this id; ShimmerBinding then finds shimmerLayout inside that
	 * view.
	 */
	public static int shimmerContainer = 2131363519;
	public static int shimmerLayout = 2131363520;
	public static int promoTimer = 2131363701;
	public static int smallImageList = 2131363848;
	public static int spacer = 2131363903;
	public static int trailingImage = 2131363941;
}
