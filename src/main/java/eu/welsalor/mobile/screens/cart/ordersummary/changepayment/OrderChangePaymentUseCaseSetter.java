/*
 * Assigns the given NavigateBack to the fragment's navigateOrderScreenBack field, replacing any
 * earlier value, with no null check.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment;

import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack;

public final class OrderChangePaymentUseCaseSetter {
	public static void setUseCase(OrderChangePaymentFragment fragment, NavigateBack useCase) {
		fragment.navigateOrderScreenBack = useCase;
	}
}
