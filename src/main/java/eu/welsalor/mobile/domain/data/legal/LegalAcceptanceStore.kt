/*
 * Records legal acceptance through a suspending call and clears it through a non-suspending one.
 */
package eu.welsalor.mobile.domain.data.legal

interface LegalAcceptanceStore {
    suspend fun acceptLegal()

    fun clearAcceptance()
}
