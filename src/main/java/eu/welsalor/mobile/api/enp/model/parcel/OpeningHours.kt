/*
 * Opening hours as always open, unspecified, or a raw, unparsed hours string.
 */
package eu.welsalor.mobile.api.enp.model.parcel

public sealed interface OpeningHours {
    public object AlwaysOpen: OpeningHours

    public object Unspecified: OpeningHours

    public data class Hours(public val openingHoursRaw: String): OpeningHours
}
