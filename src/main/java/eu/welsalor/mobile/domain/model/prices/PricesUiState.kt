/*
 * Display state for prices: the final price, optional styled omnibus text and an optional regular
 * price.
 */
package eu.welsalor.mobile.domain.model.prices

import androidx.compose.ui.text.AnnotatedString

data class PricesUiState(
    val finalPrice: Price,
    val omnibusPrice: AnnotatedString?,
    val regularPrice: String?,
)
