/*
 * Describes the filters a list can apply: a price range, a list of value filters and an optional
 * esize.me scan filter. Every nested type is Parcelable, so a whole Filters value can go into a
 * Bundle. Ids are a sealed type with a generated Moshi adapter, so they can also be written as
 * JSON. Values carry their selection state and an optional colour.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import kotlinx.parcelize.Parcelize

/**
 * The filters of a product or order list: a price range, the value filters and the esize.me scan
 * filter when the list offers one.
 */
@Parcelize
data class Filters(
    val priceRange: PriceRange,
    val filtersGroup: List<ValueFilter>,
    val esizeMeScan: EsizeMeScan?,
) : Parcelable {

    /**
     * Custom holds a numeric id, while the data objects stand for the fixed empty, esize.me, price
     * range and sort ids.
     */
    @JsonClass(generateAdapter = true, generator = "sealed:type")
    sealed class Id : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Custom(val value: Int) : Id()

        @Parcelize
        data object Empty : Id()

        @Parcelize
        data object EsizeMe : Id()

        @Parcelize
        data object PriceRange : Id()

        @Parcelize
        data object Sort : Id()
    }

    @Parcelize
    data class PriceRange(
        val id: Id,
        val min: Int,
        val max: Int,
        val selectedMin: Int,
        val selectedMax: Int,
    ) : Parcelable {
        companion object {
            /**
             * EMPTY sets every bound to zero under Id.Empty, and empty() returns this same shared
             * instance each time.
             */
            val EMPTY = PriceRange(id = Id.Empty, min = 0, max = 0, selectedMin = 0, selectedMax = 0)

            fun empty(): PriceRange = EMPTY
        }
    }

    @Parcelize
    data class ValueFilter(
        val id: Id,
        val type: FilterType,
        val name: FilterName,
        val values: List<Value>,
    ) : Parcelable {

        enum class FilterType {
            Size,
            Color,
            Brand,
            Material,
            Gender,
            Category,
            OrderStatus,
            Other,
        }

        /**
         * isSelected defaults to false and color to Color.None, so a value built from only id and
         * name is unselected and has no colour.
         */
        @Parcelize
        data class Value(
            val id: Int,
            val name: String,
            val isSelected: Boolean = false,
            val color: Color = Color.None,
        ) : Parcelable
    }

    sealed class Color : Parcelable {
        @Parcelize
        data object None : Color()

        @Parcelize
        data object Mix : Color()

        @Parcelize
        data class Custom(val value: Int) : Color()
    }

    /**
     * The esize.me scan the list is sorted by; active once a scan is chosen and selected.
     */
    @Parcelize
    data class EsizeMeScan(
        val scanId: ScanId? = null,
        val isSelected: Boolean = false,
    ) : Parcelable {
        /**
         * Both conditions must hold: a scan id with isSelected false, or isSelected true with no
         * scan id, is not active.
         */
        fun isActive(): Boolean = scanId != null && isSelected
    }
}
