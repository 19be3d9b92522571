/*
 * Kinds of recommendation request; each carries the product identifier sent to its recommendation
 * source.
 */
package eu.welsalor.mobile.domain.usecase.recommendations

sealed class RecommendationsRequest {
    data class Similar(val productCode: String) : RecommendationsRequest()
    data class VisuallySimilar(val productSku: String) : RecommendationsRequest()
    data class MoreFromBrand(val productCode: String) : RecommendationsRequest()
}
