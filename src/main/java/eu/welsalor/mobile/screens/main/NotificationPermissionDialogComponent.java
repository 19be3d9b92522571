package eu.welsalor.mobile.screens.main;

/**
 * Injector of {@link NotificationPermissionDialogFragment} that the generated fragment component implements.
 */
public interface NotificationPermissionDialogComponent {
  void inject(NotificationPermissionDialogFragment notificationPermissionDialogFragment);
}
