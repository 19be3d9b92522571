/*
 * Specializes TopActivityHolder for any Activity by returning Activity::class.java as
 * activityClass, and passes the application and coroutine scope to the base class unchanged.
 */
package eu.welsalor.mobile.common.topactivityholder

import android.app.Activity
import android.app.Application
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope

class ActivityTopHolder(
    application: Application,
    coroutineScope: CoroutineScope,
) : TopActivityHolder<Activity>(
    application = application,
    coroutineScope = coroutineScope,
) {

    override val activityClass: Class<Activity>
        get() = Activity::class.java

}
