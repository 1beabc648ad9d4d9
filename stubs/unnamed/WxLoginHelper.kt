// Sign-in stand-in for WeChat login (no WeChat app here): the request cannot be sent.
package unnamed

import android.content.Context
import com.jallenia.base.util.ToastUtil

class WxLoginHelper(private val context: Context) {
    fun login(state: String) {
        ToastUtil.showShort("请先安装微信")
    }
}
