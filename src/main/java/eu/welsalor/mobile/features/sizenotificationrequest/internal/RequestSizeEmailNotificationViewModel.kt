/*
 * Backs a form where the user enters an email to be notified when a product size becomes
 * available. It reads the product request and a launch flag from saved state, and it keeps the
 * typed email, the consent-fetch state and the notification-request state in state flows. The
 * loading, button-enabled, invalid-email and request-data flows are derived by combining those
 * states. Consents are fetched only once consentsStateFlow gets a subscriber. submitRequest
 * validates the email and then reads the combined request data, and only a Valid snapshot reaches
 * the use case, whose outcome becomes a one-off success or failure event.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.domain.usecase.consents.GetConsents
import eu.welsalor.mobile.domain.usecase.productavailability.ProductAvailabilityUseCase
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.sizenotificationrequest.ProductSizeNotificationRequest
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class RequestSizeEmailNotificationViewModel(
    private val validateEmail: EmailValidator,
    private val getAvailabilityNotificationConsents: GetConsents,
    private val requestSizeAvailabilityNotification: ProductAvailabilityUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The `!!` throws if the key is missing, so the screen must be opened with both PRODUCT_SIZE
     * and IS_STARTED_FROM_ACTIVITY in saved state.
     */
    val productSizeRequest: ProductSizeNotificationRequest =
        savedStateHandle.get<ProductSizeNotificationRequest>("PRODUCT_SIZE")!!
    val isStartedFromActivity: Boolean =
        savedStateHandle.get<Boolean>("IS_STARTED_FROM_ACTIVITY")!!
    /**
     * Prefilled from the request's email, or empty when that is null.
     */
    private val emailInput: MutableStateFlow<String> = MutableStateFlow(productSizeRequest.email ?: "")
    val email: StateFlow<String> = emailInput.asStateFlow()
    private val notificationRequestState = MutableStateFlow<RequestState>(RequestState.Idle)

    private val consentsRequestState =
        MutableStateFlow<ConsentsRequestState>(ConsentsRequestState.Idle)

    private val errorState = MutableStateFlow<ErrorState>(ErrorState.None)
    /**
     * Started eagerly, so the value stays current even before the UI collects it.
     */
    val isEmailInvalid: StateFlow<Boolean> = errorState.map {
        it == ErrorState.InvalidEmail
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val notificationEvents: EventChannel<FailureMessage> = EventChannel()
    val notificationEventFlow: Flow<FailureMessage> = notificationEvents.asFlow()

    private val successEvents: EventChannel<Unit> = EventChannel()
    val successEventFlow: Flow<Unit> = successEvents.asFlow()

    val isLoading: Flow<Boolean> = combine(
        consentsRequestState,
        notificationRequestState
    ) { consents: ConsentsRequestState, notification: RequestState ->
        isLoading(consents = consents, notification = notification)
    }

    val isNotificationRequestEnabled: Flow<Boolean> = combine(
        email, consentsRequestState
    ) { email: CharSequence, consents: ConsentsRequestState ->
        isNotificationRequestEnabled(email, consents)
    }

    /**
     * Lazily starts the upstream on the first collector. onSubscription runs for every new
     * subscriber, so each collection re-checks whether consents must be fetched, and the check
     * itself prevents a duplicate fetch.
     */
    val consentsStateFlow: SharedFlow<List<ReadOnlyConsent>> = consentsRequestState.map { state ->
        state.toConsentsList()
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        .onSubscription { fetchConsentIfFetchingFailedOrNotInitialized() }

    /**
     * Kept as an eager StateFlow so submitRequest can read a synchronous snapshot. It stays
     * Invalid until the first combination is produced.
     */
    private val notificationRequestData: StateFlow<NotificationRequestData> = combine(
        errorState, emailInput, consentsRequestState
    ) { error: ErrorState, email: String, state: ConsentsRequestState ->
        toNotificationRequestData(error, email, state)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = NotificationRequestData.Invalid
    )

    init {
        observeStates()
    }

    fun setEmailInput(text: String) {
        emailInput.value = text
    }

    fun submitRequest() {
        // Validation runs first so the error state reflects the current input before the request
        // data is read.
        validateEmail()
        when (val request = notificationRequestData.value) {
            is NotificationRequestData.Valid -> requestSizeNotification(request)
            NotificationRequestData.Invalid -> Unit // Do nothing
        }
    }

    fun validateEmail() {
        val currentEmail = emailInput.value
        // An empty email is not flagged, so the field shows no error while blank.
        // toNotificationRequestData still rejects blank input. For example, "" gives None, and
        // "abc" rejected by the validator gives InvalidEmail.
        val isEmailInvalid = currentEmail.isNotEmpty()
                && validateEmail.validate(currentEmail) != ValidationResult.Valid
        errorState.value = when {
            isEmailInvalid -> ErrorState.InvalidEmail
            else -> ErrorState.None
        }
    }

    /**
     * Only Idle or FetchingFailure lead to a fetch, so a failed load is retried on the next
     * subscription.
     */
    private fun fetchConsentIfFetchingFailedOrNotInitialized() {
        val currentState = consentsRequestState.value
        if (currentState.isFetchingOrFetched()) {
            return
        }
        // Set to Fetching before the coroutine starts, so a second subscriber arriving meanwhile
        // returns early.
        consentsRequestState.value = ConsentsRequestState.Fetching
        viewModelScope.launch {
            val consentsResult = getAvailabilityNotificationConsents.getConsents()
            consentsResult.onFailure {
                // The failure message is stored in the state, and observeStates turns it into a
                // FailureMessage event.
                consentsRequestState.value =
                    ConsentsRequestState.FetchingFailure(it.message)
            }.onSuccess {
                consentsRequestState.value =
                    ConsentsRequestState.Fetched(it)
            }
        }
    }

    /**
     * Both collectors live as long as viewModelScope. They convert state changes into one-off
     * events.
     */
    private fun observeStates() {
        consentsRequestState
            .onEach { notifyIfFailed(it) }
            .launchIn(viewModelScope)

        notificationRequestState
            .onEach { notifyIfFinished(it) }
            .launchIn(viewModelScope)
    }

    private fun notifyIfFailed(state: ConsentsRequestState) {
        when (state) {
            is ConsentsRequestState.FetchingFailure -> notificationEvents.emit(
                FailureMessage(
                    state.message
                )
            )

            else -> Unit
        }
    }

    /**
     * Idle and Loading produce no event. Success emits a single success event, and Failure
     * forwards its message.
     */
    private fun notifyIfFinished(state: RequestState) {
        when (state) {
            RequestState.Idle,
            RequestState.Loading -> Unit

            RequestState.Success -> successEvents.emit(Unit)
            is RequestState.Failure -> {
                val errorMessage = state.message
                notificationEvents.emit(
                    FailureMessage(errorMessage)
                )
            }
        }
    }

    private fun requestSizeNotification(request: NotificationRequestData.Valid) = viewModelScope.launch {
        // Set to Loading before the call, so isLoading stays true while the use case is awaited.
        notificationRequestState.value = RequestState.Loading
        val response = requestSizeAvailabilityNotification(
            email = request.email,
            productId = request.productId,
            consentIds = request.consentIds
        )
        // The failure value of the Either becomes the message shown to the user.
        notificationRequestState.value = when (response) {
            is Either.Success -> RequestState.Success
            is Either.Failure -> RequestState.Failure(response.value)
        }
    }

    private fun toNotificationRequestData(
        error: ErrorState,
        email: String,
        consents: ConsentsRequestState
    ): NotificationRequestData {
        return if (error != ErrorState.None || email.isBlank() || consents !is ConsentsRequestState.Fetched) {
            NotificationRequestData.Invalid
        } else {
            NotificationRequestData.Valid(
                email = email,
                productId = productSizeRequest.productId,
                consentIds = consents.consents.toConsentIds()
            )
        }
    }

    /**
     * Only fetched consents are exposed, so the list is empty while loading, idle or after a
     * failure.
     */
    private fun ConsentsRequestState.toConsentsList(): List<ReadOnlyConsent> = when (this) {
        is ConsentsRequestState.Fetched -> consents
        ConsentsRequestState.Fetching,
        ConsentsRequestState.Idle,
        is ConsentsRequestState.FetchingFailure -> emptyList()
    }

    private fun List<ReadOnlyConsent>.toConsentIds() = map { it.id }

    // Consents are fetched again only when not yet requested or when the last attempt failed.
    private fun ConsentsRequestState.isFetchingOrFetched(): Boolean =
        this != ConsentsRequestState.Idle && this !is ConsentsRequestState.FetchingFailure

    /**
     * Shows loading while either the consents fetch or the notification request is in progress.
     */
    private fun isLoading(consents: ConsentsRequestState, notification: RequestState): Boolean =
        consents == ConsentsRequestState.Fetching || notification == RequestState.Loading

    /**
     * Checks only that the field is non-empty and that consents are loaded. Format and blank
     * checks happen on submit.
     */
    private fun isNotificationRequestEnabled(email: CharSequence, consents: ConsentsRequestState): Boolean =
        email.isNotEmpty() && consents is ConsentsRequestState.Fetched
}
