/*
 * Pairs a filter value with its mutable on-screen selection flag.
 */
package eu.welsalor.mobile.ui.view.filterlistview

import eu.welsalor.mobile.domain.model.productlist.Filters

data class FilterViewState(val valueFilter: Filters.ValueFilter.Value, var selected: Boolean)
