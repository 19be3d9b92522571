/*
 * Shows a bottom sheet where the user rates how an item fitted, and lets a caller suspend until
 * the sheet ends. showAndAwaitResult stores a continuation and shows the sheet. onViewCreated
 * expands the sheet and starts collecting the view model's state and its dismiss signals. Rating
 * buttons pass the chosen FitRating to the view model, and while the state is Posting a loader
 * takes the place of the buttons. A Success state, a tap on the dismiss image or a cancel resumes
 * the stored continuation through resumeOnce, so the caller receives at most one RateFitEffect.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.viewmodel.viewModel
import eu.welsalor.mobile.utils.view.common.getFragmentString
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
internal class RateFitDialog : Hilt_RateFitDialog() {

    /**
     * Hilt injects this field. The viewModel delegate reads it only when the view model is first
     * accessed, so the view model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: RateFitViewModel.RateFitViewModelFactory

    /**
     * Set by showAndAwaitResult and resumed when the user taps the dismiss image, cancels the
     * sheet, or when posting succeeds. A continuation may be resumed only once.
     */
    private var resumeContinuation: Continuation<RateFitEffect>? = null

    /**
     * The field is cleared before resuming, so every later call returns early. If a Success state
     * and a cancel both arrive, only the first effect reaches the caller, and the continuation is
     * never resumed twice.
     */
    private fun resumeOnce(effect: RateFitEffect) {
        val continuation = resumeContinuation ?: return
        resumeContinuation = null
        continuation.resume(effect)
    }

    /**
     * The fragment owns this host instead of remembering it in composition. That lets
     * observeSnackbarState show messages from a coroutine, while SnackbarHost in RateFit draws
     * them.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * The view model is created on first access from the fragment arguments. The "FEEDBACK" key
     * must match the one newInstance writes.
     */
    private val viewModel: RateFitViewModel by viewModel {
        viewModelFactory.create(
            requireArguments().let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload checks the class. Older releases use the
                    // deprecated untyped call with a safe cast, which turns a value of another
                    // type into null. In both cases the !! below throws NullPointerException when
                    // the argument is missing or of the wrong type.
                    arguments.getParcelable("FEEDBACK", EsizeMeFeedback::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("FEEDBACK") as? EsizeMeFeedback
                }
            }!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        RateFit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is expanded before the two observers start.
        setupBottomSheet()

        // Both collectors run in lifecycleScope, so they keep running until the fragment is
        // destroyed.
        observeRatingState()
        observeSnackbarState()
    }

    /**
     * onCancel fires for back presses and touches outside the sheet, but not for the dismiss()
     * calls in this class. Those paths therefore resume the continuation themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resumeOnce(RateFitEffect.Cancelled)
    }

    @Composable
    fun RateFit() {
        // The composable shows Idle until the state flow emits its first value.
        val state by viewModel.state.collectAsState(RateFitState.Idle)

        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The layout is anchored at the bottom. The buttons sit on the parent bottom, the
            // subtitle sits 32dp above them, and the title and dismiss image are placed against
            // the subtitle's top.
            val (background, title, subtitle, buttons, loader, snackbar) = createRefs()

            val backgroundDrawable = painterResource(DrawableResources.dismissIcon)

            Image(
                painter = backgroundDrawable,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(background) {
                        bottom.linkTo(subtitle.top)
                        start.linkTo(parent.start)
                        width = Dimension.matchParent
                    }
                    .wrapContentHeight()
                    .clickable {
                        // This call must come before dismiss() because dismiss() does not trigger
                        // onCancel. Without it the caller would stay suspended.
                        resumeOnce(RateFitEffect.Cancelled)
                        dismiss()
                    }
            )

            Text(
                text = stringResource(TranslationStrings.rateFitTitle),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = 16.dp)
                    bottom.linkTo(subtitle.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }.wrapContentHeight().withContentDescriptionId(RateFitViews.laterButton),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.heading,
            )

            Text(
                text = stringResource(TranslationStrings.rateFitSubtitle),
                modifier = Modifier
                    .padding(PaddingValues(start = 16.dp, end = 16.dp))
                    .constrainAs(subtitle) {
                        bottom.linkTo(buttons.top, margin = 32.dp)
                        width = Dimension.fillToConstraints
                    },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            // While a rating is being posted the buttons collapse and the loader takes their place
            RateButtons(
                modifier = Modifier
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth(if (state != RateFitState.Posting) 1f else 0f)
            )

            Loader(
                modifier = Modifier
                    .constrainAs(loader) {
                        // Linking both top and bottom to the buttons centres the loader in the
                        // buttons' vertical area. In Posting the buttons get fillMaxWidth(0f) and
                        // the loader fillMaxWidth(1f). Any other state reverses the two fractions.
                        bottom.linkTo(buttons.bottom)
                        top.linkTo(buttons.top)
                    }
                    .fillMaxWidth(if (state == RateFitState.Posting) 1f else 0f)
            )
            // The snackbar host is linked to the parent bottom like the buttons, so a snackbar
            // appears over the lower edge of the sheet.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.constrainAs(snackbar) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                snackbar = { Snackbar(it) }
            )
        }
    }

    @Composable
    fun RateButtons(modifier: Modifier) {
        Column(
            modifier = modifier.padding(
                PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each RateButton sends its own FitRating to selectRating. The GoodFit button below
            // also calls selectRating, but it is built directly with SecondaryButton and passes no
            // icon.
            RateButton(
                rating = FitRating.TooShort,
                contentDescriptionId = RateFitViews.feedbackInput
            )
            RateButton(
                rating = FitRating.TooLong,
                contentDescriptionId = RateFitViews.noButton
            )
            RateButton(
                rating = FitRating.TooNarrow,
                contentDescriptionId = RateFitViews.yesButton
            )
            RateButton(
                rating = FitRating.TooWide,
                contentDescriptionId = RateFitViews.titleText
            )
            SecondaryButton(
                text = stringResource(FitRating.GoodFit.title),
                modifier = Modifier.withContentDescriptionId(RateFitViews.rateButton),
                onClick = { viewModel.selectRating(FitRating.GoodFit) },
            )
        }
    }

    @Composable
    private fun RateButton(
        rating: FitRating,
        contentDescriptionId: Int
    ) {
        val title = stringResource(rating.title)
        // A rating whose icon is null yields a null painter, and that null is passed to
        // SecondaryButton as the icon.
        val icon = rating.icon?.let { painterResource(it) }

        SecondaryButton(
            text = title,
            onClick = { viewModel.selectRating(rating) },
            modifier = Modifier.withContentDescriptionId(contentDescriptionId),
            icon = icon,
            true,
        )
    }

    private fun observeRatingState() {
        viewModel.state
            .onEach { state ->
                if (state is RateFitState.Success) {
                    val effect = RateFitEffect.Success(state.feedback, state.update)
                    // The effect carries feedback and update taken from the state. resumeOnce runs
                    // before dismiss() because dismiss() does not call onCancel.
                    resumeOnce(effect)
                    dismiss()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Each dismissSignals emission shows a short snackbar. showSnackbar suspends inside onEach
     * until the snackbar closes, so the next signal is handled only after that.
     */
    private fun observeSnackbarState() {
        viewModel.dismissSignals
            .onEach {
                // getFragmentString resolves the message here because this code runs outside
                // composition, where stringResource cannot be called.
                snackbarHostState.showSnackbar(
                    message = getFragmentString(TranslationStrings.rateFitSnackbarMessage),
                    duration = SnackbarDuration.Short,
                )
            }.launchIn(lifecycleScope)
    }

    private fun setupBottomSheet() {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog. The !! on
        // the next line throws if the Material sheet container is not found.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The expanded state shows the whole content at once, instead of stopping at the peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The caller stays suspended until resumeOnce runs. The continuation lives only in this
     * instance's field, so only events from this dialog object can resume it.
     */
    suspend fun showAndAwaitResult(fragmentManager: FragmentManager): RateFitEffect =
        suspendCoroutine { continuation ->
            resumeContinuation = continuation
            // The continuation is stored before show, so a success or cancel that comes after
            // showing finds it already set.
            show(fragmentManager, TAG)
        }

    companion object {

        /**
         * This is the fragment tag passed to show, taken from the class name.
         */
        private val TAG = RateFitDialog::class.java.name

        /**
         * Puts the feedback under "FEEDBACK", the key the viewModel delegate reads. The caller
         * then awaits the outcome by calling showAndAwaitResult on the returned dialog.
         */
        fun newInstance(feedback: EsizeMeFeedback) = RateFitDialog().withArguments(
            "FEEDBACK" to feedback
        )
    }
}
