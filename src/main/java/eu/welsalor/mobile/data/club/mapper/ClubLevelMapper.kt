/*
 * Maps level ids 1, 2 and 3 to Standard, Silver and Gold; null or any other id throws
 * ApiParseException naming it.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.club.ClubLevel

class ClubLevelMapper {

    fun toClubLevel(clubLevelId: Int?) = when (clubLevelId) {
        1 -> ClubLevel.Standard
        2 -> ClubLevel.Silver
        3 -> ClubLevel.Gold
        else -> throw ApiParseException("Invalid club level id $clubLevelId")
    }

}
