package eu.welsalor.mobile.navigation.navigators

import android.app.Application
import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener

/**
 * Calls navigateUp each time the app moves to the background.
 */
internal class AppLifecycleNavigator(
    private val navigator: Navigator2,
) : ApplicationLifecycleListener {

    override fun onAppBackground(application: Application) {
        navigator.navigateUp()
    }
}
