package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;
import eu.welsalor.mobile.features.prices.internal.formatter.StrikeThroughFormatter;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.platform.api.StringResources;

public final class PriceCharSequenceFormatterFactory implements dagger.internal.e {
  /**
   * Variant for CharSequence; the StrikeThroughFormatter must share that type argument, and
   * PriceTextFormatterFactory provides the other one.
   */
  public static OmnibusPriceFormatter<CharSequence> provideCharSequenceFormatter(
      StringResources stringResources,
      StrikeThroughFormatter<CharSequence> strikeThroughFormatter, MoneyFormatter moneyFormatter) {
    return dagger.internal.d.d(FormatterModule.INSTANCE.provideCharSequenceFormatter(stringResources, strikeThroughFormatter, moneyFormatter));
  }
}
