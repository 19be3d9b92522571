package eu.welsalor.mobile.features.authentication.confirmemail;

/**
 * Injects the dependencies of {@link ConfirmEmailFragment}.
 */
public interface ConfirmEmailFragmentInjector {
  /**
   * Implemented by the component and invoked at most once, from injectIfNecessary.
   */
  void inject(ConfirmEmailFragment confirmemailfragment);
}
