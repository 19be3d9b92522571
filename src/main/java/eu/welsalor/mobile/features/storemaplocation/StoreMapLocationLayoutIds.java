/*
 * Holds one public static, non-final int id, storeLocationLayoutId.
 */
package eu.welsalor.mobile.features.storemaplocation;

public final class StoreMapLocationLayoutIds {
  public static int storeLocationLayoutId = 2131558879;
}
