/*
 * Hosts the mandatory update screen. It wraps its base context for localization and reapplies the
 * provided locale when one is set. On first creation it places the mandatory update fragment into
 * the root container.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.commit
import eu.welsalor.mobile.inappupdate.InAppUpdateIds
import eu.welsalor.mobile.inappupdate.InAppUpdateLayouts
import eu.welsalor.mobile.inappupdate.LocaleProvider
import eu.welsalor.mobile.localization.Localization
import javax.inject.Inject

class MandatoryUpdateActivity :
    MandatoryUpdateActivityBase(InAppUpdateLayouts.mandatoryUpdateLayout) {
    @Inject
    lateinit var currentLocaleProvider: LocaleProvider

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Localization.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the provider returns null, the localization from attachBaseContext stays as it is.
        // The locale is read after super.onCreate.
        currentLocaleProvider.locale?.let { currentLocale ->
            Localization.apply {
                setLocale(this@MandatoryUpdateActivity, currentLocale)
                reload()
            }
        }
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard the restored instance.
        if (savedInstanceState == null) {
            showFragment()
        }
    }

    private fun showFragment() = supportFragmentManager.commit {
        replace(
            InAppUpdateIds.rootContainer,
            MandatoryUpdateFragment.newInstance(),
            MandatoryUpdateFragment.getTag(),
        )
    }
}
