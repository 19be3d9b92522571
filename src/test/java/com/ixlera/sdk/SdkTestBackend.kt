package com.ixlera.sdk

import android.util.Base64
import com.ixlera.sdk.core.Ixlera
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/**
 * One loopback backend for the SDK tests of a run: the SDK keeps its services (and so their base
 * URL) for the whole process. Anonymous logins get a fresh client token valid for an hour.
 */
object SdkTestBackend {

    /** Answers a test sets for a path, before the defaults below. */
    val answers = java.util.concurrent.ConcurrentHashMap<String, String>()

    val server = LoopbackServer { path, _ ->
        answers[path] ?: when (path) {
            "/sauth/v3/auth/login/client/anonymous" ->
                """{"accessToken":"${jwt("anonymous-client")}","refreshToken":"anonymous_client","tokenType":"ixlera","expiresIn":${System.currentTimeMillis() + 3_600_000}}"""
            else -> "{}"
        }
    }

    /**
     * Points the SDK at the loopback backend and runs its main-thread work in place.
     */
    fun configure() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        Ixlera.Builder.with(RuntimeEnvironment.getApplication(), "test-api-key", "test-app")
            .baseUrl(server.baseUrl)
    }

    fun jwt(clientId: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256"}""") + "." + part("""{"clientId":"$clientId"}""") + ".signature"
    }
}
