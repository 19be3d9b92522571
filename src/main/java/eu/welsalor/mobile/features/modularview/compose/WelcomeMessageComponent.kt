/*
 * Renders one row with a single-line welcome text on the left and, on the right, a control chosen
 * by the user's state: a log-in link, a join-club link, or a club-level icon. Two flows on the
 * WelcomeMessage item are collected as Compose state, so the row recomposes whenever either emits.
 * Each click handler first calls the callbacks object, when the accessor returns one, and then
 * reports the matching action for the same item to the action observer. The helpers are RowScope
 * extensions so they can use align inside the row.
 */
package eu.welsalor.mobile.features.modularview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.ModularViewIds
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.model.WelcomeMessageState
import eu.welsalor.mobile.features.modularview.data.userstates.UserState
import eu.welsalor.mobile.features.modularview.data.userstates.ClubLevelState
import eu.welsalor.mobile.features.modularview.data.userstates.Unavailable
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.delegates.WelcomeMessageAction
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.test.withDrawableId

@Composable
fun WelcomeMessageComponent(
    modifier: Modifier = Modifier,
    item: WelcomeMessage,
    actionsAccessor: () -> ModularViewCallbacks?,
    actionsDelegate: ActionObserver<WelcomeMessage, WelcomeMessageAction>
) {
    // Until the flow emits its first value, Empty is used, so the plain welcome text shows before
    // any data arrives.
    val messageState by item.welcomeMessageStateFlow.collectAsState(initial = WelcomeMessageState.Empty)
    // Until the user state flow emits, the row treats the user as logged out and shows the log-in
    // link.
    val userState by item.combinedUserStateFlow.collectAsState(initial = UserState.LoggedOut)
    // The 48 dp minimum height comes first and the caller's modifier is chained after it with
    // then, so callers add to this minimum rather than replace it.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the message all the width the trailing control leaves, and a long
        // message is cut to one line ending in an ellipsis.
        Text(
            text = messageState.message(),
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .weight(1f),
            color = CccTheme.colors.primary,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CccTheme.typography.body
        )

        // User state part
        when (val state = userState) {
            // Logged out pairs onLogInClick with LogInClick. The other branches pair
            // onJoinClubClick with JoinClubClick and onClubLevelClick with ClubLevelClick.
            UserState.LoggedOut -> logInLink(item, actionsAccessor, actionsDelegate)
            Unavailable -> joinClubLink(item, actionsAccessor, actionsDelegate)
            is ClubLevelState -> clubLevelIndicator(item, state, actionsAccessor, actionsDelegate)
        }
    }
}

@Composable
private fun RowScope.clubLevelIndicator(
    item: WelcomeMessage,
    clubLevel: ClubLevelState,
    actionsAccessor: () -> ModularViewCallbacks?,
    actionsDelegate: ActionObserver<WelcomeMessage, WelcomeMessageAction>
) {
    // The id is looked up once so that the painter and the test drawable tag always refer to the
    // same drawable.
    val iconId = icon(clubLevel)

    // No accessibility description is set; tests find the icon through the content-description id
    // and the drawable id added in the modifier chain.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier
            .wrapContentWidth()
            .withContentDescriptionId(ModularViewIds.categoryList)
            .withDrawableId(iconId)
            .align(Alignment.CenterVertically)
            .clickable(
                onClick = {
                    actionsAccessor()?.onClubLevelClick()
                    actionsDelegate.onAction(item, WelcomeMessageAction.ClubLevelClick)
                }
            )
    )
}

@Composable
private fun icon(clubLevel: ClubLevelState): Int =
    when (clubLevel) {
        ClubLevelState.Level1 -> DrawableResources.clubLevel1Icon
        ClubLevelState.Level2 -> DrawableResources.clubLevel2Icon
        ClubLevelState.Level3 -> DrawableResources.clubLevel3Icon
    }

@Composable
private fun RowScope.joinClubLink(
    item: WelcomeMessage,
    actionsAccessor: () -> ModularViewCallbacks?,
    actionsDelegate: ActionObserver<WelcomeMessage, WelcomeMessageAction>
) {
    // The label comes from the translation strings; a tap reaches the callbacks, when present,
    // before the observer sees JoinClubClick.
    linkText(
        stringResource(TranslationStrings.joinClub),
        onClick = {
            actionsAccessor()?.onJoinClubClick()
            actionsDelegate.onAction(item, WelcomeMessageAction.JoinClubClick)
        }
    )
}

@Composable
private fun RowScope.linkText(
    text: String,
    onClick: () -> Unit
) {
    // Both links share this styling: primary colour, underline, link typography, 8 dp end padding
    // and vertical centring in the row.
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .wrapContentWidth()
            .align(Alignment.CenterVertically)
            .clickable { onClick() },
        color = CccTheme.colors.primary,
        textDecoration = TextDecoration.Underline,
        style = CccTheme.typography.link
    )
}

@Composable
private fun RowScope.logInLink(
    item: WelcomeMessage,
    actionsAccessor: () -> ModularViewCallbacks?,
    actionsDelegate: ActionObserver<WelcomeMessage, WelcomeMessageAction>
) {
    // A tap reaches the callbacks, when present, before the observer sees LogInClick.
    linkText(
        stringResource(TranslationStrings.logIn),
        onClick = {
            actionsAccessor()?.onLogInClick()
            actionsDelegate.onAction(item, WelcomeMessageAction.LogInClick)
        }
    )
}

@Composable
private fun WelcomeMessageState.message(): String {
    return when (this) {
        // Empty uses the plain welcome string, while a User state passes its firstName into the
        // named template as the format argument.
        WelcomeMessageState.Empty -> stringResource(id = TranslationStrings.welcomeMessage)
        is WelcomeMessageState.User -> stringResource(id = TranslationStrings.welcomeMessageWithName, firstName)
    }
}
