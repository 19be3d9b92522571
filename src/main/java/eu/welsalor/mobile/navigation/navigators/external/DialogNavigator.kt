/*
 * Shows the app's dialogs on the top activity in response to dialog navigation requests. navigate
 * switches to the main thread, stores the request code and pushes the request into a LiveData.
 * Once observeDialogs has attached the observer to the process lifecycle, the observer maps each
 * request to a dialog fragment. Showing is asynchronous: a coroutine waits for a started
 * FragmentActivity and uses its fragment manager. Only the cancel payment, market disabled and
 * payment error dialogs receive the stored request code.
 */
package eu.welsalor.mobile.navigation.navigators.external

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import eu.welsalor.mobile.common.payment.PaymentErrorDialogFragment
import eu.welsalor.mobile.features.cart.CartNumberDialogFragment
import eu.welsalor.mobile.features.scanner.ScannedProductNotFoundDialog
import eu.welsalor.mobile.navigation.common.FragmentNavigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.repository.config.change.enabled.MarketDisabledInfoDialog
import eu.welsalor.mobile.screens.cart.order.CancelPaymentDialogFragment
import eu.welsalor.mobile.screens.dialog.ErrorDialogFragment
import eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportDialog
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import eu.welsalor.mobile.utils.kotlin.exhaustive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogNavigator(
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Holds only the latest request. With ProcessLifecycleOwner as owner, the observer is active
     * only while the app is started, so requests set in the background are not shown until the app
     * returns, and then only the most recent one.
     */
    private val dialogRequests = MutableLiveData<NavigationRequest.Dialog>()

    private val dialogObserver = Observer { dialog: NavigationRequest.Dialog ->
        dispatchDialogRequest(dialog)
    }

    /**
     * Code of the most recently posted request, read when that request is observed; it is zero
     * until the first request arrives.
     */
    private var requestCode: Int = 0

    fun navigate(
        navigationRequest: NavigationRequest.Dialog,
        requestCode: Int,
    ) {
        // The field and the value are set together on the main thread, so a dialog reads the code
        // stored with its own request.
        Handler(Looper.getMainLooper()).post {
            this.requestCode = requestCode
            // LiveData's value setter must run on the main thread, which the post ensures whatever
            // thread navigate is called from.
            dialogRequests.value = navigationRequest
        }
    }

    fun observeDialogs() {
        // LiveData ignores a repeat observe call with the same owner and observer, so calling this
        // each time navigateUp runs adds no second observer.
        dialogRequests.observe(ProcessLifecycleOwner.get(), dialogObserver)
    }

    private fun dispatchDialogRequest(dialog: NavigationRequest.Dialog) {
        when (dialog) {
            is NavigationRequest.Dialog.ScannedProductNotFound -> showScannedProductNotFoundDialog()
            is NavigationRequest.Dialog.Error -> showErrorDialog(dialog.message)
            is NavigationRequest.Dialog.ChangeEmailCustomerSupport -> showChangeEmailSupportDialog()
            is NavigationRequest.Dialog.CartNumber -> showCartNumberDialog(dialog.cartNumber)
            is NavigationRequest.Dialog.CancelPayment -> showCancelPaymentDialog(requestCode)
            is NavigationRequest.Dialog.MarketDisabled -> showMarketDisabledDialog(requestCode)
            is NavigationRequest.Dialog.PaymentError -> showPaymentErrorDialog(requestCode)
        }.exhaustive
    }

    private fun showErrorDialog(message: NavigationRequest.Dialog.Error.ErrorMessage) {
        // Converts the domain message into the fragment's own message type; DefaultMessage is
        // matched by equality, and the others are matched by type and carry a resource id or a
        // plain string.
        val errorMessage = when (message) {
            NavigationRequest.Dialog.Error.ErrorMessage.DefaultMessage -> ErrorDialogFragment.Message.Default
            is NavigationRequest.Dialog.Error.ErrorMessage.CustomResourceMessage -> ErrorDialogFragment.Message.CustomResource(message.messageResId)
            is NavigationRequest.Dialog.Error.ErrorMessage.CustomStringMessage -> ErrorDialogFragment.Message.CustomString(message.message)
        }
        showDialog(ErrorDialogFragment.newInstance(errorMessage))
    }

    private fun showScannedProductNotFoundDialog() {
        showDialog(
            ScannedProductNotFoundDialog()
        )
    }

    private fun showDialog(dialogFragment: DialogFragment) = withFragmentManagerWrapper {
        showDialog(dialogFragment)
    }

    private fun showCancelPaymentDialog(currentRequestCode: Int) {
        showDialog(
            CancelPaymentDialogFragment.createInstance(currentRequestCode)
        )
    }

    private fun showPaymentErrorDialog(currentRequestCode: Int) {
        showDialog(
            PaymentErrorDialogFragment.newInstance(currentRequestCode)
        )
    }

    private fun showChangeEmailSupportDialog() {
        showDialog(
            ChangeEmailCustomerSupportDialog()
        )
    }

    private fun showCartNumberDialog(cartNumber: String) {
        showDialog(
            CartNumberDialogFragment.newInstance(cartNumber)
        )
    }

    private fun showMarketDisabledDialog(currentRequestCode: Int) {
        showDialog(
            MarketDisabledInfoDialog.newInstance(currentRequestCode)
        )
    }

    private fun withFragmentManagerWrapper(block: FragmentNavigator.() -> Unit) {
        // Returns at once; the block runs later in the scope, once awaitActivity, given STARTED
        // and FragmentActivity::class, yields an activity.
        coroutineScope.launch {
            val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, FragmentActivity::class) as FragmentActivity
            // A new FragmentNavigator is built for each dialog around the awaited activity's
            // support fragment manager.
            val fragmentNavigator = FragmentNavigator(activity.supportFragmentManager)
            block(fragmentNavigator)
        }
    }
}
