/*
 * Gives the screen view ID its own type, kept apart from plain strings.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

data class ScreenViewId(val value: String)
