package eu.welsalor.mobile;

/**
 * The application class that the generated {@link HiltInjectedApplication} extends. Its injected
 * fields (image loader, image loader config, lifecycle delegate, screen view tracker) are those of
 * {@link CCCMobileApplication}; {@link InjectionHelpers} sets them.
 */
public abstract class BaseApplication extends CCCMobileApplication {
}
