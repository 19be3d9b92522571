/*
 * Creates OmnibusPriceFormatter instances for the two text types the price feature renders,
 * AnnotatedString and CharSequence. Both factories pass the same three dependencies through
 * unchanged, and the output type T is fixed by the StrikeThroughFormatter supplied.
 */
package eu.welsalor.mobile.features.prices.di

import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter
import eu.welsalor.mobile.features.prices.internal.formatter.StrikeThroughFormatter
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.platform.api.StringResources

internal interface FormatterModule {
    companion object {

        /**
         * These factories sit in the companion object, so callers invoke them on FormatterModule
         * itself and need no implementation of the interface.
         */
        fun createAnnotatedStringFormatter(
            stringResources: StringResources,
            strikeThroughFormatter: StrikeThroughFormatter<AnnotatedString>,
            moneyFormatter: MoneyFormatter,
        ): OmnibusPriceFormatter<AnnotatedString> = OmnibusPriceFormatter(
            stringResources,
            strikeThroughFormatter,
            moneyFormatter,
        )

        fun createTextFormatter(
            stringResources: StringResources,
            strikeThroughFormatter: StrikeThroughFormatter<CharSequence>,
            moneyFormatter: MoneyFormatter,
        ): OmnibusPriceFormatter<CharSequence> = OmnibusPriceFormatter(
            stringResources,
            strikeThroughFormatter,
            moneyFormatter,
        )
    }
}
