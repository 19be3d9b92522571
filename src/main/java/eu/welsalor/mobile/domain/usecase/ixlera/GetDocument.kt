/*
 * Fetches one document for a Selector by passing it to the document source and returning that
 * source's Result unchanged, with no retry, fallback or mapping here.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

class GetDocument(
    private val documentRepository: IxleraDocumentSource,
) {

    suspend fun getDocument(documentId: Selector): Result<DocumentJson> = documentRepository.fetchDocument(documentId)
}
