package eu.welsalor.mobile.features.clubandprofile.profile.signedout;

/**
 * Injects the dependencies of {@link ProfileSignedOutFragment}.
 */
public interface ProfileSignedOutFragmentInjector {
    /**
     * injectOnce casts generatedComponent() to this interface before calling inject.
     */
    void inject(ProfileSignedOutFragment target);
}
