/*
 * Adds Money helpers for zero checks and cents-to-euros conversion.
 */
package eu.welsalor.mobile.domain.model.money

internal fun Money.isNonZero(): Boolean = value != 0

/**
 * Float division, so 1999 cents gives 19.99f.
 */
@Suppress("UndocumentedPublicFunction", "MagicNumber")
internal fun Money.toEuros(): Float = value / 100f
