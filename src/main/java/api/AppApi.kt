/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method binds one verb and
 * relative path to a call whose reply is decoded into HttpResult wrapping a bean type, and hands
 * that call back as an RxJava Observable. Callers get an implementation from a Retrofit instance
 * and pass inputs in one of four shapes: a query map, a prebuilt RequestBody, a map given to the
 * body converter, or multipart parts. Paths carry no leading slash, so Retrofit resolves every
 * one, including those under the non app-api prefixes, against that instance's base URL. The
 * interface holds no state and imposes no call order.
 */
package api

import com.zennevel.android.bean.AddressListBean
import com.zennevel.android.bean.AddressRegionListBean
import com.zennevel.android.bean.AddressSelfBean
import com.zennevel.android.bean.AfterServiceApplyBean
import com.zennevel.android.bean.AfterServiceOrderStatusDetailBean
import com.zennevel.android.bean.AppVersionBean
import com.zennevel.android.bean.BadgeNumberBean
import com.zennevel.android.bean.BaoguanInfoBean
import com.zennevel.android.bean.BrandAndCategoryBean
import com.zennevel.android.bean.CollectionNumbersBean
import com.zennevel.android.bean.CostDetailInfoBean
import com.zennevel.android.bean.CouponDetailBean
import com.zennevel.android.bean.CouponInfoBean
import com.zennevel.android.bean.CustomerManagerBean
import com.zennevel.android.bean.FilterBrandTypeBean
import com.zennevel.android.bean.FilterItemBean
import com.zennevel.android.bean.HistoryBuyerBean
import com.zennevel.android.bean.HomeTableBean
import com.zennevel.android.bean.ImageCodeBean
import com.zennevel.android.bean.LogisticsInfoBean
import com.zennevel.android.bean.LogisticsInfoBeanItem
import com.zennevel.android.bean.MineMessageBean
import com.zennevel.android.bean.OfoHomeWebBean
import com.zennevel.android.bean.OrderLogisticsBean
import com.zennevel.android.bean.OrderSalesAfterAmount
import com.zennevel.android.bean.OrderSalesAfterRecordBean
import com.zennevel.android.bean.OrderSearchBean
import com.zennevel.android.bean.OrderTakeDeliveryCodeResultBean
import com.zennevel.android.bean.OrderWholesaleDetailBean
import com.zennevel.android.bean.OrderWholesaleListBean
import com.zennevel.android.bean.PayResponseBean
import com.zennevel.android.bean.PaymentThirdResultBean
import com.zennevel.android.bean.PhoneRegionBean
import com.zennevel.android.bean.RechargeTypeBean
import com.zennevel.android.bean.ResCollectionBean
import com.zennevel.android.bean.SaleAfterPrivateBean
import com.zennevel.android.bean.ShippingTypeInfoBean
import com.zennevel.android.bean.SimpleResult
import com.zennevel.android.bean.UniBuyOrderInfoVOBean
import com.zennevel.android.bean.UserBean
import com.zennevel.android.bean.WalletAccountBean
import com.zennevel.android.bean.WalletAccountHistoryBean
import com.zennevel.android.bean.WholesaleDetailBean
import com.zennevel.android.bean.WholesaleGoodsListBean
import com.zennevel.android.bean.WholesaleMainListBean
import com.zennevel.android.bean.WholesaleShopCarListBean
import com.zennevel.android.bean.WholesaleSubmitInfoBean
import com.zennevel.android.bean.ofo.CategoryListItem
import com.zennevel.android.bean.ofo.GoodsDetailBean
import com.zennevel.android.bean.ofo.GoodsSaleAfterBean
import com.zennevel.android.bean.ofo.HotBrandList
import com.zennevel.android.bean.ofo.HotSearchTagBean
import com.zennevel.android.bean.ofo.OfoHomeBean
import com.zennevel.android.bean.ofo.OrderAmountReturnBean
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean
import com.zennevel.android.bean.ofo.ShoppingCarBean
import com.zennevel.net.api.HttpResult

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit parses a method's annotations and parameter types when the method is first used, or up
 * front if eager validation is turned on. A declaration Retrofit cannot handle therefore fails at
 * that point, not at compile time. Observable return types need an RxJava call adapter registered
 * on the instance. With that adapter, no request is sent until the Observable is subscribed.
 */
