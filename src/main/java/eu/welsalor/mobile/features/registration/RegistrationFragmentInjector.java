package eu.welsalor.mobile.features.registration;

/**
 * Injects dependencies into a registration fragment.
 */
public interface RegistrationFragmentInjector {
     /**
      * Called from Hilt_RegistrationFragment.inject, at most once per fragment instance.
      */
     void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
