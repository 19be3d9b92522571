package eu.welsalor.mobile.features.club.clubScore

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.domain.model.club.utils.findLevelForPoints
import eu.welsalor.mobile.features.club.level.toClubLevel

class ClubScoreMapper {

    internal fun createScore(levels: List<ClubConfigLevel>, score: ClubPoints): UiClubScore {

        // currentLevel is null when no configured level matches the points; levels keeps the input
        // order.
        return UiClubScore(
            currentLevel = findLevelForPoints(levels, score)?.toClubLevel(),
            levels = levels.toLevelItems()
        )
    }

    private fun List<ClubConfigLevel>.toLevelItems(): List<LevelDescription> = map { configLevel ->
        LevelDescription(
            level = configLevel.clubLevel.toClubLevel(),
            name = configLevel.name,
            range = with(configLevel.clubPointsRange) { amount.value + " " + amount.unit.symbol },
        )
    }

}
