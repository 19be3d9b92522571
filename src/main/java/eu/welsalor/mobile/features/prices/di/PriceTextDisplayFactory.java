package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper;
import eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver;

public final class PriceTextDisplayFactory implements dagger.internal.e {
  /**
   * Uses createAnnotatedPriceResolver, while PriceCharSequenceDisplayFactory uses
   * createTextPriceResolver; the text resolver must share the mapper's type argument.
   */
  public static PriceDisplayMapper<androidx.compose.ui.text.d> provideTextDisplay(
      OmnibusPriceResolver omnibusPriceResolver,
      OmnibusPriceTextResolver<androidx.compose.ui.text.d> omnibusPriceTextResolver,
      RegularPriceTextResolver regularPriceTextResolver) {
    return dagger.internal.d.d(PriceResolverModule.INSTANCE.createAnnotatedPriceResolver(omnibusPriceResolver, omnibusPriceTextResolver, regularPriceTextResolver));
  }
}
