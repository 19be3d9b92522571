/*
 * Carries a recommended brand's id, image URL and producer and makes the brand Parcelable.
 * writeToParcel and createFromParcel share one fixed layout: the brand id as an int, then the
 * image URL, then the producer.
 */
package eu.welsalor.mobile.domain.model.ixlera

import android.os.Parcel
import android.os.Parcelable

data class RecommendedBrand(
    val id: BrandId,
    val imageUrl: String,
    val producer: String,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RecommendedBrand> = RecommendedBrandCreator()
    }

    class RecommendedBrandCreator : Parcelable.Creator<RecommendedBrand> {
        override fun newArray(size: Int): Array<out RecommendedBrand?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): RecommendedBrand {
            // Delegates to BrandId's creator, which consumes exactly the one int that
            // id.writeToParcel wrote first.
            val id = BrandId.CREATOR.createFromParcel(source)
            // The !! throws if a null string is read; both fields are non-null when written.
            val imageUrl = source.readString()!!
            val producer = source.readString()!!
            return RecommendedBrand(
                id = id,
                imageUrl = imageUrl,
                producer = producer,
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        id.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
        dest.writeString(producer)
    }
}
