/*
 * Maps the design system's theme colors onto Material 3 date picker colors, so that a picker and
 * its dialog share one palette. Only background, content and contentDisabled are used. Selected
 * days, selected years and days in a range swap background and content, and every disabled state
 * uses contentDisabled.
 */
package eu.welsalor.mobile.ui.compose.datepicker

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * The opt-in is needed because DatePickerDefaults.colors is experimental API, and the function
 * must run inside a composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun cccDatePickerColors(): DatePickerColors {
    // Days within a selected range use the same swapped pair as a selected day, and any color not
    // named here keeps the Material default.
    return DatePickerDefaults.colors(
        containerColor = CccTheme.dsColors.background,
        titleContentColor = CccTheme.dsColors.content,
        headlineContentColor = CccTheme.dsColors.content,
        subheadContentColor = CccTheme.dsColors.content,
        dayContentColor = CccTheme.dsColors.content,
        weekdayContentColor = CccTheme.dsColors.content,
        yearContentColor = CccTheme.dsColors.content,
        selectedDayContentColor = CccTheme.dsColors.background,
        selectedDayContainerColor = CccTheme.dsColors.content,
        selectedYearContentColor = CccTheme.dsColors.background,
        selectedYearContainerColor = CccTheme.dsColors.content,
        dayInSelectionRangeContainerColor = CccTheme.dsColors.content,
        dayInSelectionRangeContentColor = CccTheme.dsColors.background,
        disabledDayContentColor = CccTheme.dsColors.contentDisabled,
        disabledSelectedDayContentColor = CccTheme.dsColors.contentDisabled,
        disabledSelectedDayContainerColor = CccTheme.dsColors.contentDisabled,
        currentYearContentColor = CccTheme.dsColors.content,
        todayContentColor = CccTheme.dsColors.content,
        todayDateBorderColor = CccTheme.dsColors.content,
    )
}
