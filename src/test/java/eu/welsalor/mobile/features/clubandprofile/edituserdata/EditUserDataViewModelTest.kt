/*
 * Checks that EditUserDataViewModel fills its state from the logged-in account, passes a saved
 * change to the profile repository and dismisses the screen afterwards. The collaborators are
 * built by the reflective fake helper. The repository answers only the two calls it expects, and
 * the navigator records the names of the calls made on it. The test runs initialize before
 * saveChanges.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import android.app.Application
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.usecase.DismissNavigationResult
import eu.welsalor.mobile.utils.either.Either
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Editing my data. The form is filled from the logged-in profile; a saved change goes to the
 * profile backend and the screen is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditUserDataViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that sends every call to answer as method
     * name plus arguments. A call without arguments gets an empty array instead of null, so answer
     * can index args safely.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun loadsProfileAndSavesChangedContact() {
        val profile = UserLoginState.LoggedIn(
            UserId("7"), PhoneNumber("500600700"), UserName("Jan", "Nowak"), "jan@example.com", null,
        )
        val saved = mutableListOf<Any?>()
        // Answers only observeAccount and updateContact, recording the contact that is passed in.
        // Any other call, including Object methods such as toString, throws with the method's
        // name.
        val repository = fake<UserProfileRepository> { name, args ->
            when (name) {
                "observeAccount" -> flowOf(profile)
                "updateContact" -> { saved += args[0]; Either.Success(Unit) }
                else -> error(name)
            }
        }
        val navigation = mutableListOf<String>()
        // Accepts every call and keeps its name, so the test can later check which navigation step
        // the dismissal used.
        val navigator = fake<Navigator> { name, _ -> navigation += name; Unit }
        // The cart features and the club member source throw on any call, keeping them out of this
        // test's flows.
        val viewModel = EditUserDataViewModel(
            ObserveUserProfileDetails(repository),
            UpdateUserProfile(repository),
            DismissNavigationResult(navigator),
            fake<CartFeatureSet> { name, _ -> error(name) },
            ObserveClubMember(fake { name, _ -> error(name) }),
        )

        viewModel.initialize()

        // The values are read right after initialize, with no idling, so these checks need the
        // flowOf emission to be taken up before initialize returns.
        assertEquals(profile, viewModel.observeUserProfileResult.value)
        assertEquals(false, viewModel.isProfileMissing.value)
        assertEquals(false, viewModel.isLoading.value)

        val details = UserProfileDetails(UserName("Jan", "Kowalski"), Contact(PhoneNumber("500600701"), "jan@example.com"))
        viewModel.saveChanges(details)

        // The last name and the phone differ from the loaded profile, and the same details object
        // must reach updateContact unchanged.
        assertEquals(listOf<Any?>(details), saved)
        // Exactly one navigation call is expected, setFlowResult, which DismissNavigationResult
        // makes once the save has succeeded.
        assertEquals(listOf("setFlowResult"), navigation)
        assertFalse(viewModel.isSaving.value!!)
    }
}
