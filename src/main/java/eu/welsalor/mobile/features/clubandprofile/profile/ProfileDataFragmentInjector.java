package eu.welsalor.mobile.features.clubandprofile.profile;

/**
 * Injects the dependencies of {@link ProfileDataFragment}.
 */
public interface ProfileDataFragmentInjector {
  /**
   * Implemented by the object from generatedComponent(); injectOnce casts to this type.
   */
  void inject(ProfileDataFragment target);
}
