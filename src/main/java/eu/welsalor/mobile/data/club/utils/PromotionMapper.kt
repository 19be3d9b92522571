/*
 * Converts IxleraPromotion records into UserPromotion domain objects, either one at a time or as a
 * list. Each promotion must have at least one image, and the first one's URL is used;
 * toUserPromotion throws ApiParseException when there is none, while toUserPromotions drops that
 * entry and keeps the rest. The code details come from codeType, hasPoolUuid and hasValidCode, and
 * the expiry instant is read in UTC.
 */
package eu.welsalor.mobile.data.club.utils

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotion
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class PromotionMapper {

    private fun toPromotionCodeDetails(promotionDto: IxleraPromotion): PromotionCodeDetails {
        // Without a codeType no code is offered, whatever the pool or code flags say.
        val codeType = promotionDto.codeType ?: return PromotionCodeDetails.None.instance
        // hasPoolUuid is checked first, so a promotion with both flags set becomes Available, not
        // Downloaded.
        return if (promotionDto.hasPoolUuid) {
            PromotionCodeDetails.Available(
                poolUuid = promotionDto.poolUuid ?: "",
                codeType = codeType
            )
        } else if (promotionDto.hasValidCode) {
            PromotionCodeDetails.Downloaded(
                poolUuid = promotionDto.poolUuid,
                codeType = codeType,
                code = promotionDto.code ?: ""
            )
        } else {
            PromotionCodeDetails.None.instance
        }
    }

    /**
     * The epoch millis are read in UTC, so the local date-time taken from this value later is the
     * UTC wall time, not the device's local time.
     */
    private fun Date.toZonedDateTime(): ZonedDateTime = ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.time),
        ZoneId.of("UTC")
    )

    fun toUserPromotion(promotionDto: IxleraPromotion): UserPromotion {
        val validDate = promotionDto.expireAt?.toZonedDateTime()
        val imageUrl = promotionDto.images?.firstOrNull()?.url
            ?: throw ApiParseException("images was empty")
        val promotionCodeDetails = toPromotionCodeDetails(promotionDto)

        return UserPromotion(
            name = promotionDto.name,
            uuid = promotionDto.uuid,
            headline = promotionDto.headline,
            description = promotionDto.description,
            imageUrl = imageUrl,
            codeDetails = promotionCodeDetails,
            termsUrl = promotionDto.termsUrl,
            sortOrder = promotionDto.sortIndex?.toInt(),
            actionUrl = promotionDto.destinationUrl,
            buttonText = promotionDto.buttonText,
            expiresAt = validDate?.toLocalDateTime(),
            parentPromotion = promotionDto.promotionName
        )
    }

    fun toUserPromotions(promotions: List<IxleraPromotion>): List<UserPromotion> {
        return promotions.mapNotNull {
            try {
                toUserPromotion(it)
            } catch (ignore: ApiParseException) {
                null
            }
        }
    }
}
