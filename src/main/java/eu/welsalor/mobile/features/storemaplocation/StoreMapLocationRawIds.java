/*
 * Holds one public static, non-final int id, storeLocationRawId.
 */
package eu.welsalor.mobile.features.storemaplocation;

public final class StoreMapLocationRawIds {
  public static int storeLocationRawId = 2131689479;
}
