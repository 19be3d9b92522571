package eu.welsalor.mobile.navigation.navigators

import android.app.Application
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener

/**
 * Calls navigateUp when the app is created and each time it moves to the background.
 */
internal class AppLifecycleNavigator(
    private val navigator: Navigator,
) : ApplicationLifecycleListener {

    override fun onCreate(application: Application) = navigator.navigateUp()

    override fun onAppBackground(application: Application) {
        navigator.navigateUp()
    }
}
