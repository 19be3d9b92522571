/*
 * Copies each use case into one field of RequestSizeEmailNotificationFragment, assigning it
 * directly, so those fields must be visible within this package.
 */
package eu.welsalor.mobile.features.sizenotificationrequest;

import eu.welsalor.mobile.navigation.domain.usecase.CancelRequestSizeEmailNotifications;
import eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsFailure;
import eu.welsalor.mobile.navigation.domain.usecase.ReportSizeEmailNotificationsSuccess;
import eu.welsalor.mobile.navigation.domain.usecase.RequestSizeEmailNotificationsFailure;
import eu.welsalor.mobile.navigation.domain.usecase.SendSizeEmailNotificationsSuccess;

/**
 * Each method stores its argument into one fragment field with no check, so null is stored as
 * given. The target field follows the parameter type, not the method name: injectRequestUseCase
 * sets cancelFragment, injectLoadSizesUseCase sets closeScreenWithFailure and
 * injectSizeUseCase sets openUrl.
 */
public final class RequestSizeEmailNotificationFragmentFieldInjector {
  public static void injectRequestUseCase(RequestSizeEmailNotificationFragment instance,
      CancelSizeEmailNotifications requestUseCase) {
    instance.cancelFragment = requestUseCase;
  }

  /**
   * Sets cancelScreen, not a field named after notify.
   */
  public static void injectNotifyUseCase(RequestSizeEmailNotificationFragment instance,
      CancelRequestSizeEmailNotifications notifyUseCase) {
    instance.cancelScreen = notifyUseCase;
  }

  /**
   * Sets closeFragmentWithFailure, with the ReportSizeEmailNotificationsFailure use case.
   */
  public static void injectSubscribeUseCase(RequestSizeEmailNotificationFragment instance,
      ReportSizeEmailNotificationsFailure subscribeUseCase) {
    instance.closeFragmentWithFailure = subscribeUseCase;
  }

  /**
   * Sets closeFragmentWithSuccess, with the ReportSizeEmailNotificationsSuccess use case.
   */
  public static void injectUnsubscribeUseCase(RequestSizeEmailNotificationFragment instance,
      ReportSizeEmailNotificationsSuccess unsubscribeUseCase) {
    instance.closeFragmentWithSuccess = unsubscribeUseCase;
  }

  public static void injectLoadSizesUseCase(RequestSizeEmailNotificationFragment instance,
      RequestSizeEmailNotificationsFailure loadSizesUseCase) {
    instance.closeScreenWithFailure = loadSizesUseCase;
  }

  /**
   * Sets closeScreenWithSuccess, with the SendSizeEmailNotificationsSuccess use case.
   */
  public static void injectCheckUseCase(RequestSizeEmailNotificationFragment instance,
      SendSizeEmailNotificationsSuccess checkUseCase) {
    instance.closeScreenWithSuccess = checkUseCase;
  }

  /**
   * Sets openEmailChooser.
   */
  public static void injectSaveUseCase(RequestSizeEmailNotificationFragment instance,
      OpenEmailChooser saveUseCase) {
    instance.openEmailChooser = saveUseCase;
  }

  public static void injectSizeUseCase(RequestSizeEmailNotificationFragment instance,
      OpenUrl sizeUseCase) {
    instance.openUrl = sizeUseCase;
  }
}
