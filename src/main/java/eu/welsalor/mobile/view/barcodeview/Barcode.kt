/*
 * Validates raw code strings and wraps them in parcelable barcode types. BarcodeFactory dispatches
 * on CodeFormat to the QR or EAN-13 factory, and each factory returns null when its rule fails.
 * The private constructors mean instances come only from these factories.
 */
package eu.welsalor.mobile.view.barcodeview

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.code.CodeFormat
import eu.welsalor.mobile.utils.string.hasMatch
import kotlinx.parcelize.Parcelize

sealed class Barcode : Parcelable {
    abstract val value: String

    @Parcelize
    class QrCode private constructor(override val value: String) : Barcode() {

        companion object QrFactory {

            // length limits depend on which character set the value uses
            private fun isValid(value: String): Boolean {
                // A value of up to 7089 characters passes when hasMatch holds; otherwise it must
                // match pattern and be at most 4296 characters.
                return (value.hasMatch() && value.length <= 7089)
                        || (pattern.toRegex().containsMatchIn(value) && value.length <= 4296)
            }

            fun create(value: String): QrCode? {
                return if (isValid(value)) QrCode(value) else null
            }
        }
    }

    @Parcelize
    class Ean13Code private constructor(override val value: String) : Barcode() {

        companion object Ean13Factory {

            fun create(value: String): Ean13Code? {
                // Only the length is checked, so 12 or 13 characters pass and 14 gives null.
                return if (value.length in lengthRange) Ean13Code(value) else null
            }
        }
    }

    companion object BarcodeFactory {
        /**
         * Any format other than QR or EAN_13 yields null.
         */
        fun create(codeValue: String, codeType: CodeFormat): Barcode? {
            return when (codeType) {
                CodeFormat.QR -> QrCode.create(codeValue)
                CodeFormat.EAN_13 -> Ean13Code.create(codeValue)
                else -> null
            }
        }
    }
}
