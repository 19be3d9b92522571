/*
 * Builds the CharSequence PriceDisplayMapper, the type that is injected into ListingPricesView. It
 * takes an omnibus price resolver, a CharSequence omnibus text resolver and a regular price text
 * resolver from their providers and passes them to PriceResolverModule.createTextPriceResolver.
 * get() reads from the providers on each call, and the static method runs the same construction
 * without providers.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper;
import eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver;

public final class PriceCharSequenceDisplayFactory implements dagger.internal.Factory<PriceDisplayMapper<CharSequence>> {
  private final dagger.internal.Provider<OmnibusPriceResolver> omnibusPriceResolverProvider;

  /**
   * This provider must carry the CharSequence type argument to match the mapper built here;
   * PriceCharSequenceSourceFactory produces that type.
   */
  private final dagger.internal.Provider<OmnibusPriceTextResolver<CharSequence>> omnibusPriceTextResolverProvider;

  private final dagger.internal.Provider<RegularPriceTextResolver> regularPriceTextResolverProvider;

  public PriceCharSequenceDisplayFactory(dagger.internal.Provider<OmnibusPriceResolver> omnibusPriceResolverProvider, dagger.internal.Provider<OmnibusPriceTextResolver<CharSequence>> omnibusPriceTextResolverProvider, dagger.internal.Provider<RegularPriceTextResolver> regularPriceTextResolverProvider) {
    this.omnibusPriceResolverProvider = omnibusPriceResolverProvider;
    this.omnibusPriceTextResolverProvider = omnibusPriceTextResolverProvider;
    this.regularPriceTextResolverProvider = regularPriceTextResolverProvider;
  }

  @Override
  public PriceDisplayMapper<CharSequence> get() {
    // Each call asks every provider for a value, so whether results share instances depends on how
    // those providers are scoped.
    return provideCharSequenceDisplay(omnibusPriceResolverProvider.get(), omnibusPriceTextResolverProvider.get(), regularPriceTextResolverProvider.get());
  }

  public static PriceDisplayMapper<CharSequence> provideCharSequenceDisplay(
      OmnibusPriceResolver omnibusPriceResolver,
      OmnibusPriceTextResolver<CharSequence> omnibusPriceTextResolver,
      RegularPriceTextResolver regularPriceTextResolver) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PriceResolverModule.INSTANCE.createTextPriceResolver(omnibusPriceResolver, omnibusPriceTextResolver, regularPriceTextResolver));
  }
}
