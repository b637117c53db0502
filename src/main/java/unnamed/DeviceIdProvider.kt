package unnamed

import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.repository.bean.MemberInfo
import java.util.UUID

/**
 * 设备与账号信息：设备 ID、登录信息、会员信息，保存在 MMKVUtil 中。
 */
object DeviceIdProvider {
    /**
     * Stored data is read by these key names, so renaming one loses whatever was saved under it.
     */
    private const val DEVICE_ID = "DEVICES_ID_UUID"
    private const val LOGIN_INFO = "LOGIN_INFO"
    private const val MEMBER_INFO = "MEMBER_INFO"

    /** This install's id, made once and kept until a tourist login clears it. */
    val deviceId: String
        get() = MMKVUtil.get(DEVICE_ID, "").ifEmpty { UUID.randomUUID().toString().also { MMKVUtil.save(DEVICE_ID, it) } }

    /**
     * Empty when nobody is logged in or the login carries no id.
     */
    fun userId(): String = getLoginInfo()?.id.orEmpty()

    fun saveLoginInfo(info: LoginInfoModel) = MMKVUtil.save(LOGIN_INFO, gson.toJson(info))

    /**
     * An empty stored value means nothing was saved. Parsing uses the shared gson from JsonList.
     */
    fun getLoginInfo(): LoginInfoModel? =
        MMKVUtil.get(LOGIN_INFO, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginInfoModel::class.java) }

    fun saveMemberInfo(info: MemberInfo) = MMKVUtil.save(MEMBER_INFO, gson.toJson(info))

    fun getMemberInfo(): MemberInfo? =
        MMKVUtil.get(MEMBER_INFO, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, MemberInfo::class.java) }

    /** Logged in with an account: a tourist login does not count. */
    fun isLoggedIn(): Boolean = getLoginInfo()?.let { it.isTourist != true } ?: false

    /** The member info when it was fetched, else what the login said. */
    fun isVip(): Boolean = (getMemberInfo()?.isVip ?: getLoginInfo()?.isVip) == true

    /** Exit and cancel-account act on an account, so they show only when logged in with one. */
    fun isAccountActionVisible(): Boolean = isLoggedIn()
}
