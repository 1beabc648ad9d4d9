package com.jallenia.base.manager

import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.CacheUtil
import java.util.UUID

/** The signed-in user as the backend returns it (`token` plus the user's fields). */
data class UserInfo(
    val token: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val vip: Boolean = false,
)

/** The stored user: a token from any login, `isLogin` once a phone is bound. */
object UserInfoManager {
    private const val KEY_USER = "user_info"
    private const val KEY_DEVICE = "device_id"

    fun get(): UserInfo? = CacheUtil.getSharedPreferences(KEY_USER)?.let {
        ApiClient.gson.fromJson(it, UserInfo::class.java)
    }

    fun save(user: UserInfo) = CacheUtil.updateSharedPreferences(KEY_USER, ApiClient.gson.toJson(user))

    fun clear() = CacheUtil.remove(KEY_USER)

    fun getToken(): String? = get()?.token?.takeIf { it.isNotEmpty() }

    fun hasToken(): Boolean = getToken() != null

    fun isLogin(): Boolean = hasToken() && !get()?.phone.isNullOrEmpty()

    fun isVip(): Boolean = get()?.vip == true

    fun getNickname(): String? = get()?.nickname

    fun getAvatar(): String? = get()?.avatar

    /** A random id made on first use and kept, sent with the device login. */
    fun deviceId(): String = CacheUtil.getSharedPreferences(KEY_DEVICE)
        ?: UUID.randomUUID().toString().also { CacheUtil.updateSharedPreferences(KEY_DEVICE, it) }
}
