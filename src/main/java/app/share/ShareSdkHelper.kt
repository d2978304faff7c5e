/*
 * Wraps the WeChat open SDK and the WeWork SDK behind one lazily created shared instance: it
 * installs app ids, registers the API objects, shares web links to WeChat or WeWork, and starts a
 * WeChat payment or mini-program launch. initWx must run before the WeChat calls, because it
 * stores the appId and pay type and creates wxApi; before that, shares and payments do nothing,
 * since wxApi is null. initWeWork likewise creates weWorkApi and stores the ids that
 * shareWeWorkLink copies into each message.
 */
package app.share

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.widget.Toast
import app.callback2.ResultCallback
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import java.io.ByteArrayOutputStream

class ShareSdkHelper {
    private var appId = ""
    private var appSecret = ""
    var wxApi: IWXAPI? = null
    private var apiRegistered = false
    /**
     * Set by initWx; only the exact value "wx" selects a payment in sendPayRequest, and anything
     * else, null included, launches a mini program.
     */
    private var payType: String? = null
    private var weWorkAppId: String = ""
    private var agentId: String = ""
    private var schema: String = ""
    private var weWorkApi: IWWAPI? = null
    /**
     * Replaced by sendPayRequest after each request is sent, so it holds the callback of the most
     * recent payment or launch.
     */
    var callback: ResultCallback? = null

