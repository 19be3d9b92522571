/*
 * Inflates products_empty_state under AppTheme, binds it and checks that the title and the message
 * each sit in their own view with their own text.
 */
package eu.welsalor.mobile.features.products.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import eu.welsalor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsEmptyStateBindingTest {

    @Test
    fun titleAndMessageAreTheirOwnViews() {
        // The layout is inflated through a context themed with AppTheme rather than the bare
        // application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

        // Inflated with no parent, then bound directly.
        val binding = ProductsEmptyStateBinding.bind(LayoutInflater.from(context).inflate(R.layout.products_empty_state, null))

        assertEquals("Nothing found", binding.titleText.text.toString())
        assertEquals("Try another word or browse the categories.", binding.messageText.text.toString())
    }
}
