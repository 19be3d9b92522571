/*
 * Opening state for one day of the week, either Open with opening and closing times or Closed. The
 * day is parcelled as its enum name and the state through Parcelize-generated code. equals and
 * hashCode compare both the day and the state.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

class PickupPointWorkHours(
    val dayOfWeek: DayOfWeek,
    val state: State
) : Parcelable {

    sealed class State : Parcelable {

        @Parcelize
        data class Open(
            val openHours: LocalTime,
            val closeHours: LocalTime
        ) : State()

        @Parcelize
        data object Closed : State()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The day is stored by name, and CREATOR turns it back with DayOfWeek.valueOf. For example
        // "MONDAY" becomes MONDAY, while an unknown name throws IllegalArgumentException.
        parcel.writeString(dayOfWeek.name)
        parcel.writeParcelable(state, flags)
    }

    /**
     * Open is a data class and Closed is a data object, so two entries for the same day with the
     * same times, or both closed, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupPointWorkHours) return false

        if (dayOfWeek != other.dayOfWeek) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "PickupPointWorkHours(dayOfWeek=$dayOfWeek, state=$state)"
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPointWorkHours> {
            // The reads follow the write order: day name first, then state. A null in either
            // throws through `!!`.
            override fun createFromParcel(parcel: Parcel) = PickupPointWorkHours(
                dayOfWeek = DayOfWeek.valueOf(parcel.readString()!!),
                state = parcel.readParcelable(PickupPointWorkHours::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<PickupPointWorkHours?> = arrayOfNulls(size)
        }
    }
}
