/*
 * Gives a URL string its own type; as an inline class it usually compiles to the bare string.
 */
package eu.welsalor.mobile.domain.model.belnetra

@JvmInline
value class BelneTraUrl(val value: String)
