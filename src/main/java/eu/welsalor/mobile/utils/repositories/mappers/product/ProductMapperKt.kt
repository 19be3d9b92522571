/*
 * Maps fields of a product entity into domain values by searching its attribute lists. Most
 * lookups take the first attribute whose original name matches, then that attribute's first value.
 * Later duplicates are therefore ignored, and a missing list gives null or a fallback. The public
 * wrappers at the top forward to private extensions lower down. Size, category and image-size
 * parsing turn malformed input into a default such as Size.Invalid, a dropped category or null.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.Attribute
import eu.welsalor.mobile.api.enp.model.product.Availability
import eu.welsalor.mobile.api.enp.model.product.ProductCategoryEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.products.AvailabilityInfo
import eu.welsalor.mobile.domain.model.products.Availability as AvailabilityStatus
import eu.welsalor.mobile.domain.model.products.CategoryPath
import eu.welsalor.mobile.domain.model.products.ImageSize
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ProductCategory
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.Size
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import eu.welsalor.mobile.utils.string.removeDiacritics
import timber.log.Timber

// Producers for which isBrandAllowed returns false
private val brands = listOf("Adidas", "Kappa", "New Balance", "Puma", "Reebok", "Skechers")

/**
 * Each of these public functions only forwards to an extension. Several of those extensions are
 * private to this file, so outside callers reach them through these wrappers.
 */
fun categories(productEntity: ProductEntity): List<ProductCategory> = productEntity.toProductCategories()

fun hasFlaggedValue(productEntity: ProductEntity): Boolean = productEntity.hasFlaggedExtendedValue()

fun categoryPath(productEntity: ProductEntity): CategoryPath = productEntity.buildCategoryPath()

fun ean(productEntity: ProductEntity): String? = productEntity.findEan()

fun partNumber(productEntity: ProductEntity): String? = productEntity.findPartNumber()

fun sizeWithAvailability(productEntity: ProductEntity, sizeCode: String): SizeWithAvailabilityInfo =
    productEntity.toSizeWithAvailability(sizeCode)

fun sku(productEntity: ProductEntity): String? = productEntity.findSku()

fun variantGroupCode(productEntity: ProductEntity): String? = productEntity.findSystemAttributeValue("variant_group_code")

/**
 * The one-size check runs first, so a first variant with no offers gives OneSize even when
 * size_enp holds a value. Otherwise a size_enp of "42" gives Regular("42"), while a blank, missing
 * or "-" value gives Invalid.
 */
fun ProductEntity.size(): Size =
    if (isOneSize()) {
        Size.OneSize
    } else {
        val sizeCodeEnp = findSizeEnp()
        if (sizeCodeEnp.isValidSize()) {
            Size.Regular(sizeCodeEnp)
        } else {
            Size.Invalid
        }
    }

private fun ProductEntity.toProductCategories(): List<ProductCategory> = categories?.mapNotNull { it.toProductCategory() } ?: emptyList()

/**
 * Name matching here is exact and case-sensitive, unlike the producer and shoe-upper checks below,
 * which strip diacritics and ignore case.
 */
fun ProductEntity.findSystemAttributeValue(originalName: String): String? =
    systemAttributes?.firstOrNull { it.originalName == originalName }?.values?.firstOrNull()

// Looks the attribute up in the first specification only
fun ProductEntity.findSpecification(originalName: String): String? =
    specifications?.firstOrNull()?.attributes?.firstOrNull { it.originalName == originalName }?.values?.firstOrNull()

/**
 * True only when the system attribute with the first id has an extended value with the second id.
 * A missing attribute or list yields null, which is not equal to true, so the result is false.
 */
private fun ProductEntity.hasFlaggedExtendedValue(): Boolean =
    systemAttributes
        ?.firstOrNull { it.id == "211940" }
        ?.extendedValues
        ?.any { it.id == "7489948" } == true

/**
 * With no producer attribute the brand is allowed. Otherwise the producer's first value is tested
 * against the brand list, so a value of "puma" gives false.
 */
fun ProductEntity.isBrandAllowed(): Boolean =
    systemAttributes?.firstOrNull { it.isProducer() }?.let { it.isNotListedBrand() } ?: true

private fun Attribute.isProducer(): Boolean =
    "producer".removeDiacritics().equals(originalName?.removeDiacritics(), ignoreCase = true)

private fun Attribute.isNotListedBrand(): Boolean =
    brands.none { brand -> brand.removeDiacritics().equals(values?.firstOrNull()?.removeDiacritics(), ignoreCase = true) }

/**
 * A missing shoe-upper attribute or value falls back to an empty string, which does not match, so
 * the result is false.
 */
