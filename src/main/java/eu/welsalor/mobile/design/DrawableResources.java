/*
 * Collects drawable resource identifiers as static ints so design code can refer to them by field
 * name. The first forty-eight fields are fixed integer literals that do not follow changes to the
 * generated R table. The remaining fields are each copied from an R.drawable entry when the class
 * is first initialised. Every field is public, static and non-final, so together they form shared
 * state: a value that any caller stores into a field is what every later reader sees.
 */
package eu.welsalor.mobile.design;

public final class DrawableResources {
    /**
     * These literals are independent values; nothing in this class ties them to R.drawable, so
     * regenerating the resource table leaves them unchanged.
     */
    static public int drawable7f080079 = 2131230841;

    static public int drawable7f08007d = 2131230845;

    static public int drawable7f0800a0 = 2131230880;

    static public int drawable7f0800a1 = 2131230881;

    static public int drawable7f0800a2 = 2131230882;

    static public int drawable7f0800c0 = 2131230912;

    static public int drawable7f080115 = 2131230997;

    static public int drawable7f080118 = 2131231000;

    static public int drawable7f08011d = 2131231005;

    static public int drawable7f08011e = 2131231006;

    static public int drawable7f080124 = 2131231012;

    static public int drawable7f080125 = 2131231013;

    static public int drawable7f080127 = 2131231015;

    static public int drawable7f080129 = 2131231017;

    static public int drawable7f080130 = 2131231024;

    static public int drawable7f080132 = 2131231026;

    static public int drawable7f080138 = 2131231032;

    static public int drawable7f080139 = 2131231033;

    static public int drawable7f08013b = 2131231035;

    static public int drawable7f08013c = 2131231036;

    static public int drawable7f08013e = 2131231038;

    static public int drawable7f080141 = 2131231041;

    static public int drawable7f080143 = 2131231043;

    static public int drawable7f080153 = 2131231059;

    static public int drawable7f080154 = 2131231060;

    static public int drawable7f080156 = 2131231062;

    static public int drawable7f08015e = 2131231070;

    static public int drawable7f08016d = 2131231085;

    static public int drawable7f08016e = 2131231086;

    static public int drawable7f080194 = 2131231124;

    static public int drawable7f0801ae = 2131231150;

    static public int drawable7f0801b0 = 2131231152;

    static public int drawable7f0801b1 = 2131231153;

    static public int drawable7f0801b4 = 2131231156;

    static public int drawable7f0801b5 = 2131231157;

    static public int drawable7f0801b9 = 2131231161;

    static public int drawable7f0801c4 = 2131231172;

    static public int drawable7f0801d3 = 2131231187;

    static public int drawable7f0801d4 = 2131231188;

    static public int drawable7f0801e0 = 2131231200;

    static public int drawable7f0801e1 = 2131231201;

    static public int drawable7f0801e2 = 2131231202;

    static public int drawable7f0801e6 = 2131231206;

    static public int drawable7f080265 = 2131231333;

    static public int drawable7f08027b = 2131231355;

    static public int drawable7f080281 = 2131231361;

    static public int drawable7f08028c = 2131231372;

    static public int drawable7f080296 = 2131231382;

    /**
     * From here on each field takes its value from the R.drawable entry whose name is the field
     * name in snake case, read once when the class initialises.
     */
    static public int IconCross = R.drawable.icon_cross;

    static public int addToCartBackground = R.drawable.add_to_cart_background;

    static public int addToCartIcon = R.drawable.add_to_cart_icon;

    static public int addressIcon = R.drawable.address_icon;

    static public int appBarIcon = R.drawable.app_bar_icon;

    static public int arrowIcon = R.drawable.arrow_icon;

    static public int backIcon = R.drawable.back_icon;

    static public int bluetriangleLeftRoundedRect = R.drawable.bluetriangle_left_rounded_rect;

    static public int check_thin = R.drawable.check_thin;

    static public int clearIcon = R.drawable.clear_icon;

    static public int closeIcon = R.drawable.close_icon;

    /**
     * The six club-level fields each read their own R.drawable entry, so replacing one icon does
     * not affect the others.
     */
    static public int clubLevel1Icon = R.drawable.club_level1_icon;

    static public int clubLevel2Icon = R.drawable.club_level2_icon;

