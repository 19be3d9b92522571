/*
 * Builds the omnibus price line. The money is formatted and inserted into a translated label. The
 * resulting text goes to a StrikeThroughFormatter, which crosses out the money part when the
 * visibility state asks for it. The generic T lets the same logic return whatever text type the
 * injected formatter produces, such as a spanned CharSequence or an AnnotatedString.
 */
package eu.welsalor.mobile.features.prices.internal.formatter

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.prices.OldPriceVisibility
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings

internal class OmnibusPriceFormatter<T : CharSequence>(
    private val stringResources: StringResources,
    private val strikeThroughFormatter: StrikeThroughFormatter<T>,
    private val moneyFormatter: MoneyFormatter,
) {

    private fun buildOmnibusText(
        descriptionWithMoney: String,
        formattedMoney: String,
        omnibusPriceState: OldPriceVisibility.Visible,
    ): T {
        // The formatted money is both embedded in the label and used as the substring to strike.
        // Both must therefore come from the same formatting call, or the strike-through formatter
        // will not find the substring in the full text.
        return strikeThroughFormatter.format(
            fullText = descriptionWithMoney,
            strikeThrough = formattedMoney,
            isCrossedOut = omnibusPriceState.isCrossedOut,
        )
    }

    fun formatOmnibusPrice(
        money: Money,
        omnibusPriceState: OldPriceVisibility.Visible,
    ): T {
        val formattedMoney = moneyFormatter.format(money)
        return buildOmnibusText(
            descriptionWithMoney = stringResources.getString(
                TranslationStrings.omnibusPriceLabel,
                formattedMoney,
            ),
            formattedMoney = formattedMoney,
            omnibusPriceState = omnibusPriceState,
        )
    }

    fun formatOmnibusPriceShort(
        money: Money,
        omnibusPriceState: OldPriceVisibility.Visible,
    ): T {
        val formattedMoney = moneyFormatter.format(money, true)
        return buildOmnibusText(
            descriptionWithMoney = stringResources.getString(
                TranslationStrings.omnibusPriceShortLabel,
                formattedMoney,
            ),
            formattedMoney = formattedMoney,
            omnibusPriceState = omnibusPriceState,
        )
    }
}
