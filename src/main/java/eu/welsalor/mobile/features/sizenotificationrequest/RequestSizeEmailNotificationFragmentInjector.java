/*
 * Type that the component is cast to for injecting this fragment.
 */
package eu.welsalor.mobile.features.sizenotificationrequest;

public interface RequestSizeEmailNotificationFragmentInjector {
  void inject(RequestSizeEmailNotificationFragment fragment);
}
