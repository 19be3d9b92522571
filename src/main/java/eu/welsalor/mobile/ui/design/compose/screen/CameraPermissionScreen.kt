/*
 * Full-screen dark prompt shown when camera permission is missing. It shows a close icon, the app
 * icon and name, the caller's rationale text, and a button that opens system settings. A second
 * button for manual entry appears only when its callback is given. Every action is passed in as a
 * callback, and the screen keeps no state and makes no permission decisions itself.
 */
package eu.welsalor.mobile.ui.design.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R as DesignRes
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.translations.R as TranslationsRes
import eu.welsalor.mobile.ui.design.compose.CccTheme

// Dark background behind the whole permission screen
private val BackgroundColor = Color(0xFF191919)

/**
 * modifier defaults to fillMaxSize. A caller that replaces it should keep a bounded height,
 * because the weighted spacers below need a height to divide.
 */
@Composable
fun CameraPermissionScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    rationale: String,
    onCloseClicked: () -> Unit,
    onOpenSystemSettingsClicked: () -> Unit,
    onEnterManuallyClicked: (() -> Unit)? = null,
) {
    // darkTheme = true forces the dark palette whatever the system setting, which matches the
    // fixed dark background and white text.
    CccTheme(
        darkTheme = true
    ) {
            Column(
                modifier = modifier
                    .background(color = BackgroundColor),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CloseIconOnlyTopAppBar(onNavigateBackClicked = onCloseClicked)
                // The two spacers split the leftover height 0.6 to 1. With 160dp spare, the icon
                // block sits 60dp below the close bar and 100dp above the buttons.
                Spacer(Modifier.weight(0.6f))
                Image(
                    painter = painterResource(DesignRes.drawable.ic_launcher),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 32.dp),
                )
                Text(
                    text = stringResource(TranslationsRes.string.app_name_all_uppercase),
                    color = Color.White,
                    style = CccTheme.typography.heading,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center

                )
                Text(
                    text = rationale,
                    color = Color.White,
                    style = CccTheme.typography.body,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,

                )
                Spacer(Modifier.weight(1f))
                PrimaryButton(
                    text = stringResource(TranslationsRes.string.go_to_settings),
                    modifier = Modifier
                        .padding(bottom = if (onEnterManuallyClicked != null)  8.dp else 40.dp)
                        .padding(horizontal = 16.dp),
                    onClick = onOpenSystemSettingsClicked
                )

                // A null callback removes the button entirely rather than showing it disabled.
                if (onEnterManuallyClicked != null) {
                    SecondaryButton(
                        text = stringResource(TranslationsRes.string.enter_manually),
                        onClick = onEnterManuallyClicked,
                        modifier = Modifier.padding(bottom = 40.dp)
                            .padding(horizontal = 16.dp),
                    )
                }
            }
    }
}

/**
 * A bar holding only a close icon, wired to the screen's onCloseClicked.
 */
@Composable
private fun CloseIconOnlyTopAppBar(
    onNavigateBackClicked: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // align puts the icon at the top-right of the full-width Box. Because clickable comes
        // after it, the tap area is just the icon.
        Image(
            painter = painterResource(DesignRes.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd)
                .clickable(onClick = onNavigateBackClicked),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
