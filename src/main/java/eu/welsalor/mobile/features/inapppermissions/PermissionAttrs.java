/*
 * Holds two raw attribute resource ids in an array, plus two mutable int fields.
 */
package eu.welsalor.mobile.features.inapppermissions;

public final class PermissionAttrs {
  public static int[] attributeIds = new int[]{
    2130969031,
    2130970114
  };

  public static int defaultAttr = 0;

  public static int defaultValue = 1;
}
