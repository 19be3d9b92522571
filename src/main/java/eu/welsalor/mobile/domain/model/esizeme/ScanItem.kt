/*
 * Flat display form of a scan, with size and creation date already rendered as strings.
 */
package eu.welsalor.mobile.domain.model.esizeme

data class ScanItem(
  val id: CustomerAccountScanId,
  val name: String,
  val gender: Gender,
  val size: String,
  val createdAt: String,
  val safesizeScanId: SafeSizeScanId,
  val isDefault: Boolean,
)
