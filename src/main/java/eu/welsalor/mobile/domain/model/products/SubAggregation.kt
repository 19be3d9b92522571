/*
 * Parcelable aggregation entry that holds an id, a name, a private link, a count and an
 * AggregationType. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because a Parcel reads values back by position. The hand-written equals, hashCode and toString
 * give value semantics over all five fields, including the private link.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

class SubAggregation(
    val id: Int,
    val name: String,
    private val link: String,
    val count: Int,
    val type: AggregationType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeInt(count)
        // The enum is stored by name and restored with valueOf, which throws if the name no longer
        // matches a constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubAggregation> {
        /**
         * Reads the fields in write order. Each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): SubAggregation {
            return SubAggregation(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                AggregationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SubAggregation?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubAggregation) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (link != other.link) return false
        if (count != other.count) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Combines the same five fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubAggregation(id=$id, name=$name, link=$link, count=$count, type=$type)"
    }
}
