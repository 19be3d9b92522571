/*
 * Lists the fit outcomes; EsizeMeFeedback parcels them by constant name.
 */
package eu.welsalor.mobile.domain.model.esizeme

enum class FitStatus{
    None,
    Good,
    TooShort,
    TooLong,
    TooWide,
    TooNarrow,
}
