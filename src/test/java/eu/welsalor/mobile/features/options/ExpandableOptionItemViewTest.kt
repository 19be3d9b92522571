/*
 * Checks that an option group row keeps its expanded state through `saveHierarchyState` and
 * `restoreHierarchyState`. The state is restored either directly or after going through a
 * `Parcel`. A tap on a restored row must still toggle it.
 */
package eu.welsalor.mobile.features.options

import android.os.Parcel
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

    private val context by lazy { ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) }

    private fun group() = ExpandableOptionItemView(context).apply {
        // Hierarchy state is keyed by view id, and the parcel test later reads the entry under id
        // 1.
        id = 1
        setItem(Option.Group(title = Title.TextTitle(TranslationStrings.allProducts), children = emptyList()))
        FrameLayout(context).addView(this)
    }

    @Test
    fun aGroupSavedExpandedIsRestoredExpanded() {
        val state = SparseArray<Parcelable>()
        // The click expands the group before its state is saved.
        group().apply { performClick() }.saveHierarchyState(state)

        // A new view with the same id reads the saved entry.
        val restored = group().apply { restoreHierarchyState(state) }
        assertEquals(View.VISIBLE, restored.findViewById<View>(OptionsViewIds.listContainerId)!!.visibility)
    }

    @Test
    fun aGroupRestoredExpandedFromAParcelCollapsesOnTheNextTap() {
        val state = SparseArray<Parcelable>()
        group().apply { performClick() }.saveHierarchyState(state)
        // The saved state is written to a parcel and read back into a new object.
        // `setDataPosition(0)` rewinds the parcel so the read starts at the written data.
        val parcel = Parcel.obtain().apply { writeParcelable(state[1], 0); setDataPosition(0) }
        state.put(1, parcel.readParcelable(ExpandableOptionItemView::class.java.classLoader))

        val restored = group().apply { restoreHierarchyState(state) }
        // One tap after the restore collapses the group. This shows the restored state carries the
        // expanded flag that the tap toggles.
        restored.performClick()
        assertEquals(View.GONE, restored.findViewById<View>(OptionsViewIds.listContainerId)!!.visibility)
    }
}