val ProductEntity.isLeather: Boolean
    get() {
        val upperMaterial = unassignedAttributes?.firstOrNull { it.isShoeUpper() }?.values?.firstOrNull() ?: ""
        return "Skóra".removeDiacritics().equals(upperMaterial.removeDiacritics(), ignoreCase = true)
    }

private fun Attribute.isShoeUpper(): Boolean =
    "Shoe_upper".removeDiacritics().equals(originalName?.removeDiacritics(), ignoreCase = true)

private fun ProductEntity.findSizeEnp(): String =
    systemAttributes?.firstOrNull { it.originalName == "size_enp" }?.values?.firstOrNull() ?: ""

private fun ProductEntity.findSku(): String? = findExtraAttribute("Sku")

fun ProductEntity.findExtraAttribute(originalName: String): String? =
    unassignedAttributes?.firstOrNull { it.originalName == originalName }?.values?.firstOrNull()

private fun ProductEntity.findPartNumber(): String? = findSystemAttributeValue("part_number")

// True when the first variant has no offers or only "One size" offers
private fun ProductEntity.isOneSize(): Boolean =
    variants?.firstOrNull()?.offers?.run {
        // An empty offers map counts as one size, while null variants or null offers fall through
        // to false.
        isEmpty() || keys.all { it.equals("One size", ignoreCase = true) }
    } ?: false

/**
 * A missing id, blank name or blank route throws ApiParseException. The exception is logged at
 * debug level and turned into null, so toProductCategories drops that category.
 */
private fun ProductCategoryEntity.toProductCategory(): ProductCategory? =
    try {
        ProductCategory(
            id = this.id?.toInt() ?: throw ApiParseException("id == null"),
            name =
                name.takeIf { !it.isNullOrBlank() }
                    ?: throw ApiParseException("name is null or blank"),
            isMainCategory = isMainCategory == true,
            route = route.takeIf { !it.isNullOrBlank() } ?: throw ApiParseException("route is null or blank"),
        )
    } catch (e: ApiParseException) {
        Timber.d(e)
        null
    }

private fun ProductEntity.findEan(): String? = findSystemAttributeValue("ean")

/**
 * Each later category wraps the result so far as its subcategory, so [A, B, C] becomes
 * C(subcategory = B(subcategory = A)). takeIf stops reduce, which throws on an empty list, from
 * running. A null or empty list gives CategoryPath(""), and a null name becomes the text "null".
 */
private fun ProductEntity.buildCategoryPath(): CategoryPath =
    categories
        ?.map { CategoryPath(it.name.toString()) }
        ?.takeIf { it.isNotEmpty() }
        ?.reduce { acc, next -> next.copy(subcategory = acc) }
        ?: CategoryPath("")

/**
 * Missing ids default to 0, and missing availability becomes Unknown. Add to cart needs Available
 * or LastItem, plus hasValidOfferId.
 */
private fun ProductEntity.toSizeWithAvailability(sizeCode: String): SizeWithAvailabilityInfo {
    val offerStatus = availability?.toAvailabilityStatus()
    val offerId = offerId ?: 0
    val productId = productId ?: 0
    return SizeWithAvailabilityInfo(
        offerId = OfferId(offerId),
        productId = ProductId(productId),
        size = sizeCode,
        availabilityInfo =
            AvailabilityInfo(
                stockLevel = offerStatus ?: AvailabilityStatus.Unknown,
                addToCartAvailable = (offerStatus == AvailabilityStatus.Available || offerStatus == AvailabilityStatus.LastItem) && hasValidOfferId,
            ),
    )
}

fun Availability.toAvailabilityStatus(): AvailabilityStatus = this.id.toAvailabilityStatus()

/**
 * Null and every code other than 1 and 3 map to NotAvailable; for example, 2 gives NotAvailable.
 */
fun Int?.toAvailabilityStatus(): AvailabilityStatus =
    when (this) {
        1 -> AvailabilityStatus.Available
        3 -> AvailabilityStatus.LastItem
        else -> AvailabilityStatus.NotAvailable
    }

private fun String.isValidSize(): Boolean = isNotBlank() && this != "-"

// Parses "<width>x<height>"; null when the text doesn't match
fun String.toImageSize(): ImageSize? =
    try {
        // "300x200" gives ImageSize(300, 200) and "300x200x5" ignores the third part. "300" fails
        // on parts[1] and "axb" fails in toInt, and both are caught and give null.
        val parts = split('x')
        ImageSize(parts[0].toInt(), parts[1].toInt())
    } catch (e: Exception) {
        null
    }
