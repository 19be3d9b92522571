package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;
import eu.welsalor.mobile.features.prices.internal.formatter.StrikeThroughFormatter;
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.platform.api.StringResources;

public final class PriceTextFormatterFactory implements dagger.internal.e {
  /**
   * Variant for androidx.compose.ui.text.d; the StrikeThroughFormatter must share that type
   * argument, and PriceCharSequenceFormatterFactory provides the CharSequence one.
   */
  public static OmnibusPriceFormatter<androidx.compose.ui.text.d> provideTextFormatter(
      StringResources stringResources,
      StrikeThroughFormatter<androidx.compose.ui.text.d> strikeThroughFormatter,
      MoneyFormatter moneyFormatter) {
    return dagger.internal.d.d(FormatterModule.INSTANCE.provideTextFormatter(stringResources, strikeThroughFormatter, moneyFormatter));
  }
}
