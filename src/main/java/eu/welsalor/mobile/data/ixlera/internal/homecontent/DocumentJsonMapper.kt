/*
 * Turns a decoded content map back into JSON text and wraps it as DocumentJson.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import org.json.JSONObject

internal class DocumentJsonMapper {

  fun toDocumentJson(content: Map<Any, Any>): DocumentJson =
    DocumentJson(JSONObject(content).toString())
}
