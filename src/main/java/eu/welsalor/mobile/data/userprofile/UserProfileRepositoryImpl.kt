/*
 * Connects the domain's user profile repository to the customers API, a cached profile, a stored
 * user id and the cart feature set. Each observe flow calls the loader in onStart, when collection
 * begins, so a collector gets data without a separate load call. The update methods call the API,
 * reduce a success to Unit and turn a failure's error body into a domain failure through the
 * matching mapper. The address and contact updates reload the profile after success, which keeps
 * the cache that observeAccount reads in step with the server; the two password calls do not
 * reload.
 */
package eu.welsalor.mobile.data.userprofile

import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.api.enp.model.customers.ChangePasswordError
import eu.welsalor.mobile.api.enp.model.customers.CompanyAccountAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.PersonalAccountAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.ProfileDataErrorResponse
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.userprofile.mapper.AddressErrorMapper
import eu.welsalor.mobile.data.userprofile.mapper.ChangePasswordMapper
import eu.welsalor.mobile.data.userprofile.mapper.ProfileDataRequestMapper
import eu.welsalor.mobile.data.userprofile.store.UserIdStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordData
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult as PasswordError
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState as UserProfile
import eu.welsalor.mobile.domain.model.userprofile.UserProfileFailure as UserProfileUpdateError
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails as UserProfileUpdateParams
import eu.welsalor.mobile.domain.model.userprofile.removeClubCardIfUnavailable as updateWithClubAvailability
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.utils.either.map
import eu.welsalor.mobile.utils.either.mapFailure
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import eu.welsalor.mobile.utils.result.map

/**
 * Keeps no state of its own: the cached profile lives in userProfileCache and the user id in
 * userIdStore, and clearCache resets both together.
 */
class UserProfileRepositoryImpl(
    private val customersService: CustomersApi,
    private val userProfileCache: ObservableCache<UserProfile>,
    private val userProfileLoader: UserProfileLoader,
    private val userIdStore: UserIdStore,
    private val userProfileUpdateMapper: ProfileDataRequestMapper,
    private val customerAddressMapper: CustomerAddressMapper,
    private val accountAddressUpdateMapper: AddressErrorMapper,
    private val passwordUpdateMapper: ChangePasswordMapper,
    private val config: CartFeatureSet
) : UserProfileRepository {

    /**
     * The loader is called in onStart, before the cache flow is collected, so the first value may
     * come from that load. distinctUntilChanged runs before filterNotNull, so cache emissions P,
     * null, P still reach combine as P twice. combine emits nothing until both the profile and
     * availability have a value. After that, every change in either one passes the latest pair to
     * updateWithClubAvailability.
     */
    override fun observeAccount(): Flow<UserProfile> =
        userProfileCache.flow
            .onStart { userProfileLoader.loadIfNotCached() }
            .distinctUntilChanged().filterNotNull()
            .combine(config.observeAvailability(), UserProfile::updateWithClubAvailability)

    /**
     * Null ids are filtered out, so a collector gets nothing until the store holds an id.
     * loadIfUserIdNotStored runs each time collection starts.
     */
    override fun observeProfile(): Flow<UserId> =
        userIdStore.getUserIdFlow().filterNotNull().onStart {
            userProfileLoader.loadIfUserIdNotStored()
        }

    /**
     * Empties the profile cache and the stored id in one call, so the sources behind
     * observeAccount and observeProfile are reset together.
     */
    override fun clearCache() {
        userProfileCache.clear()
        userIdStore.clearUserId()
    }

    /**
     * Returns the loader's Result unchanged and makes no API call of its own.
     */
    override suspend fun deleteProfile(): Result<Unit> = userProfileLoader.load()

    override suspend fun updateCompanyAccount(customer: CompanyAccount): Either<Unit, ProfileUpdateResult> {
        // A failure without a parsed body maps to a server failure. Only a successful update
        // triggers a profile reload, and the reload's outcome never changes the returned Either.
        return customersService
            .updateCompanyAccountAddress(
                customer.id.value,
                customerAddressMapper.toCompanyAccountRequest(customer.customer),
            )
            .map { }
            .mapFailure { failure ->
                val errorBody = failure.errorBody as CompanyAccountAddressErrorEntity?

                accountAddressUpdateMapper.toCompanyAddressError(errorBody)
            }
            .also { if (it is Either.Success<*>) userProfileLoader.load() }
    }

    override suspend fun updatePersonalAccount(customer: PersonalAccount): Either<Unit, ProfileUpdateResult> {
        val request = customerAddressMapper.toPersonalAccountRequest(customer.customer)
        // The V2 endpoint is used only when availability equals AvailableV2 exactly. Any other
        // value, including other Available states, goes to the original endpoint.
        val result = if (config.getAvailability() != CartAvailability.Available.AvailableV2) {
            customersService
                .updatePersonalAccountAddress(customer.id.value, request)
        } else {
            customersService
                .updatePersonalAccountAddressV2(customer.id.value, request)
        }

        // Both API versions take the same mapped request. A failure without a parsed body maps to
        // a server failure. After success the profile is reloaded so the cache reflects the new
        // address. The reload's own Result is ignored.
        return result
            .map { }
            .mapFailure { failure ->
                val errorBody = failure.errorBody as PersonalAccountAddressErrorEntity?

                accountAddressUpdateMapper.toPersonalAddressError(errorBody)
            }
            .also { if (it is Either.Success<*>) userProfileLoader.load() }
    }

    /**
     * Sends the mapped change-password request. A success becomes Unit with no profile reload. A
     * failure's error body is cast to ChangePasswordError, which may be null, and converted by the
     * same mapper call as in updateAccountData.
     */
    override suspend fun updateProfile(data: ChangePasswordData): Either<Unit, PasswordError> {
        return customersService
            .changePassword(passwordUpdateMapper.toChangePasswordRequest(data))
            .map { }
            .mapFailure { passwordUpdateMapper.toChangePasswordError(it.errorBody as ChangePasswordError?) }
    }

    /**
     * The reset token's value goes to the API as its own argument, next to the request that the
     * mapper builds from the same data. Failures share the ChangePasswordError conversion with
     * updateProfile.
     */
    override suspend fun updateAccountData(data: ResetPasswordData): Either<Unit, PasswordError> {
        return customersService
            .setNewPassword(
                data.resetPasswordToken.value,
                passwordUpdateMapper.toSetNewPasswordRequest(data),
            )
            .map { }
            .mapFailure { passwordUpdateMapper.toChangePasswordError(it.errorBody as ChangePasswordError?) }
    }

    override suspend fun updateContact(data: UserProfileUpdateParams): Either<Unit, UserProfileUpdateError> {
        // Uses the same AvailableV2 check as the personal address update. Here, though, the two
        // endpoints take different request shapes, built by separate mapper methods.
        val result = if (config.getAvailability() != CartAvailability.Available.AvailableV2) {
            customersService
                .updateProfile(userProfileUpdateMapper.toProfileDataRequest(data))
        } else {
            customersService
                .updateProfileV2(userProfileUpdateMapper.toV2ProfileDataRequest(data))
        }

        // On success the profile is reloaded before this method returns, and the reload's result
        // is thrown away. A failed reload therefore still gives the caller a Success. A failure's
        // body is cast to ProfileDataErrorResponse, which may be null, before it is mapped.
        return result
            .map { }
            .mapFailure { failure ->
                val errorBody = failure.errorBody as ProfileDataErrorResponse?

                userProfileUpdateMapper.toProfileDataError(errorBody)
            }
            .also { if (it is Either.Success<*>) userProfileLoader.load() }
    }
}
