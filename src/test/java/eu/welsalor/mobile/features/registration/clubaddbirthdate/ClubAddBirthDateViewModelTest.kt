/*
 * Tests ClubAddBirthDateViewModel against an in-memory ClubCardRepository whose only working
 * method is updateBirthDate. That method records each date and returns either success or one fixed
 * failure. The view model gets the real UpdateClubMemberDate use case over that fake and a system
 * UTC clock. The main dispatcher is unconfined during each test, so the save has finished when
 * saveBirthDate returns and uiState can be read straight away.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import android.app.Application
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.model.club.ClubAuthRequest
import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.club.UpdateClubMemberDate
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

/**
 * After registering with the club, the picked birth date is saved on the club card; a
 * failed save keeps the date selected and reports the error.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubAddBirthDateViewModelTest {

    /**
     * With failure null every save succeeds; otherwise every save returns Result.failure carrying
     * that throwable.
     */
    private class ClubCards(private val failure: Throwable?) : ClubCardRepository {
        /**
         * Dates in call order, including those whose save then fails.
         */
        val savedDates = mutableListOf<LocalDate>()
        override suspend fun updateBirthDate(birthDate: LocalDate): Result<Unit> {
            savedDates += birthDate
            // The date is recorded before the answer is chosen, so a failing save still shows up
            // in savedDates.
            return failure?.let { Result.failure(it) } ?: Result.success(Unit)
        }
        /**
         * Every other repository method throws, so a view model that reaches one fails the test;
         * clearCache does nothing.
         */
        override fun observeClubCard(): Flow<LoginState> = error("not used")
        override suspend fun refreshMembership(): Result<Unit> = error("not used")
        override suspend fun registerCard(data: ContactRequest): Either<Unit, MembershipLookupError> = error("not used")
        override suspend fun linkCard(data: ClubAuthRequest): Either<Unit, ClubAuthError> = error("not used")
        override suspend fun updateProfile(data: ConsentSubmission): Result<Unit> = error("not used")
        override suspend fun verifyPhone(phoneNumber: PhoneNumber): Result<Unit> = error("not used")
        override fun clearCache() = Unit
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun savedBirthDateGoesToTheClubCardAndShowsItAdded() {
        val cards = ClubCards(failure = null)
        val viewModel = ClubAddBirthDateViewModel(UpdateClubMemberDate(cards), Clock.systemUTC())

        // The view model is put in its invalid state first; a successful save is still expected to
        // end in BirthDateAdded.
        viewModel.showInvalidState()
        viewModel.saveBirthDate(LocalDate.of(1990, 5, 17))

        // The picked date, 17 May 1990, reaches the repository unchanged and exactly once.
        assertEquals(listOf(LocalDate.of(1990, 5, 17)), cards.savedDates)
        assertEquals(BirthDateState.BirthDateAdded, viewModel.uiState.value.birthDateState)
    }

    @Test
    fun failedSaveKeepsTheDateSelectedAndReportsTheError() {
        // The repository answers every save with an IllegalStateException, which the view model is
        // expected to surface as an error rather than throw.
        val viewModel = ClubAddBirthDateViewModel(UpdateClubMemberDate(ClubCards(IllegalStateException("down"))), Clock.systemUTC())

        viewModel.saveBirthDate(LocalDate.of(1990, 5, 17))

        // After the failure the state goes back to the date being selected, with the in-progress
        // flag cleared so the user can try again.
        assertEquals(BirthDateState.BirthDateSelected(isAddBirthDateInProgress = false), viewModel.uiState.value.birthDateState)
        assertNotNull(viewModel.uiState.value.updateBirthDateError)
        // clearError is expected to remove the reported error and leave updateBirthDateError null.
        viewModel.clearError()
        assertEquals(null, viewModel.uiState.value.updateBirthDateError)
    }
}
