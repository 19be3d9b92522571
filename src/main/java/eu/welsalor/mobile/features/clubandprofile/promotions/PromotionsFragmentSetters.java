package eu.welsalor.mobile.features.clubandprofile.promotions;

import eu.welsalor.mobile.features.inappreview.InAppReviewLauncher;
import eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionUseCase;

/**
 * Setter methods used to perform field injection on dependencies used by
 * {@link PromotionsFragment}.
 */
public final class PromotionsFragmentSetters {

  /**
   * Fields are assigned directly without null checks, so they must not be private.
   */
  public static void setInAppReview(PromotionsFragment instance,
      InAppReviewLauncher nm){
    instance.inAppReview = nm;
  }

  /**
   * Writes the openPromotionScreen field, whatever the setter is named.
   */
  public static void setPromotionUseCase(PromotionsFragment instance,
      OpenPromotionUseCase nm){
    instance.openPromotionScreen = nm;
  }
}
