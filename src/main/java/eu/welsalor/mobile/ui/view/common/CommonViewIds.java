/*
 * Holds the integer view ids that the databinding classes pass to ViewBindings.findChildViewById
 * when they bind a layout. Each bind method reads these static fields at call time, so a changed
 * value changes which view it looks up. On a miss, the same id becomes the resource name in its
 * error message. Several bindings store a view under an id whose name differs from the field's, so
 * check the bind method before renaming or reusing an id.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonViewIds {
    /**
     * ContactFormFragmentBinding looks this up second and stores the view as infoView.
     */
    public static int inputInfoViewId = 2131362429;
    /**
     * ContactFormFragmentBinding stores the view found here as emailLayout.
     */
    public static int emailFormLayoutId = 2131362431;
    public static int phoneLayoutId = 2131362432;
    /**
     * TextRowDividerBinding stores this as valueText, the third of its five lookups after
     * textRowTitleId and textRowSubtitleId.
     */
    public static int textRowValueId = 2131362433;
    public static int cardId = 2131362586;
    public static int footerId = 2131362588;
    public static int footerTextId = 2131362589;
    public static int dividerId = 2131362648;
    public static int secondInputId = 2131362717;
    public static int secondInputLayoutId = 2131362718;
    public static int menuId = 2131362763;
    public static int menuItemId = 2131362764;
    public static int dialogId = 2131362805;
    public static int dialogButtonId = 2131362814;
    public static int dialogTextId = 2131362815;
    public static int pagerId = 2131362918;
    public static int pageIndicatorId = 2131363013;
    public static int itemViewId = 2131363175;
    public static int textRowSubtitleId = 2131363205;
    public static int progressId = 2131363209;
    public static int textRowDetailId = 2131363210;
    /**
     * ContactFormFragmentBinding looks this up last and stores it as phoneView.
     */
    public static int phoneNumberViewId = 2131363211;
    public static int checkboxId = 2131363214;
    /**
     * PostCodeAddressFormBinding looks this up fifth, after both input pairs, and stores it as
     * postCodeForm.
     */
    public static int postCodeAddressFormId = 2131363231;
    public static int switchId = 2131363238;
    public static int sliderId = 2131363347;
    public static int actionButtonId = 2131361904;
    public static int imageId = 2131363474;
    public static int firstInputId = 2131361950;
    public static int rowDividerId = 2131363504;
    public static int firstInputLayoutId = 2131361951;
    /**
     * PostCodeAddressFormBinding reads the userData pair, and CompanyFormFragmentBinding reads the
     * secondUserData pair.
     */
    public static int userDataInputId = 2131363623;
    public static int cancelButtonId = 2131362068;
    public static int userDataLayoutId = 2131363624;
    /**
     * DialogCityChooserBinding stores the button found under this id in its primaryButton field.
     */
    public static int confirmButtonId = 2131362089;
    public static int secondUserDataInputId = 2131363663;
    public static int headerId = 2131362154;
    public static int secondUserDataLayoutId = 2131363664;
    /**
     * DialogCityChooserBinding stores the button found under this id in its secondaryButton field,
     * not in primaryButton.
     */
    public static int primaryButtonId = 2131362169;
    public static int helperTextId = 2131363695;
    public static int radioGroupId = 2131362177;
    /**
     * DialogCityChooserBinding stores the text view found here as titleText.
     */
    public static int helperTitleId = 2131363703;
    public static int scrollViewId = 2131362178;
    public static int errorTextId = 2131363744;
    /**
     * TextInputFieldBinding binds this id. ContactFormFragmentBinding uses emailFormInputId instead.
     */
    public static int emailInputId = 2131362179;
    public static int hintId = 2131363750;
    public static int titleId = 2131362180;
    public static int labelId = 2131363860;
    public static int inputLayoutId = 2131362181;
    public static int valueId = 2131363861;
    public static int subtitleId = 2131362183;
    public static int counterId = 2131363864;
    public static int iconId = 2131362230;
    public static int selectorId = 2131363865;
    public static int companyNameInputId = 2131362231;
    public static int containerId = 2131363866;
    public static int companyNameLayoutId = 2131362232;
    public static int overlayId = 2131363869;
    public static int bannerId = 2131362266;
    public static int spinnerId = 2131362311;
    public static int textRowTitleId = 2131362314;
    public static int chipId = 2131362339;
    public static int chipGroupId = 2131362340;
    public static int badgeId = 2131362341;
    public static int tabId = 2131362379;
    public static int tabLayoutId = 2131362380;
    public static int sheetId = 2131362382;
    /**
     * This is the email input of ContactFormFragmentBinding, distinct from emailInputId.
     */
    public static int emailFormInputId = 2131362425;
    public static int changeButtonItemId = R.id.changeButtonItemId;
}
