// Stand-in for unearthed's entry point (de.hannesstruss:unearthed, not served; the code names it
// only as de.hannesstruss.unearthed.d, its single instance as d.f). b(application) starts watching:
// each time the app goes to the background its process id and the time are saved; when an activity
// is later re-created from saved state in another process, the old process died in the background,
// so a gravestone is added and every listener given to c() gets the graveyard.
package de.hannesstruss.unearthed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class d private constructor() {

    private val listeners = mutableListOf<(Graveyard) -> Unit>()

    private var preferences: SharedPreferences? = null

    private var startedActivities = 0

    private var restoreChecked = false

    fun b(application: Application) {
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (!restoreChecked) {
                    restoreChecked = true
                    if (savedInstanceState != null) checkForRestore()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities == 0) saveBackgrounded()
            }

            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    fun c(listener: (Graveyard) -> Unit) {
        listeners += listener
    }

    private fun saveBackgrounded() {
        preferences?.edit()
            ?.putInt(KEY_PID, Process.myPid())
            ?.putLong(KEY_BACKGROUNDED_AT, System.currentTimeMillis())
            ?.apply()
    }

    private fun checkForRestore() {
        val preferences = preferences ?: return
        val pid = preferences.getInt(KEY_PID, 0)
        if (pid == 0 || pid == Process.myPid()) return
        val gravestone = Gravestone(
            pid = pid,
            backgroundedAt = Date(preferences.getLong(KEY_BACKGROUNDED_AT, 0L)),
            restoredAt = Date(),
            millisToRestore = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime(),
        )
        val gravestones = readGraveyard(preferences) + gravestone
        preferences.edit()
            .remove(KEY_PID)
            .putString(KEY_GRAVEYARD, JSONArray(gravestones.map { it.toJson() }).toString())
            .apply()
        val graveyard = Graveyard(gravestones)
        listeners.toList().forEach { it(graveyard) }
    }

    private fun readGraveyard(preferences: SharedPreferences): List<Gravestone> {
        val array = JSONArray(preferences.getString(KEY_GRAVEYARD, null) ?: return emptyList())
        return (0 until array.length()).map { index ->
            val json = array.getJSONObject(index)
            Gravestone(
                pid = json.getInt("pid"),
                backgroundedAt = Date(json.getLong("backgroundedAt")),
                restoredAt = Date(json.getLong("restoredAt")),
                millisToRestore = json.getLong("millisToRestore"),
            )
        }
    }

    private fun Gravestone.toJson(): JSONObject = JSONObject()
        .put("pid", d())
        .put("backgroundedAt", b().time)
        .put("restoredAt", e().time)
        .put("millisToRestore", c())

    companion object {
        private const val PREFERENCES = "unearthed"
        private const val KEY_PID = "pid"
        private const val KEY_BACKGROUNDED_AT = "backgrounded_at"
        private const val KEY_GRAVEYARD = "graveyard"

        @JvmField
        val f: d = d()
    }
}
