/*
 * Shows the account tab: the user's name or a login prompt, and the membership text, all read from
 * UserInfoManager. MainActivity hides and shows tabs rather than recreating them, so showUser runs
 * both in onResume and when the fragment becomes visible again. A login or purchase made on
 * another screen therefore shows on return.
 */
package com.jallenia.calendar.ui.my.fragment

import android.content.Intent
import android.view.View
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.base.AdBaseFragment
import com.jallenia.calendar.databinding.FragmentMyBinding
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.my.activity.RealNameActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity

/** The 我的 tab: the user's name and membership, and the account screens; read again each time it is shown. */
class MyFragment : AdBaseFragment<BaseViewModel<Any>, FragmentMyBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initView() {
        with(mDataBinding) {
            // Tapping the avatar or the name opens login only when the user is logged out.
            val login = View.OnClickListener { if (!UserInfoManager.isLogin()) open(SmsLoginActivity::class.java) }
            ivAvatar.setOnClickListener(login)
            tvUsername.setOnClickListener(login)
            ivSetting.setOnClickListener { open(SettingActivity::class.java) }
            clVip.setOnClickListener { open(VipActivity::class.java) }
            tvProfile.setOnClickListener { open(RealNameActivity::class.java) }
        }
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        showUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding and showing on a tab change do not call onResume, hence this second refresh.
        if (!hidden) showUser()
    }

    private fun showUser() {
        with(mDataBinding) {
            tvUsername.text = if (UserInfoManager.isLogin()) UserInfoManager.getNickname() else "立即登录"
            val vip = UserInfoManager.isVip()
            tvVip.text = if (vip) "会员已开通" else "开通会员"
            tvVipDesc.text = if (vip) "尊享无广告等专属特权" else "享受无广告等专属特权"
        }
    }

    /**
     * requireContext throws when the fragment is not attached; open is called only from click
     * listeners.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
