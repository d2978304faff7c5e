/*
 * Forwards app events to the TalkingData SDK: start-up with crash reporting, user profiles on
 * login and registration, product views, cart adds, orders, payments and custom events. Price
 * strings are multiplied by 100 through BigDecimalUtils and converted to Int before they reach the
 * SDK. Null strings become empty strings and null amounts become 0. Profile methods read the
 * current user from UserManager and map its sex code to a gender. The nested TalkingDataEvents
 * object wraps trackEvent with fixed event names, a label of 0.0 and an insertion-ordered
 * parameter map.
 */
package app.analytics

import android.content.Context
import com.zennevel.android.bean.UserBean
import com.zennevel.android.bean.req.TDataOrder
import com.zennevel.utils.BigDecimalUtils
import com.tendcloud.tenddata.TalkingDataGender
import com.tendcloud.tenddata.TalkingDataOrder
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataProfileType
import com.tendcloud.tenddata.TalkingDataSDK

/**
 * TalkingData
 */
object TalkingDataTracker {
    /**
     * init TalkingData SDK
     */
    fun init(app: Context, tdId: String, channelId: String) {
        TalkingDataSDK.init(app, tdId, channelId, "")
        // Uncaught-exception reporting is switched on immediately after init; calling
        // setCrashReporting(false) later turns it off.
        setCrashReporting(true)
    }

    /**
     * set if open crash report
     * @param enable if open crash report
     */
    fun setCrashReporting(enable: Boolean) {
        TalkingDataSDK.setReportUncaughtExceptions(enable)
    }

    /**
     * create TalkingData Order
     * @param orderId order id
     * @param totalPrice order total price
     * @return TalkingDataOrder
     */
    private fun createOrder2(orderId: String?, totalPrice: String?): TalkingDataOrder {
        // The total is scaled to cents, so "12.34" yields 1234, and the currency is fixed to CNY.
        // A null orderId is sent as "".
        return TalkingDataOrder.createOrder(
            orderId?:"",
            BigDecimalUtils.multiply2(totalPrice, "100").toInt(),
            "CNY"
        )
    }

    /**
     * add order item
     * @param order TalkingDataOrder
     * @param itemId  item id
     * @param category item category
     * @param name item name
     * @param unitPrice item unit price
     * @param amount item amount
     */
    private fun addOrderItem(
        order: TalkingDataOrder,
        itemId: String?,
        category: String?,
        name: String?,
        unitPrice: String?,
        amount: Int?
    ) {
        // The unit price is scaled by 100 like the order total. Null id, category and name become
        // "", and a null amount becomes 0.
        order.addItem(itemId?:"", category?:"", name?:"", BigDecimalUtils.multiply2(unitPrice, "100").toInt(), amount?:0)
    }

    /**
     * submit order
     * @param order TalkingDataOrder
     * @param profileId user profile id
     */
    private fun onPlaceOrder(order: TalkingDataOrder?, profileId: String?) {
        // The order itself is passed through even when null; only profileId is defaulted to "".
        TalkingDataSDK.onPlaceOrder(order, profileId?:"")
    }

    /**
     * submit payment
     * @param order TalkingDataOrder
     * @param paymentType  payment type
     * @param profileId  user profile id
     */
    private fun onOrderPaySuccess(order: TalkingDataOrder, paymentType: String?, profileId: String?) {
        TalkingDataSDK.onOrderPaySucc(order, paymentType?:"", profileId?:"")
    }

    /**
     * update user profile
     */
    fun updateProfile() {
        // A profile is created and sent even when no user is stored, in which case it carries no
        // name, gender or property.
        val profile = TalkingDataProfile.createProfile()
        val userBean :UserBean? = UserManager.getInstance().getUserInfo()
        if (userBean != null) {
            profile.setName(userBean.nickName)
            // Sex "0" maps to MALE and "1" to FEMALE; any other value, including null, maps to
            // UNKNOWN.
            profile.setGender(if("0" == userBean.sex) TalkingDataGender.MALE else  if("1" == userBean.sex) TalkingDataGender.FEMALE else  TalkingDataGender.UNKNOWN)
            // The manager name travels as the profile's first custom property.
            profile.setProperty1(userBean.managerName)
        }
        TalkingDataSDK.onProfileUpdate( profile)
    }

    /**
     * account register
     */
    fun reportRegister() {
        val profile = TalkingDataProfile.createProfile()
        // Stays "" when there is no user, so onRegister always receives a non-null invite code.
        var managerInviteCode = ""
        val userBean :UserBean? = UserManager.getInstance().getUserInfo()
        if (userBean != null) {
            profile.setName(userBean?.nickName)
            // Only the registration path marks the profile type as REGISTERED.
            profile.setType(TalkingDataProfileType.REGISTERED)
            profile.setGender(if("0" == userBean?.sex) TalkingDataGender.MALE else  if("1" == userBean?.sex) TalkingDataGender.FEMALE else  TalkingDataGender.UNKNOWN)
            profile.setProperty1(userBean?.managerName)
            managerInviteCode = userBean.managerInviteCode
        }
        // userId is null here when no user info is stored.
        TalkingDataSDK.onRegister(userBean?.userId, profile, managerInviteCode)

    }
    fun reportViewItem(productId: String?, category: String?, productName: String?, price: String?) {
        // The price is scaled like the order prices, so "5.5" becomes 550.
        TalkingDataSDK.onViewItem(productId?: "", category?: "", productName?: "",  BigDecimalUtils.multiply2(price, "100").toInt())
    }

