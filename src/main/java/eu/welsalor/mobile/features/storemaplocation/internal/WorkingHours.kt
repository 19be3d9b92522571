/*
 * Opening state for one day: preformatted hours text, or Unavailable with none.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

internal sealed class WorkingHours {

    data class Available(val formattedHours: String) : WorkingHours()
    data object Unavailable : WorkingHours()
}
