/*
 * Checks how ClubHistoryMapper turns a history result into a screen state: a failure gives Error,
 * an empty success gives Empty, and entries give Success rows with dd.MM.yyyy dates, signed points
 * and an optional reward label.
 */
package eu.welsalor.mobile.features.club.history

import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.utils.result.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

class ClubHistoryMapperTest {

    private val mapper = ClubHistoryMapper()
    private val zloty = Currency(symbol = "zł", code = "PLN")

    @Test
    fun failureAndEmptyListGiveTheirOwnStates() {
        assertEquals(ClubHistoryState.Error, mapper.mapResult(Result.failure(IllegalStateException())))
        assertEquals(ClubHistoryState.Empty, mapper.mapResult(Result.success(emptyList())))
    }

    @Test
    fun entriesAreShownNewestFirstWithSignedPointsAndMultiplierReward() {
        val older = ClubHistory(ClubPoints(80, zloty), 80.0, 2.0, true, "Store B", LocalDate.of(2024, 5, 1))
        val newer = ClubHistory(ClubPoints(100, zloty), 100.0, 1.0, false, null, LocalDate.of(2024, 5, 3))

        val state = mapper.mapResult(Result.success(listOf(older, newer)))

        // The input lists the older entry first, yet the expected rows start with 03.05.2024. The
        // null store becomes an empty string, and only the entry built with 2.0 and true gets the
        // reward text "2x 80 zł".
        assertEquals(
            ClubHistoryState.Success(
                listOf(
                    UiClubHistory("03.05.2024", "", "+100", false, null),
                    UiClubHistory("01.05.2024", "Store B", "+80", true, "2x 80 zł"),
                ),
            ),
            state,
        )
    }
}
