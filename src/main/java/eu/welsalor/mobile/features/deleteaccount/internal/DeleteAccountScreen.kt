package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun DeleteAccountScreen(
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    // Passes its view model through, so both levels use the same instance.
    DeleteAccountContent(
        modifier = modifier,
        viewModel = viewModel
    )
}
