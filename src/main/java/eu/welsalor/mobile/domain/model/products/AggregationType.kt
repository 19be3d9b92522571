/*
 * Lists the kinds of SubAggregation: category, producer or none.
 */
package eu.welsalor.mobile.domain.model.products

enum class AggregationType {
    Category,
    Producer,
    None
}
