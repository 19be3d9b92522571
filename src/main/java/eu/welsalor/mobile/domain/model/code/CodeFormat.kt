package eu.welsalor.mobile.domain.model.code

/**
 * Formats in which a code can be presented.
 */
enum class CodeFormat {

    /**
     * Represents the QR code format.
     *
     * QR (Quick Response) codes are a type of 2D barcode that can store various types of data, such as URLs,
     * text, or other binary data. It is a graphical format, typically rendered as an image.
     */
    QR,

    /**
     * Represents the EAN-13 (European Article Number) barcode format.
     *
     * EAN-13 is a standardized 13-digit barcode format primarily used for retail package scanning.
     * It is a graphical format that represents product information such as a country code, manufacturer,
     * product codes, and a check digit.
     */
    EAN_13,

    /**
     * Represents a plain text format, in which the code is not rendered graphically.
     */
    PLAIN_TEXT,
}
