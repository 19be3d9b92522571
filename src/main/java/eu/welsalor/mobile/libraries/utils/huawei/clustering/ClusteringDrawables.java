/*
 * Holds one non-final static int that other code reads and may reassign.
 */
package eu.welsalor.mobile.libraries.utils.huawei.clustering;

public final class ClusteringDrawables {
  public static int clusteringIcon = 2131231116;
}
