/*
 * Holds shared composable lambdas for the club verification code input. One is an error caption
 * drawn inside an animated visibility scope. Two are previews that render
 * ClubVerificationCodeInput with the error flag off and then on. The outer getters read the nested
 * Lambdas fields, so each lambda is created once and the same instance is reused on every read.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme

internal object ClubVerificationCodeInputSingletons {
	val errorText: @Composable AnimatedVisibilityScope.() -> Unit
		get() = Lambdas.errorText
	val defaultPreview: @Composable () -> Unit
		get() = Lambdas.defaultPreview
	val errorPreview: @Composable () -> Unit
		get() = Lambdas.errorPreview

	object Lambdas {
		/**
		 * Builds a full-width caption with 8 dp of top and horizontal padding, in the theme's
		 * caption style and error colour, showing the translated code input error.
		 */
		val errorText: @Composable AnimatedVisibilityScope.() -> Unit = {
			val codeInputError = stringResource(TranslationStrings.codeInputError)
			val style: androidx.compose.ui.text.TextStyle = AppTheme.typography.caption
			var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
			modifier = modifier.fillMaxWidth()
			modifier = modifier.padding(top = 8.dp)
			modifier = modifier.padding(horizontal = 8.dp)
			Text(modifier = modifier, text = codeInputError, style = style, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal, color = AppTheme.dsColors.error)
		}
		val defaultPreview: @Composable () -> Unit = {
			ClubVerificationCodeInput(false, Modifier, {}, {})
		}
		val errorPreview: @Composable () -> Unit = {
			ClubVerificationCodeInput(true, Modifier, {}, {})
		}
	}
}
