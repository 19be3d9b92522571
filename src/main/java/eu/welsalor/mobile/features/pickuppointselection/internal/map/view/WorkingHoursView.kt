/*
 * Shows a pickup point's opening hours as a grid of text cells, or hides itself when there are
 * none. bindWorkHoursState is the entry point. For SpecificWorkingHours it calls showSchedule,
 * which clears the grid, builds one TextView per schedule line through the build helpers and
 * createItemView, and then adds them all. The grid inside the inflated binding is the only shared
 * state, and it is rebuilt from scratch on every schedule bind.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import eu.welsalor.mobile.features.pickuppointselection.databinding.PickupPointFilterBinding
import eu.welsalor.mobile.features.pickuppointselection.databinding.WorkingHoursItemBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.PickupPointWorkHoursFormatter
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours.NoWorkingHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours.SpecificWorkingHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours.SpecificWorkingHours.AlwaysOpenHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours.SpecificWorkingHours.DetailedWorkingHours
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours.SpecificWorkingHours.SimpleWorkingHours
import eu.welsalor.mobile.translations.TranslationStrings

class WorkingHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's children to this LinearLayout, so
     * binding.gridLayout lives inside this view.
     */
    private val binding = PickupPointFilterBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    private fun addTextViews(textViews: List<TextView>) {
        textViews.forEach { binding.gridLayout.addView(it) }

    }

    private fun createItemView(): TextView {
        // The item is inflated with no parent, so its XML layout params are not applied, and
        // withGridLayoutParams supplies grid ones instead.
        return WorkingHoursItemBinding.inflate(LayoutInflater.from(context)).root
            .apply { withGridLayoutParams() }
    }

    private fun showSchedule(workingHours: SpecificWorkingHours) {
        binding.gridLayout.removeAllViews()
        // There is no else branch because the when is exhaustive over SpecificWorkingHours, so any
        // new subtype must get a case here to compile.
        val items = when (workingHours) {
            is DetailedWorkingHours -> buildWeekdayViews(workingHours)
            is SimpleWorkingHours -> buildSpecialViews(workingHours)
            AlwaysOpenHours -> listOf(getAlwaysOpenView())
        }
        addTextViews(items)
    }

    private fun View.withGridLayoutParams() = apply {
        // An undefined start lets GridLayout place each cell in order, and weight 1f on both row
        // and column makes cells share spare space equally.
        layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        )
    }

    private fun buildWeekdayViews(schedule: DetailedWorkingHours): List<TextView> {
        // Each group of consecutive days with the same hours becomes one formatted string and so
        // one cell.
        return schedule.consecutiveDaysOfSameWorkHours
            .map { PickupPointWorkHoursFormatter.formatWorkHours(it, resources) }
            .map { createItemView().apply { setText(it) } }
    }

    private fun buildSpecialViews(specialHours: SimpleWorkingHours): List<TextView> {
        // The open-hours strings are shown as given, one cell each, with no formatting.
        return specialHours.openHours
            .map { createItemView().apply { setText(it) } }
    }

    private fun getAlwaysOpenView(): TextView {
        return createItemView().apply {
            setText(TranslationStrings.alwaysOpen)
        }
    }

    fun bindWorkHoursState(workHoursState: WorkingHours) {
        val isVisible = workHoursState is SpecificWorkingHours
        // NoWorkingHours leaves earlier grid children in place, and the view is only hidden by the
        // visibility line below.
        when (workHoursState) {
            is SpecificWorkingHours -> showSchedule(workHoursState)
            is NoWorkingHours -> {}
        }
        visibility = if (isVisible) VISIBLE else GONE
    }
}
