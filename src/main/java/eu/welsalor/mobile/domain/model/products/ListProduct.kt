/*
 * Defines the product shape used by listings as a sealed interface with two forms: Simple, which
 * holds every field itself, and Full, which reads each property from a wrapped Product. Both
 * implement Parcelable by hand. Simple writes its fields one by one in a fixed order, and its
 * CREATOR reads them back in that same order, so the two sides must change together. Full writes
 * only the wrapped Product's parcel and reads it back through Product.CREATOR. The two forms
 * therefore use different layouts, and each parcel must be read by its own creator.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.stickers.StickerType

/**
 * Every property is read-only except isFavorite, which Full forwards to the wrapped product, so
 * setting it also changes that Product.
 */
sealed interface ListProduct : Parcelable {

    val productId: ProductId
    val parentProductId: ParentProductId
    val offerId: OfferId?
    val isAvailable: Boolean
    val prices: ProductPrices
    val thumbnails: Map<ImageSize, List<ProductImage>>
    val images: List<ProductImage>
    val stickers: List<StickerType.Label>
    var isFavorite: Boolean
    val shareLink: ShareLink
    val skuOrPartNumber: String?
    val ean: String?
    val brand: String?
    val color: String?
    val displayName: String
    val sizes: List<String>
    val categoryId: Int?
    val categoryName: String?
    val categoryRoute: String?
    val categoryPath: CategoryPath?
    val canBeAddedToCart: Boolean

