/*
 * Converts a scan into a display item, rendering its size and creation time as strings via the
 * shared scan date formatter.
 */
package eu.welsalor.mobile.domain.model.esizeme

fun EsizeMeScan.toScanItem(): ScanItem = ScanItem(
  id = id,
  name = name,
  gender = gender,
  size = size.toString(),
  createdAt = ScanDateFormat.formatter.format(createdAt),
  safesizeScanId = safesizeScanId,
  isDefault = isDefault,
)
