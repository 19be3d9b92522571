package eu.welsalor.mobile.domain.model.esizeme

/**
 * Not Parcelable itself, unlike each EsizeMeScan; nothing rejects an empty list.
 */
data class EsizeMeScans(
    val values: List<EsizeMeScan>,
)
