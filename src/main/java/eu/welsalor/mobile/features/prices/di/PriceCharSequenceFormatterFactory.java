/*
 * Builds the CharSequence OmnibusPriceFormatter from string resources, a CharSequence
 * strike-through formatter and a money formatter, using
 * FormatterModule.Companion.createTextFormatter. PricesViewInjectors assigns this type to
 * PricesView, and PriceCharSequenceSourceFactory takes it as input. get() fetches all three
 * dependencies from their providers and delegates to the static method, which can also be called
 * directly.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;
import eu.welsalor.mobile.features.prices.internal.formatter.StrikeThroughFormatter;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.platform.api.StringResources;

public final class PriceCharSequenceFormatterFactory implements dagger.internal.Factory<OmnibusPriceFormatter<CharSequence>> {
  private final dagger.internal.Provider<StringResources> stringResourcesProvider;

  /**
   * Its type argument must be CharSequence to match the formatter built here;
   * PriceTextFormatterFactory builds the AnnotatedString version.
   */
  private final dagger.internal.Provider<StrikeThroughFormatter<CharSequence>> strikeThroughFormatterProvider;

  private final dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider;

  public PriceCharSequenceFormatterFactory(dagger.internal.Provider<StringResources> stringResourcesProvider, dagger.internal.Provider<StrikeThroughFormatter<CharSequence>> strikeThroughFormatterProvider, dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.strikeThroughFormatterProvider = strikeThroughFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OmnibusPriceFormatter<CharSequence> get() {
    return provideCharSequenceFormatter(stringResourcesProvider.get(), strikeThroughFormatterProvider.get(), moneyFormatterProvider.get());
  }

  public static OmnibusPriceFormatter<CharSequence> provideCharSequenceFormatter(
      StringResources stringResources,
      StrikeThroughFormatter<CharSequence> strikeThroughFormatter, MoneyFormatter moneyFormatter) {
    // FormatterModule is reached through Companion, while the resolver factories use
    // PriceResolverModule.INSTANCE; a null result is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FormatterModule.Companion.createTextFormatter(stringResources, strikeThroughFormatter, moneyFormatter));
  }
}
