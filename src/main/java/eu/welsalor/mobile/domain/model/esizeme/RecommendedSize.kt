/*
 * Pairs a scan with the numeric size chosen for it.
 */
package eu.welsalor.mobile.domain.model.esizeme

data class RecommendedSize(
  val scan: EsizeMeScan,
  val size: Double,
)
