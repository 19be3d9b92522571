/*
 * Hosts a Compose screen for requesting size email notifications and sends its outcomes to one of
 * two sets of navigation use cases, chosen by the view model's isStartedFromActivity flag. The
 * injected URL opener, email chooser and both cancel handlers are passed into the composable. The
 * view model's failure and success flows are collected while the view is started and turned into
 * close calls. Back presses are intercepted from attach onward and sent to the matching cancel
 * handler.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.sizenotificationrequest.internal.FailureMessage
import eu.welsalor.mobile.features.sizenotificationrequest.internal.RequestSizeEmailNotificationViewModel
import eu.welsalor.mobile.navigation.domain.usecase.CancelRequestSizeEmailNotifications
import eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsFailure
import eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsSuccess
import eu.welsalor.mobile.navigation.domain.usecase.RequestSizeEmailNotificationsFailure
import eu.welsalor.mobile.navigation.domain.usecase.SendSizeEmailNotificationsSuccess
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RequestSizeEmailNotificationFragment : Hilt_RequestSizeEmailNotificationFragment() {

    @Inject
    lateinit var openUrl: OpenUrl

    @Inject
    lateinit var openEmailChooser: OpenEmailChooser

    @Inject
    lateinit var closeScreenWithFailure: RequestSizeEmailNotificationsFailure

    @Inject
    lateinit var closeFragmentWithFailure: ReportSizeEmailNotificationsFailure

    @Inject
    lateinit var closeScreenWithSuccess: SendSizeEmailNotificationsSuccess

    @Inject
    lateinit var closeFragmentWithSuccess: ReportSizeEmailNotificationsSuccess

    @Inject
    lateinit var cancelScreen: CancelRequestSizeEmailNotifications

    @Inject
    lateinit var cancelFragment: CancelSizeEmailNotifications

    private val viewModel: RequestSizeEmailNotificationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback only acts while the
        // fragment is at least STARTED and is removed when it is destroyed; the view model is read
        // inside the lambda only when back is pressed.
        registerBackPressHandler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {
        RequestSizeEmailNotification(
            viewModel = viewModel,
            openUrl = openUrl,
            openEmailChooser = openEmailChooser,
            cancelRequestSizeEmailNotifications = cancelScreen,
            cancelSizeEmailNotifications = cancelFragment,
            isStartedFromActivity = viewModel.isStartedFromActivity,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        val notificationEvents = viewModel.notificationEventFlow
        // Each flow gets its own coroutine, because collect suspends and a single coroutine would
        // never reach the second flow. repeatOnLifecycle stops collection when the view drops
        // below STARTED and restarts it on return, so no close call runs while the view is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationEvents.collect { message: FailureMessage ->
                    handleMessage(message)
                }
            }
        }
        val successEvents = viewModel.successEventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                successEvents.collect {
                    closeWithSuccess()
                }
            }
        }
    }

    /**
     * A failure goes to the screen-level reporter when started from the activity, otherwise to the
     * fragment-level one; both receive the message's value.
     */
    private fun handleMessage(message: FailureMessage) {
        if (viewModel.isStartedFromActivity) {
            closeScreenWithFailure.reportFailure(message.value)
        } else {
            closeFragmentWithFailure.reportFailure(message.value)
        }
    }

    /**
     * Success is routed the same way as failure: the screen-level sender when started from the
     * activity, otherwise the fragment-level reporter.
     */
    private fun closeWithSuccess() {
        if (viewModel.isStartedFromActivity) {
            closeScreenWithSuccess.sendSuccess()
        } else {
            closeFragmentWithSuccess.reportSuccess()
        }
    }

    private fun registerBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                if (viewModel.isStartedFromActivity) {
                    // The screen-level canceller is called through its invoke operator, while the
                    // fragment-level one uses cancel().
                    cancelScreen()
                } else {
                    cancelFragment.cancel()
                }
            },
        )
    }

    companion object {
        /**
         * simpleName is null only for anonymous or local classes, so the non-null assertion holds
         * for this named class.
         */
        val TAG: String = RequestSizeEmailNotificationFragment::class.simpleName!!

        /**
         * Stores the request under PRODUCT_SIZE and the flag under IS_STARTED_FROM_ACTIVITY. If
         * the caller leaves the flag out, false is stored.
         */
        fun newInstance(
            request: ProductSizeNotificationRequest,
            isStartedInDedicatedActivity: Boolean = false,
        ) =
            RequestSizeEmailNotificationFragment().withArguments(
                "PRODUCT_SIZE" to request,
                "IS_STARTED_FROM_ACTIVITY" to isStartedInDedicatedActivity,
            )
    }
}
