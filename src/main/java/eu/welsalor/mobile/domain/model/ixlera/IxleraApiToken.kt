package eu.welsalor.mobile.domain.model.ixlera

/**
 * Ixlera API token.
 *
 * Value class wrapping the raw token string.
 */
@JvmInline
public value class IxleraApiToken(public val value: String)
