/*
 * Shows the birth-date step of club card creation and hands every user action to a view model that
 * it shares with its parent fragment. onViewCreated sets up listeners, the click handlers, the
 * error presenter and the label first, and starts observing last. The observed birth date,
 * validation result and header URL then flow back into the views. A tap on the date input opens a
 * picker, and the picked date goes to the view model. The view model's validation result decides
 * whether the primary button is enabled.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.AddBirthDateClubCardFragmentBinding
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.usecase.BirthDateCheckResult
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.userdetails.forms.showDatePicker
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class AddBirthDateClubCardFragment : Hilt_AddBirthDateClubCardFragment(R.layout.add_birth_date_club_card_fragment) {

    private val binding by lifecycleViewBinding(AddBirthDateClubCardFragmentBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one
     * (requireParentFragment throws otherwise), and it shares view model state with that parent's
     * other children.
     */
    private val viewModel: CreateClubCardViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun showDatePicker(date: LocalDate?) {

        // This two-argument call resolves to the imported showDatePicker extension rather than
        // this one-argument method, so it does not recurse.
        showDatePicker(date) { viewModel.onBirthDatePicked(it) }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and never touch a released binding.
        viewModel.birthDate.observe(viewLifecycleOwner, ::setDate)
        viewModel.birthDateError.observe(viewLifecycleOwner, ::showValidationResult)
        viewModel.joinClubHeaderImage.observe(viewLifecycleOwner, ::setHeaderImage)
    }

    private fun setDate(date: LocalDate) {
        binding.dateInput.setDate(date)
    }

    private fun showValidationResult(validationResult: ValidationResult) = with(binding) {
        // Animates the layout change as the error text appears or disappears.
        TransitionManager.beginDelayedTransition(root)
        when (validationResult) {
            // Minor and Adult both block progress, each with its own message.
            BirthDateCheckResult.Minor -> {
                primaryButton.isEnabled = false
                dateInput.setDateError(getFragmentString(TranslationStrings.minorBirthDateError))
            }

            BirthDateCheckResult.Adult -> {
                primaryButton.isEnabled = false
                dateInput.setDateError(getFragmentString(TranslationStrings.adultBirthDateError))
            }

            else -> {
                primaryButton.isEnabled = true
                dateInput.clearError()
            }
        }
    }

    private fun setClickListeners() = with(binding) {
        primaryButton.setOnClickListener {
            viewModel.onOpenRegulationsClick()
        }
        secondaryButton.setOnClickListener {
            viewModel.onSkipClick()
        }
    }

    private fun setFocusListeners() {
        lifecycleScope.launch {
            binding.dateInput.setOnBirthdayClickListener { showDatePicker(it) }
        }
    }

    private fun setHeaderImage(url: Url) {
        val headerImage = binding.headerImage
        val imageUrl = url.rawUrl
        val fallbackRes = DrawableResources.imagePlaceholder
        val requestManager = GlideRequestManagers.withView(headerImage)
        // The configured source may replace remote loading with a local image
        when (val source = headerImage.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> headerImage.setImageResource(source.resId)
            is ImageLoaderSource.DrawableLoader -> headerImage.setImageDrawable(source.loadDrawable(imageUrl))
            else -> {
                // Both callbacks return false, so Glide still puts the loaded drawable or the
                // error image into the view itself.
                val listener = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        drawable: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean = false

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean = false
                }
                // DownsampleStrategy.NONE keeps the image at its decoded size. placeholder(0)
                // shows nothing while loading, and fallbackRes is used only if the load fails.
                val request = requestManager.load(imageUrl)
                    .downsample(DownsampleStrategy.NONE)
                    .placeholder(0)
                    .error(fallbackRes)
                // Cross-fades the header in once the image arrives.
                request.transition(DrawableTransitionOptions.withCrossFade())
                request.listener(listener).into(headerImage)
            }
        }
    }

    private fun setDateLabel() {
        binding.dateInput.setLabel(this, TranslationStrings.birthDateHint)
    }

    private fun bindPresenter() {
        binding.errorLayout.setPresenter(
            presenter = viewModel.errorHandler

        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setFocusListeners()
        setClickListeners()
        bindPresenter()
        setDateLabel()

        // Runs after the label and listeners are set, so the current LiveData values are delivered
        // to a fully prepared view.
        observeViewModel()
    }

    companion object {

        /**
         * Fully qualified class name, exposed through getClassName.
         */
        private val className = AddBirthDateClubCardFragment::class.java.name

        fun getClassName(): String = className

        fun newInstance(): AddBirthDateClubCardFragment = AddBirthDateClubCardFragment()
    }
}
