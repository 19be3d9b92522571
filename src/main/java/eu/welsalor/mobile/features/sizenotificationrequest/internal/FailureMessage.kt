/*
 * Wraps an optional failure text; value may be null.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

internal data class FailureMessage(val value: String?)
