/*
 * Text checks where null, empty or whitespace-only text counts as missing.
 */
package eu.welsalor.mobile.domain.model.cart

fun Discount.PromoCode.WithDescription.hasDescription(): Boolean = description.isNotBlank()

fun String?.isNotNullOrBlank(): Boolean = this.isNullOrBlank().not()
