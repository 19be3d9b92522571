/*
 * Loads order summary inspirations from the profile source, and callers always receive a success
 * Result.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraProfileSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.utils.result.Result

internal class GetOrderSummaryInspirations(
    private val orderSummaryInspirationsRepository: IxleraProfileSource,
) {
    suspend fun loadInspirations(): Result<DocumentJson> {
        // The caller cannot tell a failed fetch from real content, since the fallback document
        // below is also a success.
        return orderSummaryInspirationsRepository
            .fetchProfile()
            // A failed fetch falls back to an empty document
            .let { if (it.isSuccess) it else Result.success(DocumentJson("")) }
    }
}
