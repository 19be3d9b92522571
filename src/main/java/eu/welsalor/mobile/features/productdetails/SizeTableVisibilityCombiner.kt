/*
 * Combines two flags so that the size table counts as visible only when both are true.
 */
package eu.welsalor.mobile.features.productdetails

internal class SizeTableVisibilityCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(hasSizeTable: Boolean, isSizeTableEnabled: Boolean): Boolean =
        hasSizeTable && isSizeTableEnabled
}
