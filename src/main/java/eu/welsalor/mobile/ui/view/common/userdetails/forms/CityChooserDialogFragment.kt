/*
 * Shows a modal list of cities as radio buttons and suspends the caller until one is confirmed. A
 * caller builds the fragment with newInstance, which puts the preselected city and the list into
 * arguments, then awaits showForResult. onViewCreated reads those arguments to fill the radio
 * group, checking the button whose label equals the preselected city's name. The secondary button
 * resumes the caller with the checked city, while the primary button or any other dismissal
 * cancels the wait, so the awaiting coroutine ends with a CancellationException.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.DialogCityChooserBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class CityChooserDialogFragment : AppCompatDialogFragment(R.layout.dialog_city_chooser) {

    private val binding by lifecycleViewBinding(DialogCityChooserBinding::bind)

    private var selectedCity: String? = null
    /**
     * Set by showForResult and cleared right after resuming, so the dismiss that follows a
     * confirmed choice finds null here and does not cancel it.
     */
    private var continuation: CancellableContinuation<City>? = null

    suspend fun showForResult(fragmentManager: FragmentManager): City {
        val selectedCity = suspendCancellableCoroutine<City> { continuation ->
            this.continuation = continuation
            show(fragmentManager, className)
        }
        return selectedCity
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including back press and the primary button, turning them
        // into cancellation of the pending call.
        continuation?.cancel()
    }

    override fun onStart() {
        super.onStart()
        configureDialogWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()

        // The class-typed getParcelable overload exists from API 33; older versions use the
        // untyped one with a safe cast.
        val selectedCityArgument = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(ARG_SELECTED_CITY, City::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ARG_SELECTED_CITY) as? City
        }
        selectedCity = selectedCityArgument?.name
        val citiesList = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList(ARG_CITIES_LIST, City::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<City>(ARG_CITIES_LIST)
        }!!
        populateCities(citiesList)

        // Cancelling the awaiting coroutine from outside also closes the dialog.
        continuation?.invokeOnCancellation {
            dismiss()
        }
    }

    private fun configureDialogWindow() {
        dialog?.apply {
            // Outside taps no longer dismiss, but back presses still do and reach onDismiss.
            setCanceledOnTouchOutside(false)
            val dialogWidth = resources.getDimensionPixelSize(DesignR.dimen.dialog_width)
            window?.setLayout(dialogWidth, WRAP_CONTENT)
        }
    }

    private fun populateCities(citiesList: List<City>) = with(binding.optionGroup) {
        removeAllViews()
        citiesList.forEach {
            val cityName = it.name
            val radioButton = RadioButton(context, null, 0, DesignR.style.Widget_RadioButton)
            radioButton.text = cityName
            addView(radioButton)
            // Matching is by name; checking after addView lets the group record the checked id
            // that the confirm button reads.
            radioButton.isChecked = (selectedCity == cityName)
        }
    }

    private fun bindClickListeners() = with(binding) {
        secondaryButton.setOnClickListener {
            // Confirming with nothing checked leaves the dialog open and the caller waiting.
            if (optionGroup.checkedRadioButtonId == View.NO_ID) return@setOnClickListener
            val checkedCityName = getCheckedCityName()
            continuation?.resume(checkedCityName)
            continuation = null
            dismiss()
        }
        primaryButton.setOnClickListener {
            dismiss()
        }
    }

    private fun getCheckedCityName(): City {
        val checkedRadioButtonId = binding.optionGroup.checkedRadioButtonId
        val checkedCity = binding.optionGroup.findViewById<RadioButton>(checkedRadioButtonId)
        // The returned City is rebuilt from the button label alone.
        return City(checkedCity!!.text.toString())
    }

    companion object {
        /**
         * Used as the fragment tag when showing the dialog.
         */
        private val className = CityChooserDialogFragment::class.java.name

        private const val ARG_SELECTED_CITY = "ARG_SELECTED_CITY"
        private const val ARG_CITIES_LIST = "ARG_CITIES_LIST"

        fun newInstance(
            selectedCity: City,
            citiesList: List<City>
        ) = CityChooserDialogFragment().withArguments(
            ARG_SELECTED_CITY to selectedCity,
            ARG_CITIES_LIST to citiesList
        )
    }
}
