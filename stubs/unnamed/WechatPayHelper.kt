// Billing stand-in for WeChat Pay (no WeChat app here): pays nothing, ends the pay flow at once as WeChat's callback would (MessageEvent 3).
package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus

class WechatPayHelper(private val context: Context) {
    fun sendPayRequest(req: PayReq) {
        EventBus.getDefault().post(MessageEvent(3))
    }
}
