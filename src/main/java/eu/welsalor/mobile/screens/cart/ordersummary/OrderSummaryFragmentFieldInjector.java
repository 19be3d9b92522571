/*
 * Static setters that assign six dependencies to OrderSummaryFragment's package-visible fields.
 * Each method writes exactly one field and nothing else, so they may run in any order and a null
 * argument leaves that field null.
 */
package eu.welsalor.mobile.screens.cart.ordersummary;

import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack;
import eu.welsalor.mobile.payment.GooglePay;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory;

public final class OrderSummaryFragmentFieldInjector {
  /**
   * The GooglePay instance is stored in the googlePay field.
   */
  public static void injectPaymentHelper(OrderSummaryFragment orderSummaryFragment,
      GooglePay googlePay) {
    orderSummaryFragment.googlePay = googlePay;
  }

  public static void injectFormatter(OrderSummaryFragment orderSummaryFragment,
      MoneyFormatter moneyFormatter) {
    orderSummaryFragment.moneyFormatter = moneyFormatter;
  }

  /**
   * The NavigateBack use case is stored in navigateOrderScreenBack.
   */
  public static void injectNavigateUseCase(OrderSummaryFragment orderSummaryFragment,
      NavigateBack navigateOrderScreenBack) {
    orderSummaryFragment.navigateOrderScreenBack = navigateOrderScreenBack;
  }

  /**
   * The OrderSummaryItemMapper lands in orderSummaryUiOrderItemsMapper.
   */
  public static void injectOrderSummaryService(OrderSummaryFragment orderSummaryFragment,
      OrderSummaryItemMapper orderSummaryUiOrderItemsMapper) {
    orderSummaryFragment.orderSummaryUiOrderItemsMapper = orderSummaryUiOrderItemsMapper;
  }

  /**
   * The OrderViewFactory is stored in orderViewBuilderFactory, while the next method stores the
   * OrderViewCreator in a separate field, orderViewRenderer.
   */
  public static void injectOrderViewCreator(OrderSummaryFragment orderSummaryFragment,
      OrderViewFactory orderViewBuilderFactory) {
    orderSummaryFragment.orderViewBuilderFactory = orderViewBuilderFactory;
  }

  public static void injectOrderViewCreatorFactory(OrderSummaryFragment orderSummaryFragment,
      OrderViewCreator orderViewRenderer) {
    orderSummaryFragment.orderViewRenderer = orderViewRenderer;
  }
}
