/*
 * Builds the parameter set for one categorized event: the event's own values first, then fixed app
 * and device fields.
 */
package eu.welsalor.mobile.data.ixlera.common.analytics

import android.os.Build
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import javax.inject.Inject

class IxleraParamsFactory @Inject constructor(
    private val appConfig: AppConfig,
) {

    private fun getOsVersion(): String {
        return "Android ${Build.VERSION.RELEASE}"
    }

    fun createParams(event: CategorizedEvent): IxleraEventParams {
        val paramsBuilder = IxleraEventParams.Builder()

        // Missing property values are sent as empty strings
        event.ixleraParams.forEach { (key, value) ->
            paramsBuilder.put(key, value ?: "")
        }
        // These run after the event values, so they overwrite any same-named event key; for
        // example, an event param label=x ends up as event.ixleraLabel.
        paramsBuilder.apply {
            put("label", event.ixleraLabel)
            put("version", appConfig.versionName)
            put("origin", "APP_ANDROID")
            put("os", getOsVersion())
        }
        return paramsBuilder.build()
    }
}
