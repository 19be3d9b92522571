/*
 * Keeps the registration flag in memory, false until setRegistered is called.
 */
package eu.welsalor.mobile.data.ixlera.common.status

class RegistrationStatus :
    IxleraStatusProvider,
    StatusNotifier {

    override var isRegistered: Boolean = false
        private set

    override fun setRegistered(registered: Boolean) {
        isRegistered = registered
    }
}
