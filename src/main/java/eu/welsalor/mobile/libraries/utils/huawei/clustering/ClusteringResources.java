/*
 * Exposes two public static ints, both non-final and so reassignable at runtime.
 */
package eu.welsalor.mobile.libraries.utils.huawei.clustering;

public final class ClusteringResources {
  public static int clusteringDimenA = 2131165282;
  public static int clusteringDimenB = 2131165283;
}
