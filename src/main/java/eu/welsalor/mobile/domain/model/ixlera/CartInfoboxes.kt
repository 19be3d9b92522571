/*
 * Typed inline wrapper around a list of cart infobox contents.
 */
package eu.welsalor.mobile.domain.model.ixlera

@JvmInline
value class CartInfoboxes(val value: List<CartInfoboxContent>)
