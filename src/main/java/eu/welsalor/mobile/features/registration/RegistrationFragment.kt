/*
 * Puts the Compose registration graph inside a fragment and links each of the graph's navigation
 * callbacks to an injected use case. The graph reports what the user asked for, and the fragment
 * carries it out. Hilt injects the lateinit fields when the fragment attaches. onCreateView only
 * builds the composable that calls them.
 */
package eu.welsalor.mobile.features.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen
import eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject

/**
 * Hosts the Compose registration flow; every exit is reported as the flow's result.
 */
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    @Inject
    lateinit var openUrlUseCase: OpenUrl

    /**
     * This is the only injected member that receives the result value passed out of the graph. The
     * other use cases only navigate.
     */
    @Inject
    lateinit var closeRegisterFlowUseCase: RegisterUserResultReporter

    @Inject
    internal lateinit var openClubTermsUseCase: OpenClubTermsAndConditionsUseCase

    @Inject
    lateinit var openGuestClubBenefitsUseCase: NavigateToClubBenefits

    @Inject
    internal lateinit var openWebServiceTermsUseCase: OpenWebServiceTermsAndConditionsScreen

    @Inject
    lateinit var openEmailChooserUseCase: OpenEmailChooser

    /**
     * The lambdas read the lateinit fields only when they are invoked. By then injection has run,
     * so no field is read uninitialised.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // Each callback passes its argument on unchanged, or takes none. This keeps the graph
        // unaware of the navigation layer.
        RegistrationGraph(
            onExitRegistration = { closeRegisterFlowUseCase.sendRegisterUserResult(it) },
            onNavigateToTermsOfService = { openWebServiceTermsUseCase() },
            onNavigateToClubTermsOfService = { openClubTermsUseCase.open() },
            onNavigateToUrl = { openUrlUseCase.open(it) },
            onNavigateToEmail = { openEmailChooserUseCase.openEmailChooser(it) },
            onNavigateToMoreAboutClub = { openGuestClubBenefitsUseCase.navigateToClubBenefits() },
        )
    }

    companion object {
        /**
         * The fully qualified class name, the same for every instance, so callers can use it as a
         * stable lookup key.
         */
        val tag: String = RegistrationFragment::class.java.name

        /**
         * Takes no arguments and sets no arguments bundle, so every instance starts the same.
         */
        fun newInstance() = RegistrationFragment()
    }
}
