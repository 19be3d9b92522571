package eu.welsalor.mobile.backend.apiparseexception

/**
 * An exception that should be thrown when part of an api response cannot be parsed correctly.
 */
class ApiParseException(message: String = "") : Exception(message)
