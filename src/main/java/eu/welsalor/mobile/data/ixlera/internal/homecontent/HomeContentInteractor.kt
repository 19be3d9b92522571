/*
 * Serves the status as the home screen document. fetchStatus asks the document source for the slug
 * homeScreenAppId and returns that Result unchanged.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraStatusSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

class HomeContentInteractor(
    private val documentRepository: IxleraDocumentSource
) : IxleraStatusSource {

  /**
   * Any failure from the document source passes straight through to the caller.
   */
  override suspend fun fetchStatus(): Result<DocumentJson> =
      documentRepository.fetchDocument(documentId = Selector.Slug(
          value = homeScreenAppId
      ))
}
