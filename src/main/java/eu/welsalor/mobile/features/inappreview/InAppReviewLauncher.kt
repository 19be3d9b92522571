/*
 * Contract for starting an in-app review prompt from a given activity.
 */
package eu.welsalor.mobile.features.inappreview

import android.app.Activity

interface InAppReviewLauncher {

    fun launch(activity: Activity)
}
