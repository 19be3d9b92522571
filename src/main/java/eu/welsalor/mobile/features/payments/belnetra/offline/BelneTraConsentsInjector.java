/*
 * Contract a component implements to supply dependencies into a BelneTraConsentsFragment.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline;

public interface BelneTraConsentsInjector {
  void inject(BelneTraConsentsFragment fragment);
}
