/*
 * A search request that can be passed through an Android Parcel. writeToParcel emits the fields in
 * a fixed order, and SearchProductsQueryCreator reads them back in that same order. The enum is
 * stored by constant name, and the nullable count is written as a marker int followed by an
 * optional value. Equality, hashing and toString cover all five properties, so two queries that
 * differ only in count are unequal.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.products.AggregationType

class SearchProductsQuery(
    val query: String,
    val subAggregationType: AggregationType,
    val subAggregationId: String? = null,
    val subAggregationName: String? = null,
    val searchResultCount: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        // Stored by name; createFromParcel restores it with valueOf, which throws
        // IllegalArgumentException if the string matches no constant.
        parcel.writeString(subAggregationType.name)
        parcel.writeString(subAggregationId)
        parcel.writeString(subAggregationName)
        // presence marker followed by the value
        val count = searchResultCount
        // Null writes a single 0, while 42 writes 1 then 42, so the record is one int or two.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsQuery) return false

        if (query != other.query) return false
        if (subAggregationType != other.subAggregationType) return false
        if (subAggregationId != other.subAggregationId) return false
        if (subAggregationName != other.subAggregationName) return false
        if (searchResultCount != other.searchResultCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + subAggregationType.hashCode()
        result = 31 * result + (subAggregationId?.hashCode() ?: 0)
        result = 31 * result + (subAggregationName?.hashCode() ?: 0)
        result = 31 * result + (searchResultCount?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "SearchProductsQuery(query=$query, subAggregationType=$subAggregationType, subAggregationId=$subAggregationId, subAggregationName=$subAggregationName, searchResultCount=$searchResultCount)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchProductsQuery> = SearchProductsQueryCreator()
    }

    class SearchProductsQueryCreator : Parcelable.Creator<SearchProductsQuery> {

        override fun createFromParcel(source: Parcel): SearchProductsQuery {
            return SearchProductsQuery(
                query = source.readString()!!,
                subAggregationType = AggregationType.valueOf(source.readString()!!),
                subAggregationId = source.readString(),
                subAggregationName = source.readString(),
                searchResultCount = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchProductsQuery?> {
            return arrayOfNulls<SearchProductsQuery?>(size = size)
        }
    }
}
