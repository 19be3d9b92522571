package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

/**
 * The city name that stands for "no city chosen yet" in the post code and city form.
 */
internal object CityConstants {
    const val notSelectedCity = ""
}
