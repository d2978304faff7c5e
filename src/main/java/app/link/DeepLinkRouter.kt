/*
 * Reads and writes links that use the app's custom scheme, and opens the screen a link names.
 * parseParams strips the scheme, splits the rest on "?" into a route name and a query, and returns
 * a map of that route to its key/value pairs. navigate reads that map and calls the opener of the
 * matching activity. buildUrlWithFloor goes the other way, turning a tag and a comma-separated
 * value into a link that parseParams can read back.
 */
package app.link

import android.content.Context
import app.helper.countOccurrences
import com.zennevel.android.ui.activity.WebViewActivity
import com.zennevel.android.ui.activity.business.OrderDetailActivity
import com.zennevel.android.ui.activity.one.AfterServiceRefundDetailActivity
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.activity.one.HomeResultActivity
import com.zennevel.android.ui.activity.one.ProductDetailActivity
import com.zennevel.android.ui.activity.user.MineMessageDetailActivity
import com.zennevel.android.ui.activity.wallet.CouponAllActivity
import com.zennevel.android.ui.activity.wallet.OfoWalletMainActivity
import com.zennevel.android.ui.activity.wholesale.GroupBuyAct
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity
import com.zennevel.base.BaseApplication
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils

object DeepLinkRouter {
    /**
     * 判断是否为deeplink
     */
    @JvmStatic
    fun isDeepLink(url: String): Boolean {

        // An empty string is never a deep link; the scheme is matched ignoring case.
        if (url.isEmpty())
            return false

        return url.startsWith("luxuryShepi://", true)
    }

    /**
     * 解析路由参数
     */
    @JvmStatic
    fun parseParams(message: String): Map<String, Map<String, String>?> {
        // Holds at most one entry, keyed by the route name; a string that is not a deep link
        // yields an empty map.
        val params: MutableMap<String, Map<String, String>?> = HashMap()


        if (isDeepLink(message)) {
            //去除deeplink头部
            val deepLinkMinStr = message.replace("luxuryShepi://", "", ignoreCase = true)
            // With more than one "url=", the text is split at every "?" and only the last piece is
            // read as the query. Otherwise it is split once, keeping later "?" inside the query.
            // Example: "webView?url=a?url=b" splits into [webView, url=a, url=b] and yields
            // {url=b}.
            val paramCount = deepLinkMinStr.countOccurrences("url=")
            //以?作为分割条件
            val arr = deepLinkMinStr.split("?", limit = if (paramCount > 1) 0 else 2)
            when {
                arr.size==1 -> {
                    // A route with no "?" maps to null rather than to an empty map.
                    params[arr[0]] = null
                }
                arr.size>1->{
                    //获取参数
                    val paramMin = arr[if (paramCount>1)  arr.size -1 else 1].split("&")
                    val paramTarget = HashMap<String,String>()
                    paramMin.forEach {

                        // Splits at the first "=" only, so values may contain "=". A key with no
                        // "=" gets an empty value, and a repeated key keeps its last value.
                        // Example: "goodsInfo?id=12&x" gives {goodsInfo: {id=12, x=}}.
                        val paramMin = it.split("=", limit = 2)

                        when {
                            paramMin.size==1 -> paramTarget[paramMin[0]] = ""
                            paramMin.size >1 -> paramTarget[paramMin[0]] = paramMin[if (paramCount >1 ) paramMin.size-1 else 1]
                        }

                    }

                    params[arr[0]] = paramTarget
                }

            }
        }

        return params

    }

