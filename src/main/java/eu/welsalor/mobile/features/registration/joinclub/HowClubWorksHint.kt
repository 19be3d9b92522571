/*
 * Draws a rounded hint card with a logo at the start, a title beside it, and a button along the
 * bottom that reports clicks through onMoreAboutClubClicked. A ConstraintLayout places the three
 * pieces using ImageConstraints, TitleConstraints and BodyConstraints. The title is constrained
 * against both the image and the button, so all three refs must come from the same createRefs
 * call.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import eu.welsalor.mobile.features.registration.RegistrationIconIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme

@Composable
public fun HowClubWorksHint(
    modifier: Modifier = Modifier,
    onMoreAboutClubClicked: () -> Unit,
) {
    // The background is applied before the padding, so the surfaceVariant color also fills the
    // 16dp by 8dp inset. The topEnd radius is 0dp, which leaves the top-right corner square.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = AppTheme.dsColors.surfaceVariant,
                shape =
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 0.dp,
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    )
            )
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp,
            )
    ) {
        // The refs are created together so the title's constraints can point at image and body
        // before those composables are declared below.
        val (image, title, body) = createRefs()

        Image(
            painter = painterResource(RegistrationIconIds.logoIcon),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                ImageConstraints.constrainImage(this)
            }
        )

        Text(
            text = stringResource(TranslationStrings.howClubWorksHintTitle),
            style = AppTheme.typography.title,
            modifier = Modifier
                .constrainAs(title) {
                    // The title's bottom is linked to the button's top. This keeps the title above
                    // the button even though both are placed within the same parent.
                    TitleConstraints(
                        constrainedLayoutReference = body,
                        imageRef = image
                    ).constrainTitle(this)
                }
                .padding(bottom = 8.dp)
        )

        MoreAboutClubButton(
            text = stringResource(TranslationStrings.moreAboutClub),
            onMoreAboutClubClicked = onMoreAboutClubClicked,

            modifier = Modifier.constrainAs(body) {
                BodyConstraints.constrainBody(this)
            }
        )
    }
}
