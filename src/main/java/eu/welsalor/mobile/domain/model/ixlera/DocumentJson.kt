/*
 * Wraps a document as its raw JSON text in one string.
 */
package eu.welsalor.mobile.domain.model.ixlera

data class DocumentJson(val json: String)
