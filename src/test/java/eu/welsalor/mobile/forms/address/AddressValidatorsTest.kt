/*
 * Checks each address field validator on its own, then an AddressForm built from all of them. The
 * checks cover two-character minimums for street and city, house number rules, and null apartment
 * numbers passing. They also show that setShouldValidate(false) makes the form valid even though
 * its post code and city fail.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeMaskProvider
import eu.welsalor.mobile.forms.postCode.PostCodeValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressValidatorsTest {

    @Test
    fun streetAndCityNeedTwoCharacters() {
        // The boundary sits between one and two characters, for the street here and for the city
        // below.
        assertEquals(AddressValidationResult.TooShort, StreetValidator().validate("A"))
        assertEquals(ValidationResult.Valid, StreetValidator().validate("Al"))
        assertEquals(AddressValidationResult.TooShort, CityValidator().validate(City("X")))
        assertEquals(ValidationResult.Valid, CityValidator().validate(City("Xy")))
    }

    @Test
    fun houseNumberNeedsADigitAndOnlyAllowedCharacters() {
        val validator = HouseNumberValidator()
        // A single letter is reported as TooShort, not as missing a digit.
        assertEquals(AddressValidationResult.TooShort, validator.validate("A"))
        // A space is not an allowed character in a house number.
        assertEquals(AddressValidationResult.IncorrectCharacters, validator.validate("12 A"))
        // Letters, slash and hyphen are accepted alongside the digits.
        assertEquals(ValidationResult.Valid, validator.validate("12a/3-4"))
    }

    @Test
    fun nullApartmentNumberPasses() {
        assertEquals(ValidationResult.Valid, ApartmentNumberValidator().validate(null))
        // A non-ASCII letter is rejected as IncorrectCharacters.
        assertEquals(AddressValidationResult.IncorrectCharacters, ApartmentNumberValidator().validate("ó"))
    }

    @Test
    fun postCodeAndCityAreSkippedWhenNotValidated() {
        val validator = AddressFormValidator(
            StreetValidator(),
            HouseNumberValidator(),
            ApartmentNumberValidator(),
            PostCodeValidator(object : PostCodeMaskProvider {
                // !! fails the test at once if "00-000" does not parse as a mask.
                override val mask = PostCodeMask.parseOrNull("00-000")!!
            }),
            CityValidator(),
        )
        val form = AddressForm(validator).apply {
            street = "Main"
            houseNumber = "5"
            // "bad" does not fit the 00-000 mask and the empty city is too short, while street and
            // house number are valid, so only these two fields make the form invalid.
            postCode = PostCode("bad")
            city = City("")
        }
        assertFalse(form.isValid)
        form.setShouldValidate(false)
        assertTrue(form.isValid)
    }
}
