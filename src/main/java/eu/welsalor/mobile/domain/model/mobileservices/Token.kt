/*
 * Gives a single string value its own inline value type, kept apart from plain strings.
 */
package eu.welsalor.mobile.domain.model.mobileservices

@JvmInline
internal value class Token(
    val value: String,
)
