package eu.welsalor.mobile.screens.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.features.resetpassword.ResetPasswordFragment
import eu.welsalor.mobile.localization.Localization
import javax.inject.Inject

/**
 * Activity that simply contains the [ResetPasswordFragment].
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity(LayoutResources.activityResetPassword) {
    @Inject lateinit var marketConfig: MarketConfigStore
    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super attaches it, so this activity's resources come from
        // the wrapped context.
        super.attachBaseContext(Localization.wrapContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(savedInstanceState)
    }

    /**
     * Loads the [ResetPasswordFragment].
     * @param savedInstanceState When not null, being re-initialized from a previous saved state.
     */
    private fun addFragment(savedInstanceState: Bundle?) {
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    IdResources.fragmentContainer,
                    createFragment(),
                ).commit()
        }
    }

    /**
     * Creates the [ResetPasswordFragment].
     */
    private fun createFragment() = ResetPasswordFragment.newInstance(resetPasswordToken = getResetPasswordToken(intent))

    /**
     * Extracts the token used to reset the password from the [Intent].
     */
    private fun getResetPasswordToken(intent: Intent): ResetPasswordToken? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload.
            intent.getParcelableExtra(
                "EXTRA_RESET_PASSWORD_TOKEN",
                ResetPasswordToken::class.java,
            )
        } else {
            // Older APIs return an untyped Parcelable. The cast gives null when the extra is
            // missing and throws when it holds another type.
            intent.getParcelableExtra<Parcelable>("EXTRA_RESET_PASSWORD_TOKEN")
        } as ResetPasswordToken?

    companion object
}
