/*
 * Gives a color's share link, which is its nested product's link.
 */
package eu.welsalor.mobile.domain.model.products

fun ProductColor.getShareLink(): ShareLink = this.product.shareLink
