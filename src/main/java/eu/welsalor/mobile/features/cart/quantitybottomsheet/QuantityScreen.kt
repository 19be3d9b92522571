/*
 * Renders a quantity chooser: a header row with a close button and centered title, a divider, a
 * native NumberPicker hosted through AndroidView, and a confirm button. The picker's listener
 * writes each scroll into the remembered chosenValue state, and only the confirm button hands that
 * value to the view model through selectQuantity, while the close button calls onDismissed
 * instead. The view model supplies the starting quantity and the upper bound, and the lower bound
 * is fixed at 1.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet

import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.features.cart.CartIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource

@Composable
internal fun QuantityScreen(
    modifier: Modifier = Modifier,
    viewModel: QuantityViewModel = hiltViewModel(),
) {
    // Held with remember, so the picked number survives recomposition, and it starts at the view
    // model's initial quantity before the picker exists.
    var chosenValue by remember {
        mutableStateOf(viewModel.initialQuantity)
    }

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                modifier = Modifier.size(30.dp),
                onClick = {
                    viewModel.onDismissed()
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            )

            // The 30.dp end padding matches the 30.dp close button, so the title is centered on
            // the full row width rather than on the space left of the button.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 30.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(TranslationStrings.Y),
                    style = CccTheme.typography.h4,
                )
            }

        }
        CustomDivider()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            AndroidView(
                modifier = Modifier,
                update = PickerParentClipper,
                factory = { context ->
                    NumberPicker(context).apply {
                        wrapSelectorWheel = false
                        maxValue = viewModel.maxQuantity
                        minValue = 1
                        value = viewModel.initialQuantity
                        // Reads back the picker's value rather than the initial quantity, so the
                        // state matches what the picker shows once its range is applied.
                        chosenValue = value
                        setOnValueChangedListener { _, _, newVal ->
                            chosenValue = newVal
                        }
                    }
                },
            )
        }
        Box(
            modifier = Modifier
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            PrimaryButton(
                text = stringResource(TranslationStrings.X),
                onClick = {
                    viewModel.selectQuantity(chosenValue)
                },
                modifier = Modifier.withContentDescriptionId(CartIds.QUANTITY_CONFIRM_BUTTON),
            )
        }
    }
}

/**
 * Used as the AndroidView update callback, and the safe cast means a missing or non-ViewGroup
 * parent is left untouched.
 */
private object PickerParentClipper : Function1<NumberPicker, Unit> {
    override fun invoke(view: NumberPicker) {
        val parent = view.parent
        // Lets the parent clip the picker's children to its bounds.
        (parent as? ViewGroup)?.clipChildren = true
    }
}
