/*
 * Shows the payment methods that the view model loads as a list of tappable rows with images. It
 * also reports a post code update outcome, passed in through its arguments, as a snackbar.
 * newInstance stores the outcome as its enum ordinal, and initialInfo reads it back. The view
 * model's LiveData drive the rendering: the loading flag switches between the progress bar and the
 * list, and each row's click is sent back to the view model.
 */
package eu.welsalor.mobile.screens.cart.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.TextOnlyListBinding
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.showSnackbar
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment() {

    companion object {
        private val TAG = PaymentMethodsFragment::class.java.name
        fun getTag() = TAG

        /**
         * This key holds the ordinal of an UpdateOutcome rather than the enum itself, so
         * newInstance and initialInfo must use it the same way.
         */
        private const val ARG_INITIAL_INFO_ORDINAL = "ARG_INITIAL_INFO_ORDINAL"

        /**
         * Only the ordinal is stored, so reordering the UpdateOutcome constants changes which
         * outcome an already created fragment reads back.
         */
        fun newInstance(
            postCodeUpdateResult: UpdateOutcome,
        ) = PaymentMethodsFragment().withArguments(
            ARG_INITIAL_INFO_ORDINAL to postCodeUpdateResult.ordinal,
        )
    }

    private val binding by lifecycleViewBinding(TextOnlyListBinding::bind)

    private val viewModel: PaymentMethodsViewModel by viewModels()

    private var loading: Boolean = false

    override val layoutRes: Int = LayoutResources.payment_methods_fragment

    /**
     * Decodes the outcome by indexing values(); for example, ordinal 1 maps back to the second
     * constant. requireArguments throws when the fragment has no arguments, so instances are meant
     * to come from newInstance.
     */
    private val initialInfo: UpdateOutcome
        get() = UpdateOutcome.values()[requireArguments().getInt(ARG_INITIAL_INFO_ORDINAL)]

    override val errorHandler: ErrorPresenter
        get() = viewModel.errorHandler

    /**
     * The observers are attached before loading starts. The error layout is then bound to the same
     * presenter that errorHandler exposes.
     */
    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        viewModel.loadPaymentMethods()
        setupErrorLayout()
        showInitialInfo(initialInfo)
    }

    private fun observeState() {
        viewModel.paymentMethods.observe(viewLifecycleOwner, ::renderPaymentMethods)
        viewModel.loading.observe(viewLifecycleOwner, ::renderLoading)
    }

    override val retryButtonEnabled get() = loading

    /**
     * The bar and the list are never visible together: one is shown exactly when the other is
     * hidden.
     */
    private fun renderLoading(isLoading: Boolean) {
        binding.loadingBar.isVisible = isLoading
        binding.recyclerView.isVisible = !isLoading
    }

    /**
     * Replaces the whole list with each new value, so an empty list clears it.
     */
    private fun renderPaymentMethods(paymentMethods: List<PaymentMethod.WithGroupId>) {
        val list = paymentMethods.map(::toListItem)
        binding.recyclerView.setItems(list)
    }

    private fun setupErrorLayout() {
        binding.errorLayout.setPresenter(viewModel.errorHandler)
    }

    private fun showMessage(text: String) = binding.root.showSnackbar(
        config = SnackbarConfig.Simple(text = text),
    )

    /**
     * UpdateNotRequired shows nothing. Each of the other two outcomes shows one snackbar with its
     * own translated message.
     */
    private fun showInitialInfo(info: UpdateOutcome) = when (info) {
        UpdateOutcome.UpdatedForCurrentOrder -> showMessage(getString(TranslationStrings.post_code_updated_for_current_order))
        UpdateOutcome.UpdatedAndSavedInProfile -> showMessage(getString(TranslationStrings.post_code_updated_and_saved_in_profile))
        UpdateOutcome.UpdateNotRequired -> {}
    }

    /**
     * Each row's action captures its own payment method, so a tap passes that exact item to
     * onPaymentMethodClicked. A missing imageUrl gives a null url next to the placeholder
     * resource.
     */
    private fun toListItem(paymentMethod: PaymentMethod.WithGroupId) = ListItemContent.TextOnly(
        image = ListItemImage.Web(
            url = paymentMethod.imageUrl?.rawUrl,
            placeholderRes = DrawableResources.payment_method_placeholder,
        ),
        title = paymentMethod.paymentName,
        action = { viewModel.onPaymentMethodClicked(paymentMethod) },
    )
}
