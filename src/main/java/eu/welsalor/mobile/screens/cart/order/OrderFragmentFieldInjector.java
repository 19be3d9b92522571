package eu.welsalor.mobile.screens.cart.order;

import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation;
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator;

/**
 * Assigns OrderFragment fields directly. There is no null check, and repeated calls overwrite.
 */
public final class OrderFragmentFieldInjector {
  public static void injectNavigationUseCase(
      OrderFragment orderFragment, CancelNavigation closeCurrentScreen) {
    orderFragment.closeCurrentScreen = closeCurrentScreen;
  }

  public static void injectNavigator(OrderFragment orderFragment, OrderNavigator orderNavigator) {
    orderFragment.orderNavigator = orderNavigator;
  }
}
