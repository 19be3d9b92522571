/*
 * Pairs a point amount with its currency and flattens both into a Parcel, first the amount as an
 * int, then the currency as a nested Parcelable.
 */
package eu.welsalor.mobile.domain.model.club

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Currency

data class ClubPoints(
    val amount: Int,
    val currency: Currency
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClubPoints> = ClubPointsCreator()
    }

    class ClubPointsCreator : Parcelable.Creator<ClubPoints> {

        /**
         * Reads in write order; the currency is loaded with this class's class loader, and a null
         * currency fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ClubPoints =
            ClubPoints(
                parcel.readInt(),
                parcel.readParcelable(ClubPoints::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<ClubPoints?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeParcelable(currency, flags)
    }
}