interface AppApi {

    /**
     * A bare GET: it has no parameters, so the request carries no query string or body from the
     * caller.
     */
    @GET("app-api/app/user")
    fun getUser(): Observable<HttpResult<UserBean>>

    /**
     * A RequestBody parameter is written as-is with its own media type, and no converter runs on
     * it. The caller alone decides how the login fields are encoded.
     */
    @POST("app-api/app/outer/oneClickLogin")
    fun oneClickLogin(@Body body: RequestBody): Observable<HttpResult<UserBean>>

    /**
     * Each map entry becomes one query parameter, URL-encoded by Retrofit. An empty map sends the
     * path with no query string at all.
     */
    @GET("app-api/app/home")
    fun getHomeList(@QueryMap params: Map<String, String>): Observable<HttpResult<List<OfoHomeBean>>>

    /**
     * The same path is also mapped as a GET in getHomeGoodsList. This POST carries its criteria in
     * the body, while the GET puts them in the query string. Both decode the reply as
     * OrderSearchBean.
     */
    @POST("app-api/app/home/pageGoodsList")
    fun pageHomeGoodsList(@Body body: RequestBody): Observable<HttpResult<OrderSearchBean>>
    /**
     * This is the GET twin of pageHomeGoodsList. Its parameters travel in the URL, so every value
     * must be a string.
     */
    @GET("app-api/app/home/pageGoodsList")
    fun getHomeGoodsList(@QueryMap params: Map<String, String>): Observable<HttpResult<OrderSearchBean>>
    /**
     * Both outer registration and outer login decode a UserBean, so callers can handle either
     * result the same way.
     */
    @POST("app-api/app/outer/register")
    fun registerOuter(@Body body: RequestBody): Observable<HttpResult<UserBean>>

    @POST("app-api/app/outer/login")
    fun outerLogin(@Body body: RequestBody): Observable<HttpResult<UserBean>>

