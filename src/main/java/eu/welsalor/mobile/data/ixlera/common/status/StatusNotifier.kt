package eu.welsalor.mobile.data.ixlera.common.status

/**
 * This is the write side of the registration flag. Readers see it through IxleraStatusProvider.
 */
interface StatusNotifier {

    fun setRegistered(registered: Boolean)
}
