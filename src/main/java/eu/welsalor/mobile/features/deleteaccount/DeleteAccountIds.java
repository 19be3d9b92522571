/*
 * Int ID values for the delete-account screen. button is taken from R.id.button; the other fields
 * are literal numbers.
 */
package eu.welsalor.mobile.features.deleteaccount;

public final class DeleteAccountIds {
  public static int confirmButton = 2131362239;

  public static int cancelButton = 2131362336;

  public static int acknowledgeCheckBox = 2131362385;

  public static int button = R.id.button;
}
