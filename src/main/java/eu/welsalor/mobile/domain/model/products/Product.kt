/*
 * A catalog product with derived availability and identifier checks, carried between Android
 * components by hand-written Parcelable code. writeToParcel writes every property in one fixed
 * order, and CREATOR.createFromParcel reads them back in exactly the same order. Each list or map
 * goes in as a count followed by its elements, each Boolean as an Int, and the nullable
 * shipmentStock as a presence flag plus a value. Adding, removing or reordering a property means
 * changing both methods the same way, or every read after that point takes the wrong bytes.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.stickers.StickerType

data class Product(
    val offerId: OfferId,
    val safeSizeScanId: SafeSizeScanId? = null,
    val productId: ProductId,
    val parentProductId: ParentProductId,
    val displayName: String,
    val listingDisplayName: String,
    val name: String?,
    val prices: ProductPrices,
    val manufacturer: String,
    val images: List<ProductImage> = emptyList(),
    val thumbnails: Map<ImageSize, List<ProductImage>> = emptyMap(),
    var favorite: Boolean = false,
    val features: List<ProductFeature> = emptyList(),
    val colors: List<ProductColor> = emptyList(),
    val sizes: List<SizeWithAvailabilityInfo> = emptyList(),
    val shareLink: ShareLink,
    val availabilityInfo: AvailabilityInfo,
    val hasLeather: Boolean,
    val ean: String?,
    val sku: String?,
    val partNumber: String?,
    val color: String?,
    val upperMaterial: String?,
    val collection: String?,
    val size: Size,
    val isShoe: Boolean,
    val hasEsizeMeScan: Boolean,
    val productStickers: List<StickerType.Label> = emptyList(),
    val shortProductDescription: String?,
    val isAvailableOnlyOnline: Boolean,
    val categoryPath: CategoryPath,
    val categories: List<ProductCategory>,
    val gender: String,
    val sizeTable: ProductSizeTable = ProductSizeTable(emptyList()),
    val shipmentStock: Int?,
    val variantGroupCode: String?
) : Parcelable {
    /**
     * Returns the first category whose isMainCategory is true, or null when categories is empty or
     * none is marked.
     */
    val primaryCategory: ProductCategory?
        get() = categories.find { it.isMainCategory }
    /**
     * A non-null sku always wins. ean is used only when sku is null.
     */
    val skuOrEan: String?
        get() = sku ?: ean
    val skuOrPartNumber: String?
        get() = sku ?: partNumber

    fun isAvailable(): Boolean {
        // Sizes are checked one by one only for a multi-size product that has a sizes list. For
        // example, with sizes [NotAvailable, any other level] the result is true. A single-size
        // product, or one with no sizes, falls back to the product-level stockLevel.
        return if (!hasSingleSize() && sizes.isNotEmpty()) {
            sizes.any { it.availabilityInfo.stockLevel != Availability.NotAvailable }
        } else {
            availabilityInfo.stockLevel != Availability.NotAvailable
        }
    }

    fun hasSingleSize(): Boolean = size.isOneSize()

    /**
     * Checks if any size is in stock.
     */
    fun isInStock(): Boolean {
        // Unlike isAvailable, this ignores hasSingleSize and checks addToCartAvailable instead of
        // stockLevel. Any non-empty sizes list decides the result.
        return if (sizes.isEmpty()) {
            availabilityInfo.addToCartAvailable
        } else {
            sizes.any {
                it.availabilityInfo.addToCartAvailable
            }
        }
    }

    /**
     * All three must hold, so a shoe with a scan but with both sku and ean null is not eligible.
     */
    fun isEsizeMeEligible(): Boolean = skuOrEan != null && hasEsizeMeScan && isShoe

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offerId.writeToParcel(parcel, flags)
        parcel.writeParcelable(safeSizeScanId, flags)
        productId.writeToParcel(parcel, flags)
        parentProductId.writeToParcel(parcel, flags)
        parcel.writeString(displayName)
        parcel.writeString(listingDisplayName)
        parcel.writeString(name)
        prices.writeToParcel(parcel, flags)
        parcel.writeString(manufacturer)
        // The element count comes first so createFromParcel knows how many items to read.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        // Each map entry is laid out as its key, then the length of its image list, then those
        // images.
        parcel.writeInt(thumbnails.size)
        thumbnails.forEach { (key, value) ->
            key.writeToParcel(parcel, flags)
            parcel.writeInt(value.size)
            value.forEach { it.writeToParcel(parcel, flags) }
        }
        // Booleans are stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(features.size)
        features.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(colors.size)
        colors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(shareLink, flags)
        availabilityInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasLeather) 1 else 0)
        parcel.writeString(ean)
        parcel.writeString(sku)
        parcel.writeString(partNumber)
        parcel.writeString(color)
        parcel.writeString(upperMaterial)
        parcel.writeString(collection)
        parcel.writeParcelable(size, flags)
        parcel.writeInt(if (isShoe) 1 else 0)
        parcel.writeInt(if (hasEsizeMeScan) 1 else 0)
        parcel.writeInt(productStickers.size)
        // Stickers go through writeParcelable, which also records their class, so the reader must
        // use readParcelable rather than a CREATOR.
        productStickers.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(shortProductDescription)
        parcel.writeInt(if (isAvailableOnlyOnline) 1 else 0)
        categoryPath.writeToParcel(parcel, flags)
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(gender)
        sizeTable.writeToParcel(parcel, flags)
        // The flag 0 means null and no value follows. The flag 1 is followed by the value itself.
        if (shipmentStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipmentStock)
        }
        parcel.writeString(variantGroupCode)
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Product instances.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Named arguments are evaluated in the order written here, and that order is what must
         * match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Product(
            offerId = OfferId.CREATOR.createFromParcel(parcel),
            safeSizeScanId = parcel.readParcelable(Product::class.java.classLoader),
            productId = ProductId.CREATOR.createFromParcel(parcel),
            parentProductId = ParentProductId.CREATOR.createFromParcel(parcel),
            displayName = requireNotNull(parcel.readString()),
            listingDisplayName = requireNotNull(parcel.readString()),
            name = parcel.readString(),
            prices = ProductPrices.CREATOR.createFromParcel(parcel),
            manufacturer = requireNotNull(parcel.readString()),
            images = buildList {
                val size = parcel.readInt()
                repeat(size) { add(ProductImage.CREATOR.createFromParcel(parcel)) }
            },
            thumbnails = buildMap {
                val size = parcel.readInt()
                // Every entry reads its key, then its own count, then that many images, mirroring
                // the nested write.
                repeat(size) {
                    val key = ImageSize.CREATOR.createFromParcel(parcel)
                    val subSize = parcel.readInt()
                    val subList = buildList {
                        repeat(subSize) { add(ProductImage.CREATOR.createFromParcel(parcel)) }
                    }
                    put(key, subList)
                }
            },
            favorite = parcel.readInt() != 0,
            features = buildList {
                val size = parcel.readInt()
                repeat(size) { add(ProductFeature.CREATOR.createFromParcel(parcel)) }
            },
            colors = buildList {
                val size = parcel.readInt()
                repeat(size) { add(ProductColor.CREATOR.createFromParcel(parcel)) }
            },
            sizes = buildList {
                val size = parcel.readInt()
                repeat(size) { add(SizeWithAvailabilityInfo.CREATOR.createFromParcel(parcel)) }
            },
            shareLink = requireNotNull<ShareLink>(parcel.readParcelable(Product::class.java.classLoader)),
            availabilityInfo = AvailabilityInfo.CREATOR.createFromParcel(parcel),
            hasLeather = parcel.readInt() != 0,
            ean = parcel.readString(),
            sku = parcel.readString(),
            partNumber = parcel.readString(),
            color = parcel.readString(),
            upperMaterial = parcel.readString(),
            collection = parcel.readString(),
            size = requireNotNull<Size>(parcel.readParcelable(Product::class.java.classLoader)),
            isShoe = parcel.readInt() != 0,
            hasEsizeMeScan = parcel.readInt() != 0,
            productStickers = buildList {
                val size = parcel.readInt()
                repeat(size) {
                    // A null sticker here throws rather than being dropped, so the list always
                    // keeps the written count.
                    add(requireNotNull<StickerType.Label>(parcel.readParcelable(Product::class.java.classLoader)))
                }
            },
            shortProductDescription = parcel.readString(),
            isAvailableOnlyOnline = parcel.readInt() != 0,
            categoryPath = CategoryPath.CREATOR.createFromParcel(parcel),
            categories = buildList {
                val size = parcel.readInt()
                repeat(size) { add(ProductCategory.CREATOR.createFromParcel(parcel)) }
            },
            gender = requireNotNull(parcel.readString()),
            sizeTable = ProductSizeTable.CREATOR.createFromParcel(parcel),
            shipmentStock = if (parcel.readInt() == 0) null else parcel.readInt(),
            variantGroupCode = parcel.readString()
        )

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }
}
