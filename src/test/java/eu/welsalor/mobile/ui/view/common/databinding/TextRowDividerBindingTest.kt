/*
 * Checks with Robolectric that the binding's subtitleText and valueText fields are the same views
 * the layout marks with the CommonViewIds ids.
 */
package eu.welsalor.mobile.ui.view.common.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import eu.welsalor.mobile.R
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextRowDividerBindingTest {

    @Test
    fun subtitleAndValueTextsShowInTheirOwnViews() {
        // Wrapping the application in AppTheme makes the inflation use the app's theme instead of
        // the bare Application's.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = TextRowDividerBinding.inflate(LayoutInflater.from(context))

        binding.subtitleText.text = "Customer support"
        binding.valueText.text = "+48 22 100 20 30"

        // The texts are read back by id, not through the binding, which shows both fields point at
        // those views; the !! throws if an id is absent.
        assertEquals("Customer support", binding.root.findViewById<TextView>(CommonViewIds.textRowSubtitleId)!!.text.toString())
        assertEquals("+48 22 100 20 30", binding.root.findViewById<TextView>(CommonViewIds.textRowValueId)!!.text.toString())
    }
}
