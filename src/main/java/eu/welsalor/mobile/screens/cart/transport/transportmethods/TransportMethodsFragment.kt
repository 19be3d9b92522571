/*
 * Shows the transport methods a user can pick for the cart as a list, driven by
 * TransportMethodsViewModel. The list comes from the transportMethods LiveData and the loading
 * flag from loading. Each ChoosableTransportMethod becomes a row with its image, a title that may
 * carry an info icon opening a dialog, its formatted price and an optional sticker label. Tapping
 * a row goes to onTransportMethodClicked. Methods emitted on cccExpressMethods first need a zip
 * code from ZipCodeValidationDialog before submitWithZipCode is called. Observers are registered
 * in onViewCreated, while viewModel.initialize and the error presenter binding run in
 * onFirstViewCreated.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.StickerListBinding
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.features.transportmethods.CccExpressInfoDialog
import eu.welsalor.mobile.features.transportmethods.GroupTransportInformationDialog
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationDialog
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.utils.spannabletext.buildSpannedText
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.designsystem.guidelines.colors.R as ColorsR

@AndroidEntryPoint
class TransportMethodsFragment : Hilt_TransportMethodsFragment() {
    @Inject lateinit var moneyFormatter: MoneyFormatter

    private val viewModel: TransportMethodsViewModel by viewModels()

    /**
     * Taken from the view model, so the base class and errorLayout share one presenter.
     */
    override val errorHandler: ErrorPresenter
        get() = viewModel.errorHandler

    override val layoutRes: Int = R.layout.transport_methods_fragment

    override val retryButtonEnabled: Boolean = false

    private val binding by lifecycleViewBinding(StickerListBinding::bind)

    /**
     * Adds the ic_info drawable to the text through buildSpannedText and attaches onClick, so
     * tapping the title opens a dialog.
     */
    private fun createClickableText(text: String, onClick: () -> Unit): CharSequence = text.buildSpannedText(
        requireContext(),
        DesignR.drawable.ic_info,
        onClick,
    )

    /**
     * CccExpress always gets the clickable icon. Any other type gets it only when description is
     * non-null, and that description is passed as the dialog title. With a null description the
     * plain name is shown without an icon.
     */
    private fun buildDescription(choosable: ChoosableTransportMethod): CharSequence =
        with(choosable) {
            when (type) {
                TransportMethod.TransportType.CccExpress -> createClickableText(
                    name,
                    ::showCccExpressInfoDialog
                )

                else -> description
                    ?.let { createClickableText(name) { showGroupTransportInfoDialog(it) } }
                    ?: name
            }
        }

    /**
     * Text colour comes from label_text and background colour from label_background.
     */
    private fun createStickerLabel(text: String) =
        StickerType.Label(
            text, StickerColor.ofColor(getColor(ColorsR.color.label_text)), StickerColor.ofColor(
                getColor(
                    ColorsR.color.label_background
                )
            )
        )

    /**
     * Gives zero or one label: a null stickerText yields an empty list, so the row shows no
     * sticker.
     */
    private fun createStickerLabels(choosable: ChoosableTransportMethod): List<StickerType.Label> =
        choosable.stickerText?.let { listOf(createStickerLabel(it)) } ?: emptyList()

    private fun showCccExpressInfoDialog() {
        CccExpressInfoDialog().show(childFragmentManager, CccExpressInfoDialog::class.simpleName)
    }

    private fun showGroupTransportInfoDialog(title: String) {
        GroupTransportInformationDialog(title).show(childFragmentManager, GroupTransportInformationDialog::class.simpleName)
    }

    /**
     * The loading bar and the scroll view are always toggled in opposite directions, so only one
     * is visible at a time.
     */
    private fun renderLoading(isLoading: Boolean) {
        binding.loadingBar.isVisible = isLoading
        binding.scrollView.isVisible = isLoading.not()
    }

    /**
     * Each emission replaces the whole list. A null imageUrl passes null to ListItemImage.Web
     * along with ic_placeholder. Each row's action captures its own choosable.
     */
    private fun renderTransportMethods(choosables: List<ChoosableTransportMethod>) {
        binding.recyclerView.setItems(choosables.map { choosable ->
            ListItemContent.TextAndStickers(
                image = ListItemImage.Web(
                    choosable.imageUrl?.rawUrl,
                    DesignR.drawable.ic_placeholder,
                ),
                title = buildDescription(choosable),
                subtitle = moneyFormatter.format(choosable.price),
                stickers = createStickerLabels(choosable),
                action = { viewModel.onTransportMethodClicked(choosable) },
            )
        })
    }

    private fun bindPresenter() {
        binding.errorLayout.setPresenter(viewModel.errorHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are
        // registered again for a recreated view.
        viewModel.transportMethods.observe(viewLifecycleOwner, ::renderTransportMethods)
        viewModel.loading.observe(viewLifecycleOwner, ::renderLoading)
        // Each emitted method opens its own zip code dialog. Collection is cancelled with the
        // view's lifecycle scope.
        viewModel.cccExpressMethods
            .onEach { choosable -> validateZipCodeForCccExpress(choosable) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Asks for a zip code and submits the chosen method together with it
    private fun validateZipCodeForCccExpress(choosableTransportMethod: ChoosableTransportMethod) {
        // The coroutine suspends until the dialog returns a result. If the result is a failure,
        // onSuccess does not run and nothing is submitted. isUpdatingPostCode reflects whether a
        // post code was already submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            val dialog = ZipCodeValidationDialog.newInstance(isUpdatingPostCode = viewModel.isPostCodeSubmitted)

            dialog.awaitResult(childFragmentManager)
                .onSuccess { zipCode ->
                    viewModel.submitWithZipCode(choosableTransportMethod, zipCode)
                }
        }
    }

    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initialize()
        bindPresenter()
    }

    companion object {
        /**
         * TAG holds the fully qualified class name, and tagValue exposes it to callers.
         */
        private val TAG = TransportMethodsFragment::class.java.name

        val tagValue get() = TAG

        fun newFragment() = TransportMethodsFragment()
    }
}
