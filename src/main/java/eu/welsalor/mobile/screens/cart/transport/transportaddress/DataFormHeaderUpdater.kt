/*
 * Turns post code changes into header data for the transport form. updatePostCode picks a code and
 * writes it to a state flow, and every collector of getHeaderDataFlow maps each new value through
 * createHeaderDataOrNull. That mapping asks the domain whether express delivery is available for
 * the code, caching answers per code so repeated codes skip the call. The state flow drops a value
 * equal to the current one, so only changed codes reach the mapping.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.usecase.UpdateOrderPostCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Helper class to fetch and prepare the header data of the transport address form.
 *
 * It wraps around the domain calls, to call them only if it's necessary,
 * caches already fetched values
 * and makes sure that updated data and fields are only emitted when they changed.
 */
internal class DataFormHeaderUpdater(
    private val checkCccExpressAvailability: UpdateOrderPostCode,
    private val transportMethod: TransportMethod,
    private val prefilledPostCode: PostCode?,
) {
    /**
     * Keeps one answer per post code for this object's lifetime; entries are never removed, so a
     * failed check stays Unavailable.
     */
    private val expressStateCache: MutableMap<PostCode, CccExpressAvailability> = mutableMapOf()
    /**
     * Starts with the prefilled code; a null start emits nothing until updatePostCode runs.
     */
    private val postCodeState = MutableStateFlow(prefilledPostCode)
    /**
     * mapNotNull skips null codes and failed header builds, and the suspend mapping runs again for
     * each collector.
     */
    private val headerDataFlow: Flow<HeaderData> = postCodeState
        .mapNotNull { postCode ->
            createHeaderDataOrNull(postCode)
        }

    fun getHeaderDataFlow(): Flow<HeaderData> {
        return headerDataFlow
    }

    /**
     * @return Null if Data couldn't be created
     */
    private suspend fun createHeaderDataOrNull(
        postCode: PostCode?
    ): HeaderData? {
        if (postCode == null) return null

        val transportMethodName = transportMethod.name
        val transportMethodDescription = transportMethod.description
        val imageUrl = transportMethod.imageUrl
        val cccExpressState = getCccExpressState(postCode)
        // The header shows a post code only for express methods with a non-blank code.
        val postCodeParam = if (transportMethod.isCccExpress && postCode.code.isNotBlank()) {
            postCode
        } else {
            null
        }
        return HeaderData(
            transportMethodName = transportMethodName,
            transportMethodDescription = transportMethodDescription,
            imageUrl = imageUrl,
            cccExpressState = cccExpressState,
            postCode = postCodeParam
        )
    }

    private fun AbstractFormContent.resolvePostCode(): PostCode {
        // Prefers the account customer's code, then the prefilled one, then an empty code, which
        // getCccExpressState treats as not applicable.
        return if (this is AccountAddressSource) {
            this.account?.customer?.address?.postCode ?: prefilledPostCode ?: PostCode("")
        } else {
            prefilledPostCode ?: PostCode("")
        }
    }

    private fun cacheCccExpressState(
        cccExpressState: CccExpressAvailability,
        postCode: PostCode,
    ) {
        expressStateCache[postCode] = cccExpressState
    }

    /**
     * Cached calls to the domain.
     */
    suspend fun getCccExpressState(
        postCode: PostCode,
    ): CccExpressAvailability {
        // Example: a non-express method or a blank code returns NotApplicable without calling the
        // domain or touching the cache.
        if (transportMethod.isCccExpress.not() || postCode.code.isBlank()) {
            return CccExpressAvailability.NotApplicable
        }

        val cachedValue = expressStateCache[postCode]
        if (cachedValue != null) {
            return cachedValue
        } else {
            val result = checkCccExpressAvailability.updatePostCode(postCode)
            // Any failed result is stored as Unavailable, not only a negative answer.
            val cccExpressState = if (result.isSuccess) {
                CccExpressAvailability.Available
            } else {
                CccExpressAvailability.Unavailable
            }
            cacheCccExpressState(cccExpressState, postCode)
            return cccExpressState
        }
    }

    fun updatePostCode(
        formContent: AbstractFormContent?,
        selectedSavedAddress: SelectableSavedTransportAddress?
    ) {
        if (formContent == null) return

        val postCode = when {
            // Non-express methods always get an empty code, which makes availability
            // NotApplicable.
            transportMethod.isCccExpress.not() -> PostCode("")
            // A saved address wins only when the form is set to use it and one is selected;
            // otherwise the form's own source decides.
            formContent.useSelectedAddress && selectedSavedAddress != null -> selectedSavedAddress.address.postCode
            else -> formContent.resolvePostCode()
        }

        postCodeState.value = postCode
    }
}
