/*
 * Submits checkout customer data as an ordered chain: customer address, order comment, optional
 * transport address, then consents. Any failing step ends the chain at once, and steps that
 * already ran are not undone here. Address failures become field-level validation errors, and all
 * others become a general error.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.order.FormState
import eu.welsalor.mobile.domain.usecase.consents.UpdateConsents
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.asFailure
import eu.welsalor.mobile.utils.either.asSuccess
import eu.welsalor.mobile.utils.either.onFailure

internal class SetCartCustomerData(
    private val configStore: MarketConfigStore,
    private val setCartCustomerAddress: GetCustomerOrders,
    private val setCartComment: SubmitOrderComment,
    private val setCartTransportAddress: SubmitRecipientDetails,
    private val setCartConsents: UpdateConsents,
) {
    /**
     * Only the Validation form state carries per-field messages, and they are copied across
     * unchanged.
     */
    private fun mapToValidation(formState: FormState): SetCartError =
        when (formState) {
            is FormState.General -> SetCartError.General
            is FormState.Validation -> SetCartError.Validation(
                taxNumberErrorMessage = formState.taxNumberErrorMessage,
                lastNameErrorMessage = formState.lastNameErrorMessage,
                streetNameErrorMessage = formState.streetNameErrorMessage,
                phoneNumberErrorMessage = formState.phoneNumberErrorMessage,
            )
        }

    /**
     * @param params Values required to call set cart customer data with
     * @return the domain result which either contains nothing or error type [SetCartError]
     */
    suspend operator fun invoke(params: Params): Either<Unit, SetCartError> {
        // A missing phone number fails before anything is submitted, because the transport address
        // step needs it.
        val customerPhoneNumber = params.customer.contact.phoneNumber ?: run {
            return Either.Failure(SetCartError.General)
        }
        setCartCustomerAddress(params.customer).onFailure {
            return mapToValidation(it).asFailure()
        }
        // Comment and consent failures carry no field detail, so they map to General.
        if (setCartComment.submitComment(params.comment).isFailure) {
            return Either.Failure(SetCartError.General)
        }
        // transport address is submitted only if there is one
        when (params) {
            is Params.WithTransportAddress -> {
                setCartTransportAddress(
                    params.transportAddress,
                    configStore.requireConfig().phonePrefix,
                    phoneNumber = customerPhoneNumber,
                ).onFailure {
                    return mapToValidation(it).asFailure()
                }
            }
        }
        if (setCartConsents.save(checkableConsents = params.checkableConsents).isFailure) {
            return Either.Failure(SetCartError.General)
        }
        return Unit.asSuccess()
    }

    /**
     * The class is open so WithTransportAddress can extend it. Equality is written by hand because
     * a plain class would otherwise compare by identity.
     */
    open class Params(
        val customer: Customer,
        val comment: String,
        val checkableConsents: List<CheckableConsent>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requiring the same runtime class means a plain Params never equals a
            // WithTransportAddress, even when their fields match.
            if (javaClass != other?.javaClass) return false

            other as Params

            if (customer != other.customer) return false
            if (comment != other.comment) return false
            if (checkableConsents != other.checkableConsents) return false

            return true
        }

        override fun hashCode(): Int {
            var result = customer.hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + checkableConsents.hashCode()
            return result
        }

        /**
         * As a data class, it gets equals and hashCode generated from params and transportAddress,
         * which replace the Params versions. The wrapped fields are passed to the superclass so
         * invoke reads them the same way for both types.
         */
        data class WithTransportAddress(
            val params: Params,
            val transportAddress: Address.WithRecipent,
        ) : Params(
            params.customer,
            params.comment,
            params.checkableConsents,
        )
    }
}
