/*
 * Builds the birth-date step of club registration as one vertically scrolling column: a welcome
 * block (Lottie icon, heading, a switching lower text) above a date field and consent text. A
 * single check, `BirthDateState.isBirthDateAdded()`, drives both halves. Once it returns true, the
 * icon plays its full clip, the lower text animates to the subheader, and the date field is
 * disabled. The caller owns the `ScrollState` and `DateFieldState`, so scroll position and the
 * entered date survive recomposition of these composables.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import eu.welsalor.mobile.features.registration.RegistrationStringIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.DateField
import eu.welsalor.mobile.ui.compose.forms.date.DateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun ClubAddBirthDateContent(
    modifier: Modifier = Modifier,
    birthDateState: BirthDateState,
    scrollState: ScrollState,
    birthDateTextFieldState: DateFieldState,
) {
    // Horizontal padding is applied before `verticalScroll`, so the 16dp margins stay fixed while
    // the content scrolls between them.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Both flags come from the same call, so they are always opposite: the welcome shows
        // exactly when the form is disabled.
        WelcomeClub(showWelcome = birthDateState.isBirthDateAdded())
        // The form is never removed from the layout. `showForm` only toggles whether the date
        // field is enabled.
        BirthDateForm(
            state = birthDateTextFieldState,
            showForm = !birthDateState.isBirthDateAdded(),
        )
    }
}

@Composable
private fun WelcomeClub(showWelcome: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
        WelcomeClubIcon(showWelcome = showWelcome)
        Spacer(modifier = Modifier.height(24.dp))
        HeaderText()
        Spacer(modifier = Modifier.height(24.dp))
        SubheaderContent(showSubheader = showWelcome)
    }
}

@Composable
private fun SubheaderContent(showSubheader: Boolean) {
    // Keyed on the Boolean, so the default `AnimatedContent` transition runs only when the flag
    // actually changes. While it is false, this slot shows a second `HeaderText`.
    AnimatedContent(
        targetState = showSubheader,
        label = "subheaderCrossfadeAnimation",
    ) { shouldDisplaySubheaderContent ->
        if (shouldDisplaySubheaderContent) {
            SubheaderText(text = stringResource(id = TranslationStrings.translationMixedHextant))
        } else {
            HeaderText()
        }
    }
}

@Composable
private fun HeaderText() {
    Text(
        text = stringResource(id = TranslationStrings.translationUpperHextant),
        style = CccTheme.typography.h1.copy(
            color = CccTheme.dsColors.textPrimary,
            fontWeight = FontWeight.Bold,
        ),
    )
}

@Composable
internal fun SubheaderText(text: String) {
    Text(
        text = text,
        style = CccTheme.typography.h3.copy(
            color = CccTheme.dsColors.textPrimary,
            lineHeight = 21.sp,
        ),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun WelcomeClubIcon(showWelcome: Boolean) {
    // The composition loads asynchronously and is null at first. `LottieAnimation` draws nothing
    // in the 192dp box until it arrives.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(RegistrationStringIds.welcomeToTheClubAnimation))

    // With `iterations = 1` the selected clip plays once. A null `clipSpec` means the whole
    // animation, and `ContentScale.Crop` fills the square box.
    LottieAnimation(
        composition = lottieComposition,
        modifier = Modifier.height(192.dp).width(192.dp),
        // Until the welcome is shown, only frames 5..6 are played
        clipSpec = if (showWelcome) null else LottieClipSpec.Frame(min = 5, max = 6),
        iterations = 1,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun BirthDateForm(state: DateFieldState, showForm: Boolean) {
    Column {
        // Disabled after the birth date is added, so the stored date can no longer be edited from
        // this screen.
        DateField(state = state, enabled = showForm)
        Spacer(modifier = Modifier.height(16.dp))
        ConsentsText()
    }
}

@Composable
private fun ConsentsText() {
    // Only the line height is overridden here. Colour and weight come from the theme's `body1`
    // style.
    Text(
        text = stringResource(id = TranslationStrings.translationLowerHextant),
        style = CccTheme.typography.body1.copy(lineHeight = 18.sp),
    )
}
