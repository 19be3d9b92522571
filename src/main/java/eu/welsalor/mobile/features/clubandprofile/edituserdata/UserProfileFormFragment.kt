/*
 * Puts three child forms (user name, birth date, contact) into one screen and gives a parent
 * methods to fill them, show errors and build a UserProfileDetails. When the view is created, it
 * adds the child fragments to three containers and routes the name and contact forms' validation
 * callbacks into the view model. It then observes the view model's validity LiveData and passes
 * each value to the listener the parent set. The setters use lateinit child fields, so calling
 * them before onViewCreated throws.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileLayoutIds
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.features.clubandprofile.databinding.UserProfileFormFragmentBinding
import eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import org.threeten.bp.LocalDate

class UserProfileFormFragment :
    HiltUserProfileFormFragment(
        ClubAndProfileLayoutIds.userProfileForm
    ) {

    private lateinit var userNameFormFragment: UserNameFormFragment
    private lateinit var birthDateFormFragment: BirthDateFormFragment
    private lateinit var contactFormFragment: ContactFormFragment

    /**
     * Set by the parent through setOnFormValidatedListener; while it is null, validity updates are
     * dropped.
     */
    private var onFormValidated: ((Boolean) -> Unit)? = null
    private val viewModel: CustomerFormViewModel by viewModels()
    private val binding by lifecycleViewBinding(UserProfileFormFragmentBinding::bind)

    fun setBirthDate(birthDate: LocalDate) {
        birthDateFormFragment.updateBirthDate(birthDate)
    }

    fun hideBirthDateContainer() {
        // GONE rather than INVISIBLE, so the container takes up no layout space.
        binding.birthDateFormFragmentContainer.visibility = View.GONE
    }

    fun showBirthDateContainer() {
        binding.birthDateFormFragmentContainer.visibility = View.VISIBLE
    }

    fun resetBirthDateForm() {
        birthDateFormFragment.clearBirthDate()
    }

    fun showUserNameError(error: String) {
        userNameFormFragment.showCustomError(error)
    }

    fun showContactError(error: String) {
        contactFormFragment.showError(error)
    }

    fun resetContactForm() {
        contactFormFragment.disableEmailEditing()
    }

    fun buildUserProfile(): UserProfileDetails? {
        // Returns null while the view model reports the form invalid; after that, the !!
        // assertions assume that a valid form has non-null name and contact drafts.
        if (!viewModel.isFormValid()) return null

        return UserProfileDetails(
            userName = userNameFormFragment.getUserNameOrNull()!!,
            contact = contactFormFragment.contactDraft!!,
        )
    }

    fun setUserName(userName: UserName) {
        userNameFormFragment.populateName(userName, false)
    }

    fun setContact(contact: Contact) {
        contactFormFragment.populate(contact, false)
    }

    fun setOnFormValidatedListener(onFormValidated: (Boolean) -> Unit) {
        this.onFormValidated = onFormValidated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindChildFragments()
        observeFormValidation()
    }

    private fun bindChildFragments() {
        // Both forms are required here: name and phone may not be left empty.
        userNameFormFragment = UserNameFormFragment.newInstance()
        birthDateFormFragment = BirthDateFormFragment()
        contactFormFragment = ContactFormFragment.newInstance()

        // commit() schedules the transaction instead of running it at once, so the child views may
        // not exist yet when it returns; the listener calls below go to the fragment instances
        // themselves.
        childFragmentManager.beginTransaction()
            .replace(ClubAndProfileViewIds.fragmentContainerId1, userNameFormFragment)
            .replace(ClubAndProfileViewIds.fragmentContainerId2, birthDateFormFragment)
            .replace(ClubAndProfileViewIds.fragmentContainerId3, contactFormFragment)
            .commit()

        // Name validity goes to setFieldTwoValid and contact validity to setFieldOneValid; the
        // birth-date form gets no listener here.
        userNameFormFragment.setFormValidatedListener(viewModel::setFieldTwoValid)
        contactFormFragment.setFormValidatedListener(viewModel::setFieldOneValid)
    }

    private fun observeFormValidation() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; a recreated
        // view's new observer receives the latest value again.
        viewModel.getValidityLive().observe(viewLifecycleOwner, ::setFormValidation)
    }

    private fun setFormValidation(isFormValid: Boolean) {
        onFormValidated?.invoke(isFormValid)
    }
}
