/*
 * Wraps the app's HTTP endpoints in one lazily created object. Each public method packs its
 * arguments into a request and returns the Observable from the Retrofit-built AppApi, without
 * subscribing. Most methods start from baseHttpClient.createParams(), add fields, and pass that
 * map to the api either directly or through toMapBody. Others build their own TreeMap or bean and
 * send it through toRequestBody, or send a JSON string through toJsonBody. The AppApi object is
 * built once, at construction, from a Retrofit builder rooted at App.API_ROOT. Callers reach the
 * object only through getInstance, and can later hand a new root to the client through setBaseUrl
 * or setBaseUrlIfBuilt.
 */
package api

import com.zennevel.android.app.App
import com.zennevel.android.bean.AddressBean
import com.zennevel.android.bean.AddressListBean
import com.zennevel.android.bean.AddressRegionListBean
import com.zennevel.android.bean.AddressSelfBean
import com.zennevel.android.bean.AfterServiceApplyBean
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.AfterServiceOrderStatusDetailBean
import com.zennevel.android.bean.AppVersionBean
import com.zennevel.android.bean.BCOrderInfoVo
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
import com.zennevel.android.bean.dict.ReqDictByTypes
import com.zennevel.android.bean.ofo.CategoryListItem
import com.zennevel.android.bean.ofo.GoodsDetailBean
import com.zennevel.android.bean.ofo.GoodsSaleAfterBean
import com.zennevel.android.bean.ofo.HotBrandList
import com.zennevel.android.bean.ofo.HotSearchTagBean
import com.zennevel.android.bean.ofo.OfoHomeBean
import com.zennevel.android.bean.ofo.OrderAmountReturnBean
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean
import com.zennevel.android.bean.ofo.ShoppingCarBean
import com.zennevel.android.bean.req.RegisterBean
import com.zennevel.android.bean.req.ReqBrandAndCategoryBean
import com.zennevel.android.bean.req.ReqOfoDeleteBean
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean
import com.zennevel.android.bean.req.ReqOrderBean
import com.zennevel.android.bean.req.ReqUserCredentialsBean
import com.zennevel.base.BaseApplication
import com.zennevel.net.api.HttpResult
import com.zennevel.utils.AppUtils
import com.zennevel.utils.JsonUtils
import com.zennevel.utils.Md5Utils
import com.zennevel.utils.SystemUtils
import com.zennevel.utils.UserKvStore

import app.analytics.UserManager

import http.BaseHttpClient

import io.reactivex.Observable

import java.io.File
import java.util.TreeMap

import okhttp3.RequestBody

import retrofit2.Retrofit

/**
 * The constructor is private, so the only instance comes from getInstance in the companion. Every
 * caller therefore shares the same baseHttpClient and api.
 */
class ApiRepository private constructor() {

    /**
     * Must stay declared before api. Kotlin runs property initializers in declaration order, and
     * both api's initializer and createRetrofitBuilder read baseHttpClient, which would still be
     * null if the two lines were swapped.
     */
    private val baseHttpClient = BaseHttpClient<AppApi>()
    /**
     * Created once per repository from the builder below. Every request method in this class calls
     * through this single AppApi object.
     */
    private val api = baseHttpClient.createApi(AppApi::class.java, createRetrofitBuilder())

