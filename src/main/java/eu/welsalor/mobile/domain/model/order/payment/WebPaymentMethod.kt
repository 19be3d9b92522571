/*
 * Describes a selectable web payment method by its code, name and brand image URL, and implements
 * Parcelable by hand. writeToParcel writes the three strings in a fixed order and CREATOR reads
 * them back in that same order, so the two sides must always change together.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcel
import android.os.Parcelable

class WebPaymentMethod(
    val code: String,
    val name: String,
    val brandImageUrl: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPaymentMethod) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (brandImageUrl != other.brandImageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + brandImageUrl.hashCode()
        return result
    }

    override fun toString() =
        "WebPaymentMethod(code=$code, name=$name, brandImageUrl=$brandImageUrl)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code)
        writeString(name)
        writeString(brandImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<WebPaymentMethod> {
        /**
         * Each read is asserted non-null with !!, so a parcel holding a null string for any field
         * fails here with a NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = WebPaymentMethod(
            code = source.readString()!!,
            name = source.readString()!!,
            brandImageUrl = source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<WebPaymentMethod>(size)
    }
}
