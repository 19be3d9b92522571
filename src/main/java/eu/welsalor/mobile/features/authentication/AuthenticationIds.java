/*
 * Holds a pool of view ids for the authentication screens as public static int fields, each set
 * from an R.id entry when the class is first initialized. The fields are not final, so they are
 * not compile-time constants: callers read the field at run time, and any code may reassign one,
 * which changes what every later reader gets. The class holds no logic. The only rule is that a
 * field carries the value it was assigned, whatever its name says.
 */
package eu.welsalor.mobile.features.authentication;

/**
 * The pool of generated view ids.
 */
public final class AuthenticationIds {
  /**
   * viewId1 to viewId46 are numbered in sequence, and the number says nothing about the view; read
   * the R.id entry a field is assigned from to know which view it names.
   */
  public static int viewId1 = R.id.otp_layout;

  public static int viewId2 = R.id.change_password_code_text_input_header;

  public static int viewId3 = R.id.change_password_text_input_header;

  public static int viewId4 = R.id.change_password_text_input;

  public static int viewId5 = R.id.change_password_header;

  public static int viewId6 = R.id.confirm_account_email;

  public static int viewId7 = R.id.change_password_text_input_confirm;

  public static int viewId8 = R.id.change_password_text_input_confirm_header;

  public static int viewId9 = R.id.confirm_email_label_textView;

  public static int viewId10 = R.id.email_label_textView;

  public static int viewId11 = R.id.reset_password_code_input_edittext;

  public static int viewId12 = R.id.reset_password_code_text_input;

  public static int viewId13 = R.id.confirm_email_sent_to_textView;

  /**
   * editTextPassword here and passwordEditText further down are two separate R.id entries, so the
   * fields hold different ids despite the similar names.
   */
  public static int viewId14 = R.id.editTextPassword;

  public static int viewId15 = R.id.containerTextNewPassword;

  public static int viewId16 = R.id.editTextNewPassword;

  public static int viewId17 = R.id.container_text_confirm_password;

  public static int viewId18 = R.id.reset_password_code_input;

  public static int viewId19 = R.id.send_to_textView;

  public static int viewId20 = R.id.label_textView;

  public static int viewId21 = R.id.authenticationHost;

  public static int viewId22 = R.id.visible_get_packet_box;

  /**
   * viewId23 and viewId24 also read two distinct entries, otp_edit_text_1 and otp_edit_text;
   * swapping them would target the other view.
   */
  public static int viewId23 = R.id.otp_edit_text_1;

  public static int viewId24 = R.id.otp_edit_text;

  public static int viewId25 = R.id.submit_btn_nextstep;

  public static int viewId26 = R.id.go_to_scanner_button;

  public static int viewId27 = R.id.remove_email_info_button;

  public static int viewId28 = R.id.reset_password_code_input_resend;

  public static int viewId29 = R.id.checkbox_Marketing;

  public static int viewId30 = R.id.recaptcha_native_slider;

  public static int viewId31 = R.id.confirm_email_not_valid_errorTextView;

  public static int viewId32 = R.id.resend_code_button;

  public static int viewId33 = R.id.username_text_input;

  public static int viewId34 = R.id.no_code_notificationTxtView;

  public static int viewId35 = R.id.time_to_resend_to;

  public static int viewId36 = R.id.cancel_send_counter;

  public static int viewId37 = R.id.reset_password_code_input_noCode;

  /**
   * password_layout and passwordLayout, held by viewId38 and a later named field, are different
   * entries in the same way.
   */
  public static int viewId38 = R.id.password_layout;

  public static int viewId39 = R.id.password_text_input;

  public static int viewId40 = R.id.password_keep_me_in_app_checkbox;

  public static int viewId41 = R.id.confirm_email_sent_to_username;

  public static int viewId42 = R.id.reset_password_code_text_input_header;

  public static int viewId43 = R.id.scan_qr_code_cardViewScanner;

  public static int viewId44 = R.id.qr_code_button;

  public static int viewId45 = R.id.product_code_input;

  public static int viewId46 = R.id.product_code_input_text_input;

  /**
   * From here on, each field is named exactly after the R.id entry it copies, for example
   * buttonLayoutFooterText holds R.id.buttonLayoutFooterText. The mix of camelCase and snake_case
   * names follows the entries themselves, so renaming a field without renaming the entry breaks
   * that match.
   */
  public static int buttonLayoutFooterText = R.id.buttonLayoutFooterText;

  public static int buttonLayoutLogoImage = R.id.buttonLayoutLogoImage;

  public static int buttonLayoutPrimaryButton = R.id.buttonLayoutPrimaryButton;

  public static int buttonLayoutTitleText = R.id.buttonLayoutTitleText;

  public static int closeButton = R.id.closeButton;

  public static int consentsPasswords = R.id.consentsPasswords;

  public static int consentsView = R.id.consentsView;

  public static int container = R.id.container;

  public static int contentLayout = R.id.contentLayout;

  public static int descriptionText = R.id.descriptionText;

  public static int emailEditText = R.id.emailEditText;

  public static int emailForm = R.id.emailForm;

  public static int emailLayout = R.id.emailLayout;

  /**
   * first_layout, second_layout and third_layout are three independent ids; their numbering
   * implies no order the code relies on.
   */
  public static int first_layout = R.id.first_layout;

  public static int first_user_data_input = R.id.first_user_data_input;

  public static int fragmentContainer = R.id.fragmentContainer;

  public static int iconImage = R.id.iconImage;

  public static int info_view = R.id.info_view;

  public static int infobox = R.id.infobox;

  public static int inputEditText = R.id.inputEditText;

  public static int linkButton = R.id.linkButton;

  public static int nestedScrollFooterText = R.id.nestedScrollFooterText;

  public static int nestedScrollMessageText = R.id.nestedScrollMessageText;

  public static int nestedScrollPrimaryButton = R.id.nestedScrollPrimaryButton;

  public static int nestedScrollSubtitleText = R.id.nestedScrollSubtitleText;

  public static int nestedScrollTitleText = R.id.nestedScrollTitleText;

  public static int passwordEditText = R.id.passwordEditText;

  public static int passwordLayout = R.id.passwordLayout;

  public static int passwordsView = R.id.passwordsView;

  public static int phone_number_view = R.id.phone_number_view;

  public static int progressContainer = R.id.progressContainer;

  public static int registrationMessageText = R.id.registrationMessageText;

  public static int registrationPrimaryButton = R.id.registrationPrimaryButton;

  public static int scrollView = R.id.scrollView;

  public static int second_layout = R.id.second_layout;

  public static int second_user_data_input = R.id.second_user_data_input;

  public static int secondaryButton = R.id.secondaryButton;

  public static int signInLogoImage = R.id.signInLogoImage;

  public static int signInPrimaryButton = R.id.signInPrimaryButton;

  public static int signInSubtitleText = R.id.signInSubtitleText;

  public static int signInTitleText = R.id.signInTitleText;

  public static int submitButton = R.id.submitButton;

  public static int text_input = R.id.text_input;

  public static int third_layout = R.id.third_layout;

  public static int toolbar = R.id.toolbar;

  public static int userDataForm = R.id.userDataForm;

  /**
   * The three confirmEmail fields end the pool and follow the same one-field-per-entry rule as the
   * rest.
   */
  public static int confirmEmailHeaderImage = R.id.confirmEmailHeaderImage;

  public static int confirmEmailMessageText = R.id.confirmEmailMessageText;

  public static int confirmEmailPrimaryButton = R.id.confirmEmailPrimaryButton;
}
