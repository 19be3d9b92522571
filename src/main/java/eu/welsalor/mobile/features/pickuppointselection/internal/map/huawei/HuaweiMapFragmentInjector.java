/*
 * Declares the one hook that injects a HuaweiPickupPointMapFragment.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei;

public interface HuaweiMapFragmentInjector {
  void injectFragment(HuaweiPickupPointMapFragment huaweiPickupPointMapFragment);
}