    companion object {
        private var instance: ShareSdkHelper? = null

        @JvmStatic
        fun getInstance(): ShareSdkHelper? {
            if (instance == null) {
                instance = ShareSdkHelper()
            }
            return instance
        }

        private val logTag = ShareSdkHelper::class.java.simpleName
        /**
         * Filled by initWeWork from the application's label resource id; stays 0 until then.
         */
        var appLabelRes: Int = 0

        fun isWeWorkInstalled(context: Context): Boolean {
            // Scans every installed package for an exact package-name match and returns true on
            // the first one found.
            val packageInfo: MutableList<PackageInfo> =
                context.packageManager.getInstalledPackages(0)
            for (i in packageInfo.indices) {
                val pn: String = packageInfo[i].packageName
                if (pn == "com.tencent.wework") {
                    return true
                }
            }
            return false
        }

        fun isWeChatInstalled(context: Context): Boolean {
            val packageInfo: MutableList<PackageInfo> =
                context.packageManager.getInstalledPackages(0)
            for (i in packageInfo.indices) {
                val pn: String = packageInfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }

    }

    //设置微信分享的图片尺寸
    fun compressBitmap(bitmap: Bitmap, maxSize: Int): ByteArray {
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        //先进行质量压缩一次，不压缩时是100
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var quality: Int = 100
        while (baos.toByteArray().size > maxSize && quality != 10) {
            //超过限定大小则继续压缩图像
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }
        return baos.toByteArray()
    }

    fun initWx(context: Context, appId: String, appSecret: String, isWxOrApplet: String): Boolean {
        this.appId = appId
        this.appSecret = appSecret
        this.payType = isWxOrApplet
        return registerWx(context)
    }

    //注册微信
    fun registerWx(context: Context?): Boolean {
        context?.let {
            if (!isWeChatInstalled(context)) {
                Toast.makeText(context, "请先下载微信App", Toast.LENGTH_LONG).show()
                return false
            }
            if (!isApiRegistered()) {
                return registerWxApi(context) == true
            }
            return true
        } ?: return false
    }

    fun initWeWork(application: Application, appId: String, agentId: String, schema: String) {
        this.weWorkAppId = appId
        this.agentId = agentId
        this.schema = schema
        // Stored in the companion object, so it is shared by all callers rather than kept per
        // instance.
        appLabelRes = application.applicationInfo.labelRes
        this.weWorkApi = WWAPIFactory.createWWAPI(application)
        weWorkApi?.registerApp(schema)
    }

    fun registerWxApi(context: Context?): Boolean? {
        // Uses the appId stored by initWx, so calling this first registers an empty id.
        wxApi = WXAPIFactory.createWXAPI(context, appId, true)
        val registerLog = "注册到微信api: ${wxApi?.registerApp(appId)}"
        // isApiRegistered depends on this flag together with wxApi.
        apiRegistered = wxApi?.registerApp(appId) == true
        return apiRegistered
    }


    //判断当前微信sdk是否注册
    fun isApiRegistered(): Boolean {
        // This is true only when wxApi exists and the last registerApp call returned true.
        return wxApi != null && apiRegistered
    }


    //分享企业链接
    fun shareWeWorkLink(
        context: Context,
        title: String,
        description: String,
        thumbUrl: String,
        webpageUrl: String,
        appPkg: String,
        appName: String,

        ) {
        // Shows a toast and sends nothing when WeWork is not installed.
        if (!ensureWeWorkInstalled(context)) {
            return
        }
        val msg: WWMediaLink = WWMediaLink()
        msg.thumbUrl = thumbUrl
        msg.webpageUrl = webpageUrl
        msg.title = title
        msg.description = description
        msg.appPkg = appPkg
        msg.appName = appName
        // These ids come from initWeWork and are empty if it was never called.
        msg.appId = weWorkAppId
        msg.agentId = agentId
        weWorkApi?.sendMessage(msg)
    }

    fun ensureWeWorkInstalled(context: Context?): Boolean {
        // Non-null is required here: a null context throws before any check.
        if (!isWeWorkInstalled(context!!)) {
            Toast.makeText(context, "请先下载企业微信App", Toast.LENGTH_LONG).show()
            return false
        }
        return isWeWorkInstalled(context)
    }

    //分享到微信
    /** 分享到微信
     * @title 分享标题
     * @description  分享简介
     * @imageBitamp 分享图标
     * @url 分享链接
     * @target 分享目标 SharePlatform 联系人  朋友圈
     *
     */
    fun shareWxWebpage(
        title: String,
        description: String,
        imageBitamp: Bitmap?,
        url: String,
        target: Int
    ) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description

        val thumbbmp =
            imageBitamp?.let {
                Bitmap.createScaledBitmap(
                    it,
                    imageBitamp.width / 3,
                    imageBitamp.height / 3,
                    true
                )
            }

        // The size limit is 32 KB, expressed in bytes because it is compared against the encoded
        // byte array's length.
        msg.thumbData = thumbbmp?.let { compressBitmap(it, 32 * 1024) }

        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene =
            when (target) {
                0 -> {
                    SendMessageToWX.Req.WXSceneSession
                }
                1 -> {
                    SendMessageToWX.Req.WXSceneTimeline
                }
                2 -> {
                    SendMessageToWX.Req.WXSceneFavorite
                }
                else -> {
                    SendMessageToWX.Req.WXSceneSession
                }
            }

        // 调用api接口发送数据到微信
        wxApi?.sendReq(req)
    }


    fun sendPayRequest(
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timeStamp: String?,
        sign: String?,
        path: String?,
        userName: String?,
        callback: ResultCallback?
    ) {
        // With "wx" the prepay fields go into a PayReq signed with the stored appId; otherwise
        // only path and userName are used, and the released mini program is opened.
        if (payType == "wx"){
            val request = PayReq()
            request.appId = appId
            request.partnerId = partnerId
            request.prepayId = prepayId
            request.packageValue = packageValue
            request.nonceStr = nonceStr
            request.timeStamp = timeStamp
            request.sign = sign
            wxApi?.sendReq(request)
        }else{
            val request = WXLaunchMiniProgram.Req()
            request.userName = userName
            request.path = path
            request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            wxApi?.sendReq(request)
        }
        // Stored only after the request is handed to wxApi, even when wxApi is null and nothing
        // was sent.
        this.callback = callback

    }
}
