/*
 * Shares one formatter that prints dates as zero-padded day.month.year.
 */
package eu.welsalor.mobile.features.orders.list

import org.threeten.bp.format.DateTimeFormatter

val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
