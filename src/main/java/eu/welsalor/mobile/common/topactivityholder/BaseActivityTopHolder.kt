/*
 * Specializes TopActivityHolder for BaseActivity: activityClass returns BaseActivity::class.java,
 * and the application and coroutine scope pass through to the base class unchanged.
 */
package eu.welsalor.mobile.common.topactivityholder

import android.app.Application
import eu.welsalor.mobile.screens.base.BaseActivity
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope

class BaseActivityTopHolder(
    application: Application,
    coroutineScope: CoroutineScope,
) : TopActivityHolder<BaseActivity>(
    application = application,
    coroutineScope = coroutineScope,
) {

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

}
