/*
 * Orders club history entries by sales date, newest first, undated ones last.
 */
package eu.welsalor.mobile.features.club.history

import eu.welsalor.mobile.domain.model.club.ClubHistory

class ClubHistoryDateComparator : Comparator<ClubHistory> {
    override fun compare(lhs: ClubHistory, rhs: ClubHistory) = compareValues(rhs.salesDate, lhs.salesDate)
}
