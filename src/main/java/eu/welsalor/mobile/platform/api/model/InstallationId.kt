/*
 * Inline wrapper that gives a raw installation id string its own type.
 */
package eu.welsalor.mobile.platform.api.model

@JvmInline
value class InstallationId(val value: String)
