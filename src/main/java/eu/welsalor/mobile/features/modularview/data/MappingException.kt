/*
 * Exception type carrying only a message, compared by value as a data class.
 */
package eu.welsalor.mobile.features.modularview.data

data class MappingException(override val message: String) : Exception(message)
