/*
 * Exception type for update-flow failures, with message and optional cause.
 */
package eu.welsalor.mobile.inappupdate.internal.google

internal class GoogleInAppUpdateException(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : Exception(message)
