/*
 * Wraps a part number string in its own type, compared by value.
 */
package eu.welsalor.mobile.domain.model.products

data class PartNumber(val value: String)
