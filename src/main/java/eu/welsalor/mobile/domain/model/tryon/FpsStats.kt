/*
 * Holds frame-rate figures (minimum, maximum, average) and a session length in seconds. It is
 * passed between Android components as a Parcelable and read or written as JSON through the Moshi
 * adapter generated for it. The parcel writer and the CREATOR's reader must handle the four ints
 * in the same order.
 */
package eu.welsalor.mobile.domain.model.tryon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FpsStats(val min: Int, val max: Int, val average: Int, val sessionTimeSeconds: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes min, max, average, then sessionTimeSeconds; createFromParcel reads them back by
     * position, so reordering either side swaps values.
     */
    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        parcelable.writeInt(min)
        parcelable.writeInt(max)
        parcelable.writeInt(average)
        parcelable.writeInt(sessionTimeSeconds)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FpsStats) return false

        if (min != other.min) return false
        if (max != other.max) return false
        if (average != other.average) return false
        if (sessionTimeSeconds != other.sessionTimeSeconds) return false

        return true
    }

    /**
     * A 31-multiplier hash over all four fields, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + average.hashCode()
        result = 31 * result + sessionTimeSeconds.hashCode()
        return result
    }
    override fun toString(): String = "FpsStats(min=$min, " +
            "max=$max, " +
            "average=$average, " +
            "sessionTimeSeconds=$sessionTimeSeconds)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FpsStats> = FpsStatsCreator()
    }

    class FpsStatsCreator : Parcelable.Creator<FpsStats> {
        /**
         * Arguments are evaluated left to right, so the four reads fill the fields in write order.
         */
        override fun createFromParcel(source: Parcel): FpsStats = FpsStats(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        override fun newArray(size: Int): Array<FpsStats?> = arrayOfNulls(size)
    }
}
