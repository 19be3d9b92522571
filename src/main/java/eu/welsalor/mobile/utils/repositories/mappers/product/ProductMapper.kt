/*
 * Converts API product entities into domain Product and ListProduct models. Names, prices,
 * stickers, features and producer come from injected mappers, and image URLs go through
 * ImageUrlResolver. toProduct does the core work. toProducts and toListProducts wrap it, log each
 * entity that fails with ApiParseException and leave it out. Sizes and the size table read the
 * first variant whose offers include the current productId. Colors map offer entities back through
 * toProduct, so each color carries a full nested Product.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.Attribute
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.api.enp.model.product.Variant
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.products.AvailabilityInfo
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.ImageSize
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductColor
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductImage
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import eu.welsalor.mobile.logging.TitledException
import eu.welsalor.mobile.utils.repositories.mappers.product.features.ProductFeatureMapper
import timber.log.Timber

/**
 * Two ProductNameMapper instances are injected: nameMapper fills name and detailsNameMapper fills
 * displayName, so the two fields can differ.
 */
class ProductMapper(
    private val imageUrlResolver: ImageUrlResolver,
    private val productFeatureMapper: ProductFeatureMapper,
    private val manufacturerMapper: ProducerNameMapper,
    private val nameMapper: ProductNameMapper,
    private val listingNameMapper: ProductListingNameMapper,
    private val detailsNameMapper: ProductNameMapper,
    private val stickersMapper: StickerMapper,
    private val pricesMapper: ProductPriceMapper,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Unlike toListProducts, a parse failure here reaches the caller instead of being skipped.
     */
    @Throws(ApiParseException::class)
    fun toListProduct(productEntity: ProductEntity): ListProduct {
        return ListProduct.Full(toProduct(productEntity))
    }

    /**
     * Output keeps input order but can be shorter, because entities that fail to parse are
     * dropped.
     */
    fun toListProducts(entities: List<ProductEntity>): List<ListProduct> {
        return toProducts(entities).map { ListProduct.Full(it) }
    }

    /**
     * Throws ApiParseException when productId, offerId or prices are missing, and in one case when
     * the parent id is missing.
     */
    @Throws(ApiParseException::class)
    fun toProduct(entity: ProductEntity): Product {
        val productId = entity.productId
            ?: throw ApiParseException("productId == null")

        // The parent id is required only for an entity with a valid offer id and no available
        // variant. For example, hasValidOfferId true, hasAvailableVariant false and a null
        // productParentId throws. With hasAvailableVariant true, the same null becomes
        // ParentProductId(0).
        val parentProductId = if (entity.hasValidOfferId && !entity.hasAvailableVariant) {
            entity.productParentId
                ?: throw ApiParseException("productParentId == null")
        } else {
            entity.productParentId ?: 0
        }

        val images = mapImages(entity)
        val imagesBySize = mapImagesBySize(entity)
        // A null offerId aborts the mapping, and the images already built above are discarded.
        val offerId = OfferId(
            entity.offerId?.toInt() ?: throw ApiParseException("offer_id == null")
        )

        // Missing availability maps to NotAvailable, and a missing gender attribute becomes an
        // empty string. The share link base URL is read from the cached market config, so it is
        // null when no config is cached yet.
        return Product(
            offerId,
            null,
            name = nameMapper.name(entity),
            listingDisplayName = listingNameMapper.resolveName(entity),
            displayName = detailsNameMapper.getProductName(entity),
            prices = pricesMapper.toProductPrices(entity)
                ?: throw ApiParseException("priceGross == null"),
            manufacturer = manufacturerMapper.producerName(entity),
            images = images,
            thumbnails = imagesBySize,
            features = productFeatureMapper.mapFeatures(entity),
            availabilityInfo = AvailabilityInfo(
                stockLevel = entity.availability?.toAvailabilityStatus() ?: Availability.NotAvailable,
                addToCartAvailable = entity.isPurchasable
            ),
            shareLink = entity.link.buildShareLink(
                baseUrl = marketConfigStore.getCachedConfig()?.websiteUrl,
            ),
            color = getColor(entity),
            collection = entity.findExtraAttribute("Internal_prod_series"),
            productId = ProductId(productId),
            size = entity.size(),
            parentProductId = ParentProductId(parentProductId),
            sku = sku(entity),
            ean = ean(entity),
            partNumber = partNumber(entity),
            upperMaterial = entity.findExtraAttribute("Shoe_upper"),
            hasLeather = (entity.isLeather && entity.isBrandAllowed()),
            // attributes template 18 marks the product as shoes
            isShoe = entity.attributesTemplate?.id == 18,
            hasEsizeMeScan = entity.keyAttributes?.hasTrueSize() ?: false,
            productStickers = stickersMapper.mapLabels(entity.stickers),
            shortProductDescription = productFeatureMapper.getShortDescription(entity),
            isAvailableOnlyOnline = hasFlaggedValue(entity),
            categoryPath = categoryPath(entity),
            categories = categories(entity),
            gender = entity.findExtraAttribute("gender_magento") ?: "",
            sizes = buildSizes(entity.variants, productId),
            colors = mapColors(entity.variants, productId),
            sizeTable = buildSizeTable(entity.variants, productId),
            shipmentStock = entity.shipmentStock,
            variantGroupCode = variantGroupCode(entity)
        )
    }

    /**
     * Each failure is logged at debug level through Timber with the exception as its cause, then
     * filtered out by mapNotNull.
     */
    fun toProducts(entities: List<ProductEntity>): List<Product> {
        return entities.mapNotNull {
            try {
                toProduct(it)
            } catch (e: ApiParseException) {
                Timber.d(TitledException(e.message ?: "ApiParseException", cause = e))
                null
            }
        }
    }

    /**
     * A null gallery yields an empty list, and otherwise gallery order is kept.
     */
    private fun mapImages(productEntity: ProductEntity): List<ProductImage> {
        return productEntity.gallery?.map { rawUrl ->
            ProductImage(url = imageUrlResolver.resolveGalleryUrl(rawUrl))
        } ?: emptyList()
    }

    /**
     * Null or empty variants, or no variant owning productId, give an empty list. Offers are keyed
     * by size, and the entries are sorted by that size key.
     */
    private fun buildSizes(variants: List<Variant>?, productId: Int): List<SizeWithAvailabilityInfo> {
        if (variants.isNullOrEmpty()) return emptyList()

        val validVariant = variants.find { variant ->
            variant.offers?.values?.any { it.productId == productId } == true
        }

        return validVariant?.offers?.map { (size, offer) ->
            sizeWithAvailability(offer, size)
        }?.sortedWith(SizeAvailabilityComparator()) ?: emptyList()
    }

    /**
     * Uses the same variant selection as buildSizes, so the size table and the size list come from
     * the same offers.
     */
    private fun buildSizeTable(variants: List<Variant>?, productId: Int): ProductSizeTable {
        if (variants.isNullOrEmpty()) return ProductSizeTable(emptyList())

        val validVariant = variants.find { variant ->
            variant.offers?.values?.any { it.productId == productId } == true
        }

        val entries = validVariant?.offers?.map { (size, offer) ->
            buildSizeEntry(offer, size)
        } ?: emptyList()

        return ProductSizeTable(entries.sortedWith(SizeEntryComparator()))
    }

    /**
     * The flatLength specification goes to shoeInsole and feetLength goes to foot, and either can
     * be absent.
     */
    private fun buildSizeEntry(productEntity: ProductEntity, size: String): ProductSizeTable.Entry {
        val rawFeetLength = productEntity.findSpecification("additionalParameters_feetLength")
        val rawFlatLength = productEntity.findSpecification("additionalParameters_flatLength")
        return ProductSizeTable.Entry(
            size = size,
            shoeInsole = rawFlatLength,
            foot = rawFeetLength
        )
    }

    /**
     * Keeps variants that contain the current product or have any available offer. Colors that
     * fail to map are logged and dropped, and the rest are sorted by ColorNameComparator.
     */
    private fun mapColors(variants: List<Variant>?, productId: Int): List<ProductColor> {
        if (variants == null) return emptyList()

        val validVariants = variants.filter { variant ->
            variant.offers?.values?.any { it.productId == productId } == true || variant.hasAvailableOffer()
        }
        return validVariants.mapNotNull { variant ->
            try {
                mapColor(variant, productId)
            } catch (e: ApiParseException) {
                Timber.d(TitledException(e.message ?: "ApiParseException", cause = e))
                null
            }
        }.sortedWith(ColorNameComparator())
    }

    /**
     * Takes the first offer with a non-null productId that either has a valid offer id or is the
     * current product. isSelected is true when any offer of the variant is the current product.
     * When no offer qualifies, this throws without a message. toProduct on the chosen offer also
     * maps that offer's own variants, and its failures propagate to mapColors.
     */
    @Throws(ApiParseException::class)
    private fun mapColor(variant: Variant, productId: Int): ProductColor {
        // First offer that is valid or belongs to the product, and carries a product id
        return variant.offers
            ?.values
            ?.find {
                (it.hasValidOfferId || it.matchesProductId(productId)) &&
                it.productId != null
            }?.run {
                val isSelected = variant.offers?.values?.any { it.matchesProductId(productId) } == true
                ProductColor(
                    imageUrl = resolveMainImageUrl(this),
                    product = toProduct(this),
                    isSelected = isSelected
                )
            }
            ?: throw ApiParseException()
    }

    /**
     * Size keys that toImageSize cannot convert are skipped, and if two keys convert to the same
     * ImageSize, toMap keeps the later one.
     */
    private fun mapImagesBySize(productEntity: ProductEntity): Map<ImageSize, List<ProductImage>> {
        return productEntity.galleryThumbnails?.mapNotNull { (sizeKey, urls) ->
            sizeKey.toImageSize()?.let { it to mapImageList(urls) }
        }?.toMap() ?: emptyMap()
    }

    /**
     * Prefers the first URL of the first thumbnail entry and passes an empty string when that
     * entry has no URL. If the resolver returns null, it falls back to the last gallery image. It
     * returns an empty string when neither source resolves.
     */
    private fun resolveMainImageUrl(sizeOffer: ProductEntity): String {
        val thumbnails = sizeOffer.galleryThumbnails
        if (thumbnails != null) {
            val thumbUrl = thumbnails.entries.firstOrNull()?.value?.firstOrNull().orEmpty()
            val resolvedThumb = imageUrlResolver.resolveGalleryUrl(thumbUrl)
            if (resolvedThumb != null) {
                return resolvedThumb
            }
        }
        val fullUrl = sizeOffer.gallery?.lastOrNull()
        return fullUrl?.let { imageUrlResolver.resolveGalleryUrl(it) } ?: ""
    }

    /**
     * Resolves each URL in order, with one ProductImage per input URL.
     */
    private fun mapImageList(urls: List<String>): List<ProductImage> =
        urls.map { ProductImage(imageUrlResolver.resolveGalleryUrl(it)) }

    private fun ProductEntity.matchesProductId(productId: Int): Boolean =
        this.productId == productId

    private fun getColor(offer: ProductEntity): String? {
        return offer.findSystemAttributeValue("color_enp")
    }

    /**
     * Matches by substring, so any attribute name containing trueSize counts, and attributes with
     * a null name never match.
     */
    private fun List<Attribute>.hasTrueSize(): Boolean {
        return any { attribute ->
            attribute.name?.contains("trueSize") == true
        }
    }

    /**
     * compareValues orders null sizes before non-null ones.
     */
    private class SizeAvailabilityComparator : Comparator<SizeWithAvailabilityInfo> {
        override fun compare(o1: SizeWithAvailabilityInfo, o2: SizeWithAvailabilityInfo): Int {
            return compareValues(o1.size, o2.size)
        }
    }

    /**
     * Orders size table entries by their size key, so they line up with the size list from
     * buildSizes.
     */
    private class SizeEntryComparator : Comparator<ProductSizeTable.Entry> {
        override fun compare(o1: ProductSizeTable.Entry, o2: ProductSizeTable.Entry): Int {
            return compareValues(o1.size, o2.size)
        }
    }

    /**
     * Sorts on the concatenation of color and parent id, so colors that tie are ordered by parent
     * id as text. For example, Red12 sorts before Red9.
     */
    private class ColorNameComparator : Comparator<ProductColor> {
        override fun compare(o1: ProductColor, o2: ProductColor): Int {
            return compareValues(
                o1.product.color + o1.product.parentProductId,
                o2.product.color + o2.product.parentProductId
            )
        }
    }
}
