/*
 * Holds an amount as an integer count of cents, with arithmetic and ordering operators that work
 * on those cents.
 */
package eu.welsalor.mobile.domain.model.money

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All prices & money values kept as cents.
 */
@Parcelize
data class Money(
    val value: Int,
) : Parcelable {

    /**
     * Adds the cent counts directly, e.g. 150 + 275 gives Money(425).
     */
    operator fun plus(money: Money): Money = Money(value = this.value + money.value)

    operator fun minus(money: Money): Money = Money(value = this.value - money.value)

    /**
     * Lets <, >, <= and >= compare two Money values by cents.
     */
    operator fun compareTo(money: Money): Int = value.compareTo(money.value)

    companion object {
        // Treats a null amount as zero cents.
        @Suppress("UndocumentedPublicFunction")
        fun of(value: Int?): Money = Money(value = value ?: 0)
    }
}
