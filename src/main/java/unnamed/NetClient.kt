/*
 * Builds a Retrofit client for the server's endpoints, caches it, and hands it out through api().
 * Every request passes through an OkHttp interceptor that adds the stored login token as a "token"
 * header. The token is read on each request, so a login made after the client was built is still
 * sent. The cached client is tied to the baseUrl it was built with, and changing baseUrl makes the
 * next api() call build a new one. Bodies and responses are converted by Gson into BaseResponse
 * wrappers.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.dravelix.inquiry.repository.bean.CenterInfoBean
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.repository.bean.PhoneBelongResponse
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import com.dravelix.inquiry.repository.bean.VipComboResult
import com.dravelix.inquiry.repository.bean.VipPayWechatBean
import com.dravelix.inquiry.repository.bean.VipPayZfbBean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 网络请求：the app's server calls. Each takes the caller's parameters as a JSON body and carries the
 * logged-in user's token; the server answers in a BaseResponse.
 */
object NetClient {
    /** The server's address: the system property server.url, else port 8080 of this machine. */
    var baseUrl: String = System.getProperty("server.url") ?: "http://localhost:8080/"

    /**
     * Holds the last built Api with the address it was built for; it is null until the first api()
     * call.
     */
    private var client: Pair<String, Api>? = null

    /**
     * Reuses the cached Api only while its address equals baseUrl. For example, after baseUrl
     * changes from A to B the stored address A no longer matches, so a client for B is built and
     * replaces the pair.
     */
    fun api(): Api = client?.takeIf { it.first == baseUrl }?.second ?: build(baseUrl).also { client = baseUrl to it }

    private fun build(url: String): Api {
        // With no stored login the token is the empty string, and the header is still sent.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val token = DeviceIdProvider.getLoginInfo()?.token.orEmpty()
            // header() replaces any token header the request already had instead of adding a
            // second one.
            chain.proceed(chain.request().newBuilder().header("token", token).build())
        }.build()
        // Retrofit rejects a base URL whose path does not end in '/', and relative paths such as
        // vip/buyAli resolve under it.
        return Retrofit.Builder().baseUrl(url).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
    }

    interface Api {
        @POST("vip/buyAli")
        suspend fun buyVipAli(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<VipPayZfbBean>

        @POST("vip/buyWechat")
        suspend fun buyVipWechat(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<VipPayWechatBean>

        @POST("user/centerInfo")
        suspend fun getCenterInfo(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<CenterInfoBean>

        @POST("feedback/add")
        suspend fun doFeedBack(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

        @POST("user/registerByMobile")
        suspend fun doRegisterByMobile(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<LoginInfoModel>

        @POST("user/registerByWechat")
        suspend fun doRegisterByWechat(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<LoginInfoModel>

        @POST("user/registerTourist")
        suspend fun doRegisterTourist(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<LoginInfoModel>

        @POST("phone/attr")
        suspend fun getPhoneAttr(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<PhoneBelongResponse>

        @POST("phone/bill")
        suspend fun queryPhoneBill(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<PhoneBillResponse>

        @POST("user/sendVerifyCode")
        suspend fun sendVerifyCode(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

        @POST("user/unregister")
        suspend fun unregister(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

        @POST("vip/list")
        suspend fun getVipList(@Body params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<VipComboResult>
    }
}
