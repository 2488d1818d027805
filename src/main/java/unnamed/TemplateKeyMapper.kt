package unnamed

import com.usercentrics.sdk.v2.settings.data.BasicConsentTemplate

/** Maps a template to its "templateId@version" key. */
public object TemplateKeyMapper : (BasicConsentTemplate) -> String {
    override fun invoke(basicConsentTemplate: BasicConsentTemplate): String = "${basicConsentTemplate.templateId}@${basicConsentTemplate.version}"
}
