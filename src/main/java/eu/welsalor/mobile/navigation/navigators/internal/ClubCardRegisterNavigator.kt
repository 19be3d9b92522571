/*
 * Drives the club card registration screens inside the container of a CreateClubCardFragment.
 * navigateTo posts each request to a LiveData, and its observer, bound to the attached fragment's
 * lifecycle, passes the request to dispatchFlow, which adds the birth date screen, replaces with
 * the regulations screen or steps back. A fragment must be attached before any request is shown,
 * and a value posted while detached waits in the fresh LiveData until the next attach.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.screens.authentication.register.club.AddBirthDateClubCardFragment
import eu.welsalor.mobile.screens.authentication.register.club.ConfirmClubCardRegulationsFragment
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment
import eu.welsalor.mobile.utils.kotlin.exhaustive

internal class ClubCardRegisterNavigator : FragmentNavigator<CreateClubCardFragment>() {

    private val containerId = IdResources.createClubCardContainer

    private var flowRequests = MutableLiveData<NavigationRequest.CreateClubCardRegisterFlow>()
    /**
     * Kept as one field so that onDetachInternal removes the very instance that onAttachInternal
     * registered.
     */
    private val flowObserver = Observer<NavigationRequest.CreateClubCardRegisterFlow> { flow ->
        dispatchFlow(flow)
    }

    override fun onAttachInternal(fragment: CreateClubCardFragment) {
        flowRequests.observe(fragment, flowObserver)
    }

    override fun onDetachInternal() {
        flowRequests.removeObserver(flowObserver)
        // A fresh LiveData stops the last request from being replayed to the next fragment, since
        // LiveData hands its latest value to each new observer.
        flowRequests = MutableLiveData()
    }

    /**
     * Pops the child back stack when it has entries; on the first screen it hands control to the
     * host fragment's onNavigated instead.
     */
    private fun handleBack() {
        if (createNavigationManager().hasBackStackEntries()) {
            createNavigationManager().popBackStack()
        } else {
            requireFragment().onNavigated()
        }
    }

    private fun showAddBirthDateScreen() {
        createNavigationManager().addFragment(
            containerId,
            AddBirthDateClubCardFragment.newInstance(),
            AddBirthDateClubCardFragment.getClassName(),
        )
    }

    private fun showConfirmRegulationsScreen() {
        createNavigationManager().replaceFragmentByTag(
            containerId,
            ConfirmClubCardRegulationsFragment.create(),
            ConfirmClubCardRegulationsFragment.logTag,
        )
    }

    fun navigateTo(request: NavigationRequest.CreateClubCardRegisterFlow) {
        flowRequests.postValue(request)
    }

    private fun dispatchFlow(flow: NavigationRequest.CreateClubCardRegisterFlow) {
        when (flow) {
            is NavigationRequest.CreateClubCardRegisterFlow.AddBirthDateClubCardScreen -> showAddBirthDateScreen()
            is NavigationRequest.CreateClubCardRegisterFlow.ConfirmRegulationsClubCardScreen -> showConfirmRegulationsScreen()
            is NavigationRequest.CreateClubCardRegisterFlow.NavigateBack -> handleBack()
        }.exhaustive
    }
}
