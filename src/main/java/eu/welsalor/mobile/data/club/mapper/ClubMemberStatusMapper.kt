/*
 * Turns one raw club status entry into the domain status by delegating level, points and date to
 * their mappers. A missing degradation date stays null, but missing points make the points mapper
 * throw.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.common.ClubMemberStatusEntity
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus

class ClubMemberStatusMapper(
    private val clubLevelMapper: ClubLevelMapper,
    private val clubPointsMapper: ClubPointsMapper,
    private val clubDateMapper: ClubDateMapper,
) {

    fun toClubMemberStatus(status: ClubMemberStatusEntity) =
        ClubMemberStatus(
            clubLevel = clubLevelMapper.toClubLevel(status.clubLevelId),
            points = clubPointsMapper.toClubPoints(status.noOfPoints),
            levelDegradationDate = status.levelDegradationDate?.let { date ->
                clubDateMapper.parseDate(date)
            },
        )
}
