/*
 * Combines the name and tax number validators into one Boolean, where success means equality with
 * Valid.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.forms.ValidationResult

class CompanyFormValidator(
    private val validateCompanyName: CompanyNameValidator,
    private val validateTaxNumber: TaxNumberValidator,
) {
    /**
     * Short-circuits, so the tax number is not checked when the name is too short.
     */
    fun validate(form: CompanyForm): Boolean =
        validateCompanyName.validate(form.companyName) == ValidationResult.Valid &&
            validateTaxNumber.validate(form.taxNumber) == ValidationResult.Valid
}