   // platform and versionName are not sent; only the common params go out
   private fun checkAppVersion(platform: String?, versionName: String?): Observable<HttpResult<AppVersionBean>> {
    	val map = baseHttpClient.createParams()
    	return api.getAppVersion(map)
   }
   private fun createRetrofitBuilder(): Retrofit.Builder {
    	// App.API_ROOT is read only here, while the object is being built. A root chosen
    	// afterwards has to be handed over through setBaseUrl.
    	val baseUrl = App.API_ROOT
    	return baseHttpClient.getRetrofitBuilder().baseUrl(baseUrl)
   }
   fun getWholesaleSubmitInfo(): Observable<HttpResult<WholesaleSubmitInfoBean>> {
    	// Sends only what createParams puts in the map, passed straight to the api with no body
    	// helper.
    	val map = baseHttpClient.createParams()
    	return api.getSubmitOrderInfoPrompt(map)
   }
   fun applySalesAfterRefund(appOrderNo: String, orderGoodsId: String, salesAfterMode: String, salesAfterRefundAmount: String, salesAfterRefundNumber: String, salesAfterType: String, salesAfterUserRemark: String, salesAfterVoucher: String): Observable<HttpResult<Boolean>> {
    	// Uses a bare TreeMap<String, Any> instead of createParams, so only these eight keys go
    	// in, kept in sorted key order. toRequestBody then turns the map into the body.
    	val map = TreeMap<String, Any>()
    	map["appOrderNo"] = appOrderNo
    	map["orderGoodsId"] = orderGoodsId
    	map["salesAfterMode"] = salesAfterMode
    	map["salesAfterRefundAmount"] = salesAfterRefundAmount
    	map["salesAfterRefundNumber"] = salesAfterRefundNumber
    	map["salesAfterType"] = salesAfterType
    	map["salesAfterUserRemark"] = salesAfterUserRemark
    	map["salesAfterVoucher"] = salesAfterVoucher
    	return api.initSubOrderSalesAfter(toRequestBody(map))
   }
   fun getBrandAndCategoryByPlace(place: String?): Observable<HttpResult<BrandAndCategoryBean>> {
    	val map = baseHttpClient.createParams()
    	// A null place leaves placeDelivery out, so the call then carries only the createParams
    	// entries. getWholesaleBrandCategory uses the same endpoint with id, wholesaleNo and type
    	// instead.
    	if (place != null) {
    	map["placeDelivery"] = place
    	}
    	return api.listWholesaleBrandAndCategory(toMapBody(map))
   }
   fun searchOrdersByImage(pageNo: Int?, imgUrl: String): Observable<HttpResult<OrderSearchBean>> {
    	val map = baseHttpClient.createParams()
    	// pageNo is nullable and is turned into text with toString, so null is sent as the text
    	// "null". Page size is fixed at 10 here, as in most paged calls below.
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	map["imgUrl"] = imgUrl
    	return api.searchGoodsByImage(map)
   }
   fun applyAfterServiceWithGoods(appOrderNo: String, listOrderGoods: List<AfterServiceApplyItemBean>, salesAfterMode: String, salesAfterRefundAmount: String, salesAfterType: String, salesAfterUserRemark: String, salesAfterVoucher: String): Observable<HttpResult<Boolean>> {
    	// Works like applySalesAfterRefund, but carries a list of AfterServiceApplyItemBean under
    	// listOrderGoods instead of a single goods id and count. Because the TreeMap takes Any
    	// values, toRequestBody serializes the list together with the strings.
    	val map = TreeMap<String, Any>()
    	map["appOrderNo"] = appOrderNo
    	map["listOrderGoods"] = listOrderGoods
    	map["salesAfterMode"] = salesAfterMode
    	map["salesAfterRefundAmount"] = salesAfterRefundAmount
    	map["salesAfterType"] = salesAfterType
    	map["salesAfterUserRemark"] = salesAfterUserRemark
    	map["salesAfterVoucher"] = salesAfterVoucher
    	return api.initUniBuyOrderSalesAfter(toRequestBody(map))
   }
   fun getWholesaleBrandCategory(id: String, wholesaleNo: String): Observable<HttpResult<BrandAndCategoryBean>> {
    	val map = baseHttpClient.createParams()
    	map["id"] = id
    	map["wholesaleNo"] = wholesaleNo
    	// type is fixed to "APP" for this call, while getBrandAndCategoryByPlace sends no type key
    	// at all.
    	map["type"] = "APP"
    	return api.listWholesaleBrandAndCategory(toMapBody(map))
   }
   fun getOrderPayResult(orderNo: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// orderNo goes to getApplyDeliveryState, and the reply is read as a plain string.
    	map["orderNo"] = orderNo
    	return api.getApplyDeliveryState(map)
   }
   fun checkBuyPassword(buyPwd: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// buyPwd goes into the map as passed and is sent to verifyBuyPwdHome. confirmBuyPassword
    	// sends the same value to a different endpoint, together with an id.
    	map["buyPwd"] = buyPwd
    	return api.verifyBuyPwdHome(map)
   }
   fun getHotBrandList(list: MutableList<String>): Observable<HttpResult<HotBrandList>> {
    	// The list itself is serialized to a JSON array and becomes the whole body, so no
    	// createParams entries are added.
    	val json = JsonUtils.toJsonString(list)
    	return api.getBrandListByBrandNoList(toJsonBody(json))
   }
   fun login(mobileArea: String, userName: String, password: String, mobileCaptcha: String, loginType: String, autoRegister: Boolean): Observable<HttpResult<UserBean>> {
    	val map = baseHttpClient.createParams()
    	// mobileArea passes through AppUtils.removePlusPrefix before it is stored. sendCaptcha
    	// does the same with its own mobileArea.
    	val mobileArea_ = AppUtils.removePlusPrefix(mobileArea)
    	map["mobileArea"] = mobileArea_
    	map["userName"] = userName
    	// A password is sent only for the "PWD" login type, and only as the MD5AddSalt result. For
    	// any other loginType the password argument is ignored and no password key exists. For
    	// example, "PWD" yields mobileArea, userName, password, mobileCaptcha, loginType and
    	// autoRegister; any other type omits password.
    	if (loginType == "PWD") {
    	val password_ = Md5Utils.MD5AddSalt(password)
    	map["password"] = password_
    	}
    	map["mobileCaptcha"] = mobileCaptcha
    	map["loginType"] = loginType
    	// The Boolean is sent as the text "true" or "false", because toMapBody takes a map of
    	// strings only.
    	map["autoRegister"] = autoRegister.toString()
    	return api.outerLogin(toMapBody(map))
   }
   fun confirmBuyPassword(buyPwd: String, id: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	map["buyPwd"] = buyPwd
    	map["id"] = id
    	return api.verifyWholesaleBuyPwd(map)
   }
   fun getFilterBrandTypes(list: MutableList<String>): Observable<HttpResult<List<FilterBrandTypeBean>>> {
    	// Same pattern as getHotBrandList: the string list becomes a JSON array body with no
    	// common params, here posted to getAppCategoryTreeBySupplyChainCategory.
    	val json = JsonUtils.toJsonString(list)
    	return api.getAppCategoryTreeBySupplyChainCategory(toJsonBody(json))
   }
   fun getLogisticsItems(logisticsType: String, openState: String): Observable<HttpResult<List<LogisticsInfoBeanItem>>> {
    	val map = baseHttpClient.createParams()
    	// Both filter values are required strings and are sent unchanged to
    	// getSalesAfterLogisticsList.
    	map["logisticsType"] = logisticsType
    	map["openState"] = openState
    	return api.getSalesAfterLogisticsList(map)
   }
   fun getCategoryList(level: String?, parentId: String?): Observable<HttpResult<List<CategoryListItem>>> {
    	val map = baseHttpClient.createParams()
    	// type is always "APP". level and parentId are added only when non-null, so passing both
    	// as null sends type plus the createParams entries and nothing else.
    	map["type"] = "APP"
    	if (level != null) {
    	map["level"] = level
    	}
    	if (parentId != null) {
    	map["parentId"] = parentId
    	}
    	return api.getCategoryList(map)
   }
   fun loginWithVerify(token: String, verifyId: String): Observable<HttpResult<UserBean>> {
    	val map = baseHttpClient.createParams()
    	// terminal is fixed to "android". token and verifyId come from the caller and go out as a
    	// form map through toMapBody.
    	map["terminal"] = "android"
    	map["token"] = token
    	map["verifyId"] = verifyId
    	return api.oneClickLogin(toMapBody(map))
   }
   fun getCostDetail(sysSerialNo: String): Observable<HttpResult<CostDetailInfoBean>> {
    	val map = baseHttpClient.createParams()
    	// sysSerialNo is the only added key, and the map is passed straight to
    	// getConsumptionDetail.
    	map["sysSerialNo"] = sysSerialNo
    	return api.getConsumptionDetail(map)
   }
   fun cancelOrder(appOrderNo: String, cancelType: String?, cancelRemark: String?): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	map["appOrderNo"] = appOrderNo
    	// A null cancelType defaults to "1" and a null cancelRemark to an empty string, so both
    	// keys are always present. For example, cancelOrder("A1", null, null) sends appOrderNo
    	// "A1", cancelType "1" and cancelRemark "".
    	map["cancelType"] = if (cancelType == null) "1" else cancelType
    	map["cancelRemark"] = if (cancelRemark == null) "" else cancelRemark
    	return api.cancelAppOrder(map)
   }
   fun getCouponList(pageNo: Int): Observable<HttpResult<CouponInfoBean>> {
    	val map = baseHttpClient.createParams()
    	// userId is read from UserManager at call time rather than passed in, so the request
    	// carries whatever UserManager holds when it is built.
    	val userId = UserManager.getInstance().userId
    	map["userId"] = userId
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageCouponCore(map)
   }
   fun cancelSubOrder(dropOrderNo: String, cancelType: String?, cancelRemark: String?): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// Uses the same defaults as cancelOrder, but the order number goes under subOrderNo and
    	// the call goes to cancelSubYOrder. dropOrder uses the same subOrderNo key.
    	map["subOrderNo"] = dropOrderNo
    	map["cancelType"] = if (cancelType == null) "1" else cancelType
    	map["cancelRemark"] = if (cancelRemark == null) "" else cancelRemark
    	return api.cancelSubYOrder(map)
   }
   fun getCouponDetail(id: String): Observable<HttpResult<CouponDetailBean>> {
    	val map = baseHttpClient.createParams()
    	map["id"] = id
    	return api.getCouponDetail(map)
   }
   fun searchOrders(pageNo: Int?, id: String?): Observable<HttpResult<OrderSearchBean>> {
    	// Built from an empty TreeMap<String, String> rather than createParams, so only pageNo,
    	// pageSize and an optional id go to getHomeGoodsList. A null pageNo becomes "null".
    	val map = TreeMap<String, String>()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	if (id != null) {
    	map["id"] = id
    	}
    	return api.getHomeGoodsList(map)
   }
   fun getDictionary(): Observable<HttpResult<Map<String, Any>>> {
    	// The body is whatever ReqDictByTypes.reqData holds, serialized by toRequestBody, with no
    	// per-call parameters.
    	return api.getDictByDictTypes(toRequestBody(ReqDictByTypes.reqData))
   }
   fun searchGoods(pageNo: Int?, id: String?, floorType: String?, searchKeyword: String?, newestSort: String?, saleSort: String?, priceSort: String?, sourceAreaList: MutableList<String>?, brandNameEnList: MutableList<String>?, categoryNoList: MutableList<String>?): Observable<HttpResult<OrderSearchBean>> {
    	// Every filter is optional. A null value drops its key, but an empty list is still sent as
    	// an empty list. For example, setting only searchKeyword gives the keys pageNo, pageSize
    	// and searchKeyword.
    	val map = TreeMap<String, Any>()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	if (id != null) {
    	map["id"] = id
    	}
    	if (floorType != null) {
    	map["floorType"] = floorType
    	}
    	if (searchKeyword != null) {
    	map["searchKeyword"] = searchKeyword
    	}
    	if (newestSort != null) {
    	map["newestSort"] = newestSort
    	}
    	if (saleSort != null) {
    	map["saleSort"] = saleSort
    	}
    	if (priceSort != null) {
    	map["priceSort"] = priceSort
    	}
    	if (sourceAreaList != null) {
    	map["sourceAreaList"] = sourceAreaList
    	}
    	if (brandNameEnList != null) {
    	map["brandNameEnList"] = brandNameEnList
    	}
    	if (categoryNoList != null) {
    	map["categoryNoList"] = categoryNoList
    	}
    	return api.pageHomeGoodsList(toRequestBody(map))
   }
   fun getGoodsDetail(supplyGoodsNo: String): Observable<HttpResult<GoodsDetailBean>> {
    	val map = baseHttpClient.createParams()
    	// supplyGoodsNo is the only added key. getGoodsDetailString sends the same key to a
    	// different endpoint and reads a string back.
    	map["supplyGoodsNo"] = supplyGoodsNo
    	return api.getGoodsDetail(map)
   }
   fun getAfterServiceList(appOrderType: String, salesAfterStates: Array<out Int?>, pageNo: String): Observable<HttpResult<AfterServiceApplyBean>> {
    	// salesAfterStates goes in as the array object itself, and its elements may be null.
    	// toRequestBody decides how that array is written out. pageNo is already a String here.
    	val map = TreeMap<String, Any>()
    	map["appOrderType"] = appOrderType
    	map["salesAfterStates"] = salesAfterStates
    	map["pageNo"] = pageNo
    	map["pageSize"] = "10"
    	return api.pageOrderSalesAfter(toRequestBody(map))
   }
   fun getSaleAfterGoodsDetail(): Observable<HttpResult<GoodsSaleAfterBean>> {
    	// Sends only the createParams entries to getLogisticsServices. getSaleAfterGoods has the
    	// same shape but targets getAfterSalesService.
    	val map = baseHttpClient.createParams()
    	return api.getLogisticsServices(map)
   }
   fun getUniBuyOrders(pageNo: Int, auditState: String): Observable<HttpResult<UniBuyOrderInfoVOBean>> {
    	val map = baseHttpClient.createParams()
    	// auditState narrows the page. pageNo is a non-null Int here, so it is always sent as a
    	// number string.
    	map["auditState"] = auditState
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageYOrderInfo(map)
   }
   fun getSaleAfterGoods(): Observable<HttpResult<GoodsSaleAfterBean>> {
    	val map = baseHttpClient.createParams()
    	return api.getAfterSalesService(map)
   }
   fun toRequestBody(any: Any): RequestBody {
    	// Public helper used by the body-based methods here and open to callers. It hands any
    	// object to baseHttpClient.toBody, which does the serialization.
    	return baseHttpClient.toBody(any)
   }
   fun getHistoryBuyers(operatingWholesaleNo: String): Observable<HttpResult<List<HistoryBuyerBean>>> {
    	val map = baseHttpClient.createParams()
    	// operatingWholesaleNo is the only added key, and the reply is a list of HistoryBuyerBean.
    	map["operatingWholesaleNo"] = operatingWholesaleNo
    	return api.getWholesaleOrderUserInfo(map)
   }
   fun toJsonBody(json: String): RequestBody {
    	// Only wraps text that is already serialized, so callers must pass valid JSON; nothing
    	// here checks or rebuilds it.
    	return baseHttpClient.toJsonBody(json)
   }
   fun getHotBrands(): Observable<HttpResult<HotBrandList>> {
    	val map = baseHttpClient.createParams()
    	// Sends the createParams map directly, with no extra keys.
    	return api.getHotBrandList(map)
   }
   fun toMapBody(map: Map<String, String>): RequestBody {
    	// Turns a string-to-string map into a body through baseHttpClient.toMapBody. Maps holding
    	// lists, numbers or beans must go through toRequestBody instead.
    	return baseHttpClient.toMapBody(map)
   }
   fun getHotSearchTags(): Observable<HttpResult<List<HotSearchTagBean>>> {
    	val map = baseHttpClient.createParams()
    	// Unlike getHotBrands, the plain createParams map is wrapped with toMapBody before it is
    	// sent.
    	return api.getAllHotSearchTags(toMapBody(map))
   }
   fun pay(methodType: String, orderAmount: String, orderNo: String, password: String, paymentAmount: String, paymentMethod: String, redirectUrl: String, thirdCurrency: String): Observable<HttpResult<PayResponseBean>> {
    	val map = baseHttpClient.createParams()
    	map["methodType"] = methodType
    	map["orderAmount"] = orderAmount
    	map["orderNo"] = orderNo
    	// The payment password is replaced by its MD5AddSalt value before it goes in the map, so
    	// the plain text is never put in this request.
    	val password_ = Md5Utils.MD5AddSalt(password)
    	map["password"] = password_
    	map["paymentAmount"] = paymentAmount
    	map["paymentMethod"] = paymentMethod
    	map["redirectUrl"] = redirectUrl
    	map["thirdCurrency"] = thirdCurrency
    	return api.paymentAppUniBuyOrder(map)
   }
   fun getImageCode(): Observable<HttpResult<ImageCodeBean>> {
    	val map = baseHttpClient.createParams()
    	// No extra keys: the createParams entries alone go to getImageCode.
    	return api.getImageCode(map)
   }
   fun setDeliveryTime(orderNo: String, deliveryTime: String): Observable<HttpResult<Boolean>> {
    	// This version passes the map directly to pickSubAppointment. setDeliveryTimeWithBody
    	// sends the same two keys wrapped with toMapBody to pickAppointment.
    	val map = baseHttpClient.createParams()
    	map["orderNo"] = orderNo
    	map["deliveryTime"] = deliveryTime
    	return api.pickSubAppointment(map)
   }
   fun setDeliveryTimeWithBody(orderNo: String, deliveryTime: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	map["orderNo"] = orderNo
    	map["deliveryTime"] = deliveryTime
    	return api.pickAppointment(toMapBody(map))
   }
   fun getSearchSuggestions(searchKeyword: String): Observable<HttpResult<List<String>>> {
    	val map = baseHttpClient.createParams()
    	// The keyword is sent as typed, and the reply is a plain list of strings.
    	map["searchKeyword"] = searchKeyword
    	return api.keywordCompletionQuery(map)
   }
   fun reportEvent(eventId: String, data: String?): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	map["eventId"] = eventId
    	// linkId is read from UserKvStore on every call and forced to text with toString, so the
    	// value stored at send time is used. data is optional and dropped when null.
    	map["linkId"] = UserKvStore.getString2("linkId").toString()
    	if (data != null) {
    	map["data"] = data
    	}
    	return api.addRecord(map)
   }
   fun getLogisticsInfo(logisticsNo: String): Observable<HttpResult<LogisticsInfoBean>> {
    	val map = baseHttpClient.createParams()
    	// logisticsNo is the only added key. getLogisticsList sends an orderNo instead and gets a
    	// list back.
    	map["logisticsNo"] = logisticsNo
    	return api.getLogistics(map)
   }
   fun getFilterItems(): Observable<HttpResult<List<FilterItemBean>>> {
    	val map = baseHttpClient.createParams()
    	// type is fixed to "1", and the list comes from getSalesAfterReasons.
    	map["type"] = "1"
    	return api.getSalesAfterReasons(map)
   }
   fun getMessageContent(contentId: String): Observable<HttpResult<MineMessageBean.ListContentBean>> {
    	val map = baseHttpClient.createParams()
    	// contentId selects one message, and the reply is the nested
    	// MineMessageBean.ListContentBean type.
    	map["contentId"] = contentId
    	return api.getContentView(map)
   }
   fun register(bean: RegisterBean): Observable<HttpResult<UserBean>> {
    	val map = baseHttpClient.createParams()
    	// JsonUtils.toJsonString receives both the bean and the createParams map, and its output
    	// is sent as a JSON body. registerSimple, saveAddress and updateUser follow the same
    	// pattern with other endpoints.
    	val json = JsonUtils.toJsonString(bean, map)
    	return api.registerOuter(toJsonBody(json))
   }
   fun getOfoHome(): Observable<HttpResult<List<OfoHomeBean>>> {
    	val map = baseHttpClient.createParams()
    	// Sends the createParams map unchanged and expects a list of OfoHomeBean.
    	return api.getHomeList(map)
   }
   fun deleteByIds(ids: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// ids is a single string passed through unchanged, so any joining of several ids is up to
    	// the caller. deleteCartItems sends the same key to deleteTraceList.
    	map["ids"] = ids
    	return api.delCollectGoods(map)
   }
   fun getOfoHomeWeb(): Observable<HttpResult<OfoHomeWebBean>> {
    	val map = baseHttpClient.createParams()
    	map["publish"] = "1"
    	// t carries the current time in milliseconds, so no two calls send the same parameter set.
    	// publish is fixed to "1".
    	map["t"] = System.currentTimeMillis().toString()
    	// The target URL from App.URL_OFO_HOME is passed to the api as an argument alongside the
    	// map.
    	val url = App.URL_OFO_HOME
    	return api.getOfoHomeWeb(url, map)
   }
   fun deleteCartItems(ids: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	map["ids"] = ids
    	return api.deleteTraceList(map)
   }
   fun prepareOrder(appOrderNo: String, addressType: Int, cityCode: String?, shippingType: Int, freightPaymentType: Int, couponIds: MutableList<String>?, bcState: Int): Observable<HttpResult<OrderPrepareDetailBean>> {
    	// Builds a TreeMap<String, Any> and passes it straight to the api, mixing Int and String
    	// values without a body helper.
    	val map = TreeMap<String, Any>()
    	// addressType is sent only together with a non-null cityCode, and then as a string. When
    	// cityCode is null, neither key is sent.
    	if (cityCode != null) {
    	map["addressType"] = addressType.toString()
    	map["cityCode"] = cityCode
    	}
    	map["shippingType"] = shippingType
    	// freightPaymentType is added only when shippingType is 1; for any other shipping type it
    	// is left out.
    	if (shippingType == 1) {
    	map["freightPaymentType"] = freightPaymentType
    	}
    	map["appOrderNo"] = appOrderNo
    	// couponUseState starts at 1 and is lowered only when an empty coupon list is passed. For
    	// example, null couponIds gives 1 and no couponIds key, emptyList gives 0 with an empty
    	// couponIds, and listOf("c1") gives 1 with couponIds [c1].
    	map["couponUseState"] = 1
    	if (couponIds != null) {
    	if (couponIds.isEmpty()) {
    	map["couponUseState"] = 0
    	} else {
    	map["couponUseState"] = 1
    	}
    	map["couponIds"] = couponIds
    	}
    	// bcState is always sent as an Int, whatever the other options are.
    	map["bcState"] = bcState
    	return api.getUniBuyOrderByAppOrderNo(map)
   }
   fun submitJsonData(jsonData: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// The whole JSON payload travels as one text field, jsonData, inside the params map rather
    	// than as a JSON body.
    	map["jsonData"] = jsonData
    	return api.uploadShareData(map)
   }
   fun getOrderLogistics(orderNo: String): Observable<HttpResult<List<OrderLogisticsBean>>> {
    	val map = baseHttpClient.createParams()
    	// orderNo is the only added key, and the reply is a list of OrderLogisticsBean.
    	map["orderNo"] = orderNo
    	return api.getUniBuyOrderShipping(map)
   }
   fun registerSimple(bean: RegisterBean): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// Serializes the bean together with createParams in the same way as register, but posts it
    	// to updateOuterPassword and expects a SimpleResult.
    	val json = JsonUtils.toJsonString(bean, map)
    	return api.updateOuterPassword(toJsonBody(json))
   }
   fun getSalesAfterAmount(appOrderNo: String, appOrderType: String, orderGoodsId: String, salesAfterRefundNumber: String, salesAfterType: String): Observable<HttpResult<OrderSalesAfterAmount>> {
    	val map = baseHttpClient.createParams()
    	// All five values are strings and go through createParams. getSalesAfterAmountWithGoods
    	// instead sends a goods list in a TreeMap body.
    	map["appOrderNo"] = appOrderNo
    	map["appOrderType"] = appOrderType
    	map["orderGoodsId"] = orderGoodsId
    	map["salesAfterRefundNumber"] = salesAfterRefundNumber
    	map["salesAfterType"] = salesAfterType
    	return api.getOrderSalesAfterAmount(map)
   }
   fun submitReturnShipping(appOrderNo: String, areaCode: String, areaId: String, expressCode: String, expressName: String, phoneNumber: String, salesAfterNo: String, shippingSn: String): Observable<HttpResult<Boolean>> {
    	// All eight values are required strings, and none are checked for emptiness before
    	// sending.
    	val map = baseHttpClient.createParams()
    	map["appOrderNo"] = appOrderNo
    	map["areaCode"] = areaCode
    	map["areaId"] = areaId
    	map["expressCode"] = expressCode
    	map["expressName"] = expressName
    	map["phoneNumber"] = phoneNumber
    	map["salesAfterNo"] = salesAfterNo
    	map["shippingSn"] = shippingSn
    	return api.salesAfterShipping(map)
   }
   fun getSalesAfterAmountWithGoods(appOrderNo: String, appOrderType: String, listOrderGoods: List<AfterServiceApplyItemBean>, salesAfterMode: String, salesAfterType: String): Observable<HttpResult<OrderSalesAfterAmount>> {
    	// Same amount query as getSalesAfterAmount, but for several goods at once. The list sits
    	// under listOrderGoods, so the map needs Any values and goes out through toRequestBody.
    	val map = TreeMap<String, Any>()
    	map["appOrderNo"] = appOrderNo
    	map["appOrderType"] = appOrderType
    	map["listOrderGoods"] = listOrderGoods
    	map["salesAfterMode"] = salesAfterMode
    	map["salesAfterType"] = salesAfterType
    	return api.getOrderSalesAfterAmountWithBody(toRequestBody(map))
   }
   fun searchOrdersByCoupon(pageNo: Int?, searchKeyword: String?, newestSort: String?, saleSort: String?, priceSort: String?, sourceAreaList: MutableList<String>?, brandNameEnList: MutableList<String>?, categoryNoList: MutableList<String>?, couponId: String?): Observable<HttpResult<OrderSearchBean>> {
    	// Follows the optional-key pattern of searchGoods without id and floorType, adds an
    	// optional couponId, and posts to pageGoods.
    	val map = TreeMap<String, Any>()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	if (searchKeyword != null) {
    	map["searchKeyword"] = searchKeyword
    	}
    	if (newestSort != null) {
    	map["newestSort"] = newestSort
    	}
    	if (saleSort != null) {
    	map["saleSort"] = saleSort
    	}
    	if (priceSort != null) {
    	map["priceSort"] = priceSort
    	}
    	if (sourceAreaList != null) {
    	map["sourceAreaList"] = sourceAreaList
    	}
    	if (brandNameEnList != null) {
    	map["brandNameEnList"] = brandNameEnList
    	}
    	if (categoryNoList != null) {
    	map["categoryNoList"] = categoryNoList
    	}
    	if (couponId != null) {
    	map["couponId"] = couponId
    	}
    	return api.pageGoods(toRequestBody(map))
   }
   fun getTakeDeliveryCode(orderNo: String): Observable<HttpResult<OrderTakeDeliveryCodeResultBean>> {
    	val map = baseHttpClient.createParams()
    	// orderNo is sent to getOrderErpInfo, and the reply is an OrderTakeDeliveryCodeResultBean.
    	map["orderNo"] = orderNo
    	return api.getOrderErpInfo(map)
   }
   fun getCartBrandFilter(): Observable<HttpResult<List<FilterBrandTypeBean>>> {
    	val map = baseHttpClient.createParams()
    	// parentId and type are fixed, so every call sends the same two values and callers cannot
    	// change them.
    	map["parentId"] = "C06328"
    	map["type"] = "APP"
    	return api.selectCategoryList(map)
   }
   fun saveAddress(addressBean: AddressBean): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// The address bean and the createParams map go into one JSON string. updateAddress
    	// serializes the bean alone instead.
    	val json = JsonUtils.toJsonString(addressBean, map)
    	return api.addAddress(toJsonBody(json))
   }
   fun getPaymentDetail(paymentOrderDetailId: String): Observable<HttpResult<PaymentThirdResultBean>> {
    	val map = baseHttpClient.createParams()
    	// paymentOrderDetailId is the only added key, sent to queryPaymentDetailById.
    	map["paymentOrderDetailId"] = paymentOrderDetailId
    	return api.queryPaymentDetailById(map)
   }
   fun getSalesAfterRecords(salesAfterNo: String): Observable<HttpResult<List<OrderSalesAfterRecordBean>>> {
    	val map = baseHttpClient.createParams()
    	// salesAfterNo selects the records; the same key drives getAfterServiceStatus and
    	// checkSalesAfter.
    	map["salesAfterNo"] = salesAfterNo
    	return api.selectOrderSalesAfterRecord(map)
   }
   fun getGoodsStock(supplyGoodsNo: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	map["supplyGoodsNo"] = supplyGoodsNo
    	// supplyGoodsNo is sent to saveCollectGoods, and the reply is read as a plain string.
    	return api.saveCollectGoods(map)
   }
   fun getRechargeTypes(walletType: String): Observable<HttpResult<List<RechargeTypeBean>>> {
    	val map = baseHttpClient.createParams()
    	// walletType is the only filter; getWalletHistory sends the same key for history pages.
    	map["walletType"] = walletType
    	return api.listRechargeType(map)
   }
   fun sendCaptcha(captchaTypeEnum: String, mobileArea: String, mobile: String, identification: String, imageCode: String): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	map["captchaTypeEnum"] = captchaTypeEnum
    	val mobileArea_ = AppUtils.removePlusPrefix(mobileArea)
    	map["mobileArea"] = mobileArea_
    	map["mobile"] = mobile
    	map["identification"] = identification
    	map["imageCode"] = imageCode
    	// deviceId comes from SystemUtils.getAndroidId on BaseApplication.appContext and is read
    	// on each call, so that context must be set before the first captcha request.
    	val deviceId = SystemUtils.getAndroidId(BaseApplication.appContext)
    	map["deviceId"] = deviceId
    	return api.sendMobileCaptcha(toMapBody(map))
   }
   fun getUserStatus(): Observable<HttpResult<Boolean>> {
    	// No parameters at all are sent, not even the createParams entries.
    	return api.setAllRead()
   }
   fun getPhoneRegions(): Observable<HttpResult<List<PhoneRegionBean>>> {
    	// Like getUserStatus, this takes no arguments and adds nothing to the request.
    	return api.getRegionList()
   }
   fun setBaseUrl(baseUrl: String) {
    	// Hands the new root to baseHttpClient; the api field is not rebuilt here.
    	return baseHttpClient.setBaseUrl(baseUrl)
   }
   fun applyWithdraw(applyAmount: String, userRemark: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// Amount and remark go in as text, with no numeric or length check in this method.
    	map["applyAmount"] = applyAmount
    	map["userRemark"] = userRemark
    	return api.signingAmountApply(map)
   }
   fun getSaleAfterPrivate(): Observable<HttpResult<SaleAfterPrivateBean>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries are sent, and the reply is the SaleAfterPrivateBean.
    	return api.getAfterSalesPolicyAgreement(map)
   }
   fun setToken(token: String) {
    	// Goes to the static BaseHttpClient.setToken, not to this object's client, so the token is
    	// set on the class rather than on one instance.
    	return BaseHttpClient.setToken(token)
   }
   fun getCustomerManager(inviteCode: String): Observable<HttpResult<CustomerManagerBean>> {
    	val map = baseHttpClient.createParams()
    	map["inviteCode"] = inviteCode
    	// inviteCode goes to bindManager as a form body. bindInviteCode sends the same key as a
    	// plain map to checkFastCode.
    	return api.bindManager(toMapBody(map))
   }
   fun getCategoryListByCid(): Observable<HttpResult<List<CategoryListItem>>> {
    	val map = baseHttpClient.createParams()
    	// cId is a fixed value, so every call sends the same one.
    	map["cId"] = "C07079"
    	return api.getCategoryTree(map)
   }
   fun prepareOfoOrder(reqOfoOrderPrepareBean: ReqOfoOrderPrepareBean): Observable<HttpResult<OrderPrepareDetailBean>> {
    	// The bean is sent as the whole body through toRequestBody, without any createParams
    	// entries.
    	return api.placeAppOrder(toRequestBody(reqOfoOrderPrepareBean))
   }
   fun getGoodsDetailString(supplyGoodsNo: String): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	map["supplyGoodsNo"] = supplyGoodsNo
    	return api.delGoodsCollectGoods(map)
   }
   fun getShippingTypes(uOrderNo: String): Observable<HttpResult<List<ShippingTypeInfoBean>>> {
    	val map = baseHttpClient.createParams()
    	// uOrderNo is the only added key, and the reply is a list of ShippingTypeInfoBean.
    	map["uOrderNo"] = uOrderNo
    	return api.getShippingInfo(map)
   }
   fun updateOrder(orderNo: String, shippingType: Int, freightPaymentType: Int, addressId: String, customerRemarks: String, couponIds: MutableList<String>?, bcState: Int, bcOrderInfoVO: BCOrderInfoVo?): Observable<HttpResult<OrderPrepareDetailBean>> {
    	// Like prepareOrder, but shippingType is sent as text while freightPaymentType and bcState
    	// stay Int. couponIds goes in whenever it is non-null, even when empty, and no
    	// couponUseState key is added.
    	val map = TreeMap<String, Any>()
    	map["orderNo"] = orderNo
    	map["shippingType"] = shippingType.toString()
    	if (shippingType == 1) {
    	map["freightPaymentType"] = freightPaymentType
    	}
    	map["addressId"] = addressId
    	map["customerRemarks"] = customerRemarks
    	if (couponIds != null) {
    	map["couponIds"] = couponIds
    	}
    	map["bcState"] = bcState
    	// When given, the BCOrderInfoVo object is nested as-is in the map; when null, the key is
    	// left out.
    	if (bcOrderInfoVO != null) {
    	map["bcOrderInfoVO"] = bcOrderInfoVO
    	}
    	return api.intentionAppOrder(map)
   }
   fun bindInviteCode(inviteCode: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	map["inviteCode"] = inviteCode
    	return api.checkFastCode(map)
   }
   fun fetchString(): Observable<HttpResult<String>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries go to getSkuTotalNum, and the reply is read as a string.
    	return api.getSkuTotalNum(map)
   }
   fun updateCredentials(reqUserCredentialsBean: ReqUserCredentialsBean, mode: Int): Observable<HttpResult<Boolean>> {
    	// mode 1 posts to submitUserInfo. Every other mode, including 0 or negative values, posts
    	// the same JSON to submitFastChannelUserInfo.
    	if (mode == 1) {
    	val json = JsonUtils.toJsonString(reqUserCredentialsBean)
    	return api.submitUserInfo(toJsonBody(json))
    	} else {
    	val json = JsonUtils.toJsonString(reqUserCredentialsBean)
    	return api.submitFastChannelUserInfo(toJsonBody(json))
    	}
   }
   fun getWholesaleOrderDetail(orderNo: String, shippingType: Int, freightPaymentType: Int, addressId: String, customerRemarks: String, purchaseAgentMode: String?, paymentProportion: String?): Observable<HttpResult<OrderWholesaleDetailBean>> {
    	val map = baseHttpClient.createParams()
    	// Every value is a string here because the map goes through toMapBody. freightPaymentType
    	// is added only for shippingType 1, and the two purchase fields only when non-null.
    	map["shippingType"] = shippingType.toString()
    	if (shippingType == 1) {
    	map["freightPaymentType"] = freightPaymentType.toString()
    	}
    	map["orderNo"] = orderNo
    	map["addressId"] = addressId
    	map["customerRemarks"] = customerRemarks
    	if (purchaseAgentMode != null) {
    	map["purchaseAgentMode"] = purchaseAgentMode
    	}
    	if (paymentProportion != null) {
    	map["paymentProportion"] = paymentProportion
    	}
    	return api.intentionUniBuyOrder(toMapBody(map))
   }
   fun getShoppingCar(pageNo: Int?): Observable<HttpResult<ShoppingCarBean>> {
    	val map = baseHttpClient.createParams()
    	// A null pageNo becomes "null", as in the other nullable paged calls.
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageShoppingCart(map)
   }
   fun getHomeTables(): Observable<HttpResult<List<HomeTableBean>>> {
    	return api.getTabList()
   }
   fun getWholesaleDetail(operatingWholesaleId: String, settlementType: Int): Observable<HttpResult<OrderWholesaleDetailBean>> {
    	val map = baseHttpClient.createParams()
    	map["operatingWholesaleId"] = operatingWholesaleId
    	// createType is fixed to "6". settlementType comes in as an Int and is sent as text.
    	map["createType"] = "6"
    	map["settlementType"] = settlementType.toString()
    	return api.placeUniBuyOrder(toMapBody(map))
   }
   fun getWalletAccount(orderNo: String): Observable<HttpResult<WalletAccountBean>> {
    	val map = baseHttpClient.createParams()
    	// orderNo is sent to getUniBuyOrderPaymentInfo. getWallet fetches the same bean type with
    	// no order number.
    	map["orderNo"] = orderNo
    	return api.getUniBuyOrderPaymentInfo(map)
   }
   fun submitEmptyRemark(): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// remark is always the empty string, so the caller supplies nothing but the common params.
    	map["remark"] = ""
    	return api.applyCancellation(map)
   }
   fun confirmOrder(orderNo: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// orderNo is sent to signForUniBuyOrder, and the reply is a Boolean.
    	map["orderNo"] = orderNo
    	return api.signForUniBuyOrder(map)
   }
   fun getBaoguanList(): Observable<HttpResult<List<BaoguanInfoBean>>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries are sent, and the reply is a list of BaoguanInfoBean.
    	return api.getBcMemberOrderInfo(map)
   }
   fun getAmountReturn(): Observable<HttpResult<OrderAmountReturnBean>> {
    	val map = baseHttpClient.createParams()
    	// No extra keys are added; the reply is an OrderAmountReturnBean.
    	return api.getUniBuyOrderAmount(map)
   }
   fun getCollections(pageNo: Int): Observable<HttpResult<ResCollectionBean>> {
    	val map = baseHttpClient.createParams()
    	// Pages go to pageCollectGoods, 10 per page. getCollectionList sends the same paging to
    	// pageTrace.
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageCollectGoods(map)
   }
   fun getBadgeNumber(type: Int): Observable<HttpResult<BadgeNumberBean>> {
    	val map = baseHttpClient.createParams()
    	// The Int type is sent as text.
    	map["type"] = type.toString()
    	return api.getUniBuyOrderCount(map)
   }
   fun deleteItem(id: String): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// id goes to deleteAddress wrapped with toMapBody.
    	map["id"] = id
    	return api.deleteAddress(toMapBody(map))
   }
   fun getCollectionNumbers(): Observable<HttpResult<CollectionNumbersBean>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries go to getCollectCount.
    	return api.getCollectCount(map)
   }
   fun getServerInfo(): Observable<HttpResult<String>> {
    	// Takes no arguments and sends no params; the reply is read as a string.
    	return api.getUnreadCount()
   }
   fun checkSalesAfter(salesAfterNo: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// salesAfterNo is sent to deleteOrderSalesAfter, and the reply is a Boolean.
    	map["salesAfterNo"] = salesAfterNo
    	return api.deleteOrderSalesAfter(map)
   }
   fun getCouponsByState(couponState: Int, pageNo: Int): Observable<HttpResult<CouponInfoBean>> {
    	val map = baseHttpClient.createParams()
    	// Takes userId from UserManager in the same way as getCouponList, adds a couponState
    	// filter, and sends the page to pageUserCoupon.
    	val userId = UserManager.getInstance().userId
    	map["userId"] = userId
    	map["couponState"] = couponState.toString()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageUserCoupon(map)
   }
   fun updateAddress(addressBean: AddressBean): Observable<HttpResult<SimpleResult>> {
    	// The address bean is serialized on its own through toRequestBody, unlike saveAddress,
    	// which merges it with createParams.
    	return api.updateAddress(toRequestBody(addressBean))
   }
   fun deleteOfoItem(bean: ReqOfoDeleteBean): Observable<HttpResult<ShoppingCarBean>> {
    	// The delete request bean is sent as the whole body, and the reply is the updated
    	// ShoppingCarBean.
    	return api.deleteShoppingCart(toRequestBody(bean))
   }
   fun getCollectionList(pageNo: Int): Observable<HttpResult<ResCollectionBean>> {
    	val map = baseHttpClient.createParams()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	return api.pageTrace(map)
   }
   fun getPolicyList(policyState: Int): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// policyState is sent as text to updateAftermarketPolicyState.
    	map["policyState"] = policyState.toString()
    	return api.updateAftermarketPolicyState(map)
   }
   fun getWholesaleCart(wholesaleId: String, wholesaleNo: String, id: String?, goodsNo: String?): Observable<HttpResult<WholesaleShopCarListBean>> {
    	val map = baseHttpClient.createParams()
    	map["wholesaleId"] = wholesaleId
    	map["wholesaleNo"] = wholesaleNo
    	// id and goodsNo are dropped both when null and when empty, so "" never reaches the server
    	// under these keys.
    	if (id != null && !id.isEmpty()) {
    	map["id"] = id
    	}
    	if (goodsNo != null && !goodsNo.isEmpty()) {
    	map["goodsNo"] = goodsNo
    	}
    	return api.deleteGoodsShopCar(toMapBody(map))
   }
   fun getCurrentUser(): Observable<HttpResult<UserBean>> {
    	// Takes no arguments and sends no params.
    	return api.getUser()
   }
   fun resetPayPassword(mobileArea: String, mobile: String, mobileCaptcha: String, payPassword: String, userId: String): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	map["mobileArea"] = mobileArea
    	map["mobile"] = mobile
    	map["mobileCaptcha"] = mobileCaptcha
    	// payPassword is hashed with MD5AddSalt, type is fixed to "RESET", and mobileArea goes in
    	// as passed.
    	val payPassword_ = Md5Utils.MD5AddSalt(payPassword)
    	map["payPassword"] = payPassword_
    	map["userId"] = userId
    	map["type"] = "RESET"
    	return api.setPayPassword(toMapBody(map))
   }
   fun getWholesaleCartByIds(wholesaleId: String, wholesaleNo: String, ids: MutableList<String>?): Observable<HttpResult<WholesaleShopCarListBean>> {
    	// The ids list is nested in a TreeMap body. A null list drops the key, while an empty list
    	// is sent empty.
    	val map = TreeMap<String, Any>()
    	map["wholesaleId"] = wholesaleId
    	map["wholesaleNo"] = wholesaleNo
    	if (ids != null) {
    	map["ids"] = ids
    	}
    	return api.deleteGoodsSpuShopCar(toRequestBody(map))
   }
   fun getWallet(): Observable<HttpResult<WalletAccountBean>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries go to getWalletInfo.
    	return api.getWalletInfo(map)
   }
   fun addToCart(shoppingCarItem: ShoppingCarBean.ListBean): Observable<HttpResult<ShoppingCarBean>> {
    	// The cart item bean is sent as the whole body, and the reply is the updated cart.
    	return api.saveOrUpdateShoppingCart(toRequestBody(shoppingCarItem))
   }
   fun getAfterServiceStatus(salesAfterNo: String): Observable<HttpResult<AfterServiceOrderStatusDetailBean>> {
    	val map = baseHttpClient.createParams()
    	// salesAfterNo selects the status detail, returned as an
    	// AfterServiceOrderStatusDetailBean.
    	map["salesAfterNo"] = salesAfterNo
    	return api.getOrderSalesAfterDetail(map)
   }
   fun getWalletHistory(pageNo: Int, walletType: String): Observable<HttpResult<WalletAccountHistoryBean>> {
    	val map = baseHttpClient.createParams()
    	// Paging plus walletType are sent as a form body through toMapBody.
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	map["walletType"] = walletType
    	return api.getConsumptionHistoryList(toMapBody(map))
   }
   fun updateUser(bean: UserBean): Observable<HttpResult<SimpleResult>> {
    	val map = baseHttpClient.createParams()
    	// The user bean and the createParams map are serialized together into a JSON body for
    	// updateUser.
    	val json = JsonUtils.toJsonString(bean, map)
    	return api.updateUser(toJsonBody(json))
   }
   fun dropOrder(dropOrderNo: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// The drop order number is sent under subOrderNo, the same key cancelSubOrder uses.
    	map["subOrderNo"] = dropOrderNo
    	return api.subOrderSignFor(map)
   }
   fun getWholesaleInfo(id: String): Observable<HttpResult<WholesaleDetailBean>> {
    	val map = baseHttpClient.createParams()
    	// id is wrapped with toMapBody and sent to getOperatingWholesale.
    	map["id"] = id
    	return api.getOperatingWholesale(toMapBody(map))
   }
   fun updateWholesaleCart(wholesaleId: String, wholesaleNo: String, id: String?, goodsNo: String?, goodsShopNumber: Int): Observable<HttpResult<WholesaleShopCarListBean>> {
    	val map = baseHttpClient.createParams()
    	map["wholesaleId"] = wholesaleId
    	map["wholesaleNo"] = wholesaleNo
    	// Uses the same null-or-empty rule for id and goodsNo as getWholesaleCart.
    	if (id != null && !id.isEmpty()) {
    	map["id"] = id
    	}
    	if (goodsNo != null && !goodsNo.isEmpty()) {
    	map["goodsNo"] = goodsNo
    	}
    	// goodsShopNumber is always sent, as text, with no range check here.
    	map["goodsShopNumber"] = goodsShopNumber.toString()
    	return api.updateGoodsShopCarNumber(toMapBody(map))
   }
   fun getAddressRegions(): Observable<HttpResult<AddressRegionListBean>> {
    	val map = baseHttpClient.createParams()
    	// Only the createParams entries are sent, and the reply is an AddressRegionListBean.
    	return api.getArea(map)
   }
   fun getWholesaleGoods(wholesaleId: String, goodsCollocationState: Int, pageNo: Int, brandList: MutableList<String>, categoryList: MutableList<String>, sort: String, sortOrder: String): Observable<HttpResult<WholesaleGoodsListBean>> {
    	val map = baseHttpClient.createParams()
    	map["wholesaleId"] = wholesaleId
    	map["goodsCollocationState"] = goodsCollocationState.toString()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	map["sort"] = sort
    	map["sortOrder"] = sortOrder
    	// brandList and categoryList go into a ReqBrandAndCategoryBean rather than into the map.
    	// JsonUtils.toJsonString receives both the map and the bean, and its output is the JSON
    	// body.
    	val bean = ReqBrandAndCategoryBean()
    	bean.setBrandList(brandList)
    	bean.setCategoryList(categoryList)
    	val json = JsonUtils.toJsonString(map, bean)
    	return api.operatingWholesaleGoodsList(toJsonBody(json))
   }
   fun setShowStatus(showStatus: Int): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// showStatus is sent as text to getSubmitOrderInfoPromptShowStatus.
    	map["showStatus"] = showStatus.toString()
    	return api.getSubmitOrderInfoPromptShowStatus(map)
   }
   fun getAddressList(pageNo: Int): Observable<HttpResult<AddressListBean>> {
    	val map = baseHttpClient.createParams()
    	map["pageNo"] = pageNo.toString()
    	// pageSize is 1000 here rather than 10, so a single page can carry up to 1000 addresses.
    	map["pageSize"] = "1000"
    	return api.getAddressList(toMapBody(map))
   }
   fun getWholesaleMainList(pageNo: Int, brandList: MutableList<String>, categoryList: MutableList<String>, sort: String, sortOrder: String, placeDelivery: String?): Observable<HttpResult<WholesaleMainListBean>> {
    	val map = baseHttpClient.createParams()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	map["sort"] = sort
    	map["sortOrder"] = sortOrder
    	val bean = ReqBrandAndCategoryBean()
    	bean.setBrandList(brandList)
    	bean.setCategoryList(categoryList)
    	// placeDelivery must be added before toJsonString runs below; a value put into the map
    	// afterwards would not be in the JSON.
    	if (placeDelivery != null) {
    	map["placeDelivery"] = placeDelivery
    	}
    	val json = JsonUtils.toJsonString(map, bean)
    	return api.pagePublishOperatingWholesales(toJsonBody(json))
   }
   fun uploadFile(file: File): Observable<HttpResult<String>> {
    	// The file is wrapped by baseHttpClient.toFilePart. uploadImages instead takes paths and
    	// uses toImageBody.
    	return api.uploadFile(baseHttpClient.toFilePart(file))
   }
   fun getSelfAddresses(addressType: Int): Observable<HttpResult<List<AddressSelfBean>>> {
    	val map = baseHttpClient.createParams()
    	// addressType is sent as text inside a form body.
    	map["addressType"] = addressType.toString()
    	return api.getAutoAddress(toMapBody(map))
   }
   fun getWholesaleOrder(orderNo: String): Observable<HttpResult<OrderWholesaleDetailBean>> {
    	val map = baseHttpClient.createParams()
    	// orderNo is wrapped with toMapBody. getOrderDetailByType reaches a related endpoint with
    	// a typed map.
    	map["orderNo"] = orderNo
    	return api.getUniBuyOrderByOrderNo(toMapBody(map))
   }
   fun uploadImages(imgPaths: MutableList<String>): Observable<HttpResult<List<String>>> {
    	// The path list becomes one body through toImageBody, and the reply is a list of strings.
    	return api.batchUploadFile(baseHttpClient.toImageBody(imgPaths))
   }
   fun getUnreadCount(): Observable<HttpResult<Int>> {
    	val map = baseHttpClient.createParams()
    	return api.getAftermarketPolicyState()
   }
   fun getOrderDetailByType(orderNo: String, addressType: Int, cityCode: String?, shippingType: Int, freightPaymentType: Int, purchaseAgentMode: String?, paymentProportion: String?): Observable<HttpResult<OrderWholesaleDetailBean>> {
    	// Uses a HashMap, so keys are not kept sorted as in the TreeMap methods. Values keep their
    	// Int types and the map is passed without a body helper.
    	val map = HashMap<String, Any>()
    	// As in prepareOrder, addressType is sent only together with a non-null cityCode, but here
    	// it stays an Int.
    	if (cityCode != null) {
    	map["addressType"] = addressType
    	map["cityCode"] = cityCode
    	}
    	map["shippingType"] = shippingType
    	if (shippingType == 1) {
    	map["freightPaymentType"] = freightPaymentType
    	}
    	map["orderNo"] = orderNo
    	if (purchaseAgentMode != null) {
    	map["purchaseAgentMode"] = purchaseAgentMode
    	}
    	if (paymentProportion != null) {
    	map["paymentProportion"] = paymentProportion
    	}
    	return api.getUniBuyOrderByOrderNoNew(map)
   }
   fun payWithWallet(payType: String, voucherList: MutableList<String>, walletType: String, amount: String, remark: String): Observable<HttpResult<SimpleResult>> {
    	// voucherList is nested as a list, while amount stays a string, so the map goes through
    	// toRequestBody.
    	val map = TreeMap<String, Any>()
    	map["payType"] = payType
    	map["voucherList"] = voucherList
    	map["walletType"] = walletType
    	map["amount"] = amount
    	map["remark"] = remark
    	return api.submitRechargeVoucher(toRequestBody(map))
   }
   fun getLogisticsList(orderNo: String): Observable<HttpResult<List<LogisticsInfoBean>>> {
    	val map = baseHttpClient.createParams()
    	// orderNo goes to getAllLogisticsTrack, and the reply is a list of LogisticsInfoBean.
    	map["orderNo"] = orderNo
    	return api.getAllLogisticsTrack(map)
   }
   fun getWholesaleOrders(pageNo: Int, reqOrderBean: ReqOrderBean): Observable<HttpResult<OrderWholesaleListBean>> {
    	val map = baseHttpClient.createParams()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	// The paging keys from the map and the filter bean are handed to JsonUtils.toJsonString
    	// together.
    	val json = JsonUtils.toJsonString(map, reqOrderBean)
    	return api.pageUniBuyOrder(toJsonBody(json))
   }
   fun getMessages(pageNo: Int?, userId: String?): Observable<HttpResult<MineMessageBean>> {
    	val map = baseHttpClient.createParams()
    	map["pageNo"] = pageNo.toString()
    	map["pageSize"] = "10"
    	// A null userId is sent as an empty string rather than dropped, and a null pageNo becomes
    	// "null".
    	map["userId"] = userId ?: ""
    	return api.getUserMsgList(map)
   }
   fun getAppVersion(): Observable<HttpResult<AppVersionBean>> {
    	// Reads the installed version name and hands it to checkAppVersion together with
    	// "android".
    	val versionName = AppUtils.getVersionName()
    	return checkAppVersion("android", versionName)
   }
   fun getWholesaleCartByOrder(id: String, wholesaleNo: String): Observable<HttpResult<WholesaleShopCarListBean>> {
    	val map = baseHttpClient.createParams()
    	// id and wholesaleNo are both required and sent as a form body to
    	// wholesaleGoodsShopCarList.
    	map["id"] = id
    	map["wholesaleNo"] = wholesaleNo
    	return api.wholesaleGoodsShopCarList(toMapBody(map))
   }
   fun removeFromFavorite(id: String): Observable<HttpResult<Boolean>> {
    	val map = baseHttpClient.createParams()
    	// id is sent to receiveCoupons, and the reply is a Boolean.
    	map["id"] = id
    	return api.receiveCoupons(map)
   }
   companion object {
   /**
    * Holds the shared repository and stays null until the first getInstance call.
    */
   private var instance: ApiRepository? = null
   // Double-checked locking so only one repository is ever created
   @JvmStatic
   fun getInstance(): ApiRepository {
    	// The outer check skips the lock once the instance exists. The inner check stops a thread
    	// that waited on the lock from building a second one.
    	if (null == instance) {
    	synchronized(ApiRepository::class.java) {
    	if (null == instance) {
    	instance = ApiRepository()
    	}
    	}
    	}
    	// The !! cannot throw here, because instance is only ever assigned a new object and never
    	// reset to null.
    	return instance!!
   }
   /** A new root reaches a repository built already; one built later reads App.API_ROOT. */
   @JvmStatic
   fun setBaseUrlIfBuilt(baseUrl: String) {
    	// The safe call does nothing when no instance exists yet, and it does not create one.
    	instance?.setBaseUrl(baseUrl)
   }
   }
}
