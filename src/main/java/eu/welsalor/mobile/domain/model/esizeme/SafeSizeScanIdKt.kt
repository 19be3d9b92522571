/*
 * Counts a null id as empty, as well as an id whose value is null or empty.
 */
package eu.welsalor.mobile.domain.model.esizeme

fun SafeSizeScanId?.isNullOrEmpty(): Boolean = this?.value.isNullOrEmpty()
