/*
 * Models product-list filters as immutable parcelable values of three kinds: a numeric range with
 * a selected sub-range, multi-select lists of selectable values, and single-select choices with a
 * selected and a default id. Each kind has a with-method that returns a changed copy instead of
 * mutating, so callers replace the filter they hold. Because the hierarchy is sealed,
 * when-expressions over Filter can cover every concrete case.
 */
package eu.welsalor.mobile.features.filters.model

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.productlist.Filters
import kotlinx.parcelize.Parcelize

sealed interface Filter : Parcelable {
    val id: Filters.Id
    val name: Name

    /**
     * T must be Comparable so that range and selected can be ClosedRange bounds.
     */
    sealed interface Range<T : Comparable<T>> : Filter {
        val range: ClosedRange<T>
        val selected: ClosedRange<T>

        fun withSelected(newSelected: ClosedRange<T>): Range<T>

        @Parcelize
        data class PriceRange(
            override val id: Filters.Id,
            override val name: Name,
            override val range: FilterValue.PriceRange,
            override val selected: FilterValue.PriceRange,
            val currency: String,
        ) : Range<Int> {
            // The constructor needs a FilterValue.PriceRange. One is stored as is; any other
            // ClosedRange is rebuilt from its bounds, so an IntRange 10..50 becomes
            // FilterValue.PriceRange(10, 50).
            override fun withSelected(newSelected: ClosedRange<Int>): Range<Int> {
                return if (newSelected is FilterValue.PriceRange) {
                    copy(selected = newSelected)
                } else {
                    copy(selected = FilterValue.PriceRange(newSelected.start, newSelected.endInclusive))
                }
            }
        }
    }

    sealed interface MultiSelect : Filter {
        /**
         * The fully qualified name is needed because the nested List class below would otherwise
         * shadow the standard List inside MultiSelect.
         */
        val values: kotlin.collections.List<FilterValue.Selectable>

        fun withValues(newValues: kotlin.collections.List<FilterValue.Selectable>): MultiSelect

        @Parcelize
        data class Size(
            override val id: Filters.Id,
            override val name: Name,
            override val values: kotlin.collections.List<FilterValue.Selectable>,
        ) : MultiSelect {
            override fun withValues(newValues: kotlin.collections.List<FilterValue.Selectable>): Size {
                return copy(values = newValues)
            }
        }

        @Parcelize
        data class List(
            override val id: Filters.Id,
            override val name: Name,
            override val values: kotlin.collections.List<FilterValue.Selectable>,
        ) : MultiSelect {
            override fun withValues(newValues: kotlin.collections.List<FilterValue.Selectable>): List {
                return copy(values = newValues)
            }
        }

        /**
         * withValues changes only values; recommended is carried over unchanged by copy.
         */
        @Parcelize
        data class Brands(
            override val id: Filters.Id,
            override val name: Name,
            override val values: kotlin.collections.List<FilterValue.Selectable>,
            val recommended: kotlin.collections.List<FilterValue.Selectable.Imaged>,
        ) : MultiSelect {
            override fun withValues(newValues: kotlin.collections.List<FilterValue.Selectable>): Brands {
                return copy(values = newValues)
            }
        }
    }

    sealed interface SingleSelect : Filter {
        /**
         * Here plain List means the standard collection, because MultiSelect.List is not in scope.
         */
        val values: List<FilterValue.SingleSelect>
        val selectedId: FilterValue.Id.Item
        val defaultId: FilterValue.Id.Item
        fun withSelectedId(newSelectedId: FilterValue.Id.Item): SingleSelect

        @Parcelize
        data class Sorting(
            override val id: Filters.Id,
            override val name: Name,
            override val values: List<FilterValue.SingleSelect.Sorting>,
            override val selectedId: FilterValue.Id.Item.Text,
            override val defaultId: FilterValue.Id.Item.Text,
        ) : SingleSelect {
            override fun withSelectedId(newSelectedId: FilterValue.Id.Item): SingleSelect {
                // The cast throws ClassCastException unless the id is a Text item.
                return copy(selectedId = newSelectedId as FilterValue.Id.Item.Text)
            }
        }
    }
}
