/*
 * Fetches a document by selector through the shared content repository and turns its raw JSON text
 * into DocumentJson. contentRepository gets parseToDocumentJson and calls it with the text. Moshi
 * then decodes a ContentResponse, and DocumentJsonMapper re-serialises its content map.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

internal class HomeContentRepository(
    private val contentRepository: IxleraContentRepository,
    private val documentJsonMapper: DocumentJsonMapper,
    private val moshi: Moshi
) : IxleraDocumentSource {

  override suspend fun fetchDocument(documentId: Selector): Result<DocumentJson> =
     contentRepository.fetch(
        selector = documentId,
        parseResult = this::parseToDocumentJson
    )

  private fun parseToDocumentJson(documentJson: String): DocumentJson? {
    val contentResponse =
        moshi.adapter(ContentResponse::class.java).fromJson(documentJson)

    // A JSON null body gives null here, while a missing or null content field throws from the
    // adapter instead.
    return contentResponse?.content?.let(documentJsonMapper::toDocumentJson)
  }
}
