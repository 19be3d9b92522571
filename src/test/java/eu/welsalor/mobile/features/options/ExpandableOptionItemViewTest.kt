package eu.welsalor.mobile.features.options

import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import eu.welsalor.mobile.R
import eu.welsalor.mobile.domain.model.options.Option
import eu.welsalor.mobile.domain.model.options.Title
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpandableOptionItemViewTest {

    @Test
    fun aGroupSavedExpandedIsRestoredExpanded() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        fun group() = ExpandableOptionItemView(context).apply {
            id = 1
            setItem(Option.Group(title = Title.TextTitle(TranslationStrings.allProducts), children = emptyList()))
            FrameLayout(context).addView(this)
        }
        val state = SparseArray<Parcelable>()
        group().apply { performClick() }.saveHierarchyState(state)

        val restored = group().apply { restoreHierarchyState(state) }
        assertEquals(View.VISIBLE, restored.findViewById<View>(OptionsViewIds.listContainerId)!!.visibility)
    }
}
