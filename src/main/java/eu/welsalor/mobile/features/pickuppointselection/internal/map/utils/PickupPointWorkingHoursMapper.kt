/*
 * Converts a PickupPoint into a WorkingHours value. mapWorkingHours picks a branch by the point's
 * runtime type and hands the work to one of two private extension mappers.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointWithHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.groupWorkHours

class PickupPointWorkingHoursMapper() {

    /**
     * Wraps the result of groupWorkHours on workHours, a list of ConsecutiveDaysOfSameWorkHours,
     * without changing it.
     */
    private fun PickupPointWithHours.mapDetailedWorkingHours(): WorkingHours.SpecificWorkingHours.DetailedWorkingHours {
        return WorkingHours.SpecificWorkingHours.DetailedWorkingHours(workHours.groupWorkHours())
    }

    private fun ParcelLocker.mapParcelLockerHours(): WorkingHours {
        // Binding openHours to a local lets the Hours branch smart-cast it. With no else branch,
        // the when must cover every OpenHours case.
        return when (val openHours = openHours) {
            ParcelLocker.OpenHours.Empty -> WorkingHours.NoWorkingHours
            ParcelLocker.OpenHours.AlwaysOpen -> WorkingHours.SpecificWorkingHours.AlwaysOpenHours
            is ParcelLocker.OpenHours.Hours -> WorkingHours.SpecificWorkingHours.SimpleWorkingHours(
                openHours = openHours.hours
            )
        }
    }

    fun mapWorkingHours(pickupPoint: PickupPoint): WorkingHours {
        // PickupPointWithHours is tested first, so a point matching both types gets detailed
        // hours. Any other type yields NoWorkingHours.
        return when(pickupPoint) {
            is PickupPointWithHours -> pickupPoint.mapDetailedWorkingHours()
            is ParcelLocker -> pickupPoint.mapParcelLockerHours()
            else -> WorkingHours.NoWorkingHours
        }
    }
}
