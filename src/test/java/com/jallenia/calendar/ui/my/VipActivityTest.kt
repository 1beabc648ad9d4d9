/*
 * Tests the membership screen, which loads its combo and payment grids from the backend. The pay
 * button's text follows the chosen combo. Paying creates an unpaid order at the backend and posts
 * no refresh. Only after the test marks the order paid and posts MessageEvent(3) does a
 * RefreshEvent arrive, and the user is then VIP. The channel is restored after each test because
 * the second test switches it to 004, which requires ticking the agreement.
 */
package com.jallenia.calendar.ui.my

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.MineArea
import com.bananacalendar.lucky.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.shot
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.MessageEvent
import unnamed.RefreshEvent

class VipActivityTest : MyScreensTestBase() {
    /**
     * Collects every RefreshEvent posted on the default EventBus while it is registered, so the
     * test can tell whether and when the screen announced a refresh.
     */
    class RefreshCatcher {
        val events = ArrayList<RefreshEvent>()

        @Subscribe
        fun on(event: RefreshEvent) {
            events += event
        }
    }

    /**
     * JUnit builds a new instance for each test, so this holds the channel in force when each test
     * starts, before any test changes it.
     */
    private val channel = AppInfo.channel

    @After
    fun restoreChannel() = AppInfo.updateChannel(channel)

    private fun VipActivity.list(id: Int): RecyclerView = findViewById(id)!!

    private fun open(): VipActivity {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Both grids fill asynchronously, so the test waits for both before reading texts or
        // children.
        waitFor { activity.list(R.id.recycle_view_combo).adapter!!.itemCount > 0 && activity.list(R.id.recycle_view_pay).adapter!!.itemCount > 0 }
        settle()
        return activity
    }

    private fun VipActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun orders() = backend.store.table("orders").filter { true }

    @Test
    fun pickedComboIsOrderedAndStaysUnpaidUntilThePaymentArrives() {
        loginByPhone("13800000004")
        val activity = open()
        shot(activity, "vip")
        // The expected name ends in 0004, the last four digits of the phone used to log in.
        assertEquals("用户0004", activity.text(R.id.tv_username))
        assertEquals("开通会员，享受无广告等专属特权", activity.text(R.id.tv_vip_desc))
        val combos = activity.list(R.id.recycle_view_combo)
        assertEquals(3, (combos.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, (activity.list(R.id.recycle_view_pay).layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, combos.adapter!!.itemCount)
        assertEquals("支付12元，立享特权", activity.text(R.id.bt_pay))

        // Child 1 is the second combo. Picking it changes the price from 12 to 30, and the order
        // later records its id as quarter.
        combos.getChildAt(1).performClick()
        settle()
        assertEquals("支付30元，立享特权", activity.text(R.id.bt_pay))
        assertTrue(combos.getChildAt(1).isSelected)
        assertFalse(combos.getChildAt(0).isSelected)

        val catcher = RefreshCatcher().also { EventBus.getDefault().register(it) }
        activity.findViewById<View>(R.id.bt_pay).performClick()
        waitFor { toast() == "支付可能稍有延迟，请稍后查询" }
        val order = orders().single()
        assertEquals("quarter", order["comboId"].asString)
        assertFalse(order["paid"].asBoolean)
        assertTrue(catcher.events.isEmpty())

        // The order is marked paid at the backend by its prepayId first, and MessageEvent(3) is
        // posted after that. Only then is a RefreshEvent expected and the user VIP.
        MineArea.markPaid(backend.store, order["prepayId"].asString)
        EventBus.getDefault().post(MessageEvent(3))
        waitFor { catcher.events.isNotEmpty() }
        assertTrue(UserInfoManager.isVip())
        // Unregisters the catcher so it receives nothing from later tests.
        EventBus.getDefault().unregister(catcher)
    }

    @Test
    fun channel004NeedsTheAgreementTickAndTheBackendNeedsALogin() {
        AppInfo.updateChannel("004")
        val activity = open()
        assertEquals("立即登录", activity.text(R.id.tv_username))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_agreement).visibility)
        activity.findViewById<View>(R.id.bt_pay).performClick()
        // Asserted without waiting, so without the tick the toast appears at once, before any
        // backend call.
        assertEquals("请先同意会员协议", toast())

        activity.findViewById<View>(R.id.iv_agreement).performClick()
        activity.findViewById<View>(R.id.bt_pay).performClick()
        // With the tick but no login, the request is refused and the toast comes asynchronously.
        // No order row may exist.
        waitFor { toast() == "请先登录" }
        assertTrue(orders().isEmpty())
    }
}
