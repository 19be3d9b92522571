/*
 * Starts the consent SDK for a user and reports progress through consentFlow, which moves from
 * Idle to Initializing and then to Successful or Failed. submitConsent turns the SDK's start
 * callback into a suspending Boolean result, and SdkStartCallback routes success to a lambda and
 * failure to a OneTrustFailureListener. On success, consents are published through
 * InitialConsentsSetter when the banner is hidden, and then the close-event listener is registered
 * before the caller resumes. saveContactEmail renames the active profile to the encoded email, and
 * only on success saves consent and publishes user-updated consents.
 */
package eu.welsalor.mobile.data.legal

import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import eu.welsalor.mobile.data.legal.utils.BasicAuthEncoder
import eu.welsalor.mobile.data.legal.utils.JwtTokenBuilder
import eu.welsalor.mobile.data.legal.utils.OneTrustCallback
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow
import eu.welsalor.mobile.domain.data.legal.LegalConsentRepository
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.legal.SyncStatus
import eu.welsalor.mobile.logging.TitledException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneTrustRepository(
    private val sdk: OTPublishersHeadlessSDK,
    private val sdkScreensCloseEventObserver: OneTrustConsentFlow,
    private val oneTrustScreensConsents: ConsentsRepository,
    private val tokenGenerator: JwtTokenBuilder,
    private val identifierEncoder: BasicAuthEncoder,
    private val config: OneTrustConfig,
    private val setOneTrustInitialConsents: InitialConsentsSetter,
) : LegalConsentRepository {
    /**
     * Starts as Idle. Only submitConsent changes it: it sets Initializing first, then Successful
     * or Failed once the outcome is known.
     */
    private val initializationState = MutableStateFlow<SyncStatus>(SyncStatus.Idle)
    override val consentFlow = initializationState.asStateFlow()

    /**
     * builds [OTProfileSyncParams] with specified userId and contact email
     */
    private fun buildProfileSyncParams(
        userId: String, contactEmail: String?, countryCode: CountryCode,
    ): OTProfileSyncParams {
        // The profile identifier defaults to userId. The encoded email replaces it only when an
        // email is given and the encoding returns non-null.
        var identifier = userId

        if (contactEmail != null) {
            val basicAuth = identifierEncoder.encodeBasicAuth(countryCode, contactEmail)

            // Here apply only assigns, so a null encoding result falls back to userId.
            basicAuth.apply { identifier = this ?: userId }
        }
        // The auth token is built from whichever identifier was chosen, so it always matches
        // setIdentifier.
        return OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
            .setSyncProfile("true")
            .setIdentifier(identifier)
            .setSyncProfileAuth(tokenGenerator.buildToken(identifier))
            .build()
    }

    /**
     * builds an app-specific UX params
     */
    private fun buildUxParams(): OTUXParams {
        return OTUXParams.OTUXParamsBuilder.newInstance()
            .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
            .build()
    }

    /**
     * starts SDK with specified params
     *
     * @param onSuccess - callback to be run after OneTrust SDK responds with a success
     * @param onFailure - callback to be run after OneTrust SDK responds with a failure
     */
    private fun startSdk(
        userId: String,
        email: String?,
        languageCode: String,
        countryCode: CountryCode,
        onSuccess: () -> Unit,
        onFailure: OneTrustFailureListener,
    ) {
        // The sync params are built eagerly as arguments, so encoding and token building happen
        // before the SDK is asked to start.
        sdk.startSDK(
            SDK_STORAGE_LOCATION,
            config.domainId,
            languageCode,
            OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTUXParams(buildUxParams())
                .shouldCreateProfile("true")
                .setOTCountryCode(countryCode.value)
                .setProfileSyncParams(buildProfileSyncParams(userId, email, countryCode))
                .build(),
            OneTrustRepository.SdkStartCallback(
                successAction = onSuccess,
                failureListener = onFailure
            )
        )
    }

    /**
     * starts OneTrust SDK when enabled and returns whether it initialized successfully
     **/
    override suspend fun submitConsent(
        uuid: String,
        email: String?,
        appLocaleCode: String,
        countryCode: CountryCode,
    ): Boolean = suspendCoroutine { continuation ->
        initializationState.value = SyncStatus.Initializing

        // When disabled, the SDK is never started: the state goes straight to Failed and the
        // caller gets false.
        if (config.isEnabled) {
            // The state becomes Successful first. The success path then resets consents if the
            // banner is hidden, registers the close-event listener, and resumes with true.
            startSdk(
                uuid,
                email,
                appLocaleCode,
                countryCode,
                onSuccess = {
                    initializationState.value = SyncStatus.Successful

                    setOneTrustInitialConsents.resetConsentsIfBannerHidden()
                    sdkScreensCloseEventObserver.registerSdkListener()
                    continuation.resume(true)
                },
                onFailure = object : OneTrustFailureListener {
                    override fun onError(message: String, code: Int) {
                        // Failed is set before logging and resuming, so collectors see it by the
                        // time submitConsent returns false.
                        initializationState.value = SyncStatus.Failed
                        Timber.d(TitledException("OneTrust failed to initialize", "$message (Code: $code)"))
                        continuation.resume(false)
                    }
                })
        } else {
            initializationState.value = SyncStatus.Failed
            continuation.resume(false)
        }
    }

    /**
     * synchronizes profile with an [email]
     * */
    override fun saveContactEmail(countryCode: CountryCode, email: String) {
        // The currently active profile is the one renamed, and a null id is passed as an empty
        // string.
        val currentProfileId = sdk.currentActiveProfile

        // The new profile name is the same country-and-email encoding that buildProfileSyncParams
        // uses as the identifier.
        sdk.renameProfile(
            currentProfileId ?: "",
            identifierEncoder.encodeBasicAuth(countryCode, email),
            object : OneTrustCallback() {
                override fun onSuccess(response: OTResponse) {
                    // Consent is saved and then published with isUpdatedByUser set to true, only
                    // after the rename succeeds.
                    sdk.saveConsent("Preference Center - Confirm")
                    oneTrustScreensConsents.updateConsents(true)
                }

                override fun onFailure(response: OTResponse) {
                    // A failed rename is only logged: no consent is saved or published, and the
                    // caller is not told.
                    Timber.d(TitledException("OneTrust callback failure", response.responseMessage))
                }
            }
        )
    }

    /** A class for processing OneTrust SDK start callbacks */
    class SdkStartCallback internal constructor(
        private val successAction: () -> Unit,
        private val failureListener: OneTrustFailureListener,
    ) : OTCallback {

        /** Callback on SDK start failure. */
        override fun onFailure(failure: OTResponse) {
            // Unpacks the response so the listener gets plain message and code values.
            failureListener.onError(failure.responseMessage, failure.responseCode)
        }

        /** Callback on SDK start success. */
        override fun onSuccess(success: OTResponse) {
            successAction()
        }
    }

    companion object OneTrustRepositoryCompanion {
        const val SDK_STORAGE_LOCATION = "cdn.cookielaw.org"
    }
}
