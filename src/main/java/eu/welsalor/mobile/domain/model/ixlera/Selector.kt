/*
 * Selects a target either by slug or by type string. Slug compares by data-class rules, while Type
 * compares, hashes and prints only by its lateinit value, which must be set before any of these
 * run.
 */
package eu.welsalor.mobile.domain.model.ixlera

sealed class Selector {
    data class Slug(val value: String) : Selector()

    class Type protected constructor() :
        Selector() {
        lateinit var value: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Type) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Type(value=$value)"
    }
}
