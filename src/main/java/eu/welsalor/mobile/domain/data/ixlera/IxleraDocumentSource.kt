/*
 * Declares a suspending lookup that turns a Selector into DocumentJson, returned inside the
 * project's Result type.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

interface IxleraDocumentSource {
    suspend fun fetchDocument(documentId: Selector): Result<DocumentJson>
}
