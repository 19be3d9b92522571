package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.code.CodeFormat
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import java.util.Date
import java.util.UUID

/**
 * Domain representation of a Ixlera promotion.
 */
public data class IxleraPromotion(
    public val uuid: String?,
    public val code: String?,
    public val status: IxleraPromotionStatus?,
    public val type: IxleraPromotionType?,
    public val name: String?,
    public val headline: String?,
    public val description: String?,
    public val images: List<IxleraPromotionImage>?,
    public val params: HashMap<String, Any>?,
    public val expireAt: Date?,
) {

    /** Destination URL from the promotion's params map. */
    public val destinationUrl: String?
        get() = params?.get("destination_url_app") as? String

    /** Promotion CTA button text from params. */
    public val buttonText: String?
        get() = params?.get("button_text") as? String

    /** Code format hint from Ixlera params. */
    public val codeType: CodeFormat?
        get() {
            // Without a params map there is no format hint.
            val params = params ?: return null
            return when {
                // The QR flag is checked first, so it wins over any ean flag. Only a Boolean true
                // or false matches; a string such as "true" falls through to null.
                params["QR"] == true -> CodeFormat.QR
                params["ean"] == true -> CodeFormat.EAN_13
                // Only an explicit ean false gives plain text. A missing or non-Boolean ean with
                // no QR flag gives null.
                params["ean"] == false -> CodeFormat.PLAIN_TEXT
                else -> null
            }
        }

    /** Optional Ixlera pool UUID from params. */
    public val poolUuid: String?
        get() = params?.get("poolUuid") as? String

    /** Optional Ixlera promotion display name from params. */
    public val promotionName: String?
        get() = params?.get("promotionname1") as? String

    /** Sort index from params. */
    public val sortIndex: Double?
        get() = params?.get("sort_index") as? Double

    /** Terms URL from params. */
    public val termsUrl: String?
        get() = params?.get("terms_url") as? String

    /** True when this promotion has a poolUuid. */
    public val hasPoolUuid: Boolean
        get() = poolUuid.isNotNullOrBlank()

    /**
     * True when this promotion has a non-blank code that is not itself a UUID.
     */
    public val hasValidCode: Boolean
        get() = !code.isNullOrBlank() && !code.isValidUuid()

    /**
     * Reports whether UUID.fromString can parse the string. hasValidCode uses it to reject a code
     * that is itself a UUID.
     */
    private fun String.isValidUuid(): Boolean =
        try {
            // Only parse success matters; the parsed UUID is discarded.
            UUID.fromString(this)
            true
        } catch (_: IllegalArgumentException) {
            false
        }
}
