/*
 * Inflates the generated binding for the button bar layout under the app theme in Robolectric. It
 * checks that the binding's fields hold the views with the layout's ids and that the layout
 * resource has the expected name.
 */
package eu.welsalor.mobile.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import eu.welsalor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonBarBindingTest {

    @Test
    fun inflatesItsLayoutAndFindsEveryView() {
        // Wraps the application in the app theme so the layout inflates with the same theme the
        // app uses.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

        val binding = ButtonBarBinding.inflate(LayoutInflater.from(context), null, false)

        assertEquals(R.id.positiveButton, binding.positiveButton.id)
        // assertSame shows that the binding field is the very view found in the inflated root, not
        // a copy.
        assertSame(binding.titleText, binding.root.findViewById(R.id.titleText))
        assertEquals("button_bar", context.resources.getResourceEntryName(R.layout.button_bar))
    }
}