    fun reportLogin() {
        val profile = TalkingDataProfile.createProfile()
        val userBean :UserBean? = UserManager.getInstance().getUserInfo()
        if (userBean != null) {
            profile.setName(userBean.nickName)
            profile.setGender(if("0" == userBean.sex) TalkingDataGender.MALE else  if("1" == userBean.sex) TalkingDataGender.FEMALE else  TalkingDataGender.UNKNOWN)
            profile.setProperty1(userBean.managerName)
        }
        // Sends a null userId when no user info is stored.
        TalkingDataSDK.onLogin( userBean?.userId, profile)
    }

    /**
     * 提交订单
     */
    fun reportOrder(tDataOrder: TDataOrder) {
        // Builds the order, adds each item in list order, then places it. A null items list places
        // an order with no items.
        val order = createOrder2(tDataOrder.orderId, tDataOrder.totalPrice)
        tDataOrder.items?.forEach {
            addOrderItem(order, it.itemId, it.category, it?.name, it?.unitPrice, it?.amount)
        }
        onPlaceOrder(order, tDataOrder.profileId)
    }

    fun reportPayment(tDataOrder: TDataOrder) {
        // A fresh order is built from only the id and total, without items, and reported as paid.
        val order  = createOrder2(tDataOrder.orderId, tDataOrder.totalPrice)
        onOrderPaySuccess(order, tDataOrder.paymentType, tDataOrder.profileId)
    }

    fun addToCart(itemId: String?, category: String?, name: String?, unitPrice: String?, amount: Int?) {
        // Uses the same defaults and scaling as addOrderItem.
        TalkingDataSDK.onAddItemToShoppingCart(itemId?:"", category?:"", name?:"",  BigDecimalUtils.multiply2(unitPrice, "100").toInt(), amount?:0)
    }

    fun trackEvent(context: Context, eventID: String?, eventLabel: Double, eventKV: Map<String, Any>) {
        // Passes arguments through unchanged; the helpers below always use a label of 0.0.
        TalkingDataSDK.onEvent(context, eventID, eventLabel, eventKV)
    }
    /**
     * Each helper builds an insertion-ordered map of Chinese-named parameters and sends it under a
     * fixed event name through trackEvent.
     */
    object TalkingDataEvents {
        /**
         * 类目点击
         */
        fun trackCategory(context: Context, categoryName: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["类目名称"] = categoryName
            TalkingDataTracker.trackEvent(context, "类目", 0.0, extras)
        }

        /**
         * 品牌点击
         */
        fun trackBrand(context: Context, brandName: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["品牌名称"] = brandName
            TalkingDataTracker.trackEvent(context, "品牌", 0.0, extras)
        }

        /**
         * 热门品牌点击
         */
        fun trackHotBrand(context: Context, brandName: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["品牌名称"] = brandName
            TalkingDataTracker.trackEvent(context, "热门品牌", 0.0, extras)
        }

        /**
         * 客服
         */
        fun trackCustomerService(context: Context) {
            // Sent with an empty parameter map; only the event name is recorded.
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()


            TalkingDataTracker.trackEvent(context, "客服", 0.0, extras)
        }

        /**
         * 客户经理
         */
        fun trackCustomerManager(context: Context) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()

            TalkingDataTracker.trackEvent(context, "客户经理", 0.0, extras)
        }

        fun trackSwitch(context: Context, isOpen: Boolean) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            // The boolean is sent as the text "开" or "关", not as true or false.
            extras["开关状态"] = if (isOpen) "开" else "关"
            TalkingDataTracker.trackEvent(context, "帮你采", 0.0, extras)
        }

        fun trackPurchaseInfo(context: Context) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()


            TalkingDataTracker.trackEvent(context, "采购说明", 0.0, extras)
        }

        /**
         * 货单详情主配货
         * @param type 货品类型
         */
        fun trackOrderMainDelivery(context: Context, type: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["货品类型"] = type
            TalkingDataTracker.trackEvent(context, "货单详情主配货", 0.0, extras)
        }

        /**
         * 结算
         * @param shipid 货单ID
         */
        fun trackOrderSettle(context: Context, shipid: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["货单ID"] = shipid
            TalkingDataTracker.trackEvent(context, "货单结算", 0.0, extras)
        }


        /**
         * 货单列表筛选
         */
        fun trackOrderListFilter(context: Context, filterCategory: Int) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            // Codes 1–4 map to names; any other code is sent as "".
            extras["筛选类目"] = orderListFilterCategoryToChineseName(filterCategory)
            TalkingDataTracker.trackEvent(context, "货单列表筛选", 0.0, extras)
        }

        /**
         * 货单点击
         */
        fun trackOrderClick(context: Context, shipid: String) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            // The shipment id is sent unchanged as the 货单ID value.
            var orderId = shipid
            extras["货单ID"] = orderId
            TalkingDataTracker.trackEvent(context, "货单点击", 0.0, extras)
        }


        /**
         * 货单详情筛选
         */
        fun trackOrderDetailFilter(context: Context, filterCategory: Int) {
            val extras: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            extras["筛选类目"] = orderDetailFilterCategoryToChineseName(filterCategory)
            TalkingDataTracker.trackEvent(context, "货单详情筛选", 0.0, extras)
        }

        private fun orderListFilterCategoryToChineseName(filterCategory: Int): String {
            // For example, 3 maps to "起订金额" here.
            when (filterCategory) {
                1 -> return "全部品牌"
                2 -> return "商品分类"
                3 -> return "起订金额"
                4 -> return "货源地"
                else -> return ""
            }
        }

        private fun orderDetailFilterCategoryToChineseName(filterCategory: Int): String {
            // Differs from the list mapping: 3 means "价格", and there is no case for 4, so 4 yields
            // "".
            when (filterCategory) {
                1 -> return "全部品牌"
                2 -> return "商品分类"
                3 -> return "价格"
                else -> return ""
            }
        }
    }
}
