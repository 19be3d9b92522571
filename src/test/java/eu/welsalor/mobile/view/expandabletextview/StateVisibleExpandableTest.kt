/*
 * Checks that the Collapsed and Expanded states swap their shown and other text on toggle and keep
 * both through a Parcel.
 */
package eu.welsalor.mobile.view.expandabletextview

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateVisibleExpandableTest {

    @Test
    fun toggleSwapsTheShownAndTheOtherText() {
        // Collapsed("A", "A B") shows "A"; its toggle shows "A B" and keeps "A" as the other text.
        val expanded = StateVisibleExpandable.Collapsed("A", "A B").toggle()
        assertEquals("A B", expanded.text)
        assertEquals("A", expanded.otherText)
        val collapsed = expanded.toggle()
        assertEquals("A" to "A B", collapsed.text to collapsed.otherText)
    }

    @Test
    fun parcelKeepsBothTexts() {
        val parcel = Parcel.obtain()
        StateVisibleExpandable.Expanded("long text", "short").writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it goes back to 0 before the state is read.
        parcel.setDataPosition(0)
        val restored = StateVisibleExpandable.Expanded.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("long text" to "short", restored!!.text to restored.otherText)
    }
}
