/*
 * Retrofit endpoints for the loyalty club: reading and patching the customer profile,
 * authenticating with a code, registering, binding a card, searching, and reading settlements,
 * level configuration and consents. Unlike the enp APIs, no Accept header is set here, and every
 * path resolves against the base URL of the Retrofit instance that builds this interface. Most
 * calls return Result, but bindCard, searchClub and updateClubCustomer return Either of
 * RequestSuccess or RequestFailure. Of these, updateClubCustomer alone types its failure body, as
 * ProfileClubDataErrorList.
 */
package eu.welsalor.mobile.api.mdm.club

import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConfigLevelsResponse
import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConsentsResponse
import eu.welsalor.mobile.api.mdm.model.club.v1.ClubHistoryResponse
import eu.welsalor.mobile.api.mdm.model.club.v1.ClubMemberBindingRequest
import eu.welsalor.mobile.api.mdm.model.club.v1.CreateClubRequest
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataErrorList
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataRequest
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataResponse
import eu.welsalor.mobile.api.mdm.model.club.v2.AuthCodeRequest
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST

interface ClubApi {

    @GET("customer")
    suspend fun getClubCustomer(
    ): Result<ProfileClubDataResponse>

    @POST("user_auth")
    suspend fun authenticateClubUser(
        @Body request: AuthCodeRequest,
    ): Result<Unit>

    @GET("sales_settlements")
    suspend fun getSalesSettlements(): Result<ClubHistoryResponse>

    @GET("club_config_levels")
    suspend fun getClubConfigLevels(): Result<ClubConfigLevelsResponse>

    @POST("bind_card")
    suspend fun bindCard(
        @Body request: ClubMemberBindingRequest,
    ): Either<RequestSuccess<ProfileClubDataResponse>, RequestFailure<Unit>>

    /**
     * Headers come from the caller's map at call time, one header per entry. There is no body, and
     * both the success and failure types carry Unit.
     */
    @GET("search")
    suspend fun searchClub(
        @HeaderMap headers: Map<String, String>,
    ): Either<RequestSuccess<Unit>, RequestFailure<Unit>>

    @GET("consents")
    suspend fun getClubConsents(): Result<ClubConsentsResponse>

    @POST("register")
    suspend fun registerClub(
        @Body request: CreateClubRequest,
    ): Result<ProfileClubDataResponse>

    @PATCH("customer")
    suspend fun updateClubCustomer(
        @Body request: ProfileClubDataRequest,
    ): Either<RequestSuccess<ProfileClubDataResponse>, RequestFailure<ProfileClubDataErrorList>>

}
