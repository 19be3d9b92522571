/*
 * Builds the AnnotatedString OmnibusPriceFormatter from string resources, an AnnotatedString
 * strike-through formatter and a money formatter, using
 * FormatterModule.Companion.createAnnotatedStringFormatter. Its product feeds
 * PriceTextSourceFactory, which leads on to PriceTextDisplayFactory. get() reads each provider
 * once per call and passes the values to the static provideTextFormatter.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;
import eu.welsalor.mobile.features.prices.internal.formatter.StrikeThroughFormatter;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.platform.api.StringResources;

public final class PriceTextFormatterFactory implements dagger.internal.Factory<OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString>> {
  private final dagger.internal.Provider<StringResources> stringResourcesProvider;

  private final dagger.internal.Provider<StrikeThroughFormatter<androidx.compose.ui.text.AnnotatedString>> strikeThroughFormatterProvider;

  /**
   * The CharSequence version uses the same MoneyFormatter type, so only the strike-through
   * formatter and the output type differ between the two.
   */
  private final dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider;

  public PriceTextFormatterFactory(dagger.internal.Provider<StringResources> stringResourcesProvider, dagger.internal.Provider<StrikeThroughFormatter<androidx.compose.ui.text.AnnotatedString>> strikeThroughFormatterProvider, dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.strikeThroughFormatterProvider = strikeThroughFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString> get() {
    return provideTextFormatter(stringResourcesProvider.get(), strikeThroughFormatterProvider.get(), moneyFormatterProvider.get());
  }

  /**
   * Variant for androidx.compose.ui.text.AnnotatedString; the StrikeThroughFormatter must share that type
   * argument, and PriceCharSequenceFormatterFactory provides the CharSequence one.
   */
  public static OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString> provideTextFormatter(
      StringResources stringResources,
      StrikeThroughFormatter<androidx.compose.ui.text.AnnotatedString> strikeThroughFormatter,
      MoneyFormatter moneyFormatter) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // construction time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FormatterModule.Companion.createAnnotatedStringFormatter(stringResources, strikeThroughFormatter, moneyFormatter));
  }
}
