/*
 * Mutable company name and tax number entered by the user, checked through CompanyFormValidator
 * and mapped to BasicCompanyData. isValid re-runs validation on every read.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.domain.model.account.BasicCompanyData

class CompanyForm(private val validateCompanyForm: CompanyFormValidator) {
    var companyName = ""
    var taxNumber = ""

    val isValid get() = validateCompanyForm.validate(this)

    fun toBasicCompanyData(): BasicCompanyData = BasicCompanyData(
        name = companyName,
        taxNumber = taxNumber,
    )

    /**
     * Returns null when either field fails validation.
     */
    fun toBasicCompanyDataIfValid() = if (isValid) toBasicCompanyData() else null
}
