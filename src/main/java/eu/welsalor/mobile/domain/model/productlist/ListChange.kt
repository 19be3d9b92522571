/*
 * Two outcomes that carry the same optional filters and sorting and differ only in type. Each
 * variant hand-writes value equality over both fields. Equality also requires the same variant, so
 * matching on the type is the only way to tell whether the list changed.
 */
package eu.welsalor.mobile.domain.model.productlist

sealed interface ListChange {
    class Changed(
        val filters: Filters?,
        val sorting: Sorting?
    ) : ListChange {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A DidNotChange with identical filters and sorting is still unequal to this Changed,
            // so the variant itself is part of the value.
            if (other !is Changed) return false

            if (filters != other.filters) return false
            if (sorting != other.sorting) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0, so both null gives 31 * 0 + 0 = 0; this matches equals, where
            // two nulls compare equal.
            var result = filters?.hashCode() ?: 0
            result = 31 * result + (sorting?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Changed(filters=$filters, sorting=$sorting)"
    }

    class DidNotChange(
        val filters: Filters?,
        val sorting: Sorting?
    ) : ListChange {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check rejects a Changed holding the same fields, keeping the two outcomes
            // distinct in sets and comparisons.
            if (other !is DidNotChange) return false

            if (filters != other.filters) return false
            if (sorting != other.sorting) return false

            return true
        }

        override fun hashCode(): Int {
            var result = filters?.hashCode() ?: 0
            result = 31 * result + (sorting?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "DidNotChange(filters=$filters, sorting=$sorting)"
    }
}
