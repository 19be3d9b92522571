/*
 * Declares the Retrofit endpoints for the customer's profile, addresses, passwords and orders.
 * Reads return the project's Result type. Most writes return an Either of RequestSuccess and a
 * RequestFailure, and each failure is typed with an error entity specific to its endpoint. The API
 * version is chosen only by the Accept header: the V2 methods call the same paths as their v1
 * counterparts and change only that header to version=v2.
 */
package eu.welsalor.mobile.api.enp.customers

import eu.welsalor.mobile.api.enp.model.carts.CompanyAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.PersonalAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.customers.ChangePasswordError
import eu.welsalor.mobile.api.enp.model.customers.ChangePasswordRequestBody
import eu.welsalor.mobile.api.enp.model.customers.CompanyAccountAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.ForgotPasswordError
import eu.welsalor.mobile.api.enp.model.customers.ForgotPasswordRequest
import eu.welsalor.mobile.api.enp.model.customers.PersonalAccountAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.PrivatePersonTransportAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.PrivatePersonTransportAddressRequest
import eu.welsalor.mobile.api.enp.model.customers.ProfileDataErrorResponse
import eu.welsalor.mobile.api.enp.model.customers.ProfileDataRequest
import eu.welsalor.mobile.api.enp.model.customers.ProfileDataResponse
import eu.welsalor.mobile.api.enp.model.customers.SetNewPasswordRequestBody
import eu.welsalor.mobile.api.enp.model.customers.TransportAddressEntity
import eu.welsalor.mobile.api.enp.model.customers.UserOrdersResponse
import eu.welsalor.mobile.api.enp.model.v2.customers.ProfileDataRequest as ProfileDataRequestV2
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomersApi {
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("customers/summaries")
    suspend fun getProfileSummary(): Result<ProfileDataResponse>

    /**
     * Creating a transport address uses PUT on the collection path and returns the created
     * TransportAddressEntity. Updating the same kind of address uses POST with the id in the path.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("customers/addresses/transports/private-persons")
    suspend fun addTransportAddress(
        @Body requestBody: PrivatePersonTransportAddressRequest
    ): Either<RequestSuccess<TransportAddressEntity>, RequestFailure<PrivatePersonTransportAddressErrorEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/addresses/transports/private-persons/{transport_address_id}")
    suspend fun updateTransportAddress(
        @Path("transport_address_id") addressId: Int,
        @Body addressRequest: PrivatePersonTransportAddressRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<PrivatePersonTransportAddressErrorEntity>>

    /**
     * Unlike add and update, deletion returns Result<Unit>, so the signature exposes no typed
     * error body.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @DELETE("customers/addresses/transports/private-persons/{transport_address_id}")
    suspend fun deleteTransportAddress(
        @Path("transport_address_id") addressId: Int,
    ): Result<Unit>

    /**
     * Personal and company account addresses share the accounts prefix but have their own
     * sub-paths and their own request and error types. The integer id is placed into the path.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/addresses/accounts/private-persons/{account_address_id}")
    suspend fun updatePersonalAccountAddress(
        @Path("account_address_id") accountAddressId: Int,
        @Body personalAccountAddressRequest: PersonalAccountAddressRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<PersonalAccountAddressErrorEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/addresses/accounts/companies/{account_address_id}")
    suspend fun updateCompanyAccountAddress(
        @Path("account_address_id") accountAddressId: Int,
        @Body companyAccountAddressRequest: CompanyAccountAddressRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<CompanyAccountAddressErrorEntity>>

    /**
     * Retrofit ignores annotation order, so this call sends the same v1 Accept header as the other
     * calls.
     */
    @GET("customers/addresses")
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    suspend fun getCustomerAddresses(): Result<List<CustomerAddressEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/password-reset-email")
    suspend fun requestPasswordReset(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<ForgotPasswordError>>

    /**
     * Retrofit puts the confirm token into the URL path and percent-encodes it. This call and
     * changePassword both report failures with the same ChangePasswordError type.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("customers/password-change-with-token/{confirm_token}")
    suspend fun setNewPassword(
        @Path("confirm_token") confirmToken: String,
        @Body requestBody: SetNewPasswordRequestBody
    ): Either<RequestSuccess<Unit>, RequestFailure<ChangePasswordError>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/password-change")
    suspend fun changePassword(
        @Body requestBody: ChangePasswordRequestBody
    ): Either<RequestSuccess<Unit>, RequestFailure<ChangePasswordError>>

    /**
     * This is the v1 profile update. updateProfileV2 posts to the same path with a different
     * request model and the v2 Accept header, and both calls share ProfileDataErrorResponse for
     * failures.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/profile")
    suspend fun updateProfile(
        @Body profileDataRequest: ProfileDataRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<ProfileDataErrorResponse>>

    /**
     * Orders come back as a single UserOrdersResponse, not a list, and the call takes no page
     * parameter.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("customers/orders/list")
    suspend fun getUserOrders(): Result<UserOrdersResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v2")
    @POST("customers/profile")
    suspend fun updateProfileV2(
        @Body profileDataRequest: ProfileDataRequestV2
    ): Either<RequestSuccess<Unit>, RequestFailure<ProfileDataErrorResponse>>

    /**
     * Sends the same request type as the v1 updatePersonalAccountAddress. Only the Accept header
     * version differs, so any difference in behaviour comes from how the server handles v2.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v2")
    @POST("customers/addresses/accounts/private-persons/{account_address_id}")
    suspend fun updatePersonalAccountAddressV2(
        @Path("account_address_id") accountAddressId: Int,
        @Body personalAccountAddressRequest: PersonalAccountAddressRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<PersonalAccountAddressErrorEntity>>
}
