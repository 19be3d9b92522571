package eu.welsalor.mobile.screens.cart.transport.transportaddress

/**
 * What the form screen shows apart from the address list: the chosen tab, the full-screen loader
 * and the header of the chosen transport method (null until it is built).
 */
data class CustomerDataFormState(
    val selectedTabIndex: Int = 0,
    val fullViewLoading: Boolean = true,
    val header: HeaderData? = null,
)
