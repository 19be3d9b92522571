package eu.welsalor.mobile.features.resetpassword;

/**
 * Interface for injecting dependencies into {@link ResetPasswordFragment}.
 */
public interface ResetPasswordFragmentInjector {
    /**
     * Called at most once per fragment instance, behind the injected flag in the base class.
     */
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
