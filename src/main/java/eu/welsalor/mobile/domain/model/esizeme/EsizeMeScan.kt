/*
 * Describes one stored body scan: its identifiers, its profile data and whether it is the default.
 * It flattens the scan into a parcel field by field. writeToParcel and createFromParcel walk the
 * same fixed order, and each of the three id types writes its own string inline. Any added or
 * reordered field must change both sides together, or every later read lands on the wrong data.
 */
package eu.welsalor.mobile.domain.model.esizeme

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class EsizeMeScan(
    val id: CustomerAccountScanId,
    val scanId: ScanId,
    val name: String,
    val gender: Gender,
    val size: Float,
    val birthYear: LocalDate?,
    val createdAt: ZonedDateTime,
    val safesizeScanId: SafeSizeScanId,
    val isDefault: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EsizeMeScan> {
        override fun createFromParcel(parcel: Parcel): EsizeMeScan =
            EsizeMeScan(
                id = CustomerAccountScanId.CREATOR.createFromParcel(
                    parcel = parcel,
                ),
                scanId = ScanId.CREATOR.createFromParcel(
                    parcel = parcel,
                ),
                name = parcel.readString()!!,
                gender = enumValueOf(
                    name = parcel.readString()!!,
                ),
                size = parcel.readFloat(),
                birthYear = parcel.readSerializable() as LocalDate?,
                createdAt = parcel.readSerializable() as ZonedDateTime,
                safesizeScanId = SafeSizeScanId.CREATOR.createFromParcel(
                    parcel = parcel,
                ),
                isDefault = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<EsizeMeScan?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.id.writeToParcel(
            parcel = parcel,
            flags = flags,
        )
        this.scanId.writeToParcel(
            parcel = parcel,
            flags = flags,
        )
        parcel.writeString(this.name)
        // Gender is stored by constant name and restored with enumValueOf, so renaming a constant
        // breaks reading of older parcels.
        parcel.writeString(this.gender.name)
        parcel.writeFloat(this.size)
        parcel.writeSerializable(this.birthYear)
        parcel.writeSerializable(this.createdAt)
        this.safesizeScanId.writeToParcel(
            parcel = parcel,
            flags = flags,
        )
        parcel.writeInt(if (this.isDefault) 1 else 0)
    }
}
