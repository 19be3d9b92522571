/*
 * Holds one public, non-final static int that any code may read or reassign.
 */
package eu.welsalor.mobile.features.payments.belnetra;

/**
 * Layout IDs.
 */
public final class BelneTraLayoutId {
  public static int layoutId = 2131558793;
}
