/*
 * Models an order's status as one of three Parcelable variants: a bare status string, a status
 * with a description, or a marker that no status is available. Each variant writes only its own
 * fields and has its own CREATOR. When a status is written with writeParcelable, Android records
 * the class name and uses that variant's creator to read it back, so the same variant returns.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable

sealed interface OrderStatus : Parcelable {

    class OnlyStatus(val status: String) : OrderStatus {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status)
        }

        /**
         * Equality compares only the status string, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnlyStatus) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            return status.hashCode()
        }

        override fun toString(): String {
            return "OnlyStatus(status=$status)"
        }

        class OnlyStatusCreator : Parcelable.Creator<OnlyStatus> {
            /**
             * readString returns null for a null entry, and the !! turns that into an exception
             * instead of an OnlyStatus with a null status.
             */
            override fun createFromParcel(parcel: Parcel): OnlyStatus = OnlyStatus(parcel.readString()!!)

            override fun newArray(size: Int): Array<OnlyStatus?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Marked unused because Android's Parcel reads this field by reflection rather than
             * through a call in code.
             */
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<OnlyStatus> = OnlyStatusCreator()
        }

    }

    class Full(
        val status: String,
        val description: String,
    ) : OrderStatus {
        override fun describeContents(): Int = 0

        /**
         * Status is written before description, and FullCreator reads them in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status)
            dest.writeString(description)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Full) return false
            if (status != other.status) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines both strings with the 31 multiplier, so the order of the two fields affects
            // the hash.
            var result = status.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "Full(status=$status, description=$description)"
        }

        class FullCreator : Parcelable.Creator<Full> {
            override fun createFromParcel(parcel: Parcel): Full =
                Full(
                    status = parcel.readString()!!,
                    description = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<Full?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Full> = FullCreator()
        }
    }

    /**
     * Status of an order that is not available.
     */
    data object Unavailable : OrderStatus {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Unavailable has no fields, so this single int is its only parcel content;
            // UnavailableCreator must read it back to keep the parcel position in step.
            parcel.writeInt(1)
        }

        class UnavailableCreator : Parcelable.Creator<Unavailable> {
            override fun createFromParcel(parcel: Parcel): Unavailable {
                // Consumes the placeholder value written by writeToParcel
                parcel.readInt()
                // Returns the single object instance, so a value read back from a parcel is the
                // same Unavailable and compares equal to it.
                return Unavailable
            }

            override fun newArray(size: Int): Array<Unavailable?> = arrayOfNulls(size)
        }

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Unavailable> = UnavailableCreator()
    }
}
