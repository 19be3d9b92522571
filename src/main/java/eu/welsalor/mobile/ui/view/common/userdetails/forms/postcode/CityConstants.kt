package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import eu.welsalor.mobile.domain.model.address.City

/**
 * Placeholder city meaning that no city has been selected.
 */
val notSelectedCity = City("NOT_SELECTED")
