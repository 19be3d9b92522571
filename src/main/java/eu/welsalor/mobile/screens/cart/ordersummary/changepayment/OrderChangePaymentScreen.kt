/*
 * Shows the payment methods offered by an injected view model and passes the tapped one back to
 * it. The screen reads isLoading, availablePaymentMethods and progressOverlayState from the view
 * model. Depending on isLoading, it shows either an error view with a reload button or a lazy list
 * of rows. Each row reports its click through onMethodSelected. A progress overlay sits on top in
 * both cases, and each emission of closeFlow shows a snackbar.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.show
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun OrderChangePaymentScreen(
    viewModel: OrderChangePaymentViewModel = hiltViewModel()
) {
    // Remembered across recompositions so that the launched effect and the Scaffold share one
    // snackbar host state.
    val scaffoldState = rememberScaffoldState()

    // Read during composition because composition locals cannot be read inside the coroutine
    // below.
    val context = LocalContext.current
    // Shows a snackbar message each time the view model's flow emits
    LaunchedEffect(Unit) {
        // launchIn(this) ties collection to the effect's scope, so it runs once per entry into
        // composition and is cancelled when the screen leaves it.
        viewModel.closeFlow.onEach {
            scaffoldState.snackbarHostState.show(
                SnackbarConfig.Simple(
                    text = context.getString(TranslationStrings.snackbarMessage)
                )
            )
        }.launchIn(this)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The Box stacks its children, so the overlay added last covers whichever branch
                // is shown.
                Box(Modifier.fillMaxSize()) {
                    if (viewModel.isLoading) {
                        GenericErrorView(showButton = true, onButtonClick = {
                            viewModel.reload()
                        })
                    } else {
                        LazyColumn {
                            // No key is given, so rows are identified by their position in the
                            // list.
                            items(viewModel.availablePaymentMethods) { paymentMethod ->
                                PaymentItemView(
                                    paymentMethod = paymentMethod
                                ) { viewModel.onMethodSelected(it) }
                            }
                        }
                    }

                    // Declared after the content so it draws above the list or the error view.
                    ProgressOverlayView(
                        Modifier.fillMaxSize(), viewModel.progressOverlayState
                    )
                }
            }
        }
    )
}

@Composable
private fun PaymentItemView(
    paymentMethod: PaymentMethod.WithGroupId,
    onSelect: (PaymentMethod.WithGroupId) -> Unit,
) {
    // The click target spans the full row width and hands the row's own method to the callback.
    Column(Modifier.fillMaxWidth().clickable {
        onSelect(paymentMethod)
    }, horizontalAlignment = Alignment.Start) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(paymentMethod.imageUrl?.rawUrl)
                    .error(DrawableResources.imagePlaceholder)
                    .placeholder(DrawableResources.imagePlaceholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = paymentMethod.paymentName,
                style = CccTheme.typography.body
            )
        }
        // Each row ends with its own divider, so the last item also gets one.
        CustomDivider()
    }
}
