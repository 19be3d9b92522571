/*
 * Observes RuledEditTextViewModel's textLiveData forever and feeds it inputs one at a time,
 * reading the last emitted TextEdit after each. The change type follows from the input's digit
 * count compared with the previous input.
 */
package eu.welsalor.mobile.rulededittext.internal

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuledEditTextViewModelTest {

    @Test
    fun changeTypeComesFromTheDigitCountAndBlankInputClears() {
        val viewModel = RuledEditTextViewModel()
        val edits = mutableListOf<TextEdit>()
        viewModel.textLiveData.observeForever { edits += it }

        fun input(text: String): TextEdit {
            viewModel.onInputChanged(text)
            // Idles the main looper so any update posted there reaches the observer before the
            // last edit is read.
            shadowOf(Looper.getMainLooper()).idle()
            return edits.last()
        }

        assertEquals(TextEdit("12", ChangeType.Addition), input("12"))
        assertEquals(TextEdit("1", ChangeType.Deletion), input("1"))
        // Same digit count: Unknown; the empty mask keeps digits only.
        assertEquals(TextEdit("1", ChangeType.Unknown), input("1 "))
        // Only spaces: the text becomes "" and the digit count falls from 1 to 0, a Deletion.
        assertEquals(TextEdit("", ChangeType.Deletion), input("   "))
    }
}