    @POST("app-api/app/user/submitUserInfo")
    fun submitUserInfo(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * Area lookups go out as a GET, so whatever level or parent key the caller sets arrives as
     * query parameters.
     */
    @GET("app-api/app/comm/getArea")
    fun getArea(@QueryMap params: Map<String, String>): Observable<HttpResult<AddressRegionListBean>>

    @Multipart
    @POST("app-api/app/comm/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    /**
     * Replies with SimpleResult rather than a typed payload, so success is judged from the wrapper
     * and that result, not from returned data.
     */
    @POST("app-api/app/comm/sendMobileCaptchaNew")
    fun sendMobileCaptcha(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    @GET("app-api/app/content/view")
    fun getContentView(@QueryMap params: Map<String, String>): Observable<HttpResult<MineMessageBean.ListContentBean>>

    /**
     * Each list element is added as its own part, in list order. The reply is decoded as a list of
     * strings, and nothing here ties its length or order to the parts sent.
     */
    @Multipart
    @POST("app-api/app/comm/batUploadFile")
    fun batchUploadFile(@Part files: List<MultipartBody.Part>): Observable<HttpResult<List<String>>>

    @POST("app-api/app/address/update")
    fun updateAddress(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    @POST("app-api/app/home/tabList")
    fun getTabList(): Observable<HttpResult<List<HomeTableBean>>>

    /**
     * This call returns the same OrderWholesaleDetailBean type as placeUniBuyOrder and the two
     * uniBuyOrderByOrderNo lookups. Code that renders one reply can therefore render the others.
     */
    @POST("app-api/app/uniBuyOrder/intentionUniBuyOrder")
    fun intentionUniBuyOrder(@Body body: RequestBody): Observable<HttpResult<OrderWholesaleDetailBean>>

    @POST("app-api/app/subYOrder/intentionAppOrder")
    fun intentionAppOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<OrderPrepareDetailBean>>

    /**
     * Logistics for one order is fetched with GET. The order key therefore has to be a string
     * entry in the query map.
     */
    @GET("app-api/app/uniBuyOrder/logistics")
    fun getLogistics(@QueryMap params: Map<String, String>): Observable<HttpResult<LogisticsInfoBean>>

    @POST("app-api/app/uniBuyOrder/placeUniBuyOrder")
    fun placeUniBuyOrder(@Body body: RequestBody): Observable<HttpResult<OrderWholesaleDetailBean>>

    @POST("app-api/app/coupon/getDetail")
    fun getCouponDetail(@Body params: Map<String, String>): Observable<HttpResult<CouponDetailBean>>

    @POST("app-api/app/shoppingCart/delete")
    fun deleteShoppingCart(@Body body: RequestBody): Observable<HttpResult<ShoppingCarBean>>

    /**
     * The password setting is sent as a prebuilt RequestBody. How it is encoded is entirely the
     * caller's choice.
     */
    @POST("app-api/app/wallet/payPassword")
    fun setPayPassword(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    /**
     * Payment info for a unified order decodes as WalletAccountBean, the same type getWalletInfo
     * returns.
     */
    @GET("app-api/app/uniBuyOrder/uniBuyOrderPaymentInfo")
    fun getUniBuyOrderPaymentInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<WalletAccountBean>>

    @GET("app-api/app/appOrderSalesAfter/reasonForApplication")
    fun getSalesAfterReasons(@QueryMap params: Map<String, String>): Observable<HttpResult<List<FilterItemBean>>>

    /**
     * The shop-car mutations here, in updateGoodsShopCarNumber and in deleteGoodsShopCar each
     * return the whole WholesaleShopCarListBean. A caller can redraw the car from the reply
     * without a separate list call.
     */
    @POST("app-api/app/goodsShopCar/deleteGoodsSpuShopCar")
    fun deleteGoodsSpuShopCar(@Body body: RequestBody): Observable<HttpResult<WholesaleShopCarListBean>>

    @POST("app-api/app/user/bindManager")
    fun bindManager(@Body body: RequestBody): Observable<HttpResult<CustomerManagerBean>>

    /**
     * Parameters go in the body as a string map. The reply is decoded as PayResponseBean, not a
     * plain flag.
     */
    @POST("app-api/app/uniBuyOrder/paymentAppUniBuyOrder")
    fun paymentAppUniBuyOrder(@Body params: Map<String, String>): Observable<HttpResult<PayResponseBean>>

    @POST("app-api/app/outer/password")
    fun updateOuterPassword(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    @POST("app-api/app/goods/page")
    fun pageGoods(@Body body: RequestBody): Observable<HttpResult<OrderSearchBean>>

    /**
     * Verification replies with a String instead of a Boolean, unlike verifyWholesaleBuyPwd. The
     * two cannot share result handling.
     */
    @POST("app-api/app/goods/pws/verifyBuyPwdHome")
    fun verifyBuyPwdHome(@Body params: Map<String, String>): Observable<HttpResult<String>>

    @POST("app-api/app/appOrderSalesAfter/userUniBuyOrderInitSalesAfter")
    fun initUniBuyOrderSalesAfter(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("app-api/app/operatingWholesale/getOperatingWholesale")
    fun getOperatingWholesale(@Body body: RequestBody): Observable<HttpResult<WholesaleDetailBean>>

    @POST("app-api/app/content/userMsgList")
    fun getUserMsgList(@Body params: Map<String, String>): Observable<HttpResult<MineMessageBean>>

    /**
     * A check issued as GET, so its code value is exposed in the query string and decoded as a
     * Boolean.
     */
    @GET("app-api/app/outer/checkfastcode")
    fun checkFastCode(@QueryMap params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * Returns a list directly inside HttpResult, with no paging wrapper, even though the request
     * is a POST with a body.
     */
    @POST("app-api/app/appOrderSalesAfter/selectOrderSalesAfterRecord")
    fun selectOrderSalesAfterRecord(@Body params: Map<String, String>): Observable<HttpResult<List<OrderSalesAfterRecordBean>>>

    // The full request URL is supplied by the caller
    @GET
    fun getOfoHomeWeb(@Url url: String, @QueryMap params: Map<String, String>): Observable<HttpResult<OfoHomeWebBean>>

    /**
     * The delivery state arrives as a raw String. Any interpretation of that value is up to the
     * caller.
     */
    @GET("app-api/app/subYOrder/applyDeliveryState")
    fun getApplyDeliveryState(@QueryMap params: Map<String, String>): Observable<HttpResult<String>>

    @GET("app-api/app/wallet/getConsumptionDetail")
    fun getConsumptionDetail(@QueryMap params: Map<String, String>): Observable<HttpResult<CostDetailInfoBean>>

    @GET("app-api/app/comm/imageCode")
    fun getImageCode(@QueryMap params: Map<String, String>): Observable<HttpResult<ImageCodeBean>>

    /**
     * Issued as a GET even though it saves a record. Its parameters ride in the query string and
     * its reply is a plain String.
     */
    @GET("app-api/app/userCollectGoods/saveCollectGoods")
    fun saveCollectGoods(@QueryMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * The quantity update returns the full car list. The caller gets the server's recomputed car
     * in one round trip.
     */
    @POST("app-api/app/goodsShopCar/updateGoodsShopCarNumber")
    fun updateGoodsShopCarNumber(@Body body: RequestBody): Observable<HttpResult<WholesaleShopCarListBean>>

    @POST("app-api/app/coupon/pageCouponCore")
    fun pageCouponCore(@Body params: Map<String, String>): Observable<HttpResult<CouponInfoBean>>

    @POST("app-api/app/goodsShopCar/deleteGoodsShopCar")
    fun deleteGoodsShopCar(@Body body: RequestBody): Observable<HttpResult<WholesaleShopCarListBean>>

    /**
     * This status call and getSubmitOrderInfoPrompt share a path stem. The first decodes a
     * Boolean, the second a WholesaleSubmitInfoBean.
     */
    @GET("app-api/app/content/submitOrderInfoPromptShowStatus")
    fun getSubmitOrderInfoPromptShowStatus(@QueryMap params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * Uses the opec-category-api prefix instead of app-api. Because the path is relative, it still
     * resolves against the same base URL as every other method.
     */
    @GET("opec-category-api/api/getCategoryTree")
    fun getCategoryTree(@QueryMap params: Map<String, String>): Observable<HttpResult<List<CategoryListItem>>>

    /**
     * The unread count is decoded as a String, not a number. Callers must parse it and handle
     * non-numeric or empty content themselves.
     */
    @GET("app-api/app/content/unreadCount")
    fun getUnreadCount(): Observable<HttpResult<String>>

    /**
     * Uses the order-api prefix and returns a list directly. An empty list comes back as an empty
     * List if the converter yields one.
     */
    @GET("order-api/order/getWholesaleOrderUserInfo")
    fun getWholesaleOrderUserInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<List<HistoryBuyerBean>>>

    /**
     * The cpv-manger-api prefix is kept exactly as written; changing it changes the resolved URL.
     */
    @POST("cpv-manger-api/category/selectCategoryList")
    fun selectCategoryList(@Body params: Map<String, String>): Observable<HttpResult<List<FilterBrandTypeBean>>>

    @POST("app-api/app/recharge/signingAmountApply")
    fun signingAmountApply(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    @POST("app-api/app/content/allRead")
    fun setAllRead(): Observable<HttpResult<Boolean>>

    /**
     * Sub-order after-sales initiation, the counterpart of initUniBuyOrderSalesAfter. It takes a
     * RequestBody and reports success as a Boolean.
     */
    @POST("app-api/app/appOrderSalesAfter/userSubOrderInitSalesAfter")
    fun initSubOrderSalesAfter(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * The brand numbers go in a prebuilt body. The reply reuses HotBrandList, the same type
     * getHotBrandList decodes.
     */
    @POST("opec-category-api/api/getBrandListByBrandNoList")
    fun getBrandListByBrandNoList(@Body body: RequestBody): Observable<HttpResult<HotBrandList>>

    @GET("cpv-manger-api/category/list")
    fun getCategoryList(@QueryMap params: Map<String, String>): Observable<HttpResult<List<CategoryListItem>>>

    @GET("app-api/app/uniBuyOrder/uniBuyOrderAmount")
    fun getUniBuyOrderAmount(@QueryMap params: Map<String, String>): Observable<HttpResult<OrderAmountReturnBean>>

    @POST("app-api/app/address/delete")
    fun deleteAddress(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    /**
     * After-sales paging posts a RequestBody. The page position therefore lives in whatever the
     * caller encoded there.
     */
    @POST("app-api/app/appOrderSalesAfter/pageOrderSalesAfter")
    fun pageOrderSalesAfter(@Body body: RequestBody): Observable<HttpResult<AfterServiceApplyBean>>

    @GET("app-api/app/userCollectGoods/pageList")
    fun pageCollectGoods(@QueryMap params: Map<String, String>): Observable<HttpResult<ResCollectionBean>>

    /**
     * The address list is fetched with POST and a body, while addAddress posts to the bare parent
     * path app-api/app/address.
     */
    @POST("app-api/app/address/list")
    fun getAddressList(@Body body: RequestBody): Observable<HttpResult<AddressListBean>>

    /**
     * Returns one LogisticsInfoBean per track in a list. This differs from getLogistics, which
     * decodes a single bean.
     */
    @POST("app-api/app/uniBuyOrder/getAllLogisticsTrack")
    fun getAllLogisticsTrack(@Body params: Map<String, String>): Observable<HttpResult<List<LogisticsInfoBean>>>

    @GET("app-api/app/content/logisticsServices")
    fun getLogisticsServices(@QueryMap params: Map<String, String>): Observable<HttpResult<GoodsSaleAfterBean>>

    @GET("app-api/app/uniBuyOrder/uniBuyOrderShipping")
    fun getUniBuyOrderShipping(@QueryMap params: Map<String, String>): Observable<HttpResult<List<OrderLogisticsBean>>>

    @POST("app-api/app/shoppingCart/saveOrUpdate")
    fun saveOrUpdateShoppingCart(@Body body: RequestBody): Observable<HttpResult<ShoppingCarBean>>

    /**
     * getOrderSalesAfterAmountWithBody posts to this same path with a prebuilt RequestBody instead
     * of a map. Both decode OrderSalesAfterAmount, so they differ only in who encodes the request.
     */
    @POST("app-api/app/appOrderSalesAfter/getOrderSalesAfterAmount")
    fun getOrderSalesAfterAmount(@Body params: Map<String, String>): Observable<HttpResult<OrderSalesAfterAmount>>

    @POST("app-api/app/subYOrder/pickSubAppointment")
    fun pickSubAppointment(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * The trace page decodes as ResCollectionBean, the same type pageCollectGoods returns, so both
     * lists can share parsing.
     */
    @GET("app-api/app/trace/page")
    fun pageTrace(@QueryMap params: Map<String, String>): Observable<HttpResult<ResCollectionBean>>

    @POST("app-api/app/record/add")
    fun addRecord(@Body params: Map<String, String>): Observable<HttpResult<String>>

    @POST("app-api/app/subYOrder/uniBuyOrderByAppOrderNo")
    fun getUniBuyOrderByAppOrderNo(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<OrderPrepareDetailBean>>

    @POST("app-api/app/wallet/getConsumptionHistoryList")
    fun getConsumptionHistoryList(@Body body: RequestBody): Observable<HttpResult<WalletAccountHistoryBean>>

    /**
     * Unified-order paging uses a prebuilt RequestBody and decodes OrderWholesaleListBean.
     */
    @POST("app-api/app/uniBuyOrder/pageUniBuyOrder")
    fun pageUniBuyOrder(@Body body: RequestBody): Observable<HttpResult<OrderWholesaleListBean>>

    @POST("app-api/app/appOrderSalesAfter/detailOrderSalesAfterApp")
    fun getOrderSalesAfterDetail(@Body params: Map<String, String>): Observable<HttpResult<AfterServiceOrderStatusDetailBean>>

    /**
     * Replies with a Boolean flag, unlike verifyBuyPwdHome, which returns a String.
     */
    @POST("app-api/app/operatingWholesale/verifyWholesaleBuyPwd")
    fun verifyWholesaleBuyPwd(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    @POST("app-api/app/operatingWholesale/pagePublishOperatingWholesales")
    fun pagePublishOperatingWholesales(@Body body: RequestBody): Observable<HttpResult<WholesaleMainListBean>>

    /**
     * The reply is an untyped Map. Each value's runtime type is whatever the converter produced
     * for that value, so callers must check or cast before use.
     */
    @POST("app-api/app/feign/dict/getDictByDictTypes")
    fun getDictByDictTypes(@Body body: RequestBody): Observable<HttpResult<Map<String, Any>>>

    /**
     * Image search takes only string entries in its body map. Any image reference must already be
     * reduced to a string, for example a path from uploadFile.
     */
    @POST("app-api/app/goods/image")
    fun searchGoodsByImage(@Body params: Map<String, String>): Observable<HttpResult<OrderSearchBean>>

    /**
     * Uses the product-api prefix. Like the other non app-api paths, it resolves relative to the
     * shared base URL.
     */
    @GET("product-api/brand/getHotBrandList")
    fun getHotBrandList(@QueryMap params: Map<String, String>): Observable<HttpResult<HotBrandList>>

    @POST("app-api/app/hotSearchTag/getAll")
    fun getAllHotSearchTags(@Body body: RequestBody): Observable<HttpResult<List<HotSearchTagBean>>>

    /**
     * Order placement decodes OrderPrepareDetailBean, the type intentionAppOrder returns, but it
     * takes a RequestBody instead of a map.
     */
    @POST("app-api/app/subYOrder/placeAPPOrder")
    fun placeAppOrder(@Body body: RequestBody): Observable<HttpResult<OrderPrepareDetailBean>>

    @POST("app-api/app/recharge/submitRechargeVoucher")
    fun submitRechargeVoucher(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    /**
     * No parameters: a bare GET whose reply is a list of PhoneRegionBean.
     */
    @GET("app-api/app/comm/getRegionList")
    fun getRegionList(): Observable<HttpResult<List<PhoneRegionBean>>>

    @POST("app-api/app/appOrderSalesAfter/logisticsList")
    fun getSalesAfterLogisticsList(@Body params: Map<String, String>): Observable<HttpResult<List<LogisticsInfoBeanItem>>>

    /**
     * Uses the same wildcard suppression as the other Map<String, Any> bodies. Unlike
     * getUniBuyOrderByOrderNo, it takes a map rather than a prebuilt RequestBody.
     */
    @POST("app-api/app/uniBuyOrder/uniBuyOrderByOrderNoNew")
    fun getUniBuyOrderByOrderNoNew(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<OrderWholesaleDetailBean>>

    @POST("app-api/app/appOrderSalesAfter/salesAfterShipping")
    fun salesAfterShipping(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * Same reply type as getUniBuyOrderByOrderNoNew but a different path and input shape.
     * Switching between them changes both the endpoint and how the caller builds the body.
     */
    @POST("app-api/app/uniBuyOrder/uniBuyOrderByOrderNo")
    fun getUniBuyOrderByOrderNo(@Body body: RequestBody): Observable<HttpResult<OrderWholesaleDetailBean>>

    @POST("app-api/app/coupon/pageUserCoupon")
    fun pageUserCoupon(@Body params: Map<String, String>): Observable<HttpResult<CouponInfoBean>>

    @POST("app-api/app/appOrderSalesAfter/deleteOrderSalesAfter")
    fun deleteOrderSalesAfter(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    @POST("app-api/app/shoppingCart/pageList")
    fun pageShoppingCart(@Body params: Map<String, String>): Observable<HttpResult<ShoppingCarBean>>

    /**
     * Badge numbers arrive wrapped in BadgeNumberBean. Counts are read from that bean, not from a
     * bare number.
     */
    @GET("app-api/app/uniBuyOrder/uniBuyOrderCount")
    fun getUniBuyOrderCount(@QueryMap params: Map<String, String>): Observable<HttpResult<BadgeNumberBean>>

    @POST("app-api/app/user/fastChannel/submitUserInfo")
    fun submitFastChannelUserInfo(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * Returns a list of BaoguanInfoBean. No request body is sent, because this is a GET with query
     * parameters.
     */
    @GET("app-api/app/subYOrder/bcMemberOrderInfo")
    fun getBcMemberOrderInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<List<BaoguanInfoBean>>>

    @GET("app-api/app/address/getShippingInfo")
    fun getShippingInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<List<ShippingTypeInfoBean>>>

    /**
     * Shares its path with getOrderSalesAfterAmount. This version sends a caller-built
     * RequestBody, so the body's format is not produced by the converter.
     */
    @POST("app-api/app/appOrderSalesAfter/getOrderSalesAfterAmount")
    fun getOrderSalesAfterAmountWithBody(@Body body: RequestBody): Observable<HttpResult<OrderSalesAfterAmount>>

    /**
     * Both cancel calls, here and in cancelAppOrder, reply with a String and use string-map
     * bodies.
     */
    @POST("app-api/app/subYOrder/operationCancelSubYOrder")
    fun cancelSubYOrder(@Body params: Map<String, String>): Observable<HttpResult<String>>

    @POST("app-api/app/coupon/receiveCoupons")
    fun receiveCoupons(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * Completion suggestions come back as a bare list of strings in the wrapper.
     */
    @POST("app-api/app/search/keywordCompletionQuery")
    fun keywordCompletionQuery(@Body params: Map<String, String>): Observable<HttpResult<List<String>>>

    @GET("app-api/app/goods/detail")
    fun getGoodsDetail(@QueryMap params: Map<String, String>): Observable<HttpResult<GoodsDetailBean>>

    /**
     * Posts to the parent address path. Updates and deletes go to its update and delete subpaths.
     */
    @POST("app-api/app/address")
    fun addAddress(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    @POST("app-api/app/uniBuyOrder/pickAppointment")
    fun pickAppointment(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * Version lookup is a GET, so any platform or version fields are query parameters.
     */
    @GET("app-api/app/outer/version/getVersion")
    fun getAppVersion(@QueryMap params: Map<String, String>): Observable<HttpResult<AppVersionBean>>

    @POST("app-api/app/shoppingCart/getSkuTotalNum")
    fun getSkuTotalNum(@Body params: Map<String, String>): Observable<HttpResult<String>>

    @POST("app-api/app/subYOrder/operationCancelAppOrder")
    fun cancelAppOrder(@Body params: Map<String, String>): Observable<HttpResult<String>>

    @GET("app-api/app/content/afterSalesService")
    fun getAfterSalesService(@QueryMap params: Map<String, String>): Observable<HttpResult<GoodsSaleAfterBean>>

    /**
     * Returns a list of AddressSelfBean. An empty list is a normal reply here, not a failure.
     */
    @POST("app-api/app/uniBuyOrder/autoAddress")
    fun getAutoAddress(@Body body: RequestBody): Observable<HttpResult<List<AddressSelfBean>>>

    @POST("app-api/app/user/update")
    fun updateUser(@Body body: RequestBody): Observable<HttpResult<SimpleResult>>

    @GET("app-api/app/uniBuyOrder/orderErpInfoForOrderNo")
    fun getOrderErpInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<OrderTakeDeliveryCodeResultBean>>

    @POST("app-api/app/share/uploadShareData")
    fun uploadShareData(@Body params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * Issued as a GET despite changing state. The new state value travels in the query string, and
     * the reply is SimpleResult.
     */
    @GET("app-api/app/user/updateAftermarketPolicyState")
    fun updateAftermarketPolicyState(@QueryMap params: Map<String, String>): Observable<HttpResult<SimpleResult>>

    @POST("app-api/app/subYOrder/subOrderSignFor")
    fun subOrderSignFor(@Body params: Map<String, String>): Observable<HttpResult<Boolean>>

    /**
     * Order paging sends string-only body entries, so page numbers must be passed as strings.
     */
    @POST("app-api/app/subYOrder/pageYOrderInfo")
    fun pageYOrderInfo(@Body params: Map<String, String>): Observable<HttpResult<UniBuyOrderInfoVOBean>>

    @GET("app-api/app/wallet/getInfo")
    fun getWalletInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<WalletAccountBean>>

    @GET("app-api/app/userCollectGoods/selectCountNum")
    fun getCollectCount(@QueryMap params: Map<String, String>): Observable<HttpResult<CollectionNumbersBean>>

    @GET("app-api/app/content/submitOrderInfoPrompt")
    fun getSubmitOrderInfoPrompt(@QueryMap params: Map<String, String>): Observable<HttpResult<WholesaleSubmitInfoBean>>

    /**
     * A lookup by id issued as GET, decoding PaymentThirdResultBean.
     */
    @GET("app-api/app/uniBuyOrder/queryPaymentDetailById")
    fun queryPaymentDetailById(@QueryMap params: Map<String, String>): Observable<HttpResult<PaymentThirdResultBean>>

    @POST("opec-category-api/api/getAppCategoryTreeBySupplyChainCategory")
    fun getAppCategoryTreeBySupplyChainCategory(@Body body: RequestBody): Observable<HttpResult<List<FilterBrandTypeBean>>>

    @POST("app-api/app/goodsShopCar/wholesaleGoodsShopCarList")
    fun wholesaleGoodsShopCarList(@Body body: RequestBody): Observable<HttpResult<WholesaleShopCarListBean>>

    /**
     * This call and delCollectGoods both delete via GET with query parameters. They differ only in
     * path, and both reply with a String.
     */
    @GET("app-api/app/userCollectGoods/delGoodsCollectGoods")
    fun delGoodsCollectGoods(@QueryMap params: Map<String, String>): Observable<HttpResult<String>>

    @GET("app-api/app/userCollectGoods/delCollectGoods")
    fun delCollectGoods(@QueryMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * The policy state is decoded as an Int with no parameters. updateAftermarketPolicyState is
     * the call that changes it.
     */
    @GET("app-api/app/user/getAftermarketPolicyState")
    fun getAftermarketPolicyState(): Observable<HttpResult<Int>>

    @GET("app-api/app/trace/deleteList")
    fun deleteTraceList(@QueryMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * A state-changing request issued as GET. Its parameters are visible in the URL, and its reply
     * is SimpleResult.
     */
    @GET("app-api/app/user/applyCancellation")
    fun applyCancellation(@QueryMap params: Map<String, String>): Observable<HttpResult<SimpleResult>>

    @GET("app-api/app/recharge/listRechargeType")
    fun listRechargeType(@QueryMap params: Map<String, String>): Observable<HttpResult<List<RechargeTypeBean>>>

    @POST("app-api/app/operatingWholesale/listWholesaleBrandAndCategory")
    fun listWholesaleBrandAndCategory(@Body body: RequestBody): Observable<HttpResult<BrandAndCategoryBean>>

    @GET("app-api/app/content/afterSalesPolicyAgreementService")
    fun getAfterSalesPolicyAgreement(@QueryMap params: Map<String, String>): Observable<HttpResult<SaleAfterPrivateBean>>

    @POST("app-api/app/operatingWholesale/operatingWholesaleGoodsList")
    fun operatingWholesaleGoodsList(@Body body: RequestBody): Observable<HttpResult<WholesaleGoodsListBean>>

    /**
     * Signing for a unified order uses GET with query parameters. Signing for a sub-order, in
     * subOrderSignFor, uses POST with a body. Both return Boolean.
     */
    @GET("app-api/app/uniBuyOrder/signFor")
    fun signForUniBuyOrder(@QueryMap params: Map<String, String>): Observable<HttpResult<Boolean>>
}
