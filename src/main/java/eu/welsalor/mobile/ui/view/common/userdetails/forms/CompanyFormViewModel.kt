/*
 * Keeps company name and tax number in a shared CompanyForm and republishes the form's validity
 * after each change. Each validate method stores the value through its setter, which recomputes
 * valid, and then publishes that field's own validator result. reportTaxNumberResult injects an
 * outside tax-number result and forces valid to false until the next setter runs.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.company.CompanyForm
import eu.welsalor.mobile.forms.company.CompanyNameValidator
import eu.welsalor.mobile.forms.company.TaxNumberValidator

class CompanyFormViewModel(
  private val validateCompanyName: CompanyNameValidator,
  private val validateTaxNumber: TaxNumberValidator,
  private val companyForm: CompanyForm
) : FormViewModel() {

  private val mutableCompanyNameResult = MutableLiveData<ValidationResult>()
  val companyNameResult: LiveData<ValidationResult> = mutableCompanyNameResult

  private val mutableTaxNumberResult = MutableLiveData<ValidationResult>()
  val taxNumberResult: LiveData<ValidationResult> = mutableTaxNumberResult

  private fun publishValidity() {
    mutableValid.value = companyForm.isValid
  }

  fun setCompanyName(value: String) {
    companyForm.companyName = value
    publishValidity()
  }

  /**
   * Overrides the form's computed validity with false; calling any setter afterwards recomputes it
   * from companyForm.isValid.
   */
  fun reportTaxNumberResult(value: ValidationResult){
    mutableValid.value = false
    mutableTaxNumberResult.value = value
  }

  fun getCompanyData(): BasicCompanyData = companyForm.toBasicCompanyData()
  fun getRawCompanyData(): BasicCompanyData? = companyForm.toBasicCompanyDataIfValid()

  fun setTaxNumber(value: String) {
    companyForm.taxNumber = value
    publishValidity()
  }

  fun validateCompanyName(value: String) {
    setCompanyName(value)

    mutableCompanyNameResult.value = validateCompanyName.validate(value)
  }

  fun validateTaxNumber(value: String) {
    setTaxNumber(value)

    mutableTaxNumberResult.value = validateTaxNumber.validate(value)
  }
}
