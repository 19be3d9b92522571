/*
 * Wraps a list of scans; the wrapper itself is not Parcelable.
 */
package eu.welsalor.mobile.domain.model.esizeme

data class EsizeMeScanList(
    val scans: List<EsizeMeScan>,
)
