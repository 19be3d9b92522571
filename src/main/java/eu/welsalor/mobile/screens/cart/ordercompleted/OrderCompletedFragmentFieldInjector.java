/*
 * Static setters that push six dependencies into OrderCompletedFragment's package-visible fields.
 * Each method assigns exactly one field and does nothing else, so call order does not matter and a
 * null argument simply leaves that field null.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted;

import eu.welsalor.mobile.features.inappreview.InAppReviewLauncher;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.platform.api.DeviceInfo;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory;

public final class OrderCompletedFragmentFieldInjector {
  /**
   * Despite its method name, this setter stores a DeviceInfo in the device field.
   */
  public static void injectApiClient(OrderCompletedFragment orderCompletedFragment, DeviceInfo device) {
    orderCompletedFragment.device = device;
  }

  public static void injectInAppReviewHelper(OrderCompletedFragment orderCompletedFragment,
      InAppReviewLauncher inAppReview) {
    orderCompletedFragment.inAppReview = inAppReview;
  }

  public static void injectFormatter(OrderCompletedFragment orderCompletedFragment,
      MoneyFormatter moneyFormatter) {
    orderCompletedFragment.moneyFormatter = moneyFormatter;
  }

  /**
   * The OrderCompletedItemMapper lands in orderCompletedUiOrderItemsMapper.
   */
  public static void injectOrderCompletedService(OrderCompletedFragment orderCompletedFragment,
      OrderCompletedItemMapper orderCompletedUiOrderItemsMapper) {
    orderCompletedFragment.orderCompletedUiOrderItemsMapper = orderCompletedUiOrderItemsMapper;
  }

  /**
   * The OrderViewFactory argument is stored in orderViewBuilderFactory.
   */
  public static void injectOrderViewCreator(OrderCompletedFragment orderCompletedFragment,
      OrderViewFactory orderViewBuilderFactory) {
    orderCompletedFragment.orderViewBuilderFactory = orderViewBuilderFactory;
  }

  /**
   * The OrderViewCreator argument is stored in orderViewRenderer; it pairs with the factory set by
   * the previous method, and the two land in separate fields.
   */
  public static void injectOrderViewCreatorFactory(OrderCompletedFragment orderCompletedFragment,
      OrderViewCreator orderViewRenderer) {
    orderCompletedFragment.orderViewRenderer = orderViewRenderer;
  }
}
