package unnamed

import com.jallenia.base.util.CacheUtil

/** Whether the user has agreed to the privacy agreement (`has_show_agreement`). */
class AgreementManager private constructor() {
    val isAgreed: Boolean
        get() = CacheUtil.getSharedPreferencesBoolean(KEY, false)

    companion object {
        const val KEY = "has_show_agreement"
        private val instance = AgreementManager()

        @JvmStatic
        fun getInstance(): AgreementManager = instance
    }
}

/** Which agreement dialog to show: the full privacy dialog until it has been agreed once. */
class PrivacyPolicy private constructor() {
    fun shouldShowAgreement(): Boolean = !AgreementManager.getInstance().isAgreed

    companion object {
        private val instance = PrivacyPolicy()

        @JvmStatic
        fun getInstance(): PrivacyPolicy = instance
    }
}
