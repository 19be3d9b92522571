/*
 * Holds a consent's full and short content under an id; unlike CheckableConsent, it isn't
 * Parcelable.
 */
package eu.welsalor.mobile.domain.model.consents

public data class ReadOnlyConsent(
    val id: Int,
    val content: String,
    val shortContent: String,
)
