/*
 * Checks, with one mapper built without dependencies, that resolveDestination maps each join-club
 * outcome to its own destination: a bound card to null, a server failure to the error screen,
 * disabled binding to the registration flow, a blocked card to the create-card screen, and a
 * required card link to customer support.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCardResult
import eu.welsalor.mobile.domain.usecase.userprofile.BindingDisabled
import eu.welsalor.mobile.domain.usecase.userprofile.CardBlockedOutcome
import eu.welsalor.mobile.domain.usecase.userprofile.CardLinkRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ClubInvitationMapperTest {

    private val mapper = ClubInvitationMapper()

    @Test
    fun joinClubOutcomesLeadToTheirScreens() {
        // A bound card is the one outcome here with no destination, so resolveDestination must
        // return null for it rather than a screen.
        assertNull(mapper.resolveDestination(BindClubCardResult.ClubCardBound))
        assertEquals(ClubInvitationDestination.ErrorScreen, mapper.resolveDestination(BindClubCardResult.ServerFailure))
        assertEquals(ClubInvitationDestination.RegistrationFlow, mapper.resolveDestination(BindingDisabled))
        assertEquals(ClubInvitationDestination.CreateClubCardScreen, mapper.resolveDestination(CardBlockedOutcome))
        assertEquals(ClubInvitationDestination.CustomerSupportScreen, mapper.resolveDestination(CardLinkRequired))
    }
}
