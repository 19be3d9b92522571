/*
 * Serves the profile document by passing a fixed slug selector to the document source. It adds no
 * caching or mapping, so the Result is returned as fetchDocument produced it.
 */
package eu.welsalor.mobile.data.ixlera.internal.ordersummaryinspirations

import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraProfileSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

internal class OrderSummaryInspirationRepositoryImpl(
    private val documentRepository: IxleraDocumentSource,
) : IxleraProfileSource {

    override suspend fun fetchProfile(): Result<DocumentJson> {
        return documentRepository.fetchDocument(Selector.Slug("order-summary-inspiration-list"))
    }
}
