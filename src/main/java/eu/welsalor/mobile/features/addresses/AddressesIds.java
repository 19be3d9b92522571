/*
 * Integer IDs that the address binding classes pass to findChildViewById, read at every bind call.
 * The fields are static and non-final, so any reassignment takes effect on the next bind. Field
 * names do not always match the binding field that receives the view: for example, footerLayoutId
 * fills layoutMiddle and bottomLayoutId fills footerLayout in FragmentAddressListBinding.
 */
package eu.welsalor.mobile.features.addresses;

public final class AddressesIds {

    public static int closeButtonId = 2131361888;
    public static int saveButtonId = 2131361889;
    public static int titleTextId = 2131361903;
    public static int switchContainerId = 2131361904;
    public static int subtitleTextId = 2131361905;
    public static int recyclerViewId = 2131361910;
    public static int toolbarContainerId = 2131362274;
    public static int toolbarId = 2131362306;
    public static int listContainerId = 2131362313;
    public static int switchId = 2131362330;
    public static int stickerViewId = 2131362333;
    public static int emptyStateId = 2131362337;
    public static int imageViewId = 2131362419;
    public static int footerLayoutId = 2131362435;
    public static int footerButtonId = 2131362554;
    public static int bottomLayoutId = 2131362736;
    public static int scrollViewId = 2131362817;
    public static int switchLayoutId = 2131362972;
    public static int detailTextId = 2131362973;
    public static int primaryButtonId = 2131363395;
    public static int progressBarId = 2131363401;
    public static int tabsViewId = 2131363647;
    public static int userAddressViewId = 2131363859;
    public static int errorContainerId = 2131363863;
}
