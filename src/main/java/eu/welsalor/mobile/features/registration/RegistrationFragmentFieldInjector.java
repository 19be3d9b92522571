/*
 * Static setters, one per dependency, that each assign a navigation use case straight into a
 * RegistrationFragment field. The target fields must be reachable from this package. Which field
 * is filled is shown by the assignment in each body.
 */
package eu.welsalor.mobile.features.registration;

import eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits;
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser;
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen;
import eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter;

/**
 * Sets injected fields of a registration fragment.
 */
public final class RegistrationFragmentFieldInjector {
    /**
     * Puts the OpenUrl use case into openUrlUseCase.
     */
    public static void setTrack(RegistrationFragment instance,
                                OpenUrl openUrlUseCase) {
        instance.openUrlUseCase = openUrlUseCase;
    }

    /**
     * Puts the RegisterUserResultReporter into closeRegisterFlowUseCase.
     */
    public static void setUpdate(RegistrationFragment instance,
                                 RegisterUserResultReporter closeRegisterFlowUseCase) {
        instance.closeRegisterFlowUseCase = closeRegisterFlowUseCase;
    }

    /**
     * The OpenClubTermsAndConditionsUseCase passed in ends up in openClubTermsUseCase.
     */
    public static void setOpenClubTermsAndConditionsUseCase(RegistrationFragment instance,
                                                            OpenClubTermsAndConditionsUseCase getSessionUseCase) {
        instance.openClubTermsUseCase = getSessionUseCase;
    }

    /**
     * Puts the NavigateToClubBenefits use case into openGuestClubBenefitsUseCase.
     */
    public static void setValidate(RegistrationFragment instance,
                                   NavigateToClubBenefits navigateToClubBenefits) {
        instance.openGuestClubBenefitsUseCase = navigateToClubBenefits;
    }

    /**
     * Puts the OpenWebServiceTermsAndConditionsScreen use case into openWebServiceTermsUseCase.
     */
    public static void setShowTerms(RegistrationFragment instance,
                                    OpenWebServiceTermsAndConditionsScreen openWebServiceTermsAndConditionsScreen) {
        instance.openWebServiceTermsUseCase = openWebServiceTermsAndConditionsScreen;
    }

    public static void setOpenEmailChooser(RegistrationFragment instance,
                                           OpenEmailChooser openEmailChooser) {
        instance.openEmailChooserUseCase = openEmailChooser;
    }
}
