/*
 * Hosts the Compose promotions list inside a fragment and routes its two callbacks to injected
 * helpers: tapping a promotion opens its details through the promotion use case, and a review
 * request starts the in-app review flow on the hosting activity. Hilt fills both fields before the
 * view is created.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.inappreview.InAppReviewLauncher
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionUseCase
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject

@AndroidEntryPoint
class PromotionsFragment : Hilt_PromotionsFragment() {
	@Inject lateinit var inAppReview: InAppReviewLauncher
	@Inject lateinit var openPromotionScreen: OpenPromotionUseCase

	companion object {
		fun newInstance(): PromotionsFragment {
			return PromotionsFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = composeView {
		PromotionsListRoute(
			onNavigateToPromotionDetails = {
				openPromotionScreen.openPromotion(PromotionScreenArguments.Promotion(it))
			},
			onInAppReviewRequested = {
				inAppReview.launch(requireActivity())
			},
		)
	}
}
