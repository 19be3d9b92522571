/*
 * Opens a chooser for composing a support email whose subject and body depend on the
 * SupportCategory. The provider supplies two intents: the one set to mailto: serves as the
 * selector, so email apps are offered, while the other carries the recipient, subject and body.
 * Feedback emails get the app version in the subject and device details in the body. Club issues
 * get only a subject, and None leaves both empty.
 */
package eu.welsalor.mobile.domain.usecase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.navigation.domain.model.SupportCategory
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings

public class SupportEmailSender(
    private val stringResources: StringResources,
    private val appConfig: AppConfig,
    private val createSendToIntent: EmailIntentProvider,
    private val getDeviceSystemInfo: GetDeviceSystemInfo,
) {

    private fun getDeviceInfoText(): String {
        val (manufacturer, deviceModel, sdk) = getDeviceSystemInfo()
        // For example, manufacturer M, model X and release 14 give "M X Android: 14".
        return "$manufacturer $deviceModel Android: $sdk"
    }

    private fun getBodyText(reasoning: SupportCategory) = when (reasoning) {
        SupportCategory.ClubIssue -> ""
        SupportCategory.Feedback -> getDeviceInfoText()
        SupportCategory.None -> ""
    }

    private fun getTitleText(reasoning: SupportCategory) = when (reasoning) {
        SupportCategory.ClubIssue -> stringResources.getString(TranslationStrings.clubIssueEmailSubject)
        SupportCategory.Feedback -> stringResources.getString(TranslationStrings.feedbackEmailSubject, appConfig.versionName)
        SupportCategory.None -> ""
    }

    public fun sendEmail(activity: Activity, receiverEmail: String, reasoning: SupportCategory) {
        val selectorIntent: Intent = createSendToIntent.createEmailIntent()
        selectorIntent.data = Uri.parse("mailto:")
        val emailIntent: Intent = createSendToIntent.createEmailIntent()
        emailIntent.run {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(receiverEmail))
            putExtra(Intent.EXTRA_SUBJECT, getTitleText(reasoning))
            putExtra(Intent.EXTRA_TEXT, getBodyText(reasoning))
            selector = selectorIntent
        }
        activity.startActivity(Intent.createChooser(emailIntent, stringResources.getString(TranslationStrings.emailChooserTitle)))
    }
}
