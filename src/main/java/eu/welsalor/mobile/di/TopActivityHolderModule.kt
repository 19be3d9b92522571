package eu.welsalor.mobile.di

import android.app.Activity
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder
import eu.welsalor.mobile.common.topactivityholder.BaseActivityTopHolder
import eu.welsalor.mobile.common.topactivityholder.RootActivityTopHolder
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder

/**
 * Contains bindings for modules with different TopActivityHolders.
 */
object TopActivityHolderModule {

 /**
  * Provides the [ActivityTopHolder] as a [TopActivityHolder].
  */
 fun provideActivityHolder(
  holder: ActivityTopHolder,
 ): TopActivityHolder<Activity> = holder

 /**
  * Provides the [BaseActivityTopHolder] as a [TopActivityHolder].
  */
 fun provideBoundActivityHolder(
  holder: BaseActivityTopHolder,
 ): TopActivityHolder<Activity> = holder as TopActivityHolder<Activity>

 /**
  * Provides the [RootActivityTopHolder] as a [TopActivityHolder].
  */
 fun provideCastActivityHolder(
  holder: RootActivityTopHolder,
 ): TopActivityHolder<Activity> = holder as TopActivityHolder<Activity>
}
