/*
 * Checks that FormValidationState is all valid only once the name, contact and company sections
 * are valid and its flags are not valid but untouched.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidationStateTest {

    @Test
    fun allValidNeedsEverySectionAndCompleteFlags() {
        val state = FormValidationState()
        state.setNameValid(true)
        state.setContactValid(true)
        assertFalse(state.isAllValid)
        state.setCompanyValid(true)
        // The flags are still at their defaults here and do not block the result.
        assertTrue(state.isAllValid)
        // Valid but untouched flags are the only incomplete state.
        state.flags.setValid(true)
        assertFalse(state.isAllValid)
        state.flags.setTouched(true)
        assertTrue(state.isAllValid)
    }
}
