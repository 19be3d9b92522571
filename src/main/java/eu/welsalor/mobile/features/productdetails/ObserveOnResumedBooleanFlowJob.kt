/*
 * Collects a flow until it completes, sending every value to the infobox visibility collector.
 */
package eu.welsalor.mobile.features.productdetails

internal suspend inline fun ObserveOnResumedBooleanFlowJob(
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    productDetailsFragment: ProductDetailsFragment,
) {
    flow.collect(ObserveOnResumedBooleanCollector(productDetailsFragment))
}