    static public int clubLevel3Icon = R.drawable.club_level3_icon;

    static public int clubLevelGoldIcon = R.drawable.club_level_gold_icon;

    static public int clubLevelSilverIcon = R.drawable.club_level_silver_icon;

    static public int clubLevelStandardIcon = R.drawable.club_level_standard_icon;

    /**
     * collapseActionIcon, collapseIcon and collapsedIcon are three separate entries, as are the
     * three expand fields further down; they are not aliases, so pick by the exact name.
     */
    static public int collapseActionIcon = R.drawable.collapse_action_icon;

    static public int collapseIcon = R.drawable.collapse_icon;

    static public int collapsedIcon = R.drawable.collapsed_icon;

    /**
     * crossIcon and IconCross differ only in word order, yet they read different entries,
     * cross_icon and icon_cross; closeIcon, clearIcon and dismissIcon are also separate entries.
     */
    static public int crossIcon = R.drawable.cross_icon;

    static public int defaultErrorIcon = R.drawable.default_error_icon;

    static public int disabledFieldIcon = R.drawable.disabled_field_icon;

    static public int dismissIcon = R.drawable.dismiss_icon;

    /**
     * divider and listDivider point to two separate drawables.
     */
    static public int divider = R.drawable.divider;

    static public int drawableR = R.drawable.drawable_r;

    static public int drawableT = R.drawable.drawable_t;

    static public int drawableUpperG = R.drawable.drawable_upper_g;

    static public int emailIcon = R.drawable.email_icon;

    static public int errorIllustration = R.drawable.error_illustration;

    static public int esizeMeLogo = R.drawable.esize_me_logo;

    static public int expandActionIcon = R.drawable.expand_action_icon;

    static public int expandIcon = R.drawable.expand_icon;

    static public int expandedIcon = R.drawable.expanded_icon;

    static public int favoritesEmptyImage = R.drawable.favorites_empty_image;

    static public int fullScreenListIcon = R.drawable.full_screen_list_icon;

    static public int gridListIcon = R.drawable.grid_list_icon;

    static public int icChangeScan = R.drawable.ic_change_scan;

    /**
     * These three fields keep R.drawable's snake-case names unchanged, as check_thin and
     * payment_method_placeholder also do.
     */
    static public int ic_arrow_back_black_24dp = R.drawable.ic_arrow_back_black_24dp;

    static public int ic_chevron_down_48dp = R.drawable.ic_chevron_down_48dp;

    static public int ic_chevron_up_48dp = R.drawable.ic_chevron_up_48dp;

    /**
     * imagePlaceholder and placeholder are separate entries, as are paymentPlaceholder and
     * payment_method_placeholder, and transportPlaceholder and transportMethodPlaceholder.
     */
    static public int imagePlaceholder = R.drawable.image_placeholder;

    static public int infoViewBackground = R.drawable.info_view_background;

    static public int leadingIcon = R.drawable.leading_icon;

    static public int listDivider = R.drawable.list_divider;

    static public int navigationIcon = R.drawable.navigation_icon;

    static public int orderItemBackground = R.drawable.order_item_background;

    static public int paymentPlaceholder = R.drawable.payment_placeholder;

    static public int payment_method_placeholder = R.drawable.payment_method_placeholder;

    static public int phoneIcon = R.drawable.phone_icon;

    static public int placeholder = R.drawable.placeholder;

    static public int postCodeErrorIcon = R.drawable.post_code_error_icon;

    static public int searchByBarcodeIcon = R.drawable.search_by_barcode_icon;

    static public int searchByPhotoIcon = R.drawable.search_by_photo_icon;

    static public int searchIcon = R.drawable.search_icon;

    static public int topBarIcon = R.drawable.top_bar_icon;

    static public int trailingIcon = R.drawable.trailing_icon;

    static public int transportMethodPlaceholder = R.drawable.transport_method_placeholder;

    static public int transportPlaceholder = R.drawable.transport_placeholder;

    static public int tryOnIcon = R.drawable.try_on_icon;

    /**
     * userLocationIcon and userLocationMarker read two different R.drawable entries.
     */
    static public int userLocationIcon = R.drawable.user_location_icon;

    static public int userLocationMarker = R.drawable.user_location_marker;

    static public int validationErrorIcon = R.drawable.validation_error_icon;
}
