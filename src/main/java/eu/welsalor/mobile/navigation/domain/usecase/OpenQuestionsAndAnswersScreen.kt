/*
 * Opens the external questions and answers screen via a non-suspending navigate call, with no
 * parameters and no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenQuestionsAndAnswersScreen(
    private val navigator: Navigator
) {

    fun open() {
        navigator.navigate(NavigationRequest.External.QuestionsAndAnswersScreen)
    }
}
