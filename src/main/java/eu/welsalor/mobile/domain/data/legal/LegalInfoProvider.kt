/*
 * Returns the legal acceptance state synchronously, with no suspension or flow.
 */
package eu.welsalor.mobile.domain.data.legal

import eu.welsalor.mobile.domain.model.legal.LegalAcceptanceState

interface LegalInfoProvider {
    fun getLegalInfo(): LegalAcceptanceState
}
