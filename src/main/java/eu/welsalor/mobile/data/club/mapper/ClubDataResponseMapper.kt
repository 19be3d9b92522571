/*
 * Converts club API responses into domain lists: level configurations sorted by level id, and
 * transaction histories with points, sales figures, expiry flag and date. A missing required field
 * throws ApiParseException, which the repository's mapCatching steps receive. Missing optional
 * fields become zero, null or false. Point values are truncated to Int before ClubPointsMapper
 * converts them.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConfigLevelsResponse
import eu.welsalor.mobile.api.mdm.model.club.v1.ClubHistoryResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.data.club.mapper.util.ClubPointsMapper
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.domain.model.club.ClubPointsRange
import eu.welsalor.mobile.domain.model.country.CountryCode
import org.threeten.bp.LocalDate

class ClubDataResponseMapper(
    private val clubPointsFactory: ClubPointsMapper
) {

    /**
     * Sorting comes before mapping, so ids 3, 1, 2 come out as Standard, Silver, Gold; a null
     * response, a null list or an empty result all throw.
     */
    fun mapConfigLevels(clubConfigLevelsResponse: ClubConfigLevelsResponse?): List<ClubConfigLevel> =
        clubConfigLevelsResponse?.clubConfigLevels
            ?.sortedBy { it.clubLevelId }
            ?.map { toConfigLevel(it) }?.takeIf {
                it.isNotEmpty()
            } ?: throw ApiParseException("club_config_level is null or empty")

    /**
     * Unlike config levels, a null response or null history list yields an empty list, not an
     * error.
     */
    fun mapHistory(clubHistoryResponse: ClubHistoryResponse?): List<ClubHistory> =
        clubHistoryResponse?.transactionHistories
            ?.map { toHistoryEntry(it) } ?: emptyList()

    /**
     * isExpired is true only for 1, so null or any other value means not expired; a missing or
     * unparseable salesDate becomes null, while missing points throw.
     */
    private fun toHistoryEntry(transactionHistory: ClubHistoryResponse.TransactionHistory): ClubHistory {
        return ClubHistory(
            numberOfPoints = toPoints(transactionHistory.noOfPoints),
            salesGross = transactionHistory.salesGross ?: 0.0,
            multiplier = transactionHistory.multiplier ?: 0.0,
            isExpired = transactionHistory.isExpired == 1,
            storeName = transactionHistory.storeName,
            salesDate = transactionHistory.salesDate?.let { parseDate(it) }
        )
    }

    /**
     * Name, level id and both point bounds are required, but a missing country code only gives a
     * null countryCode.
     */
    private fun toConfigLevel(clubConfigLevel: ClubConfigLevelsResponse.ClubConfigLevelEntity): ClubConfigLevel {
        return ClubConfigLevel(
            name = clubConfigLevel.clubLevelName ?: throw ApiParseException("club_level_name == null"),
            clubLevel = toClubLevel(clubConfigLevel.clubLevelId),
            countryCode = clubConfigLevel.clubConfigLevelCountryCode?.let { CountryCode(it) },
            clubPointsRange = ClubPointsRange(
                clubPointsFactory.toClubPoints((clubConfigLevel.clubConfigLevelNoOfPointsFrom ?: throw ApiParseException("club_config_level_no_of_points_from == null")).toInt()),
                clubPointsFactory.toClubPoints((clubConfigLevel.clubConfigLevelNoOfPointsTo ?: throw ApiParseException("club_config_level_no_of_points_to == null")).toInt())
            )
        )
    }

    /**
     * Null throws before the when, so the else branch only sees ids other than 1, 2 and 3.
     */
    private fun toClubLevel(clubLevelId: Int?) = when (clubLevelId ?: throw ApiParseException("club_level_id == null")) {
        1 -> ClubLevel.Standard
        2 -> ClubLevel.Silver
        3 -> ClubLevel.Gold
        else -> throw ApiParseException("Invalid club level id $clubLevelId")
    }

    /**
     * Accepts a date alone or a date, a space and a time; the 'T'-separated form fails and becomes
     * null.
     */
    private fun parseDate(date: String): LocalDate? = runCatching {
        LocalDate.parse(date, ClubTimestampFormatters.dateTimeFormatter)
    }.getOrNull()

    /**
     * toInt truncates toward zero, so 12.9 points becomes 12.
     */
    private fun toPoints(numberOfPoints: Double?) = clubPointsFactory.toClubPoints((numberOfPoints ?: throw ApiParseException("no_of_points == null")).toInt())
}
