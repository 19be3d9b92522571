/*
 * Pairs an order identifier with a fit status and parcels both. The order id's own string goes
 * first, then the status as its constant name, and createFromParcel must read them back in that
 * same order.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable

data class EsizeMeFeedback(
    val id: EsizeMeOrderId,
    val type: FitStatus,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EsizeMeFeedback> {
        override fun createFromParcel(parcel: Parcel): EsizeMeFeedback =
            EsizeMeFeedback(
                id = EsizeMeOrderId.CREATOR.createFromParcel(
                    parcel = parcel,
                ),
                type = enumValueOf(
                    name = parcel.readString()!!,
                ),
            )

        override fun newArray(size: Int): Array<EsizeMeFeedback?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.id.writeToParcel(
            parcel = parcel,
            flags = flags,
        )
        parcel.writeString(this.type.name)
    }
}
