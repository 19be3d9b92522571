/*
 * Static setters that write dependencies straight into the fragment's fields, one field each, with
 * no null checks.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline;

import eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraConsentsViewModel;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;

public final class BelneTraConsentsInjectors {
  public static void injectUseCase(BelneTraConsentsFragment instance, OpenUrl useCase) {
    instance.openUrl = useCase;
  }

  /**
   * The argument lands in the fragment's viewModel field.
   */
  public static void injectPresenter(BelneTraConsentsFragment instance, BelneTraConsentsViewModel presenter) {
    instance.viewModel = presenter;
  }
}
