/*
 * Asks the navigator to open an external email chooser for the given address, without awaiting a
 * result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenEmailChooser(
    private val navigator: Navigator,
) {
    fun openEmailChooser(email: String) {
        navigator.navigate(NavigationRequest.External.EmailChooserScreen(email))
    }
}
