package eu.welsalor.mobile.features.authentication;

/**
 * Injects the dependencies of {@link UserAuthenticationFragment}.
 */
public interface UserAuthenticationFragmentInjector {
  /**
   * The component implements this; it runs at most once per fragment.
   */
  void inject(UserAuthenticationFragment userauthenticationfragment);
}
