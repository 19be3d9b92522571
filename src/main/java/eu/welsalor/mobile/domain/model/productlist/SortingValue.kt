/*
 * Sort orders that can be written to a Parcel, in two forms. Local is a fixed enum of orders, and
 * Remote carries an id and a display name. Each form supplies its own CREATOR, because
 * readParcelable looks up the creator of the concrete class that was written. Sorting relies on
 * this to hold both forms in one list.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcel
import android.os.Parcelable

sealed interface SortingValue : Parcelable {

    /**
     * Enum constants are singletons, so equality is identity and no equals override is needed.
     */
    enum class Local : SortingValue {
        Default,
        PriceAscending,
        PriceDescending,
        AlphabeticallyAscending,
        AlphabeticallyDescending,
        DateAscending,
        DateDescending,
        AmountAscending,
        AmountDescending;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the constant name is written; LocalCreator maps it back with valueOf, which
            // throws for an unknown name.
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Local> = LocalCreator()
        }

        class LocalCreator : Parcelable.Creator<Local> {

            /**
             * A null string fails at !! with a NullPointerException before valueOf runs.
             */
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Local?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Remote(
        val id: String,
        val displayName: String,
    ) : SortingValue {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(displayName)
        }

        /**
         * Two Remote values are equal only when both id and displayName match, so the same id with
         * a different label counts as a different sort order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Remote) return false

            if (id != other.id) return false
            if (displayName != other.displayName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + displayName.hashCode()
            return result
        }

        override fun toString() = "Remote(id=$id, displayName=$displayName)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Remote> = RemoteCreator()
        }

        class RemoteCreator : Parcelable.Creator<Remote> {

            /**
             * Fields are read in the order writeToParcel wrote them, id first and then
             * displayName.
             */
            override fun createFromParcel(parcel: Parcel) = Remote(
                id = parcel.readString()!!,
                displayName = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Remote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
