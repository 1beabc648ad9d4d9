package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The start-up dialogs: privacy agreement, policy reminder and login retry. */
object DialogManager {
    /** First-run agreement; agreeing runs [onAgree], refusing closes [activity] when [exitOnRefuse]. */
    fun showPrivacyDialog(activity: Activity, exitOnRefuse: Boolean, onAgree: () -> Unit): Dialog? =
        agreement(activity, "用户协议与隐私政策",
            "欢迎使用每日万年历！请阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。",
            exitOnRefuse, onAgree)

    fun showPolicyDialog(activity: Activity, exitOnRefuse: Boolean, onAgree: () -> Unit): Dialog? =
        agreement(activity, "隐私政策提示", "请阅读并同意《用户协议》和《隐私政策》后继续使用每日万年历。", exitOnRefuse, onAgree)

    private fun agreement(activity: Activity, title: String, message: String, exitOnRefuse: Boolean, onAgree: () -> Unit): Dialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .setNegativeButton("不同意") { _, _ -> if (exitOnRefuse) activity.finish() }
            .show()
    }

    /** Login failed: "重试" runs [onRetry] and keeps the dialog up for another try; "退出" closes [activity]. */
    fun showRetryDialog(activity: Activity, onRetry: () -> Unit): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("登录失败")
            .setMessage("网络连接失败，请检查网络后重试")
            .setCancelable(false)
            .setPositiveButton("重试", null)
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onRetry() }
        return dialog
    }
}
