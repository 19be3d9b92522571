/*
 * Suspends while asking to confirm a text, then returns completed or cancelled.
 */
package eu.welsalor.mobile.platform.api

import eu.welsalor.mobile.platform.api.model.ConfirmationResult

interface Confirmer {

    suspend fun confirm(text: String): ConfirmationResult
}
