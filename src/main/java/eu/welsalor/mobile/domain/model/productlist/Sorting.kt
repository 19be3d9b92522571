/*
 * The list of available sort orders, with a default and a current selection, made parcelable by
 * hand. writeToParcel writes a count, then each value, then default and selected. SortingCreator
 * reads the count to know how many list entries come before the last two. copy and the equality
 * methods give data-class-like behaviour over all three fields.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcel
import android.os.Parcelable

class Sorting(
    val values: List<SortingValue>,
    @Suppress("ConstructorParameterNaming") val default: SortingValue,
    val selected: SortingValue
) : Parcelable {

    /**
     * Any argument left out keeps its current value, so copy(selected = x) changes only the
     * selection.
     */
    fun copy(
        values: List<SortingValue> = this.values,
        default: SortingValue = this.default,
        selected: SortingValue = this.selected
    ): Sorting = Sorting(values, default, selected)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With two values the parcel holds 2, then two entries, then default and selected, which
        // makes four parcelables after the count.
        parcel.writeInt(values.size)
        values.forEach { value ->
            parcel.writeParcelable(value, flags)
        }

        parcel.writeParcelable(default, flags)
        parcel.writeParcelable(selected, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sorting) return false

        if (values != other.values) return false
        if (default != other.default) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = values.hashCode()
        result = 31 * result + default.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "Sorting(values=$values, default=$default, selected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sorting> = SortingCreator()
    }

    class SortingCreator : Parcelable.Creator<Sorting> {

        override fun createFromParcel(parcel: Parcel): Sorting {
            val valuesSize = parcel.readInt()
            val values = buildList {
                for (i in 0 until valuesSize) {
                    // Sorting's class loader resolves the concrete SortingValue class; !! holds
                    // because every entry was written non-null.
                    val value = parcel.readParcelable<SortingValue>(Sorting::class.java.classLoader)!!
                    add(value)
                }
            }

            return Sorting(
                values = values,
                default = parcel.readParcelable(Sorting::class.java.classLoader)!!,
                selected = parcel.readParcelable(Sorting::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Sorting?> {
            return arrayOfNulls(size)
        }
    }
}
