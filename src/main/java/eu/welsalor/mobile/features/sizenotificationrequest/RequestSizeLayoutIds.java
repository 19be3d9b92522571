/*
 * Holds one public static, non-final int id for the request-size layout.
 */
package eu.welsalor.mobile.features.sizenotificationrequest;

public final class RequestSizeLayoutIds {
  public static int requestSizeLayoutId = 2131558589;
}
