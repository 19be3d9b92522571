/*
 * Shared validation rules: the QR character pattern and the EAN-13 length bounds.
 */
package eu.welsalor.mobile.view.barcodeview

import java.util.regex.Pattern

val pattern: Pattern = Pattern.compile("^[A-Z0-9\\s\$%*+./:-]*$")
val lengthRange = 12..13
