package eu.welsalor.mobile;

/**
 * Injects dependencies into the application.
 */
public interface ApplicationInjector {
  /** Injects dependencies into the given {@link ReleaseApplication}. */
  void inject(ReleaseApplication releaseApplication);
}
