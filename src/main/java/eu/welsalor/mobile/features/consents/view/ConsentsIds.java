/*
 * View ID values that the consents bindings pass to ViewBindings.findChildViewById. The fields are
 * not final, so any code can reassign them.
 */
package eu.welsalor.mobile.features.consents.view;

public final class ConsentsIds {
  public static int checkBox = 2131361917;

  public static int messageText = 2131361918;

  public static int optionCheckBox = 2131363478;

  public static int dividerView = 2131362386;

  public static int contentLayout = 2131362259;
}
