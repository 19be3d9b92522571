/*
 * Maps club points to a ClubLevel through configured ranges, nullably or by throwing.
 */
package eu.welsalor.mobile.domain.model.club.utils

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.domain.model.club.LevelsNotMatchedException

/**
 * List order decides overlaps, since the first matching range wins; an empty list returns null.
 */
fun List<ClubConfigLevel>.findLevelForPoints(points: ClubPoints): ClubLevel? =
    firstOrNull { it.clubPointsRange.containsPoints(points) }?.clubLevel

/**
 * Throws LevelsNotMatchedException when no range holds the points.
 */
fun List<ClubConfigLevel>.requireLevelForPoints(points: ClubPoints): ClubLevel =
    findLevelForPoints(points) ?: throw LevelsNotMatchedException()
