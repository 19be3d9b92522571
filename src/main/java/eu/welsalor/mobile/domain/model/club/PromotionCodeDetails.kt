/*
 * Models a promotion's code state as one of three variants: a code still available from a pool, a
 * code already downloaded, or no code. Each variant has its own CREATOR. A holder that writes it
 * with writeParcelable and reads it with readParcelable gets back the same variant. Code formats
 * travel as their name strings and come back through CodeFormat.valueOf.
 */
package eu.welsalor.mobile.domain.model.club

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.code.CodeFormat

sealed class PromotionCodeDetails : Parcelable {

    data class Available(
        val poolUuid: String,
        val codeType: CodeFormat
    ) : PromotionCodeDetails() {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Available> = AvailableCreator()
        }

        class AvailableCreator : Parcelable.Creator<Available> {

            /**
             * Reads the pool UUID, then the format name, in write order; a null string from either
             * fails the !! check.
             */
            override fun createFromParcel(parcel: Parcel): Available =
                Available(
                    parcel.readString()!!,
                    parcel.readString()!!.let<String, CodeFormat>(CodeFormat::valueOf)
                )

            override fun newArray(size: Int) = arrayOfNulls<Available>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(poolUuid)
            parcel.writeString(codeType.name)
        }
    }

    data class Downloaded(
        val poolUuid: String?,
        val codeType: CodeFormat,
        val code: String
    ) : PromotionCodeDetails() {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Downloaded> = DownloadedCreator()
        }

        class DownloadedCreator : Parcelable.Creator<Downloaded> {

            /**
             * Unlike Available, the pool UUID may be null here, but the format and the code itself
             * must be present.
             */
            override fun createFromParcel(parcel: Parcel): Downloaded =
                Downloaded(
                    parcel.readString(),
                    parcel.readString()!!.let<String, CodeFormat>(CodeFormat::valueOf),
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<Downloaded>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(poolUuid)
            parcel.writeString(codeType.name)
            parcel.writeString(code)
        }
    }

    /**
     * The private constructor means code here only ever builds the shared instance; it has no
     * fields and, with no equals override, compares by identity.
     */
    class None private constructor() : PromotionCodeDetails() {

        companion object {

            @JvmField
            val instance: None = None()

            @JvmField
            val CREATOR: Parcelable.Creator<None> = NoneCreator()
        }

        class NoneCreator : Parcelable.Creator<None> {

            /**
             * Consumes the placeholder int from writeToParcel so the Parcel stays aligned, and
             * returns the shared instance rather than a new object.
             */
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    override fun describeContents(): Int = 0
}