    /**
     * Its parcel layout uses three rules: each nullable value gets a 0/1 presence int before it,
     * each list gets its size before its items, and each boolean is stored as 0 or 1.
     */
    data class Simple(
        override val offerId: OfferId?,
        override val productId: ProductId,
        override val parentProductId: ParentProductId,
        override val prices: ProductPrices,
        override val displayName: String,
        override val images: List<ProductImage>,
        override val thumbnails: Map<ImageSize, List<ProductImage>>,
        override val stickers: List<StickerType.Label>,
        override var isFavorite: Boolean,
        override val shareLink: ShareLink,
        override val skuOrPartNumber: String?,
        override val isAvailable: Boolean,
        override val canBeAddedToCart: Boolean,
        override val sizes: List<String>,
        override val brand: String?,
        override val ean: String?,
        override val color: String?,
        override val categoryId: Int?,
        override val categoryName: String?,
        override val categoryRoute: String?,
        override val categoryPath: CategoryPath?,
    ) : ListProduct {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // A null offerId writes only 0; otherwise 1 is followed by the OfferId's own int, and
            // createFromParcel checks that flag before reading one.
            if (offerId == null) writeInt(0)
            else {
                writeInt(1)
                offerId.writeToParcel(parcel, flags)
            }
            productId.writeToParcel(parcel, flags)
            parentProductId.writeToParcel(parcel, flags)
            prices.writeToParcel(parcel, flags)
            writeString(displayName)

            // The count goes first so the reader knows how many images follow; for example, two
            // images write 2 and then both images.
            writeInt(images.size)
            for (productImage in images) productImage.writeToParcel(parcel, flags)

            // Each entry writes its key, then its image count, then the images; two sizes with
            // three images each write 2, key, 3, three images, key, 3, three images.
            writeInt(thumbnails.size)
            for (entry in thumbnails) {
                entry.key.writeToParcel(parcel, flags)
                writeInt(entry.value.size)
                entry.value.forEach { it.writeToParcel(parcel, flags) }
            }

            writeInt(stickers.size)
            // writeParcelable stores the object's class with it, so readParcelable can find the
            // matching creator through the class loader passed on the reading side.
            for (sticker in stickers) writeParcelable(sticker, flags)

            // Booleans become ints: 1 for true and 0 for false; the reader treats any nonzero
            // value as true.
            writeInt(if (isFavorite) 1 else 0)
            writeParcelable(shareLink, flags)
            writeString(skuOrPartNumber)
            writeInt(if (isAvailable) 1 else 0)
            writeInt(if (canBeAddedToCart) 1 else 0)
            // sizes is non-null here, so createStringArrayList on the reading side returns a list
            // and its !! holds.
            writeStringList(sizes)
            writeString(brand)
            writeString(ean)
            writeString(color)
            // categoryId is an Int?, so it gets its own presence flag: null writes only 0, while
            // 42 writes 1 and then 42.
            if (categoryId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoryId)
            }
            writeString(categoryName)
            writeString(categoryRoute)
            if (categoryPath == null) {
                writeInt(0)
            } else {
                writeInt(1)
                categoryPath.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Simple> = object : Parcelable.Creator<Simple> {
                // Reads fields in exactly the order writeToParcel wrote them; reading one value
                // too many or too few shifts every later field and corrupts the rest.
                override fun createFromParcel(parcel: Parcel): Simple = with(parcel) {
                    val offerId = if (readInt() == 0) null else OfferId.CREATOR.createFromParcel(parcel)
                    val productId = ProductId.CREATOR.createFromParcel(parcel)
                    val parentProductId = ParentProductId.CREATOR.createFromParcel(parcel)
                    val prices = ProductPrices.CREATOR.createFromParcel(parcel)
                    // displayName is non-null in Simple, so a parcel written by writeToParcel
                    // always carries a string here and the !! holds.
                    val displayName = readString()!!

                    val imagesSize = readInt()
                    val images = ArrayList<ProductImage>(imagesSize)
                    repeat(imagesSize) {
                        images.add(ProductImage.CREATOR.createFromParcel(parcel))
                    }

                    val thumbnailsSize = readInt()
                    // A LinkedHashMap keeps the entries in the order they were written.
                    val thumbnails = LinkedHashMap<ImageSize, List<ProductImage>>(thumbnailsSize)
                    repeat(thumbnailsSize) {
                        val key = ImageSize.CREATOR.createFromParcel(parcel)
                        val thumbnailsEntrySize = readInt()
                        val thumbnailsEntry = ArrayList<ProductImage>(thumbnailsEntrySize)
                        repeat(thumbnailsEntrySize) {
                            thumbnailsEntry.add(ProductImage.CREATOR.createFromParcel(parcel))
                        }
                        thumbnails[key] = thumbnailsEntry
                    }

                    val stickersSize = readInt()
                    val stickers = ArrayList<StickerType.Label>(stickersSize)
                    // The same class loader is used for shareLink below; both values were written
                    // with writeParcelable, and the !! relies on that because neither can be null
                    // in Simple.
                    repeat(stickersSize) { stickers.add(readParcelable<StickerType.Label>(Simple::class.java.classLoader)!!) }

                    val favorite = readInt() != 0
                    val shareLink = readParcelable<ShareLink>(Simple::class.java.classLoader)!!
                    val skuOrPartNumber = readString()
                    val available = readInt() != 0
                    val canBeAddedToCart = readInt() != 0
                    val sizes = createStringArrayList()!!
                    val brand = readString()
                    val ean = readString()
                    val color = readString()

                    // The flag is read first, and only when it is nonzero is the next int read as
                    // the id.
                    val categoryId = if (readInt() == 0) null else readInt()
                    val categoryName = readString()
                    val categoryRoute = readString()
                    val categoryPath = if (readInt() == 0) null else CategoryPath.CREATOR.createFromParcel(parcel)

                    // Arguments follow the constructor order, which matches the field order
                    // written above.
                    Simple(
                        offerId,
                        productId,
                        parentProductId,
                        prices,
                        displayName,
                        images,
                        thumbnails,
                        stickers,
                        favorite,
                        shareLink,
                        skuOrPartNumber,
                        available,
                        canBeAddedToCart,
                        sizes,
                        brand,
                        ean,
                        color,
                        categoryId,
                        categoryName,
                        categoryRoute,
                        categoryPath
                    )
                }

                override fun newArray(size: Int): Array<Simple?> = arrayOfNulls(size)
            }
        }
    }

    // Exposes a full product through the list product properties.
    data class Full(
        val product: Product
    ) : ListProduct {

        override val productId: ProductId
            get() = product.productId

        override val parentProductId: ParentProductId
            get() = product.parentProductId

        /**
         * Narrows the interface's OfferId? to a non-null type, because the value comes straight
         * from product.offerId.
         */
        override val offerId: OfferId
            get() = product.offerId

        /**
         * Availability and canBeAddedToCart come from two separate checks on the product:
         * isAvailable() here and isInStock() below.
         */
        override val isAvailable: Boolean
            get() = product.isAvailable()

        override val prices: ProductPrices
            get() = product.prices

        override val thumbnails: Map<ImageSize, List<ProductImage>>
            get() = product.thumbnails

        override val images: List<ProductImage>
            get() = product.images

        override val stickers: List<StickerType.Label>
            get() = product.productStickers

        /**
         * The setter writes through to product.favorite, so the wrapped Product is the only
         * storage for this flag.
         */
        override var isFavorite: Boolean
            get() = product.favorite
            set(value) {
                product.favorite = value
            }

        override val shareLink: ShareLink
            get() = product.shareLink

        override val skuOrPartNumber: String?
            get() = product.skuOrPartNumber

        override val ean: String?
            get() = product.ean

        /**
         * brand is taken from the product's manufacturer and is declared non-null here.
         */
        override val brand: String
            get() = product.manufacturer

        override val color: String?
            get() = product.color

        override val displayName: String
            get() = product.listingDisplayName

        /**
         * The list is rebuilt from product.sizes on every read, keeping only each entry's size
         * string.
         */
        override val sizes: List<String>
            get() = product.sizes.map { it.size }

        /**
         * All three category fields come from primaryCategory and are null when it is null.
         */
        override val categoryId: Int?
            get() = product.primaryCategory?.id

        override val categoryName: String?
            get() = product.primaryCategory?.name

        override val categoryRoute: String?
            get() = product.primaryCategory?.route

        override val categoryPath: CategoryPath
            get() = product.categoryPath

        override val canBeAddedToCart: Boolean
            get() = product.isInStock()

        override fun describeContents(): Int = 0

        /**
         * Writes only the Product with no marker for Full, so the parcel has to be read back
         * through Full.CREATOR, which rebuilds the Product and wraps it again.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            product.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Full> = object : Parcelable.Creator<Full> {
                override fun createFromParcel(parcel: Parcel): Full = Full(
                    product = Product.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<Full?> = arrayOfNulls(size)
            }
        }
    }
}
