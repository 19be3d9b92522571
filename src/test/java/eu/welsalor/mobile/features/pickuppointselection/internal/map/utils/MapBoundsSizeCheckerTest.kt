/*
 * Runs MapBoundsSizeChecker with DefaultMapAreaCalculator on two boxes. A box 0.05 degrees on a
 * side must pass, and a box one degree on a side must fail.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapBoundsSizeCheckerTest {

    private val checker = MapBoundsSizeChecker(DefaultMapAreaCalculator())

    @Test
    fun boundsAreWithinTheLimitByTheirArea() {
        // About 5.6 by 3.4 km (19 km²) of Warsaw is within 100 km²; about 111 by 68 km is not.
        assertTrue(checker.isAreaWithinLimit(MapBounds(MapCoordinates(52.2, 21.0), MapCoordinates(52.25, 21.05))))
        assertFalse(checker.isAreaWithinLimit(MapBounds(MapCoordinates(52.0, 20.5), MapCoordinates(53.0, 21.5))))
    }
}
