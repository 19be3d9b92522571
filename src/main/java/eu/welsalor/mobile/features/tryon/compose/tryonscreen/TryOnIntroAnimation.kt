/*
 * Draws the try-on intro overlay: a rounded gradient label stacked directly above a looping Lottie
 * animation. Both are centred horizontally and pushed to the bottom of the area set by the
 * caller's modifier. The label text comes from the translation strings and uses the theme's label
 * style in white. Callers control the overlay's size and position only through the modifier they
 * pass.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import eu.welsalor.mobile.designsystem.guidelines.colors.gradientBrush
import eu.welsalor.mobile.features.tryon.R
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun TryOnOverlay(modifier: Modifier = Modifier) {
    // The composition loads from the raw resource asynchronously. Its value stays null until
    // loading ends, and LottieAnimation draws nothing while it is null.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.try_on_intro_animation)
    )

    // With Arrangement.Bottom, any space left over sits above the label, so the label and the
    // animation stay together at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before background so the gradient follows the 25dp rounded corners. padding
        // comes after it, so the gradient also fills the padded area around the text.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .background(brush = CccTheme.dsColors.gradientBrush())
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(TranslationStrings.tryOnIntroLabel),
                style = CccTheme.typography.label,
                textAlign = TextAlign.Center,
                color = Color.White,
            )
        }
        // The animation takes a fixed 240dp square with a 35dp gap below it. Fit scales it without
        // distortion, and IterateForever loops it for as long as it stays composed.
        LottieAnimation(
            modifier = Modifier
                .padding(bottom = 35.dp)
                .height(240.dp)
                .width(240.dp),
            composition = composition.value,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit,
        )
    }
}
