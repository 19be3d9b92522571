package eu.welsalor.mobile.domain.model.products

/**
 * Looks through all colors for the one that had a variant group code matching
 * the product's [Product.variantGroupCode]. Returns `null` if none matches.
 */
fun Product.findMatchingColor() =
    colors.firstOrNull { color -> color.product.variantGroupCode == variantGroupCode }


/**
 * Gets the appropriate [ShareLink] representing the current product's variant.
 * Returns the matching color's [ShareLink] if it is available, otherwise the product's.
 */
fun Product.getVariantLink(): ShareLink {
    // An Unavailable color link counts as no match, so the product's own shareLink is used. That
    // link may itself be Unavailable.
    return findMatchingColor()?.getShareLink()?.takeIf { it != ShareLink.Unavailable } ?: shareLink
}
