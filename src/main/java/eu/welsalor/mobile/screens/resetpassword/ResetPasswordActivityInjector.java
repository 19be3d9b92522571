/*
 * Contract through which the activity component injects a ResetPasswordActivity's members.
 */
package eu.welsalor.mobile.screens.resetpassword;

public interface ResetPasswordActivityInjector {

  void injectActivity(ResetPasswordActivity activity);
}
