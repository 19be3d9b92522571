package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper;
import eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver;

public final class PriceCharSequenceDisplayFactory implements dagger.internal.e {
  /**
   * Uses createTextPriceResolver, while PriceTextDisplayFactory uses createAnnotatedPriceResolver;
   * the text resolver must share the mapper's CharSequence type.
   */
  public static PriceDisplayMapper<CharSequence> provideCharSequenceDisplay(
      OmnibusPriceResolver omnibusPriceResolver,
      OmnibusPriceTextResolver<CharSequence> omnibusPriceTextResolver,
      RegularPriceTextResolver regularPriceTextResolver) {
    return dagger.internal.d.d(PriceResolverModule.INSTANCE.createTextPriceResolver(omnibusPriceResolver, omnibusPriceTextResolver, regularPriceTextResolver));
  }
}
