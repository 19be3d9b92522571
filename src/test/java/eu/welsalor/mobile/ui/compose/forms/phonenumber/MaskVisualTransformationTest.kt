/*
 * Checks phone-number input formatting. MaskVisualTransformation spreads typed digits over the
 * mask "000 000 000", and MaskOffsetMapping moves cursor positions between the raw text and the
 * masked text. PhoneNumberFieldState and validatePhoneNumber cut and judge the raw input against a
 * PhoneFormatRule.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.translations.TranslationIds
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MaskVisualTransformationTest {

    private val transformation = MaskVisualTransformation(PhoneFormatRule.Mask.createOrNull("000 000 000")!!)

    @Test
    fun maskWritesSeparatorsOnlyBeforeAFollowingDigitAndDropsExtraDigits() {
        // "12345" fills the first group, and a space follows because a fourth digit comes next,
        // giving "123 45". "123" gets no trailing space.
        assertEquals("123 45", transformation.filter(AnnotatedString("12345")).text.text)
        assertEquals("123", transformation.filter(AnnotatedString("123")).text.text)
        // Nine digits fill the mask, and the tenth digit is dropped.
        assertEquals("123 456 789", transformation.filter(AnnotatedString("1234567890")).text.text)
        assertSame(OffsetMapping.Identity, transformation.filter(AnnotatedString("")).offsetMapping)
    }

    @Test
    fun offsetsStepOverTheMaskSeparators() {
        val mapping = MaskOffsetMapping.create(text = "1234567", maskPattern = "000 000 000", maskDigitIdentifier = '0')
        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(3, mapping.originalToTransformed(3))
        // The cursor after the fourth digit sits at 5, past the inserted space in "123 4".
        assertEquals(5, mapping.originalToTransformed(4))
        // Seven digits show as "123 456 7", so the end of the input maps to 9.
        assertEquals(9, mapping.originalToTransformed(7))
        assertEquals(7, mapping.transformedToOriginal(9))
        // A position just after a space maps back to the digit count before it: 4 maps to 3 and 8
        // maps to 6. Position 11 lies past the masked text and clamps to 7.
        assertEquals(3, mapping.transformedToOriginal(4))
        assertEquals(6, mapping.transformedToOriginal(8))
        assertEquals(7, mapping.transformedToOriginal(11))
    }

    @Test
    fun fieldStateCutsInputToTheRuleMaxLengthAndValidatesTheLength() {
        val state = PhoneNumberFieldState(PhoneFormatRule.LengthRange.createOrNull(3, 5)!!)
        state.onValueChange("1234567")
        // The 3..5 range cuts the seven typed digits to five.
        assertEquals("12345", state.text)
        assertEquals(TextFieldError.None, validatePhoneNumber("1234", PhoneFormatRule.LengthRange.createOrNull(3, 5)!!))
        // A mask rule requires as many digits as the mask has '0' marks, which is 9 here, so five
        // digits fail.
        assertEquals(
            TextFieldError.PluralResource(TranslationIds.phoneNumberRequiredLength, 9),
            validatePhoneNumber("12345", PhoneFormatRule.Mask.createOrNull("000 000 000")!!),
        )
    }
}
