package eu.welsalor.mobile.domain.model.code

/**
 * A utility extension property that checks whether a [CodeFormat] instance represents a graphical format,
 * such as QR code or EAN-13 barcode.
 *
 * @receiver The [CodeFormat] instance to check.
 *
 * @return `true` if the format is either [CodeFormat.QR] or [CodeFormat.EAN_13], otherwise `false`.
 */
val CodeFormat.isGraphical: Boolean
    get() = when (this) {
        // There is no else branch, so a new CodeFormat constant will not compile here until it is
        // classified.
        CodeFormat.QR,
        CodeFormat.EAN_13,
            -> true
        CodeFormat.PLAIN_TEXT -> false
    }
