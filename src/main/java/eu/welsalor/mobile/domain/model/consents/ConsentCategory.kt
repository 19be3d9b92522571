/*
 * Lists four consent categories; their declaration order sets their ordinals.
 */
package eu.welsalor.mobile.domain.model.consents

public enum class ConsentCategory {
    Club,
    Cart,
    Registration,
    EsizeMe,
}
