/*
 * Exposes a single public static int, left non-final so any code can reassign it.
 */
package eu.welsalor.mobile.libraries.utils.huawei.clustering;

public final class ClusteringLayouts {
  public static int clusteringLayout = 2131558662;
}
