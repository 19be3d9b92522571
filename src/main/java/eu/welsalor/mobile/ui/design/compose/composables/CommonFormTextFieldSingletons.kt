/*
 * Holds the icon lambda that CommonFormTextField passes to CommonTextField. Keeping it in an
 * object means every call shares one instance.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R

internal object CommonFormTextFieldSingletons {
    /**
     * Draws ic_supporting_text with 4dp of padding above and below; a null contentDescription
     * gives it no accessibility description.
     */
    val supportingTextIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_supporting_text),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 4.dp),
        )
    }
}
