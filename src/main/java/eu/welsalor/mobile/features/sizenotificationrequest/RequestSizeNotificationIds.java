/*
 * Holds two public static, non-final int ids, named for the title and the submit action.
 */
package eu.welsalor.mobile.features.sizenotificationrequest;

public final class RequestSizeNotificationIds {
  public static int requestSizeTitleId = 2131362426;

  public static int requestSizeSubmitId = 2131363353;
}
