/*
 * Assigns the given NavigateBack to the fragment's navigateBack field, overwriting any earlier
 * value; null is stored as given.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails;

import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack;

public final class OrderChangePersonalDetailsUseCaseSetter {
	public static void setUseCase(OrderChangePersonalDetailsFragment fragment, NavigateBack useCase) {
		fragment.navigateBack = useCase;
	}
}
