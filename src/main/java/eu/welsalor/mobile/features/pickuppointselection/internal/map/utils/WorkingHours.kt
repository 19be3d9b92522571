/*
 * Sealed hierarchy for a pickup point's opening hours, with NoWorkingHours kept outside
 * SpecificWorkingHours.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.pickuppoint.ConsecutiveDaysOfSameWorkHours

sealed interface WorkingHours {

    /**
     * Groups the three cases that carry hours, so callers can handle them apart from
     * NoWorkingHours.
     */
    sealed interface SpecificWorkingHours : WorkingHours {

        data class DetailedWorkingHours(
            val consecutiveDaysOfSameWorkHours: List<ConsecutiveDaysOfSameWorkHours>
        ) : SpecificWorkingHours

        data class SimpleWorkingHours(
            val openHours: List<String>
        ) : SpecificWorkingHours

        object AlwaysOpenHours : SpecificWorkingHours
    }

    object NoWorkingHours : WorkingHours
}
