package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.foundation.k1
import androidx.compose.material.d2
import androidx.compose.material.g1
import androidx.compose.material.k3
import androidx.compose.material.l2
import androidx.compose.material.o2
import androidx.compose.material.p2
import androidx.compose.runtime.internal.c
import androidx.compose.runtime.k
import androidx.compose.runtime.n
import androidx.compose.ui.res.g
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.rememberDateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

/**
 * Composable lambdas shared by the club birth date screen and its previews.
 */
@Suppress("ktlint")
object ClubAddBirthDateScreenLambdas {
  /**
   * Used by snackbarHostLambda as the item content of o2.b, so each shown item becomes a
   * CustomSnackbar built from it.c(). The key -1536737545 is repeated in n.U below, so the two
   * must change together.
   */
  val appBarLambda: (l2, k, Int) -> Unit =
    c.c(-1536737545, false) { it: l2, composer: k, changed: Int ->
      if (n.I()) {
        n.U(-1536737545, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-1.<anonymous> (ClubAddBirthDateScreen.kt:74)")
      }
      CustomSnackbar(
        it.c(),
        null,
        null,
        composer, 0, 6,
      )
      // n.T closes the n.U opened above under the same n.I() check, so the pair must stay balanced
      // around the body.
      if (n.I()) {
        n.T()
      }
    } as (l2, k, Int) -> Unit

  val snackbarHostLambda: (p2, k, Int) -> Unit =
    c.c(-1043860758, false) { snackbarHostState: p2, composer: k, changed: Int ->
      // Marks whether the host state changed since the last composition
      var dirty = changed
      // A zero in bits 1 to 3 of changed means nothing was passed in about snackbarHostState, so
      // dirty gets 4 or 2 from composer.Q. For example, changed = 0 gives dirty = 4 or 2.
      if ((changed and 0xe) == 0) {
        dirty = dirty or if (composer.Q(snackbarHostState)) 4 else 2
      }
      // 0x5b is 0b1011011. The result equals 18 (0b10010) only when bits 1 and 4 are set and bits
      // 0, 3 and 6 are clear. For example, dirty = 2 gives 2, which is not 18, so the body still
      // runs.
      if ((dirty and 0x5b) == 18 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(-1043860758, dirty, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-2.<anonymous> (ClubAddBirthDateScreen.kt:73)")
        }
        o2.b(
          snackbarHostState,
          null,
          appBarLambda,
          composer, dirty and 0xe or 0x180,
          2,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (p2, k, Int) -> Unit

  val iconLambda: (k, Int) -> Unit =
    c.c(1395510541, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(1395510541, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-3.<anonymous> (ClubAddBirthDateScreen.kt:102)")
        }
        // Shows the addBirthDateTitle translation in the theme's title style. Every other
        // parameter is left at its default.
        k3.b(
          g.b(TranslationStrings.addBirthDateTitle, composer, 0),
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          CccTheme.getTypography(composer, CccTheme.stable).titleStyle(),
          composer, 0,
          0,
          65534,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit

  val dateFormLambda: (k, Int) -> Unit =
    c.c(-361385894, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(-361385894, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-4.<anonymous> (ClubAddBirthDateScreen.kt:109)")
        }
        g1.b(
          androidx.compose.material.icons.filled.b.a(androidx.compose.material.icons.b.a_4.a()),
          null,
          null,
          0L,
          composer, 48,
          12,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit

  val dateFormWithStateLambda: (k, Int) -> Unit =
    c.c(-2045866662, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(-2045866662, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-5.<anonymous> (ClubAddBirthDateScreen.kt:123)")
        }
        // This uses the default ClubAddBirthDateUiState. The other previews use BirthDateSelected
        // or BirthDateAdded instead.
        val uiState = ClubAddBirthDateUiState()
        val formState = d2.l(
          null,
          null,
          composer, 0,
          3,
        )
        val selectedDate = org.threeten.bp.e.G0()
        ClubAddBirthDateScreen(
          uiState,
          formState,
          null,
          rememberDateFieldState(selectedDate, composer, 8),
          {},
          {},
          {},
          {},
          {},
          composer, 115040264, 4,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit

  val dateFormFilledLambda: (k, Int) -> Unit =
    c.c(-1833421760, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(-1833421760, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-6.<anonymous> (ClubAddBirthDateScreen.kt:140)")
        }
        val uiState = ClubAddBirthDateUiState(
          birthDateState = BirthDateState.BirthDateSelected(),
        )
        // This uses the preview date field state rather than one remembered from a date.
        val dateFieldState = rememberDateFieldStatePreview(composer, 0)
        ClubAddBirthDateScreen(
          uiState,
          d2.l(
            null,
            null,
            composer, 0,
            3,
          ),
          null,
          dateFieldState,
          {},
          {},
          {},
          {},
          {},
          composer, 115040264, 4,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit

  val dateFormTrailingLambda: (k, Int) -> Unit =
    c.c(488646267, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(488646267, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-7.<anonymous> (ClubAddBirthDateScreen.kt:159)")
        }
        ClubAddBirthDateScreen(
          ClubAddBirthDateUiState(
            birthDateState = BirthDateState.BirthDateAdded,
          ),
          d2.l(
            null,
            null,
            composer, 0,
            3,
          ),
          null,
          rememberDateFieldStatePreview(composer, 0),
          {},
          {},
          {},
          {},
          {},
          composer, 115040264,
          4,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit

  val dateFormWithTrailingIconLambda: (k, Int) -> Unit =
    c.c(1668762870, false) { composer: k, changed: Int ->
      if ((changed and 0xb) == 2 && composer.h()) {
        composer.I()
      } else {
        if (n.I()) {
          n.U(1668762870, changed, -1, "eu.welsalor.mobile.features.registration.clubaddbirthdate.ComposableSingletons${'$'}ClubAddBirthDateScreenKt.lambda-8.<anonymous> (ClubAddBirthDateScreen.kt:178)")
        }
        val uiState = ClubAddBirthDateUiState()
        val formState = d2.l(
          null,
          null,
          composer, 0,
          3,
        )
        val scrollState = k1.a(
          Int.MAX_VALUE,
          composer, 6, 0,
        )
        val selectedDate = org.threeten.bp.e.G0()
        // This is the only call that passes a scroll state and 0 as the last argument. Every other
        // call passes null there together with 4.
        ClubAddBirthDateScreen(
          uiState,
          formState,
          scrollState,
          rememberDateFieldState(selectedDate, composer, 8),
          {},
          {},
          {},
          {},
          {},
          composer, 115040264, 0,
        )
        if (n.I()) {
          n.T()
        }
      }
    } as (k, Int) -> Unit
}
