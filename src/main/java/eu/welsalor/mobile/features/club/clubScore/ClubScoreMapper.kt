/*
 * Builds the club score screen model from the level configuration and a points total: the current
 * level is looked up from the points, and every configured level becomes a description row.
 */
package eu.welsalor.mobile.features.club.clubScore

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.domain.model.club.utils.findLevelForPoints
import eu.welsalor.mobile.features.club.level.toClubLevel

class ClubScoreMapper {

    internal fun createScore(levels: List<ClubConfigLevel>, score: ClubPoints): UiClubScore {

        return UiClubScore(
            level = levels.findLevelForPoints(score)?.toClubLevel(),
            levelDescriptions = levels.toLevelItems()
        )
    }

    private fun List<ClubConfigLevel>.toLevelItems(): List<LevelDescription> = map { configLevel ->
        LevelDescription(
            clubLevel = configLevel.clubLevel.toClubLevel(),
            name = configLevel.name,
            description = with(configLevel.clubPointsRange) { pointsFrom.amount.toString() + " " + pointsFrom.currency.symbol },
        )
    }

}
