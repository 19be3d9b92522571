/*
 * Specializes TopActivityHolder for RootActivity: activityClass returns RootActivity::class.java,
 * and the application and coroutine scope pass through to the base class unchanged.
 */
package eu.welsalor.mobile.common.topactivityholder

import android.app.Application
import eu.welsalor.mobile.screens.root.RootActivity
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope

class RootActivityTopHolder(
    application: Application,
    coroutineScope: CoroutineScope,
) : TopActivityHolder<RootActivity>(
    application = application,
    coroutineScope = coroutineScope,
) {

    override val activityClass: Class<RootActivity>
        get() = RootActivity::class.java

}
