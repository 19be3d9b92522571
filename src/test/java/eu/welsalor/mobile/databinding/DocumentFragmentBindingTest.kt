/*
 * Inflates the document screen's layout through LayoutResources, then attaches a binding to the
 * existing view with bind, not inflate. It checks that the toolbar is bound, that the progress
 * layout starts hidden, and that the modular view container sits inside the content view.
 */
package eu.welsalor.mobile.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Documents inside the app: the document screen's layout binds its toolbar, content and progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentFragmentBindingTest {

    @Test
    fun bindsTheDocumentScreenLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated without a parent and not attached, the same way a fragment's view is created
        // before it is bound.
        val root = LayoutInflater.from(context).inflate(LayoutResources.document_fragment, null, false)

        val binding = DocumentFragmentBinding.bind(root)

        assertEquals(R.id.toolbar, binding.toolbar.id)
        // The progress layout starts GONE.
        assertEquals(View.GONE, binding.progressBarLayout.visibility)
        // The container is looked up inside content, so it must be nested in that view.
        assertNotNull(binding.content.findViewById<View>(R.id.modular_view_container))
    }
}
