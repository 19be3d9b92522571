/*
 * LoadHomeContent returns this single shared throwable as its failure when no fallback applies.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

object ContentUnavailableException : Throwable()
