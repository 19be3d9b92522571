/*
 * Draws one promotion screen in Compose from the state flows of a fragment-scoped
 * PromotionViewModel. On each recomposition one of three states is chosen: an error view with
 * retry while the error handler is visible, a full-screen loader until the promotion is
 * Initialized, and otherwise a scrolling column of image, texts, downloaded code, optional
 * message, button and terms link. Clicks go back to the view model as copy, open-url, show-info or
 * retry calls. newInstance hands the screen arguments to the fragment in a Bundle.
 */
package eu.welsalor.mobile.features.clubandprofile.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.ui.view.error.ErrorBodyState

/**
 * One club promotion: its picture, texts and code, which is copied on click.
 */
@AndroidEntryPoint
class PromotionFragment : Hilt_PromotionFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and the flows below keep their values.
     */
    private val viewModel: PromotionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // The error flow starts from Gone, so the error view cannot show before the first
        // emission.
        val error by viewModel.errorHandler.visibility.collectAsState(ErrorBodyState.Gone)
        val promotion by viewModel.userPromotion.collectAsState()
        val code by viewModel.downloadedCode.collectAsState()
        val buttonText by viewModel.promotionCode.collectAsState()
        val hasTerms by viewModel.hasTerms.collectAsState()
        val hasDescription by viewModel.hasDescription.collectAsState()
        // Starts as null, so no message text is drawn until the flow emits a resource id.
        val messageResId by viewModel.messageResIds.collectAsState(null)
        // Any load state other than Initialized gives null here, which selects the loader below.
        val userPromotion = (promotion as? PromotionLoadState.Initialized<UserPromotion>)?.data
        // Branch order matters: a visible error wins even when a promotion is already loaded, and
        // the loader shows only when there is no error.
        when {
            error is ErrorBodyState.Visible -> GenericErrorView(
                showButton = true,
                onButtonClick = { viewModel.errorHandler.retry() },
            )

            userPromotion == null -> Loader(modifier = Modifier.fillMaxSize())

            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The placeholder drawable shows while loading and also replaces a failed
                // download; the 1.46 ratio with Crop fixes the height relative to the width.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = userPromotion.imageUrl,
                        error = painterResource(id = DrawableResources.imagePlaceholder),
                        placeholder = painterResource(id = DrawableResources.imagePlaceholder),
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.46F),
                    contentScale = ContentScale.Crop,
                )
                Text(text = userPromotion.headline.orEmpty(), style = CccTheme.typography.heading1)
                Text(text = userPromotion.description.orEmpty(), style = CccTheme.typography.bodyCopy)
                (code as? PromotionLoadState.Initialized<PromotionCodeDetails.Downloaded>)?.let {
                    // Drawn only once the code state is Initialized with a Downloaded value; a tap
                    // asks the view model to copy it.
                    Text(
                        text = it.data.code,
                        style = CccTheme.typography.heading2,
                        modifier = Modifier.clickable { viewModel.copyPromotionCode() },
                    )
                }
                messageResId?.let { Text(text = stringResource(it), style = CccTheme.typography.smallBody) }
                // The button depends on hasDescription, not on any url, and its label comes from
                // the promotionCode flow, blank when that is null.
                if (hasDescription) {
                    PrimaryButton(
                        text = buttonText.orEmpty(),
                        onClick = viewModel::openPromotionUrl,
                    )
                }
                if (hasTerms) {
                    Text(
                        text = stringResource(TranslationStrings.termsOfService),
                        style = CccTheme.typography.smallBody,
                        modifier = Modifier.clickable { viewModel.showPromotionInfo() },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * bundleOf throws IllegalArgumentException unless PromotionScreenArguments is a type a
         * Bundle can hold, such as Parcelable or Serializable.
         */
        fun newInstance(arguments: PromotionScreenArguments) = PromotionFragment().apply {
            this.arguments = bundleOf("ARG_ARGUMENTS" to arguments)
        }
    }
}
