package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A base [ViewModel] for view models backing forms.
 *
 * Form view models are responsible for doing their own validation, managing their respective input LiveData,
 * and providing ValidationResult feedback about their data.
 */
abstract class FormViewModel : ViewModel() {

  /**
   * Has no value until a subclass first writes it, so observers receive nothing before then.
   */
  protected val mutableValid = MutableLiveData<Boolean>()

  /**
   * The validity of this form.
   */
  val valid: LiveData<Boolean> = mutableValid
}
