/*
 * Gives a string-to-string payload map its own inline value type.
 */
package eu.welsalor.mobile.domain.model.mobileservices

@JvmInline
internal value class Message(
    val payload: Map<String, String>,
)
