/*
 * Maps view ids of the club and profile screens to static int fields, in two runs. Forty-seven
 * fields are set to fixed integer literals, and fifty-three are copied from R.id. None is final,
 * so none is a compile-time constant: each read goes through the field and sees any reassignment.
 * Some names, such as contour_error, also occur in ClubAndProfileLayoutIds. The classes are
 * separate, so the same name can hold different ids.
 */
package eu.welsalor.mobile.features.clubandprofile;

// View resource ids of this feature.
public final class ClubAndProfileViewIds {
  /**
   * These literal values stay fixed even if the resources are rebuilt; only the R.id-based fields
   * further down follow the generated class.
   */
  public static int club_badge_id = 2131363213;
  public static int club_body_id = 2131363299;
  public static int club_gift_offers_contour_value_error_text_id = 2131363300;
  public static int club_level_icon_id = 2131363301;
  public static int club_level_id = 2131363302;
  public static int club_logo = 2131363303;
  public static int clubscore_panel = 2131363313;
  public static int guide_root_body = 2131363314;
  public static int club_level_key_id = 2131363315;
  public static int club_level_message_id = 2131363363;
  public static int contour_availableView = 2131363364;
  public static int contour_birthday_discount = 2131363395;
  public static int contour_gold = 2131363421;
  public static int align_center = 2131363512;
  public static int levels_title = 2131363647;
  public static int club_stamp_icon_id = 2131363665;
  public static int clubcompleted_panel = 2131363707;
  public static int guide_root_headline = 2131363865;
  public static int contour_error = 2131363867;
  public static int clubscore_loading = 2131363919;
  public static int club_card_id = 2131363974;
  /**
   * From here the literal values fall below those above, so the fields are not sorted by id and no
   * lookup may assume they are.
   */
  public static int labelId = 2131362006;
  public static int labelTypoId = 2131362022;
  public static int clubcompleted_price = 2131362150;
  public static int align_end = 2131362218;
  public static int contour_gift_offers = 2131362219;
  public static int contour_gift_offers_contour = 2131362220;
  public static int level = 2131362266;
  public static int gold = 2131362274;
  public static int silver = 2131362289;
  public static int bronze = 2131362290;
  public static int unknown = 2131362300;
  public static int club_level_barcode_id = 2131362301;
  public static int club_level_barcode_message_id = 2131362306;
  public static int club_level_barcode_warning_id = 2131362346;
  public static int club_gift_progress_bar_progressView = 2131362386;
  public static int progressTypoId = 2131362466;
  public static int loading = 2131362620;
  public static int club_stamp_id = 2131362689;
  public static int club_card_title_id = 2131362747;
  public static int pagerTypoId = 2131362772;
  public static int remainingPrice = 2131362817;
  public static int club_sub_heading_id = 2131363016;
  public static int contour_gift_offers_contour_missing_value = 2131363017;
  public static int remainingTypoId = 2131363038;
  public static int align_start = 2131363163;
  public static int club_gift_barcode_warning_icon_id = 2131363212;
  /**
   * From here each field takes the value of the R.id entry with the same name, read once at class
   * initialization.
   */
  public static int RootImage = R.id.RootImage;
  public static int actionButton = R.id.actionButton;
  public static int barcodeView = R.id.barcodeView;
  public static int barrier = R.id.barrier;
  public static int bottomFrame = R.id.bottomFrame;
  public static int content = R.id.content;
  public static int descriptionText = R.id.descriptionText;
  public static int detailsContainer = R.id.detailsContainer;
  public static int detailsFooterText = R.id.detailsFooterText;
  public static int detailsScrollView = R.id.detailsScrollView;
  public static int divider = R.id.divider;
  public static int emailInput = R.id.emailInput;
  public static int emailLayout = R.id.emailLayout;
  public static int errorText = R.id.errorText;
  public static int expandableText = R.id.expandableText;
  public static int fUserProfileForm = R.id.fUserProfileForm;
  public static int firstFrame = R.id.firstFrame;
  public static int firstLinkButton = R.id.firstLinkButton;
  public static int footerText = R.id.footerText;
  public static int fragmentContainerId1 = R.id.fragmentContainerId1;
  public static int fragmentContainerId2 = R.id.fragmentContainerId2;
  public static int fragmentContainerId3 = R.id.fragmentContainerId3;
  public static int frame = R.id.frame;
  public static int group = R.id.group;
  public static int headerText = R.id.headerText;
  public static int iconView = R.id.iconView;
  public static int imageView = R.id.imageView;
  public static int moreAboutClubButton = R.id.moreAboutClubButton;
  public static int nestedScrollView = R.id.nestedScrollView;
  public static int optionItem = R.id.optionItem;
  public static int optionsGroup = R.id.optionsGroup;
  public static int orDivider = R.id.orDivider;
  public static int pager = R.id.pager;
  public static int passwordsView = R.id.passwordsView;
  public static int primaryButton = R.id.primaryButton;
  public static int saveButton = R.id.saveButton;
  public static int scrollView = R.id.scrollView;
  public static int secondFrame = R.id.secondFrame;
  public static int secondLinkButton = R.id.secondLinkButton;
  public static int secondaryGroup = R.id.secondaryGroup;
  public static int separatorView = R.id.separatorView;
  public static int signInButton = R.id.signInButton;
  /**
   * An exception to that naming: this field copies R.id.promotionsRefresh, so a search for the R
   * name will not find it under that spelling.
   */
  public static int PROMOTIONS_REFRESH_IDENTIFIER = R.id.promotionsRefresh;
  public static int signUpButton = R.id.signUpButton;
  public static int subtitleText = R.id.subtitleText;
  public static int tabs = R.id.tabs;
  public static int thirdFrame = R.id.thirdFrame;
  public static int title = R.id.title;
  public static int titleText = R.id.titleText;
  public static int toolbar = R.id.toolbar;
  public static int contentLoadingProgressBarLayout = R.id.contentLoadingProgressBarLayout;
  public static int errorMessageTextView = R.id.errorMessageTextView;
  public static int layoutContainer = R.id.layoutContainer;
}