    /**
     * 路由跳转
     *
     * @param context 上下文
     * @param targetString 完整路由
     */
    @JvmStatic
    fun navigate(context: Context?, targetString: String) {

        // parseParams yields at most one entry, so this loop opens at most one screen; routes not
        // listed here are ignored.
        for (entry in parseParams(targetString).entries) {
            when (entry.key) {
                "home" -> {
                    // For routes that need parameters, the method returns without opening anything
                    // when EmptyUtils.isEmpty reports them empty.
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("index")){
                        // Routes that use context!! throw when context is null; the others hand a
                        // nullable context to their opener.
                        HomeActivity.open(context!!, AppUtils.emptyToZero(entry.value!!["index"]).toInt())
                    }
                }
                "wholesale"-> {
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        WholesaleDetailActivity.openSingle(context,entry.value!!["id"])
                    }

                }
                "afterDetail" -> {
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        AfterServiceRefundDetailActivity.openSingle(context!!,entry.value!!["id"])
                    }
                }
                "goodsInfo" ->{
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        ProductDetailActivity.openSingle(context,entry.value!!["id"])
                    }
                }
                "wallet" ->{
                    // Wallet and coupon screens take no parameters and are opened through
                    // BaseApplication without the context.
                    BaseApplication.open(OfoWalletMainActivity::class.java)
                }
                "messageInfo"->{
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        MineMessageDetailActivity.openSingle(context!!,entry.value!!["id"])
                    }

                }
                "webView" -> {
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("url")){
                        WebViewActivity.openSingle(context,entry.value!!["url"])
                    }
                }
                "activityDetail" ->{
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        // floorType is optional and becomes an empty string when absent.
                        val floorType = if (entry.value?.containsKey("floorType") == true) "${entry.value!!["floorType"]}" else ""
                        HomeResultActivity.openSingle(context!!,entry.value!!["id"],floorType)
                    }
                }
                "pinList" ->{
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("type")){
                        GroupBuyAct.openSingle(context,"${entry.value!!["type"]}")
                    }
                }
                "couponCenter" ->{
                    BaseApplication.open(CouponAllActivity::class.java)
                }
                "order" ->{
                    if (EmptyUtils.isEmpty(entry.value)) return
                    if (entry.value!!.containsKey("id")){
                        OrderDetailActivity.openSingle(context!!,entry.value!!["id"])
                    }
                }
            }
        }

    }

    /**
     * 根据tag字段构建完整路由
     *
     * @param tag 标签
     * @param value 值
     * @return 完整路由
     */
    fun buildUrl(tag: String?, value: String?):String = buildUrlWithFloor(tag,value,null)

    /**
     * Example: ("ACTIVE_PAGE", "5,8", "2") builds "activityDetail?id=8&floorType=2" after the
     * scheme. parseParams reads that back, and navigate opens HomeResultActivity with id 8 and
     * floor type 2.
     */
    fun buildUrlWithFloor(tag: String?, value: String?,floorType:String?): String {

        val deepLink = StringBuilder("luxuryShepi://")
        // Only the last comma-separated part of value is used as the id: "3,7,9" gives "9", and a
        // null or empty value gives an empty id.
        val ids = if (value!=null && value.isNotEmpty()) value.split(",") else null
        val id = when {
            ids!=null && ids.isNotEmpty()-> ids[ids.size -1]
            else -> ""
        }


        // A null or unknown tag leaves only the scheme, which parseParams maps to an empty route
        // name with null parameters.
        tag?.let {


            when (it) {
                "CONFIG_PAGE" ->{
                    deepLink.append("messageInfo").append("?").append("id").append("=").append(id)
                }
                "RECOMMEND_HOME_PAGE" ->{
                    deepLink.append("home")
                            .append("?")
                            .append("index")
                            .append("=")
                            .append(id)
                }
                "WHOLESALE_HOME_PAGE" ->{
                    // Both home tags build the same link.
                    deepLink.append("home")
                            .append("?")
                            .append("index")
                            .append("=")
                            .append(id)
                }
                "ACTIVE_PAGE" ->{
                    deepLink.append("activityDetail")
                            .append("?")
                            .append("id")
                            .append("=")
                            .append(id)
                            .append("&")
                            .append("floorType")
                            .append("=")
                            .append(floorType ?: "")

                }
                "ORDER_PAGE" ->{
                    // ORDER_PAGE builds a wholesale link, which navigate opens as
                    // WholesaleDetailActivity.
                    deepLink.append("wholesale")
                            .append("?")
                            .append("id")
                            .append("=")
                            .append(id)

                }

            }

        }

        return deepLink.toString()
    }

}
