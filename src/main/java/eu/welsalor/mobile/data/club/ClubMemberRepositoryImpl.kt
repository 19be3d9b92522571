/*
 * Runs club card operations against the remote club API and keeps the current club member in an
 * observable cache. Each call turns domain input into a request with one of the mappers and maps
 * the response back. Calls that return member data (profile update, card linking, birth date
 * update) write the mapped member straight into the cache. Card registration instead triggers a
 * full reload through the loader. observeClubCard streams from the same cache, so every cache
 * write reaches its collectors.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.api.mdm.club.ClubApi
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.club.mapper.AuthCodeRequestMapper
import eu.welsalor.mobile.data.club.mapper.ClubActionResultMapper
import eu.welsalor.mobile.data.club.mapper.ClubMemberMapper
import eu.welsalor.mobile.data.club.mapper.ClubMemberResultMapper
import eu.welsalor.mobile.data.club.mapper.CreateClubRequestMapper
import eu.welsalor.mobile.data.club.mapper.ProfileClubDataMapper
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.model.club.ClubAuthRequest
import eu.welsalor.mobile.domain.model.club.LoginState as ClubMember
import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.datacarrier.mappers.toResult
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.map
import eu.welsalor.mobile.utils.either.success
import eu.welsalor.mobile.utils.either.transform
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.success
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.LocalDate
import eu.welsalor.mobile.utils.result.mapCatching

internal class ClubMemberRepositoryImpl(
    private val clubService: ClubApi,
    private val clubMemberCache: ObservableCache<ClubMember>,
    private val clubMemberLoader: ClubMemberLoader,
    private val clubMemberMapper: ClubMemberMapper,
    private val clubMemberSearchMapper: ClubActionResultMapper,
    private val clubRegistrationMapper: CreateClubRequestMapper,
    private val clubMemberBindingMapper: ClubMemberResultMapper,
    private val birthDateUpdateMapper: ProfileClubDataMapper,
    private val requestClubVerificationMapper: AuthCodeRequestMapper,
    private val config: CartFeatureSet,
) : ClubCardRepository {

    override suspend fun registerCard(
        data: ContactRequest,
    ): Either<Unit, MembershipLookupError> {
        // Either.Success is the left side: a found membership maps to Unit, and a failed lookup
        // maps to a MembershipLookupError.
        val response = clubService
            .searchClub(clubMemberSearchMapper.toFieldMap(data))
            .transform(
                left = clubMemberSearchMapper::toSuccessResult,
                right = clubMemberSearchMapper::toFailureResult,
            )

        // The search result carries no member data, so a success reloads the member through the
        // loader rather than updating the cache. The load result is not checked, and a failure
        // returns the lookup error without reloading.
        if (response is Either.Success) clubMemberLoader.load()
        return response
    }

    /**
     * Only requests a verification code; the result is returned as is and the cache is untouched.
     */
    override suspend fun verifyPhone(phoneNumber: PhoneNumber): Result<Unit> {
        return clubService.authenticateClubUser(requestClubVerificationMapper.toAuthCodeRequest(phoneNumber))
    }

    /**
     * Any null the cache flow emits afterwards is dropped by filterNotNull in observeClubCard, so
     * collectors keep the last member they received.
     */
    override fun clearCache() {
        clubMemberCache.clear()
    }

    /**
     * The response is mapped to a ClubMember and cached before the result is reduced to Unit, so
     * observers see the new member without a reload.
     */
    override suspend fun updateProfile(data: ConsentSubmission): Result<Unit> {
        return clubService.registerClub(clubRegistrationMapper.toCreateClubRequest(data))
            .mapCatching(clubMemberMapper::toClubMember)
            .success { clubMemberCache.update(it) }
            .map { Unit }
    }

    /**
     * Only a successful binding writes to the cache; a ClubAuthError passes through unchanged.
     */
    override suspend fun linkCard(data: ClubAuthRequest): Either<Unit, ClubAuthError> {
        return clubService.bindCard(clubMemberBindingMapper.toBindingRequest(data))
            .transform(
                left = clubMemberBindingMapper::toSuccessResult,
                right = clubMemberBindingMapper::toFailureResult,
            )
            .success { clubMemberCache.update(it) }
            .map { Unit }
    }

    /**
     * Unlike observeClubCard, this calls load rather than loadIfNotCached, so it reloads even when
     * a member is already cached.
     */
    override suspend fun refreshMembership(): Result<Unit> {
        return clubMemberLoader.load()
    }

    /**
     * distinctUntilChanged drops repeated equal members. combine emits only once both the member
     * and the availability flows have produced a value. After that, a change in availability alone
     * re-emits the latest member with the new availability applied.
     */
    override fun observeClubCard(): Flow<ClubMember> = clubMemberCache.flow
        // loads the club member when the flow starts being collected
        .onStart { clubMemberLoader.loadIfNotCached() }
        .filterNotNull()
        .distinctUntilChanged()
        .combine(
            config.observeAvailability(),
        ) { member, availability ->
            clubMemberMapper.applyAvailability(member, availability)
        }

    /**
     * toResult turns the API response into a Result using the mapper's response and exception
     * functions. The member is then mapped and cached as in updateProfile.
     */
    override suspend fun updateBirthDate(birthDate: LocalDate): Result<Unit> {
        return clubService
            .updateClubCustomer(birthDateUpdateMapper.toRequest(birthDate))
            .toResult(
                birthDateUpdateMapper::toResponse,
                birthDateUpdateMapper::toException,
            )
            .mapCatching { clubMemberMapper.toClubMember(it) }
            .success { clubMemberCache.update(it) }
            .map { Unit }
    }
}
