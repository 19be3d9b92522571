/*
 * Contract for filling a BelneTraFragment; Hilt_BelneTraFragment casts its component to it.
 */
package eu.welsalor.mobile.features.payments.belnetra;

public interface BelneTraInjector {
  public void inject(BelneTraFragment belneTraFragment);
}
