package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenQuestionsAndAnswersScreen(
    private val navigator: Navigator2
) {

    /**
     * Fire-and-forget; unlike navigateForResult, no result is awaited here.
     */
    fun open() {
        navigator.navigate(NavigationRequest.External.QuestionsAndAnswersScreen)
    }
}
