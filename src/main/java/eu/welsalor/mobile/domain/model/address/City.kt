package eu.welsalor.mobile.domain.model.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Typed wrapper; the name is kept exactly as given, unvalidated.
 */
@JvmInline
@Parcelize
value class City(val name: String): Parcelable {
    companion object {
        /**
         * Blank names are rejected with IllegalArgumentException.
         */
        fun checkName(name: String): City = City(name.also { require(it.isNotBlank()) })

        /**
         * Compares two city names ignoring case.
         */
        fun sameName(a: String, b: String): Boolean = a.equals(b, ignoreCase = true)
    }
}
