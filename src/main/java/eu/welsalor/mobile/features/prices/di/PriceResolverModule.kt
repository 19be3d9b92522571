/*
 * Wires PriceDisplayMapper and OmnibusPriceTextResolver for both text types, passing each
 * constructor argument through in order. The mapper's type parameter is inferred from the
 * OmnibusPriceTextResolver it receives. OmnibusPriceResolver and RegularPriceTextResolver are not
 * generic, so the same instances can be handed to both mappers.
 */
package eu.welsalor.mobile.features.prices.di

import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper
import eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter

/**
 * Factory methods for the price resolvers, one for each supported text type ([AnnotatedString] and [CharSequence]).
 */
internal object PriceResolverModule {

    /**
     * The return type is inferred as PriceDisplayMapper<AnnotatedString> from
     * resolveOmnibusPriceText, so changing that argument's type changes what this returns.
     */
    fun createAnnotatedPriceResolver(
        chooseFinalPriceDependingOnOmnibus: OmnibusPriceResolver,
        resolveOmnibusPriceText: OmnibusPriceTextResolver<AnnotatedString>,
        resolveRegularPriceText: RegularPriceTextResolver,
    ) = PriceDisplayMapper(
        chooseFinalPriceDependingOnOmnibus,
        resolveOmnibusPriceText,
        resolveRegularPriceText,
    )

    /**
     * The formatter fixes the label type, and the two configuration use cases supply the omnibus
     * visibility for listing and for details.
     */
    fun createAnnotatedOmnibusTextResolver(
        getProductListingPricesConfiguration: PriceRoundingUseCase,
        getProductDetailsPricesConfiguration: PriceFormatUseCase,
        isOmnibusPriceGreaterThanBuyingPrice: IsOmnibusPriceGreaterThanBuyingPrice,
        omnibusPriceFormatter: OmnibusPriceFormatter<AnnotatedString>,
    ) = OmnibusPriceTextResolver(
        getProductListingPricesConfiguration,
        getProductDetailsPricesConfiguration,
        isOmnibusPriceGreaterThanBuyingPrice,
        omnibusPriceFormatter,
    )

    /**
     * Same wiring as the annotated variant, yielding PriceDisplayMapper<CharSequence> for plain
     * text.
     */
    fun createTextPriceResolver(
        chooseFinalPriceDependingOnOmnibus: OmnibusPriceResolver,
        resolveOmnibusPriceText: OmnibusPriceTextResolver<CharSequence>,
        resolveRegularPriceText: RegularPriceTextResolver,
    ) = PriceDisplayMapper(
        chooseFinalPriceDependingOnOmnibus,
        resolveOmnibusPriceText,
        resolveRegularPriceText,
    )

    /**
     * Takes the CharSequence formatter, so its result has the argument type that
     * createTextPriceResolver expects.
     */
    fun createTextOmnibusTextResolver(
        getProductListingPricesConfiguration: PriceRoundingUseCase,
        getProductDetailsPricesConfiguration: PriceFormatUseCase,
        isOmnibusPriceGreaterThanBuyingPrice: IsOmnibusPriceGreaterThanBuyingPrice,
        omnibusPriceFormatter: OmnibusPriceFormatter<CharSequence>,
    ) = OmnibusPriceTextResolver(
        getProductListingPricesConfiguration,
        getProductDetailsPricesConfiguration,
        isOmnibusPriceGreaterThanBuyingPrice,
        omnibusPriceFormatter,
    )
}
