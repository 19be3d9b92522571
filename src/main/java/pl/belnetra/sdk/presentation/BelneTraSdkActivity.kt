/*
 * Shows a payment page in a WebView, loading the URL passed in the launching intent's extras.
 * Links on the configured payment domain or its subdomains load in place, and any other link goes
 * to an external app through ACTION_VIEW. The page can close the screen through a JavaScript
 * bridge named "mobile", and the close button does the same. Back presses move through the WebView
 * history before leaving the activity.
 */
package pl.belnetra.sdk.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import pl.belnetra.sdk.IdResources
import pl.belnetra.sdk.LayoutResources
import pl.belnetra.sdk.StringResources

internal class BelneTraSdkActivity: AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.payment_activity)
        // The cast throws if the "ARG_URL" extra is missing or is not a String.
        val url = intent.extras?.get("ARG_URL") as String

        with(object : WebViewClient() {

            // Payment pages stay in the WebView, everything else opens externally
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if(url.isPaymentUrl()) {
                    return false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; stay on the current page.
                    }
                    return true
                }
            }

        }){
            // This assignment must run before the block below, which reads the lateinit webView.
            webView = findViewById<WebView>(IdResources.viewWeb)!!
            webView.webViewClient = this
        }

        with(webView){
            settings.javaScriptEnabled = true
            // JavaScript can call only methods marked @JavascriptInterface, so closeWindow is the
            // one entry point.
            addJavascriptInterface(this@BelneTraSdkActivity, "mobile")
            loadUrl(url)
        }

        findViewById<ImageView>(IdResources.closeButton)!!.setOnClickListener{ closeWindow() }
    }

    // URLs without a host are treated as payment URLs
    @Suppress("HardCodedStringLiteral")
    private fun String.isPaymentUrl(): Boolean {
        val uri = Uri.parse(this)
        val domain = getString(StringResources.payment_domain).lowercase()
        // The leading dot matters: with domain a.b, the host x.a.b matches, but xa.b does not.
        return uri.host?.lowercase()?.let { host ->
            host == domain || host.endsWith(".$domain")
        } ?: true
    }

    override fun onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @JavascriptInterface
    fun closeWindow() {
        // The caller receives RESULT_OK whether the page or the close button ends the screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object
}
