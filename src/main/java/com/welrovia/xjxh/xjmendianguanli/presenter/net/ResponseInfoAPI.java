/*
 * Declares the HTTP endpoints the store-management client calls. Retrofit builds the
 * implementation from these annotations, so each method stands for one request and no networking
 * code lives here. GET methods put their arguments in the URL query string; methods marked
 * @FormUrlEncoded POST a form body in which each @Field string becomes one key=value pair. A
 * returned Call does nothing until the caller runs execute() or enqueue(), and a Call can run only
 * once, so retrying needs clone(). Most requests carry an access_token, and many also carry
 * storeId, deptId or eqcode. Several paths repeat the same flow: list codes, check a code, look up
 * a barcode (txm), enter a quantity, browse items, delete items.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.bean.GoodsTargetPutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsWareHousePutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseAcceptBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseAllCancelBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseMatchBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseRefusedBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseStatusBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseAddCarInfoBean;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseCarDeleteInfoBean;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseCarInfoBean;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseOrderInfoBean;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseQueryInfoBean;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.PurchaseCarLookInfoBean;
import com.welrovia.xjxh.xjmendianguanli.hncheck.HNSaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.hncheck.HnDeleteBean;
import com.welrovia.xjxh.xjmendianguanli.hncheck.HnEdit;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongAddReturnGoodResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongConfrimReturnResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongDanInfoResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongGoodListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongOrderDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPrintResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnConfirmResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTempOrderInfoResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongVerifyDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongXiaoTuiScanResult;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStoreBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStoreEnteringAmountBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStoreEnteringBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStoreGoodsInfoBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayVerfiyBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentAllBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentGoodsListBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentSearchGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentSearchGoodsEntryBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentStartAllBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForBrowseBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForEnteringBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForShopEnertingBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllforNewPackageBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllforNumbersBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtallForBrowseEditNumberBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtallforInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthoEqulistResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthorBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AutoUpdateInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BlitemBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQueryCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQuerySearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CalChangeBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CollectionModifyNumInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrankCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaIQuerynfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DanhaoSearchDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DeliveryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsDisableLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationMoveGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBuyHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurchaseHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurorderHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQuerySaleHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageDetailsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageListBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageNumberBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsUpdateNumLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.HistroySellOrderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanAddCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanBaosunInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanLaiyuankahaoInfoInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LogoutInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.OffGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.OffLineEquipmentBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.PayTypeResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.PostBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsPhysicalCheckPointInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsReceiveOddNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsToCompleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDanhaoInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDetailListInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalGongyingshangInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalSignInInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaleConfirmGoodsBrowseBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryOrderBrowseDetialInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ScanSellBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ServerSettingConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ShelfPutGoodsResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForNewPacketInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.ranking.RankingOrgComPanyInfoBean;
import com.welrovia.xjxh.xjmendianguanli.relatedmovestore.RelatedMoveStoreZbmBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfCancelActivityBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfCancelBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfCancelBrowseListBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleAddWarHouseListInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleCodeQueryGoodsInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleEntryGoodsInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleGoodsCheckDistributionInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleInputDistributionNumberInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleNotCheckQueryListInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleNumberQueryInfoBean;
import com.welrovia.xjxh.xjmendianguanli.singlecheckpoint.SingleSelectWarHouseSaveInfoBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.DeleteBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherBrowesBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherEnteringBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherVerfiyBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherYesEnteringBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.PurBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.SaleBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.StoreBroseBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.StoreEnterBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.StoreEnterNumberBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.StorePcAllbean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.StorePcCodeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description:请求网络的接口
 */

public interface ResponseInfoAPI {


    //登录
    @FormUrlEncoded
    @POST("mobile/auth/login")
    Call<LoginInfo> getLogin(@Field("userId") String warrantId, @Field("passwd") String warrantPwd, @Field("eqcode") String eqcode, @Field("localSign") String versionCode, @Field("positionid") String positionId);

    //获取登录设备单名
    @GET("/eshop/rest/api/onetomany/com_eqlist")
    Call<AuthoEqulistResult> getEqlist(@Query("position_id") String position_id);

    //更新版本
    @GET("mobile/fetch_updateclient")
    Call<AutoUpdateInfo> getAutoUpdate(@Query("eqcode") String eqcode);

    //服务器设置 确认
    @GET("mobile/auth/test")
    Call<ServerSettingConfirmInfo> getServerSettingConfirm(@Query("eqcode") String eqcode, @Query("localSign") String versionCode);

    //获取菜单
    @FormUrlEncoded
    @POST("mobile/rfMenu/getAllRfMenu")
    Call<MainBean> settingMain(@Field("access_token") String access_token);

    //获得待收货单
    @FormUrlEncoded
    @POST("arrireg/getallcode")
    Call<RegistrationOfArrivalDanhaoInfo> getRegistrationOfArrivalDanhao(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("deptId") String deptId);

    //收货登记 校验单号
    @FormUrlEncoded
    @POST("arrireg/getbill")
    Call<RegistrationOfArrivalCheckInfo> getRegistrationOfArrivalCheck(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("code") String code, @Field("vender") String vender, @Field("deptId") String deptId);

    //收货登记 获取物流供应商列表
    @FormUrlEncoded
    @POST("arrireg/getallvender")
    Call<RegistrationOfArrivalGongyingshangInfo> getRegistrationOfArrivalGongyingshang(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("code") String code, @Field("deptId") String deptId);

    //收货登记 签收确认
    @FormUrlEncoded
    @POST("arrireg/confirmsign")
    Call<RegistrationOfArrivalSignInInfo> getRegistrationOfArrivalSignIn(@Field("access_token") String access_token, @Field("uuid") String uuid, @Field("storeId") String storeId, @Field("vender") String vender, @Field("code") String code);

    //收货登记 单据详情 列表
    @FormUrlEncoded
    @POST("arrireg/getdetails")
    Call<RegistrationOfArrivalDetailListInfo> getRegistrationOfArrivalDetailList(@Field("access_token") String access_token, @Field("uuid") String uuid, @Field("deptId") String deptId, @Field("storeId") String storeId, @Field("vender") String vender, @Field("code") String code);

    //商品资料查询 查询库存信息
    @GET("inventory/fetch_goods_inv")
    Call<GoodsQueryInventoryInfo> getGoodsQueryInventory(@Query("spxxid") String spxxid, @Query("storeId") String storeId);

    //商品资料查询 商品价格详细信息
    @GET("wechat/buy/fetch_goods_detail")
    Call<GoodsQueryDetailInfo> getGoodsQueryDetail(@Query("spxxid") String spxxid, @Query("storeId") String storeId, @Query("eqcode") String eqcode);

    //商品资料查询 商品条码查询
    @GET("wechat/buy/fetch_goods_list")
    Call<GoodsQueryBarCodeQueryInfo> getGoodsQueryBarCodeQuery(@Query("txm") String txm, @Query("goodsTxt") String goodsTxt, @Query("storeId") String storeId, @Query("rows") String rows, @Query("page") String page, @Query("eqcode") String eqcode, @Query("deptId") String deptId);

    //上架 上架单号查询
    @FormUrlEncoded
    @POST("check/find/disshelf")
    Call<GoodsPutHuoJiaListInfo> getGoodsPutHuoJiaList(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("checkBillCode") String checkBillCode, @Field("bill_type") String bill_type);

    //货架查询 货架查询
    @FormUrlEncoded
    @POST("mobile/location/shelfCode")
    Call<com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutShelvesConfirmInfo> getGoodsPutShelvesConfirmInfo(@Field("access_token") String access_token, @Field("shelfCode") String shelfCode, @Field("storeId") String storeId, @Field("eqcode") String eqcode, @Field("deptId") String deptId);

    //商品上架 条码查询商品
    @FormUrlEncoded
    @POST("mobile/location/goods_txm")
    Call<GoodsPutGoodsInfo> getGoodsPutGoodsInfo(@Field("txm") String txm, @Field("storeId") String storeId, @Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("deptId") String deptId, @Field("warehouse") String warehouse,@Field("sel_warehouse") String sel_warehouse);

    //商品上架 商品上架
    @FormUrlEncoded
    @POST("mobile/location/goods_location_put")
    Call<GoodsPutGoodsEntryInfo> getGoodsPutGoodsEntryInfo(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid, @Field("spxxid") String spxxid, @Field("count") String count);

    //商品上架 商品上架
    @FormUrlEncoded
    @POST("mobile/location/goods_location_put")
    Call<GoodsPutGoodsEntryInfo> getGoodsPutGoodsEntryInfo(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("spxxid") String spxxid, @Field("fromShelf") String fromShelf, @Field("fromWarehouse") String fromWarehouse, @Field("targetShelf") String targetShelf, @Field("targetWarehouse") String targetWarehouse, @Field("putcount") String putcount);

    //商品上架 完成货架
    @FormUrlEncoded
    @POST("check/shelf/complate")
    Call<CompleteHuoJIaInfo> completeHuoJia(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid);

    //商品上架 完成货架查询
    @FormUrlEncoded
    @POST("check/get/shelf/complate")
    Call<CompleteHuoJIaIQuerynfo> completeHuoJiaQuery(@Field("access_token") String access_token, @Field("billid") String billid, @Field("shelf_code") String shelf_code);

    //商品上架 盘点单详情页
    @FormUrlEncoded
    @POST("check/find/detail")
    Call<SaveEntryOrderBrowseDetialInfo> getOrderBrowseDetial(@Field("access_token") String access_token, @Field("bill_type") String bill_type, @Field("eqcode") String eqcode, @Field("code") String code, @Field("deptId") String deptId);

    //上架 上架货架状态查询
    @FormUrlEncoded
    @POST("check/find/disshelf")
    Call<SaveEntryHuoJiaListInfo> getSaveHuoJiaList(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("checkBillCode") String checkBillCode, @Field("bill_type") String bill_type, @Field("deptId") String deptId);

    //上架 盘点货架浏览
    @FormUrlEncoded
    @POST("check/find/disshelfdetail")
    Call<SaveEntryShelvesBrowseInfo> getShelvesBrowseInfo(@Field("access_token") String access_token, @Field("shelfCode") String shelfCode, @Field("eqcode") String eqcode, @Field("billid") String billid, @Field("goods_info") String goods_info);

    //上架 盘点货架浏览
    @FormUrlEncoded
    @POST("check/find/disshelfdetail")
    Call<HNSaveEntryShelvesBrowseInfo> getHNShelvesBrowseInfo(@Field("access_token") String access_token, @Field("shelfCode") String shelfCode, @Field("eqcode") String eqcode, @Field("billid") String billid);

    //上架 盘点浏览 删除
    @FormUrlEncoded
    @POST("check/check_item/batck_del")
    Call<HnDeleteBean> BATCK_DEL(@Field("access_token") String access_token, @Field("itemIdArray") String itemIdArray, @Field("billid") String billId);

    //上架 盘点浏览 修改
    @FormUrlEncoded
    @POST("check/check_item/batck_modify")
    Call<HnEdit> BATCK_MODIFY(@Field("access_token") String access_token, @Field("itemIdArray") String itemIdArray, @Field("billid") String billId);

    //上架 货架确认
    @FormUrlEncoded
    @POST("check/check/shelfCode")
    Call<SaveEntryShelvesConfirmInfo> getShelvesConfirmInfo(@Field("access_token") String access_token, @Field("shelfCode") String shelfCode, @Field("storeId") String storeId, @Field("eqcode") String eqcode, @Field("deptId") String deptId, @Field("billid") String billid);

    //商品货位 条码查询商品
    @FormUrlEncoded
    @POST("mobile/location/goods_txm")
    Call<GoodsLocationBarCodeQueryInfo> getGoodsLocationBarCodeQuery(@Field("txm") String txm, @Field("storeId") String storeId, @Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("deptId") String deptId, @Field("warehouse") String warehouse);

    //商品货位 货架查询
    @FormUrlEncoded
    @POST("mobile/location/shelfCode")
    Call<GoodsLocationGoodsCodingInfo> getGoodsLocationGoodsCoding(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("shelfCode") String shelfCode, @Field("storeId") String storeId, @Field("deptId") String deptId);

    //商品货位 移动商品
    @FormUrlEncoded
    @POST("mobile/location/goods_location")
    Call<GoodsLocationMoveGoodsInfo> getGoodsLocationMoveGoods(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("spxxid") String spxxid, @Field("fromShelf") String fromShelf, @Field("fromWarehouse") String fromWarehouse, @Field("targetShelf") String targetShelf, @Field("targetWarehouse") String targetWarehouse);

    //商品货位 停用
    @FormUrlEncoded
    @POST("mobile/location/disable")
    Call<GoodsDisableLocationEntryInfo> diableGoodLocation(@Field("access_token") String access_token, @Field("uuid") String uuid);

    //商品耗材数据采集

    //扫描条码获取的商品信息。
    @FormUrlEncoded
    @POST("zhengli/find/goodsInfo")
    Call<GoodsTallYingMessageListBean> getGoodsTallYingMessageList(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("txm") String txm, @Field("warehouse") String warehouse, @Field("rows") int rows, @Field("page") String page);

    //扫描条码获取的商品信息。
    @FormUrlEncoded
    @POST("zhengli/find/goodsInfo")
    Call<GoodsTallYingMessageBean> getGoodsTallYingMessage(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("txm") String txm, @Field("warehouse") String warehouse,@Field("rows")int rows,@Field("page")int page);

    /**
     * 完成填写实盘信息
     */
    @FormUrlEncoded
    @POST("zhengli/confirmin")
    Call<GoodsTallYingMessageNumberBean> getGoodsTallYingMessageNumber(@Field("access_token") String access_token, @Field("spxxid") String spxxid, @Field("warehouse") String fk, @Field("count") int count);

    /**
     * 商品耗材数据采集 查询相应商品的信息
     * @param spxxid        资源消息id
     */
    @FormUrlEncoded
    @POST("zhengli/fetch_goods_detail")
    Call<GoodsTallYingMessageDetailsBean> getGoodsTallYingMessageDetails(@Field("access_token") String access_token, @Field("spxxid") String spxxid, @Field("warehouse") String warehouse);


    /**
     * 商品耗材数据采集成功完成 获取所有仓库
     */
    @FormUrlEncoded
    @POST("zhengli/getallwarehous")
    Call<GoodsTallYingBean> getGoodsTallYingBean(@Field("access_token") String access_token, @Field("eqcode") String eqcode,@Field("deptId") String deptId);

    @FormUrlEncoded
    @POST("mobile/location/modify")
    Call<GoodsUpdateNumLocationEntryInfo> updateGoodLocation(@Field("access_token") String access_token, @Field("uuid") String spxxid, @Field("qty") String fqty);


    //商品资料查询 进销存详细信息查询
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/purOrderHistory")
    Call<GoodsQueryPurchaseHistoryBeanInfo> getGoodsQueryPurchaseHistoryHttp(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("deptId") String deptId, @Field("page") String page, @Field("rows") String rows);

    //商品资料查询 采购订单历史
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/purInHistory")
    Call<GoodsQueryPurorderHistoryBeanInfo> getGoodsQueryPurorderHistoryHttp(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("deptId") String deptId, @Field("page") String page, @Field("rows") String rows);

    //商品资料查询 采购退货订单历史
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/saleOutHistory")
    Call<GoodsQuerySaleHistoryBeanInfo> getGoodsQuerySaleHistoryHttp(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("deptId") String deptId, @Field("page") String page, @Field("rows") String rows);

    //采购购单
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/pur_group")
    Call<GoodsQueryBuyHistoryBeanInfo> getGoodsQueryBuyHistoryHttp(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("deptId") String deptId, @Field("page") String page, @Field("rows") String rows);

    //直采采购 获取商品列表
    @FormUrlEncoded
    @POST("direct/purchase/fetch_goods_list")
    Call<GoodsPurchaseQueryInfoBean> getGoodsPurchaseQueryHttp(@Field("access_token") String access_token, @Field("goodsTxt") String goodsTxt, @Field("companyId") String companyId, @Field("deptId") String deptId, @Field("eqcode") String eqcode, @Field("rows") String rows, @Field("page") String page);

    //直采采购 确认加入购物车
    @FormUrlEncoded
    @POST("direct/purchase/add_goods_list")
    Call<GoodsPurchaseAddCarInfoBean> getGoodsPurchaseAddCarHttp(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("warehouseId") String warehouseId, @Field("count") String count, @Field("addFlag") String addFlag);

    //直采采购 获取购物车信息
    @FormUrlEncoded
    @POST("direct/purchase/fetch_bill_data")
    Call<GoodsPurchaseCarInfoBean> getGoodsPurchaseCarHttp(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("companyId") String companyId, @Field("deptId") String deptId);

    //直采采购 删除购物单列表信息
    @FormUrlEncoded
    @POST("direct/purchase/batck_del")
    Call<GoodsPurchaseCarDeleteInfoBean> getGoodsPurchaseCarDeleteHttp(@Field("access_token") String access_token, @Field("sel_uuid_list") String sel_uuid_list);

    //直采采购 确认添加采购订单
    @FormUrlEncoded
    @POST("direct/purchase/confirm_add_purorder")
    Call<GoodsPurchaseOrderInfoBean> getGoodsPurchaseOrderHttp(@Field("access_token") String access_token, @Field("gysId") String gysId, @Field("purAt") String purAt, @Field("dealType") String dealType, @Field("warehouse") String warehouse, @Field("memo") String memo, @Field("deptId") String deptId, @Field("selectItemIds") String selectItemIds);

    //直采采购 获取账套名称列表
    @FormUrlEncoded
    @POST("direct/purchase/fetch_shopping_list")
    Call<PurchaseCarLookInfoBean> getGoodsPurchaseLookHttp(@Field("access_token") String access_token);

    //直采 条码查询商品
    @FormUrlEncoded
    @POST("mobile/location/goods_txm")
    Call<GoodsPutGoodsInfo> getGoodsShangJiaInfo(@Field("txm") String txm, @Field("storeId") String storeId, @Field("eqcode") String eqcode, @Field("access_token") String access_token);

    //直采 目标商架
    @FormUrlEncoded
    @POST("mobile/location/dept/shelf_list")
    Call<GoodsTargetPutBeanInfo> getGoodsTargetShangjiaHttp(@Field("access_token") String access_token, @Field("eqcode") String sel_warehouse);

    //直采 来源商架
    @FormUrlEncoded
    @POST("mobile/location/goods_from_shelfs")
    Call<GoodsSourcesPutBeanInfo> getGoodsSourcesShangjiaHttp(@Field("access_token") String access_token,@Field("eqcode")String warehouse,@Field("spxxid")String spxxid);

    //商品上架 上架条码查询所有货架
    @FormUrlEncoded
    @POST("check/find/allcodes")
    Call<SaveEntryGoodsCodingInfo> getSaveEntryGoodsCoding(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("bill_type") String bill_type, @Field("deptId") String deptId);

    //商品上架 条码查询商品
    @FormUrlEncoded
    @POST("check/find/goods")
    Call<SaveEntryGoodsInfo> getSaveEntryGoodsInfo(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid, @Field("eqcode") String eqcode, @Field("txm") String txm);

    //商品上架 确认上架
    @FormUrlEncoded
    @POST("check/confirm/goodscheck")
    Call<SaveEntryGoodsEntryInfo> getSaveEntryGoodsEntryInfo(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid, @Field("spxxid") String spxxid, @Field("count") String count, @Field("itemId") String itemId);

    //商品上架 确认上架（授权）
    @FormUrlEncoded
    @POST("check/confirm/goodscheck")
    Call<SaveEntryGoodsEntryInfo> getSaveEntryGoodsEntryInfo(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid, @Field("spxxid") String spxxid, @Field("count") String count, @Field("authoCode") String authoCode, @Field("a") String a);

    //商品上架 自动刷新商品
    @FormUrlEncoded
    @POST("check/find/goods/show_back")
    Call<SaveEntryGoodsInfo> getSaveEntrySearch(@Field("access_token") String access_token, @Field("shelfid") String shelfid, @Field("billid") String billid, @Field("spxxid") String spxxid);

    //调拨单
    //商品查询 商品
    @FormUrlEncoded
    @POST("mobile/RfAllotOut/allotout/code")
    Call<AllotmentAllBean> getAllotment(@Field("access_token") String access_token, @Field("companyId") String companyId, @Field("code")String code);
    //商品查询 商品
    @FormUrlEncoded
    @POST("mobile/RfAllotOut/allotout/code")
    Call<AllotmentAllBean> getAllotmentOne(@Field("access_token") String access_token, @Field("companyId") String companyId);


    //出库
    //条码查询  采购退货出库
    @FormUrlEncoded
    @POST("mobile/saleout/txm")
    Call<StoresForBarCodeQueryInfo> getStoresForBarCodeQuery(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("txm")String txm,@Field("saleOutId") String saleOutId);
    //采购退货出库 商品回显
    @FormUrlEncoded
    @POST("mobile/saleout/txm/show_back")
    Call<StoresForBarCodeQueryInfo> getMCPX(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("authCode") String authCode,@Field("saleOutId") String saleOutId,@Field("spxxId") String spxxId,@Field("rows") String rows,@Field("page") String page);
    //采购退货出库 自动刷新
    @FormUrlEncoded
    @POST("mobile/saleout/code")
    Call<StoresForBatchFirstInfo> getStoresForBatchFirst(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("deptId") String deptId);
    //批发退货出库 自动刷新
    @FormUrlEncoded
    @POST("mobile/saleout/checkcode")
    Call<StoresForBatchFirstCheckInfo> getStoresForBatchFirstCheck(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("code") String code,@Field("deptId") String deptId);
    //采购退货出库 浏览 查询
    @FormUrlEncoded
    @POST("mobile/saleout/itemlist")
    Call<StoresForBrowseInfo> getStoresForBrowse(@Field("access_token") String access_token,@Field("storeId")String storeId,@Field("saleOutId") String saleOutId);
    //采购退货出库 浏览 删除
    @FormUrlEncoded
    @POST("mobile/saleout/delitemlist")
    Call<StoresForBrowseDeleteInfo> getStoresForBrowseDelete(@Field("access_token") String access_token, @Field("storeId")String storeId, @Field("saleOutId") String saleOutId, @Field("itemsId_list") String itemsId_list);
    //采购退货出库 录入
    @FormUrlEncoded
    @POST("mobile/saleout/entry")
    Call<StoresForEnterInfo> getStoresForEnter(@Field("access_token") String access_token,
                                               @Field("storeId")String storeId,
                                               @Field("goodsId") String goodsId,
                                               @Field("saleOutId")String saleOutId,
                                               @Field("batchQty") String batchQty,
                                               @Field("pkgNum")String pkgNum,
                                               @Field("verifyGoods") int verifyGoods,
                                               @Field("insert_current_pkg") String insert_current_pkg,
                                               @Field("itemId") String itemId
    );

    //新建包件
    @FormUrlEncoded
    @POST("mobile/saleout/addNewPkgNum")
    Call<StoresForNewPacketInfo> getStoresForNewPacket(@Field("access_token") String access_token,@Field("uuid") String uuid);
    //新建包件 附件
    @FormUrlEncoded
    @POST("mobile/saleout/newpacking")
    Call<StoresForNewPacketInfo> getStoresForNewPacketFuJian(@Field("access_token") String access_token,@Field("storeId")String storeId,@Field("saleOutId") String saleOutId);

    //入库
    //采购退货入库 条码查询商品
    @FormUrlEncoded
    @POST("mobile/salertnin/txm")
    Call<StoresReturnBarCodeQueryInfo> getStoresReturnBarCodeQuery(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("txm")String txm,@Field("saleRtnInId") String saleRtnInId);
    //采购退货入库 商品回显
    @FormUrlEncoded
    @POST("mobile/salertnin/txm/show_back")
    Call<StoresReturnBarCodeQueryInfo> getMCXTGoods(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("spxxId") String spxxId,@Field("saleRtnInId") String saleRtnInId);
    //批发退货入库 自动刷新
    @FormUrlEncoded
    @POST("mobile/salertnin/code")
    Call<StoresReturnBatchDepartmentFirstInfo> getStoresReturnBatchDepartmentFirst(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("deptId") String deptId);
    //批发退货入库 自动刷新
    @FormUrlEncoded
    @POST("mobile/salertnin/checkcode")
    Call<StoresReturnBatchDepartmentFirstCheckInfo> getStoresReturnBatchDepartmentFirstCheck(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("code") String code,@Field("deptId") String deptId);
    //采购退货入库 浏览 查询
    @FormUrlEncoded
    @POST("mobile/salertnin/itemlist")
    Call<StoresReturnBrowseInfo> getStoresReturnBrowse(@Field("access_token") String access_token,@Field("storeId")String storeId,@Field("saleRtnInId") String saleRtnInId);
    //采购退货入库 浏览 删除
    @FormUrlEncoded
    @POST("mobile/salertnin/delitemlist")
    Call<StoresReturnBrowseDeleteInfo> getStoresReturnBrowseDelete(@Field("access_token") String access_token, @Field("storeId")String storeId, @Field("saleRtnInId") String saleRtnInId, @Field("itemsId_list") String itemsId_list);
    /**
     * Entry step of the return-in flow under mobile/salertnin. It sends the bill id (saleRtnInId),
     * the goods id and batchQty as form strings. Any number has to be formatted by the caller,
     * because batchQty is declared as String and goes out exactly as passed. For example, passing
     * "3" produces batchQty=3 in the body.
     */
    @FormUrlEncoded
    @POST("mobile/salertnin/entry")
    Call<StoresReturnEnterInfo> getStoresReturnEnter(@Field("access_token") String access_token,
                                                     @Field("storeId")String storeId,
                                                     @Field("saleRtnInId")String saleRtnInId,
                                                     @Field("goodsId") String goodsId,
                                                     @Field("batchQty") String batchQty);

    //采购申请
    @FormUrlEncoded
    @POST("mobile/purreq/txm")
    Call<StoresRequisitionsBarCodeQueryInfo> getStoresRequisitionsBarCodeQuery(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("txm") String txm,@Field("purReqId") String purReqId);
    /**
     * Lists the items already entered on a purchase request bill. The bill is chosen by purReqId
     * and limited by storeId. This is the data that the browse delete call just below works on.
     */
    @FormUrlEncoded
    @POST("mobile/purreq/itemlist")
    Call<StoresRequisitionsBrowseInfo> getStoresRequisitionsBrowse(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purReqId") String purReqId);
    /**
     * Deletes entered items from a purchase request bill. itemsId_list is a single String, so it
     * becomes one form field. The caller has to join several item ids into that one string before
     * calling, in whatever format the server parses.
     */
    @FormUrlEncoded
    @POST("mobile/purreq/delitemlist")
    Call<StoresRequisitionsBrowseDeleteInfo> getStoresRequisitionsBrowseDelete(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purReqId") String purReqId,@Field("itemsId_list") String itemsId_list);
    /**
     * Adds a goods line to a purchase request. Besides the quantity (batchQty), it sends rsnId,
     * arrWhId and orderClfsId as separate form keys. Any of them passed as null is left out of the
     * body, and the request is still sent.
     */
    @FormUrlEncoded
    @POST("mobile/purreq/entry")
    Call<StoresRequisitionsEnterInfo> getStoresRequisitionsEnter(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("goodsId") String goodsId,@Field("purReqId") String purReqId,@Field("rsnId") String rsnId,@Field("batchQty") String batchQty,@Field("arrWhId") String arrWhId,@Field("orderClfsId") String orderClfsId);
    /**
     * Fetches the purchase request codes available for a store and department. It pairs with the
     * checkcode request below, which sends a single code typed or scanned by the user for the same
     * store and department.
     */
    @FormUrlEncoded
    @POST("mobile/purreq/code")
    Call<StoresRequisitionsNumberInfo> getStoresRequisitionsNumber(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("deptId") String deptId);
    /**
     * Checks one purchase request code against the server. It takes the same storeId and deptId as
     * the code list request, plus the code itself under the key code.
     */
    @FormUrlEncoded
    @POST("mobile/purreq/checkcode")
    Call<StoresRequisitionsNumberCheckInfo> getStoresRequisitionsNumberCheck(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("code") String code,@Field("deptId") String deptId);

    //收货验货
    @FormUrlEncoded
    @POST("mobile/purin/txm")
    Call<ReceiveInspectionPointsBarCodeQueryInfo> getReceiveInspectionPointsBarCodeQuery(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("txm") String txm,@Field("purInId") String purInId);
    /**
     * Lists the items entered so far on a receiving bill, chosen by purInId. The delete and entry
     * requests below use the same purInId key.
     */
    @FormUrlEncoded
    @POST("mobile/purin/itemlist")
    Call<ReceiveInspectionPointsBrowseInfo> getReceiveInspectionPointsBrowse(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purInId") String purInId);
    /**
     * Removes items from a receiving bill. As with the other delitemlist endpoints, the ids travel
     * in one itemsId_list string, so the caller builds that string itself.
     */
    @FormUrlEncoded
    @POST("mobile/purin/delitemlist")
    Call<ReceiveInspectionPointsBrowseDeleteInfo> getReceiveInspectionPointsBrowseDelete(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purInId") String purInId,@Field("itemsId_list") String itemsId_list);
    /**
     * Enters a received quantity (batchQty) for a goods id on a receiving bill. purInItemId goes
     * along as its own key, so the request can name a specific existing line as well as the goods.
     */
    @FormUrlEncoded
    @POST("mobile/purin/entry")
    Call<ReceiveInspectionPointsEnterInfo> getReceiveInspectionPointsEnter(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purInId") String purInId,@Field("goodsId") String goodsId,@Field("batchQty") String batchQty,@Field("purInItemId") String purInItemId);
    /**
     * Checks a receiving code. Unlike the other checkcode requests in this interface, it also
     * sends a uuid field next to code, storeId and deptId.
     */
    @FormUrlEncoded
    @POST("mobile/purin/checkcode")
    Call<ReceiveInspectionPointsPhysicalCheckPointInfo> getReceiveInspectionPointsPhysicalCheckPoint(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("uuid") String uuid,@Field("code") String code,@Field("deptId") String deptId);
    /**
     * Fetches the list of receiving bill codes for a store and department, ahead of the checkcode
     * and barcode steps of the same flow.
     */
    @FormUrlEncoded
    @POST("mobile/purin/code")
    Call<ReceiveInspectionPointsReceiveOddNumberInfo> getReceiveInspectionPointsReceiveOddNumber(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("deptId") String deptId);
    /**
     * Finishes a receiving bill. It takes only the token, storeId and purInId, so the entries made
     * through the calls above have to be finished before this request is issued.
     */
    @FormUrlEncoded
    @POST("mobile/purin/complet")
    Call<ReceiveInspectionPointsToCompleteInfo> getReceiveInspectionPointsToComplete(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("purInId") String purInId);

    //商品采集
    @FormUrlEncoded
    @POST("goodsColl/query/txm")
    Call<CommodityCollectionBarCodeQueryInfo> getCommodityCollectionBarCodeQuery(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("txm") String txm,@Field("mainBillUuid") String mainBillUuid);
    /**
     * Queries collection main bills. It sends a queryCode plus rows and page for paging and a
     * billType. The request is word for word the same as the next method; the two differ only in
     * the bean class the response JSON is parsed into.
     */
    @FormUrlEncoded
    @POST("goodsColl/query/mainbill")
    Call<CommodityCollectionBatchFirstInfo> getCommodityCollectionBatchFirst(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("queryCode") String queryCode,@Field("rows") String rows,@Field("page") String page,@Field("deptId") String deptId,@Field("billType") String billType);
    /**
     * Sends exactly the same seven form keys to the same goodsColl/query/mainbill path as the
     * method above. The caller chooses this one when it wants the response read as
     * CommodityCollectionBatchFirstCheckInfo instead of CommodityCollectionBatchFirstInfo.
     */
    @FormUrlEncoded
    @POST("goodsColl/query/mainbill")
    Call<CommodityCollectionBatchFirstCheckInfo> getCommodityCollectionBatchFirstCheck(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("queryCode") String queryCode,@Field("rows") String rows,@Field("page") String page,@Field("deptId") String deptId,@Field("billType") String billType);
    /**
     * Browses the collected items of a main bill. brand_start and brand_end go out as two separate
     * strings, and goods_info is a separate text filter. rows and page are strings as well, so for
     * example rows "20" and page "2" are sent as rows=20&page=2 with no conversion.
     */
    @FormUrlEncoded
    @POST("goodsColl/query/itemlist")
    Call<CommodityCollectionBrowseInfo> getCommodityCollectionBrowse(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("mainBillUuid") String mainBillUuid,@Field("brand_start") String brand_start,@Field("brand_end") String brand_end,@Field("goods_info") String goods_info,@Field("rows") String rows,@Field("page") String page);
    /**
     * Deletes collected items from a main bill chosen by mainBillUuid. The ids are packed into the
     * single itemsId_list field by the caller.
     */
    @FormUrlEncoded
    @POST("goodsColl/delet/itemlist")
    Call<CommodityCollectionBrowseDeleteInfo> getCommodityCollectionBrowseDelete(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("mainBillUuid") String mainBillUuid,@Field("itemsId_list") String itemsId_list);
    /**
     * Adds one collected goods line using twelve form keys. Among them are the quantity (qty), a
     * unit price (dj), goodsName and goodsCode, brand, memo and a needCheckHistory flag. Every
     * value is a String sent as given, and any null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("goodsColl/add/entry")
    Call<CommodityCollectionEnterInfo> getCommodityCollectionEnter(@Field("access_token") String access_token,@Field("storeId") String storeId,@Field("goodsId") String goodsId,@Field("mainBillUuid") String mainBillUuid,@Field("qty") String qty,@Field("goodsName") String goodsName,@Field("goodsCode") String goodsCode,@Field("dj") String dj,@Field("deptId") String deptId,@Field("needCheckHistory") String needCheckHistory,@Field("brand") String brand,@Field("memo") String memo);
    @FormUrlEncoded
    @POST("/eshop/rest/api/goodsColl/item/modify")
    Call<CollectionModifyNumInfo> commodityModifyNum(@Field("access_token") String access_token,@Field("item_uuid") String item_uuid,@Field("qty") String qty);
    /**
     * Checks a brand for a main bill, with eqcode included. Like the modify request above it uses
     * a root-anchored path, so it ignores the path part of the base URL that the relative paths in
     * this interface depend on.
     */
    @FormUrlEncoded
    @POST("/eshop/rest/api/goodsColl/check/brand")
    Call<CommodityCollectionBrankCheckInfo> commoditycheckBrank(@Field("access_token") String access_token,@Field("eqcode") String eqcode,@Field("mainBillUuid") String mainBillUuid,@Field("brand") String brand);




    //采购订单生成 录入商品
    //采购订单生成 条码查询
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/txm")
    Call<StoreEnterBean> getStoreGoods(@Field("access_token") String access_token, @Field("txm")String txm,@Field("uuid")String uuid);
    //采购订单生成 录入商品
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/entry")
    Call<StoreEnterNumberBean> getStoreEnter(@Field("access_token")String access_token,@Field("deptId")String deptId,@Field("spxxId")String spxxId,@Field("uuid")String uuid,@Field("qty")String qty,@Field("discount") String discount,@Field("price") String price,
                                             @Field("dealType")String dealType,@Field("itemId")String itemId);



    //采购订单生成
    //采购订单生成 获取全部订单
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/getAllCode")
    Call<StorePcAllbean> getStorePcAll(@Field("access_token")String access_token, @Field("deptId")String deptId);
    //采购订单生成 查询普通条码
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/checkcode")
    Call<StorePcCodeBean> getStorePcCode(@Field("access_token")String access_token, @Field("deptId")String deptId, @Field("code")String code);
    //采购订单生成 浏览
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/purOrderInfo")
    Call<StoreBroseBean> getStorePcBrose(@Field("access_token")String access_token, @Field("uuid")String uuid);
    //采购订单历史
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/purOrderHistory")
    Call<PurBean> getStorePur(@Field("access_token")String access_token, @Field("deptId")String deptId, @Field("spxxId")String spxxId);
    //销售订单历史
    @FormUrlEncoded
    @POST("mobile/rfPurOrder/saleOutHistory")
    Call<SaleBean> getStoreSale(@Field("access_token")String access_token, @Field("deptId")String deptId, @Field("spxxId")String spxxId);

    //调拨 生成
    //调拨 生成 查询全部出入库单
    @FormUrlEncoded
    @POST("mobile/RfAllotOut/allotout/code")
    Call<AllotmentStartAllBean> getAllStartotment(@Field("access_token")String access_token, @Field("companyId")String companyId, @Field("code")String code);
    //调拨 生成 查询商品条码
    @FormUrlEncoded
    @POST("mobile/RfAllotOut/allotout/allotOutItem")
    Call<AllotmentSearchGoodsBean> getAllotmenSearch(@Field("access_token")String access_token, @Field("spbh")String spbh, @Field("uuid")String uuid);
    //调拨 生成 查询商品数量
    @FormUrlEncoded
    @POST("mobile/RfAllotOut/allotout/allotOutItemQty")
    Call<AllotmentSearchGoodsEntryBean> getAllotmenSearchGoodsEntry(@Field("access_token")String access_token, @Field("spxxId")String spxxId, @Field("parentId")String parentId);

    //商品兑奖
    //商品兑奖 确认使用卡号
    @FormUrlEncoded
    @POST("underlease/fetch_rentinfo")
    Call<LoanLaiyuankahaoInfoInfo> getLoanLaiyuankahaoInfo(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("cardCode") String cardCode, @Field("deptId") String deptId);

    //商品兑奖 目标卡核对
    @FormUrlEncoded
    @POST("underlease/beforconfirmunderlease")
    Call<LoanConfirmCheckInfo> getLoanConfirmCheck(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("srcCardId") String srcCardId, @Field("tarCardCode") String tarCardCode, @Field("deptId") String deptId);

    //商品兑奖 确认兑换  保存生成单据
    @FormUrlEncoded
    @POST("underlease/confirmunderlease")
    Call<LoanConfirmInfo> getLoanConfirm(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("srcCardId") String srcCardId, @Field("tarCardId") String tarCardId, @Field("rentOld") String rentOld, @Field("deptId") String deptId);

    //商品兑奖 新建包件 增加
    @FormUrlEncoded
    @POST("underlease/breakage")
    Call<LoanBaosunInfo> getLoanBaosun(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("itemId") String itemId, @Field("deptId") String deptId);

    //商品兑奖 确认新建单据
    @FormUrlEncoded
    @POST("underlease/addnewbill")
    Call<LoanAddCheckInfo> getLoanAddCheck(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("memberCardId") String memberCardId, @Field("tarCardCode") String tarCardCode, @Field("deptId") String deptId);

    //电子图书借还
    //电子图书借还 查询会员卡号
    @FormUrlEncoded
    @POST("rent/fetch_member")
    Call<BorrowQueryCardNumberInfo> getBorrowQueryCardNumber(@Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("deptId") String deptId);

    //电子图书借还 查询借书单
    @FormUrlEncoded
    @POST("rentBack/queryRentInfo")
    Call<BorrowQuerySearchInfo> getBorrowQuerySearch(@Field("type") String type, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("txm") String txm, @Field("rows") String rows, @Field("page") String page, @Field("deptId") String deptId);

    //电子图书借还 单号详情
    @FormUrlEncoded
    @POST("rent/query/detail")
    Call<DanhaoSearchDetailInfo> getDanhaoSearchDetail(@Field("access_token") String access_token, @Field("mainBillId") String mainBillId, @Field("cardCode") String cardCode, @Field("deptId") String deptId);

    //租借管理
    //租借管理 租借会员卡号 查询
    @FormUrlEncoded
    @POST("rent/fetch_member")
    Call<BorrowBooksCardNumberInfo> getBorrowBooksCardNumber(@Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("deptId") String deptId);

    //租借管理 录入图书
    @FormUrlEncoded
    @POST("rent/confirmItem")
    Call<BorrowBooksEnterInfo> getBorrowBooksEnter(@Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("spxxId") String spxxId, @Field("warehouse") String warehouse, @Field("mainBillId") String mainBillId, @Field("qty") String qty, @Field("deptId") String deptId);

    //租借管理 删除图书
    @FormUrlEncoded
    @POST("rent/delet")
    Call<BorrowBooksDeleteInfo> getBorrowBooksDelete(@Field("access_token") String access_token, @Field("mainBillId") String mainBillId, @Field("items") String items, @Field("deptId") String deptId);

    //租借管理 查询借阅单
    @FormUrlEncoded
    @POST("rent/scanBooks")
    Call<BorrowBooksSearchInfo> getBorrowBooksSearch(@Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("txm") String txm, @Field("rows") String rows, @Field("page") String page, @Field("deptId") String deptId);

    //租借管理 租借确认
    @FormUrlEncoded
    @POST("rent/rentOut")
    Call<BorrowBooksConfirmInfo> getBorrowBooksConfirm(@Field("access_token") String access_token, @Field("mainBillId") String mainBillId, @Field("cardCode") String cardCode, @Field("deptId") String deptId);

    //返还管理
    //返还管理 返还会员卡号 查询
    @FormUrlEncoded
    @POST("rentBack/fetch_member")
    Call<ReturnBooksCardNumberInfo> getReturnBooksCardNumber(@Field("eqcode") String eqcode, @Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("deptId") String deptId);

    //返还管理 录入图书
    @FormUrlEncoded
    @POST("rentBack/confirmItem")
    Call<ReturnBooksEnterInfo> getReturnBooksEnter(@Field("access_token") String access_token, @Field("itemId") String itemId, @Field("deptId") String deptId);

    //返还管理 删除图书
    @FormUrlEncoded
    @POST("rentBack/rent/delet")
    Call<ReturnBooksDeleteInfo> getReturnBooksDelete(@Field("access_token") String access_token, @Field("itemId") String itemId, @Field("deptId") String deptId);

    //返还管理 查询借阅单
    @FormUrlEncoded
    @POST("rentBack/scanBooks")
    Call<ReturnBooksSearchInfo> getReturnBooksSearch(@Field("access_token") String access_token, @Field("cardCode") String cardCode, @Field("storeId") String storeId, @Field("txm") String txm, @Field("rows") String rows, @Field("page") String page, @Field("deptId") String deptId);

    //返还管理 返还确认
    @FormUrlEncoded
    @POST("rentBack/returnBack")
    Call<ReturnBooksConfirmInfo> getReturnBooksConfirm(@Field("access_token") String access_token, @Field("items") String items, @Field("cardCode") String cardCode, @Field("deptId") String deptId);

    //采购入库
    //采购入库 自动刷新
    @FormUrlEncoded
    @POST("mobile/rfpurin/getAllPurCode")
    Call<PurchaseAllBean> getPurchaseAllCode(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("dhCode") String dhCode, @Field("vendorId") String vendorId);

    //采购入库 提交入库单
    @FormUrlEncoded
    @POST("mobile/rfpurin/commitPurin")
    Call<PurchaseConfirmConfirmBean> getPurchaseConfirm(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid);

    //采购入库 删除或编辑商品数量
    @FormUrlEncoded
    @POST("mobile/rfpurin/delPurInItem")
    Call<PurchaseDeleteOrEditNumberBean> getPurchaseDeleteOrEditNumber(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("itemId") String itemId);

    //采购入库 条码查询
    @FormUrlEncoded
    @POST("mobile/rfpurin/txm")
    Call<PurchaseSearchGoodsBean> getPurchaseSearchGoods(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("txm") String txm);

    //采购入库 查询录入商品数量
    @FormUrlEncoded
    @POST("mobile/rfpurin/itemQty")
    Call<PurchaseSearchGoodsNumberBean> getPurchaseSearchGoodsNumber(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("spxxId") String spxxId);

    //采购入库 商品数量确认
    @FormUrlEncoded
    @POST("mobile/rfpurin/entry")
    Call<PurchaseSearchGoodsEditBean> getPurchaseSearchGoodsEnter(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("spxxId") String spxxId, @Field("qty") String qty, @Field("itemId") String itemId);

    //采购入库 入库验证
    @FormUrlEncoded
    @POST("mobile/rfpurin/beforSaveCheck")
    Call<PurchaseSearchGoodsVerifyBean> getPurchaseSearchGoodsVerify(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("spxxId") String spxxId, @Field("qty") String qty);

    //采购入库 入库单明细 开始
    @FormUrlEncoded
    @POST("mobile/rfpurin/purinInfo")
    Call<PurchaseSearchBean> getPurchaseSearch(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("txm") String txm);

    //采购入库 入库单明细 查询商品详情
    @FormUrlEncoded
    @POST("mobile/rfpurin/purinorderitemInfo")
    Call<PurchaseSearchGoodsDetailsBean> getPurchaseSearchGoodsDetails(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("uuid") String uuid, @Field("spxxid") String spxxid);

    //采购入库 选择采购通知单
    //采购入库 选择采购通知单 查询通知单
    @FormUrlEncoded
    @POST("mobile/rfpurin/purOrders")
    Call<PurchaseSelectCodeBean> getPurchaseSelectCode(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("vendorId") String vendorId, @Field("taxRate") String taxRate, @Field("purOrder") String purOrder);

    //采购入库 选择采购通知单 删除
    @FormUrlEncoded
    @POST("mobile/rfpurin/deletePurOrder")
    Call<PurchaseSelectDeleteBean> getPurchaseSelectDelete(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("purOrderIds") String purOrderIds);

    //采购出库 选择采购通知单 获取旧采购通知单
    @FormUrlEncoded
    @POST("mobile/rfpurin/purOrderSelected")
    Call<PurchaseSelectOldBean> getPurchaseSelectOld(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("purinId") String purinId);

    /**
     * Fetches details of the purchase orders picked for a purchase-in bill. purinId names the
     * bill, and purOrderIds carries the chosen orders as one string. It sends the same four keys
     * as the save request below, but to a different path.
     */
    @FormUrlEncoded
    @POST("mobile/rfpurin/purOrderInfo")
    Call<PurchaseSelectDetailsBean> getPurchaseSelectDetails(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("purinId") String purinId, @Field("purOrderIds") String purOrderIds);

    /**
     * Saves the picked purchase orders onto the purchase-in bill. Its body is the same as the
     * detail request above, so the same purinId and purOrderIds string can be passed to both.
     */
    @FormUrlEncoded
    @POST("mobile/rfpurin/purOrderEntry")
    Call<PurchaseSelectSaveBean> getPurchaseSelectSave(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("purinId") String purinId, @Field("purOrderIds") String purOrderIds);

    //出库
    //出库 出库单列表
    @FormUrlEncoded
    @POST("mobile/otherout/code")
    Call<MovesGatherBean> getMovesGather(@Field("access_token")String access_token,@Field("storeId")String storeId,@Field("deptId")String deptId,@Field("kdycFlag")String kdycFlag,@Field("glycFlag")String glycFlag);

    //出库 出库单列表 浏览单次录入
    @FormUrlEncoded
    @POST("mobile/otherout/itemlist")
    Call<MovesGatherBrowesBean> getMovesGatherBrowes(@Field("access_token")String access_token,@Field("storeId")String storeId,@Field("outUuid") String outUuid);

    //出库 出库单列表 浏览单次录入 删除
    @FormUrlEncoded
    @POST("mobile/otherout/delitemlist")
    Call<DeleteBean> getMovesGatherBrowesDelete(@Field("access_token")String access_token,@Field("storeId")String storeId, @Field("outUuid") String outUuid, @Field("itemsId_list") String itemsId_list);

    //出库 单次录入商品 扫描商品
    @FormUrlEncoded
    @POST("mobile/otherout/txm")
    Call<MovesGatherEnteringBean> getMovesGatherEntering(@Field("access_token")String access_token,@Field("storeId")String storeId, @Field("outUuid")String outUuid, @Field("txm")String txm);

    //出库 单次录入商品 录入
    @FormUrlEncoded
    @POST("mobile/otherout/entry")
    Call<MovesGatherYesEnteringBean> getMovesGatherYesEntering(@Field("access_token")String access_token,@Field("storeId") String storeId,@Field("outUuid") String outUuid,@Field("goodsId") String goodsId,@Field("lrsl") String lrsl,@Field("dqb") String currentAmount,@Field("clhjId") String clhjId,@Field("insert_current_pkg") String insert_current_pkg,@Field("itemId") String itemId);

    //出库 校验单号
    @FormUrlEncoded
    @POST("mobile/otherout/checkcode")
    Call<MovesGatherVerfiyBean> getMovesGatherVerfiy(@Field("access_token")String access_token,@Field("storeId")String storeId,@Field("code")String code,@Field("deptId")String deptId,@Field("kdycFlag")String kdycFlag,@Field("glycFlag")String glycFlag);

    //出库 录入自编码
    @FormUrlEncoded
    @POST("mobile/otherout/entry_zbm")
    Call<RelatedMoveStoreZbmBeanInfo> getRelatedMoveStoreZbmHttp(@Field("access_token")String access_token,@Field("storeId") String storeId,@Field("outUuid") String outUuid,@Field("goodsId") String goodsId,@Field("lrsl") String lrsl,@Field("zbm") String zbm,@Field("flag_addzbm") String flag_addzbm);

    //其他入库
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwh/otherInwhItemQty")
    Call<MoveStoreBean> getMoveStore(@Field("access_token")String access_token,@Field("spxxId")String spxxId,@Field("parentId")String parentId);

    /**
     * Sets the quantity of one goods line on an other-in bill. The goods is chosen by spxxId and
     * the bill by parentId, and the new qty is sent as a string.
     */
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwh/editotherInwhItemQty")
    Call<MoveStoreEnteringAmountBean> getMoveStoreAmount(@Field("access_token")String access_token,@Field("spxxId")String spxxId,@Field("parentId")String parentId,@Field("qty")String qty);

    /**
     * Looks up a goods on an other-in bill by spbh, using parentId for the bill. The quantity
     * requests around it address the same goods by spxxId instead.
     */
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwh/otherInwhItem")
    Call<MoveStoreEnteringBean> getMoveStoreEntering(@Field("access_token")String access_token,@Field("spbh")String spbh,@Field("parentId")String parentId);

    /**
     * Fetches other-in bill information chosen by uuid. The spxx key is sent next to it and is
     * left out of the body when null.
     */
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwhInfo")
    Call<MoveStoreGoodsInfoBean> getMoveStoreGoodsInfo(@Field("access_token")String access_token,@Field("uuid")String uuid,@Field("spxx")String spxx);

    /**
     * Fetches other-in bill codes for a company. It takes companyId rather than the storeId and
     * deptId used by most other code-list requests here.
     */
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwh/code")
    Call<MoveStorePayBean> getMoveStorePay(@Field("access_token")String access_token,@Field("companyId")String companyId);

    /**
     * Checks one other-in code for the same companyId that the code-list request above takes.
     */
    @FormUrlEncoded
    @POST("mobile/RfOtherInWh/otherinwh/checkcode")
    Call<MoveStorePayVerfiyBean> getMoveStoreVerfiy(@Field("access_token")String access_token,@Field("companyId")String companyId,@Field("code")String code);

    //触屏落单
    //触屏落单 获取商品模糊查询
    @FormUrlEncoded
    @POST("freesale/checkcode")
    Call<AtallforInfo> getAtAllFor(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("code") String code);

    //触屏落单 订单生成
    @FormUrlEncoded
    @POST("freesale/code")
    Call<AtAllforNumbersBean> getAtAllForNumbers(@Field("access_token") String access_token, @Field("storeId") String storeId);

    //触屏落单 订单生成 浏览
    @FormUrlEncoded
    @POST("freesale/goods_view")
    Call<AtAllForBrowseBean> getAtAllForBrowse(@Field("access_token") String access_token, @Field("freesaleId") String freesaleId, @Field("storeId") String storeId);

    //触屏落单 订单生成 浏览 编辑数量
    @FormUrlEncoded
    @POST("freesale/qty_edit")
    Call<AtallForBrowseEditNumberBean> getAtAllForBrowseNumber(@Field("access_token") String access_token, @Field("itemId") String itemId, @Field("bjsl") String bjsl);

    //触屏落单 订单生成 浏览 录入商品
    @FormUrlEncoded
    @POST("freesale/fetch_goods")
    Call<AtAllForEnteringBean> getAtAllForEntering(@Field("access_token") String access_token, @Field("freesaleId") String freesaleId, @Field("txm") String txm, @Field("storeId") String storeId);

    //触屏落单 订单生成 浏览 录入商品 增加单品
    @FormUrlEncoded
    @POST("freesale/add_item")
    Call<AtAllForShopEnertingBean> getAtAllForShopEntering(@Field("access_token") String access_token, @Field("freesaleId") String freesaleId, @Field("goodsId") String goodsId, @Field("pxsl") String pxsl, @Field("discount") String discount, @Field("storeId") String storeId);

    //转正式包件
    @GET("freesale/yz_code")
    Call<AuthorBean> getAuthor(@Query("scode") String scode);

    //新建包裹
    @FormUrlEncoded
    @POST("freesale/newpkg")
    Call<AtAllforNewPackageBean> getNewPackage(@Field("uuids") String uuids);

    //退货出库
    //退货管理 自动获取
    //退货出库获取自动刷新单号数据
    @FormUrlEncoded
    @POST("mobile/refundOut/getAllCode")
    Call<AdvanceAllOrderBean> getAdvanceAllOrder(@Field("access_token") String access_token, @Field("deptId") String deptId);

    //退货出库 检查单号
    @FormUrlEncoded
    @POST("mobile/refundOut/checkcode")
    Call<AdvanceCheckOrderBean> getAdvanceCheckCode(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("code") String code);

    //退货出库 条码查询
    @FormUrlEncoded
    @POST("mobile/refundOut/txm")
    Call<AdvanceCheckTxmBean> getAdvanceCheckTxm(@Field("access_token") String access_token, @Field("txm") String txm, @Field("uuid") String uuid);

    //退货出库 浏览
    @FormUrlEncoded
    @POST("mobile/refundOut/refundInfo")
    Call<StoreBroseBean> getAdvanceSearch(@Field("access_token") String access_token, @Field("uuid") String uuid);

    //退货出库 录入
    @FormUrlEncoded
    @POST("mobile/refundOut/entry")
    Call<AdvanceEntryBean> getAdvanceEntry(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("spxxId") String spxxId, @Field("uuid") String uuid, @Field("qty") String qty,@Field("itemId") String itemId,@Field("sjgys") String sjgys,@Field("insert_current_pkg") String insert_current_pkg,@Field("confirmadditem") String confirmadditem);

    //退货出库 录入 查询商品数量
    @FormUrlEncoded
    @POST("mobile/refundOut/itemQty")
    Call<AdvanceGoodsSumBean> getAdvanceGoodsSum(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("uuid") String uuid);

    //退货出库 新建包件
    @FormUrlEncoded
    @POST("mobile/refundOut/addNewPkgNum")
    Call<AdvanceNewPackageBean> getAdvanceNewPackage(@Field("access_token") String access_token, @Field("uuid") String uuid);

    //扫码支付
    @GET("pos/cash/query_order_pay_state")
    Call<QueryOrderBean> getQueryOrder(@Query("access_token")String access_token, @Query("out_trade_no")String out_trade_no,@Query("pay_type")String pay_type);

    @GET("onetomany/login_posts")
    Call<PostBean> getPost(@Query("userId")String userId,@Query("passwd")String passwd,@Query("eqcode")String eqcode);

    /**
     * GET to pos/eq/fetch_eq_info, with eqcode and localSign as query parameters. localSign is the
     * same key the login and server-setting requests use for the version code.
     */
    @GET("pos/eq/fetch_eq_info")
    Call<TitleBean> getTitle(@Query("eqcode") String eqcode, @Query("localSign") String localSign);

    /**
     * The annotation holds a full absolute URL, so Retrofit sends this request there and ignores
     * the configured base URL entirely. The body is expected back as a plain String rather than a
     * bean.
     */
    @GET("https://www.baidu.com/")
    Call<String> getTest();

    /**
     * GET to pos/cash/fetch_invoice with type and code. The HistroyTicket request further down
     * uses the same path and the same three query keys, but parses the response as
     * HistroySellTicket instead of FetchTicketBean.
     */
    @GET("pos/cash/fetch_invoice")
    Call<FetchTicketBean> getFetch(@Query("access_token") String access_token, @Query("type") String type, @Query("code") String code);

    /**
     * Fetches a daily-settlement invoice. Besides type and code, it passes userId and settle_at as
     * query strings, so the caller chooses the settlement date format.
     */
    @GET("pos/cash/fetch_dailysettle_invoice")
    Call<DailyYesInvoceBean> getDailyYesInvoce(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("userId") String userId, @Query("type") String type, @Query("code") String code, @Query("settle_at") String settle_at);

    /**
     * Pages through cash orders using rows and page query strings, filtered by type and code for a
     * device (eqcode). A null filter is dropped from the URL rather than sent empty.
     */
    @GET("pos/cash/fetch_order_list")
    Call<HistroySellOrderBean> getHistroyOrder(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("rows") String rows, @Query("page") String page, @Query("type") String type, @Query("code") String code);

    /**
     * Same path and query keys as getFetch above; only the response class differs. Both requests
     * reach the same server handler.
     */
    @GET("pos/cash/fetch_invoice")
    Call<HistroySellTicket> getHistroyTicket(@Query("access_token") String access_token, @Query("type") String type, @Query("code") String code);

    /**
     * POSTs userId, eqcode and access_token to pos/cash/cancellation, and the reply is parsed into
     * LogoutInfo.
     */
    @FormUrlEncoded
    @POST("pos/cash/cancellation")
    Call<LogoutInfo> getLogout(@Field("userId")String userId, @Field("eqcode")String eqcode, @Field("access_token")String access_token);

    /**
     * Fetches unsettled day-end data for a user on a device, using GET query parameters.
     */
    @GET("pos/dayend/fetch_unsettle")
    Call<DailyNoBean> getDailyNo(@Query("access_token")String access_token, @Query("eqcode")String eqcode, @Query("userId")String userId);

    /**
     * Fetches day-end data for a given type and settle_at date. These are the same userId, type
     * and settle_at keys used by the invoice and settle requests around it.
     */
    @GET("pos/dayend/fetchWham")
    Call<DailyYesBean> getDailyYes(@Query("access_token")String access_token, @Query("eqcode")String eqcode, @Query("userId")String userId,@Query("type")String type,@Query("settle_at")String settle_at);



    /**
     * Fetches a ranking list for a company (companyUuid), a department and a device. The type
     * string is sent as its own form key.
     */
    @FormUrlEncoded
    @POST("ranking/fetch_ranking_list")
    Call<RankingOrgComPanyInfoBean> getRankingOrgCompanyTypeHttp(@Field("access_token")String access_token,@Field("companyUuid")String companyUuid,@Field("deptId")String deptId,@Field("eqcode")String eqcode,@Field("type")String type);

    /**
     * POSTs to pos/cash/order_single_del with ten form keys. The opt value goes out as its own key
     * alongside qty, price and stageDiscount. The next method sends exactly the same body to the
     * same path.
     */
    @FormUrlEncoded
    @POST("pos/cash/order_single_del")
    Call<SingleDelBean> getSingleDel(@Field("access_token")String access_token, @Field("code")String code, @Field("authUserId")String authUserId, @Field("userId")String userId, @Field("stageDiscount")String stageDiscount, @Field("price")String price, @Field("uuid")String uuid, @Field("spxxid")String spxxid, @Field("opt")String opt, @Field("qty")String qty);


    /**
     * Identical request to getSingleDel: same path and same ten keys. Only the response class
     * differs (SingleDelBeanAll), so the caller decides which shape to parse.
     */
    @FormUrlEncoded
    @POST("pos/cash/order_single_del")
    Call<SingleDelBeanAll> getSingleDelAll(@Field("access_token")String access_token, @Field("code")String code, @Field("authUserId")String authUserId, @Field("userId")String userId, @Field("stageDiscount")String stageDiscount, @Field("price")String price, @Field("uuid")String uuid, @Field("spxxid")String spxxid, @Field("opt")String opt, @Field("qty")String qty);

    /**
     * Fetches order info for a device by eqcode alone. The next method hits the same path with two
     * more keys.
     */
    @FormUrlEncoded
    @POST("pos/cash/fetch_orderinfo")
    Call<OrderInfo> getOrderInfo(@Field("access_token")String access_token, @Field("eqcode")String eqcode);

    /**
     * Same path as getOrderInfo, but it also sends two more keys. The parameter named code goes
     * out under the key remark, and floworderid is sent as is. If both extra values are null,
     * Retrofit omits them and the body matches getOrderInfo.
     */
    @FormUrlEncoded
    @POST("pos/cash/fetch_orderinfo")
    Call<OrderInfo> getLiugongOrderInfo(@Field("access_token")String access_token, @Field("eqcode")String eqcode,@Field("remark") String code,@Field("floworderid") String floworderid);

    /**
     * Deletes the whole cash order identified by code. It sends both authUserId and userId, the
     * same pair the single-line delete request uses.
     */
    @FormUrlEncoded
    @POST("pos/cash/order_all_del")
    Call<DeleteAllGoodsBean> getDelete(@Field("access_token")String access_token, @Field("authUserId")String authUserId, @Field("userId")String userId, @Field("code")String code);

    /**
     * GET search of sale goods by code, with rows and page strings for paging. floworderid is
     * attached as another query key.
     */
    @GET("pos/cash/fetch_goods_list")
    Call<ScanSellBean> getScanGoods(@Query("access_token")String access_token, @Query("eqcode")String eqcode, @Query("code")String code,@Query("rows") String rows,@Query("page") String page,@Query("floworderid") String floworderid);

    /**
     * Confirms a sale line: goods (spxxid), warehouse (whid), trade_no, stageDiscount, sflx, qty
     * and floworderid. All of these are strings placed in one form body.
     */
    @FormUrlEncoded
    @POST("pos/cash/confirm_sale_goods")
    Call<SellGoodsBean> getSellGoods(@Field("access_token")String access_token, @Field("spxxid")String spxxid, @Field("whid")String whid, @Field("trade_no")String trade_no, @Field("stageDiscount")String stageDiscount, @Field("sflx")String sflx, @Field("qty")String qty,@Field("floworderid") String floworderid);

    //移动电商安卓前台收银
    //移动电商安卓前台收银 确认结账
    @FormUrlEncoded
    @POST("pos/cash/confirm_pay")
    Call<SellPayBean> getSellPay(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("payInfo")String payInfo);

    /**
     * Binds or unbinds a member to the order identified by code. memberNum and opt are sent as
     * form keys.
     */
    @FormUrlEncoded
    @POST("pos/cash/member_bind")
    Call<MemberBindBean> getMemberBind(@Field("access_token")String access_token, @Field("code")String code, @Field("memberNum")String memberNum, @Field("opt")String opt);

    /**
     * Looks up a member with a GET request, passing code as a query parameter.
     */
    @GET("pos/cash/fetch_member")
    Call<MemberBean> getVerifyMember(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Creates a sale order from billInfo. billInfo is one String field, so the caller has to
     * serialize the whole bill into it first.
     */
    @FormUrlEncoded
    @POST("pos/cash/create_saleorder")
    Call<CreateSaleorderBean> getCreateSaleorder(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("billInfo")String billInfo);

    /**
     * Asks the server to work out change for a payInfo string. payInfo is the same key used by the
     * confirm_pay request above.
     */
    @FormUrlEncoded
    @POST("pos/cash/cal_change")
    Call<CalChangeBean> getCalChange(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("payInfo")String payInfo);

  /**
   * POSTs a day-end payment amount to pos/dayend/daily_opt_settle with payType, amount and mchNum.
   * The next method sends the same seven keys to the same path.
   */
  @FormUrlEncoded
  @POST("pos/dayend/daily_opt_settle")
  Call<DailyWhChatMoneyBean> getDialyMoney(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("userId")String userId, @Field("settle_at")String settle_at, @Field("payType")String payType, @Field("amount")String amount, @Field("mchNum")String mchNum);

  /**
   * Same path and same keys as getDialyMoney. Only the response bean differs, so any difference in
   * the request comes from the values the caller passes, such as payType.
   */
  @FormUrlEncoded
  @POST("pos/dayend/daily_opt_settle")
  Call<DailyAiPayMoneyBean> getDialyAiliPayMoney(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("userId")String userId, @Field("settle_at")String settle_at, @Field("payType")String payType, @Field("amount")String amount, @Field("mchNum")String mchNum);

  /**
   * Confirms a day-end settlement. settleItems is one String carrying all the items, and reverse
   * goes out as its own key.
   */
  @FormUrlEncoded
  @POST("pos/dayend/confirm_settle")
  Call<DailyCommitBean> getDialyCommit(@Field("access_token")String access_token, @Field("eqcode")String eqcode, @Field("userId")String userId, @Field("settle_at")String settle_at, @Field("reverse")String reverse, @Field("settleItems")String settleItems);

  /**
   * Posts to the same mobile/otherout/code path as getMovesGather, but sends only access_token,
   * storeId and deptId, without the kdycFlag and glycFlag keys.
   */
  @FormUrlEncoded
  @POST("mobile/otherout/code")
  Call<MovesGatherBean> getScrossShop(@Field("access_token")String access_token,@Field("storeId") String storeId,@Field("deptId") String deptId);

  //直采采购 Activity请求接口
  @FormUrlEncoded
  @POST("mobile/location/dept/shelf_list")
  Call<GoodsTargetPutBeanInfo> getGoodsTargetPutHttp(@Field("access_token")String access_token,@Field("sel_warehouse")String warehouse);

  /**
   * Lists the warehouses for a device and department. It returns GoodsWareHousePutBeanInfo, which
   * sits beside the shelf-list and source-shelf requests of the same flow.
   */
  @FormUrlEncoded
  @POST("mobile/location/dept/warehouse_list")
  Call<GoodsWareHousePutBeanInfo> getGoodsWareHousePutHttp(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("deptId") String deptId);

  /**
   * POSTs to goods_from_shelfs with the warehouse value under the key warehouse, together with
   * spxxid. The getGoodsSourcesShangjiaHttp method above posts to the same path but puts its
   * warehouse argument under eqcode.
   */
  @FormUrlEncoded
  @POST("mobile/location/goods_from_shelfs")
  Call<GoodsSourcesPutBeanInfo> getGoodsSourcesPutHttp(@Field("access_token")String access_token,@Field("warehouse")String warehouse,@Field("spxxid")String spxxid);

//直采直采 Activity请求接口
  @FormUrlEncoded
  @POST("mobile/location/goods_location_put")
  Call<GoodsPutGoodsEntryInfo> getShangjiaEntryInfo(@Field("access_token")String access_token,@Field("eqcode")String eqcode,@Field("spxxid")String spxxid,@Field("fromShelf")String fromShelf,@Field("targetShelf")String targetShelf,@Field("putcount")String putcount);

  //退货出库扫码入库
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/editsaleRtInItemQty")
  Call<PurchaseSearchGoodsEditBean> getSaleGoodeEntry(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("parentId") String parentId, @Field("spxxId")String spxxId,@Field("qty")String qty);

  /**
   * Fetches line details of a return-in bill (parentId) for one goods (spxxId). The response is
   * parsed into PurchaseSearchGoodsDetailsBean, a class also used by the purchase-in requests.
   */
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/saleRtLotInItemInfo")
  Call<PurchaseSearchGoodsDetailsBean> getSaleGoodsDetails(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("parentId") String parentId, @Field("spxxId") String spxxId);

  /**
   * Fetches the quantity already entered for one goods on a return-in bill. The response reuses
   * PurchaseSearchGoodsNumberBean from the purchase-in flow.
   */
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/saleRtInItemQty")
  Call<PurchaseSearchGoodsNumberBean> getSaleGoodsNumber(@Field("access_token") String access_token, @Field("deptId") String deptId, @Field("parentId") String parentId, @Field("spxxId") String spxxId);

  /**
   * Fetches return-in codes under mobile/RfSaleReturnIn. It takes companyId where the older
   * mobile/salertnin/code request takes storeId, yet both parse into
   * StoresReturnBatchDepartmentFirstInfo.
   */
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/code")
  Call<StoresReturnBatchDepartmentFirstInfo> getSaleConfirmAllCode(@Field("access_token") String access_token, @Field("companyId") String companyId, @Field("deptId") String deptId);

  /**
   * Checks a return-in code for a company and department. The response reuses the check bean of
   * the older salertnin flow.
   */
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/checkcode")
  Call<StoresReturnBatchDepartmentFirstCheckInfo> getVerifyCode(@Field("access_token") String access_token, @Field("companyId") String companyId, @Field("code") String code, @Field("deptId") String deptId);

  /**
   * Looks up a goods on a return-in bill by spbh, with the bill passed under uuid. The response
   * reuses PurchaseSearchGoodsBean.
   */
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/saleRtInItem")
  Call<PurchaseSearchGoodsBean> getStoresGoodSDetails(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("uuid") String uuid, @Field("spbh") String spbh);

  /**
   * GET of refund order items by code, on a root-anchored path. With the slash prefix it reaches
   * /eshop/rest/api/... on the host whatever path the base URL carries.
   */
  @GET("/eshop/rest/api/pos/refund/fetch_orderitems")
  Call<LiuGongReturnListResult> GET_FLOWORDER_FETCH_RETURN_ORDER_INFO(@Query("access_token")String access_token, @Query("eqcode")String eqcode, @Query("code")String code);
//移动电商安卓前台收银  刷新数据
  @GET("/eshop/rest/api/pos/refund/search_orderitems")
  Call<LiuGongXiaoTuiScanResult> GET_FLOWORDER_REFUND_SEARCH_ITEM(@Query("access_token")String access_token, @Query("eqcode")String eqcode, @Query("code")String code, @Query("txm")String txm);

  //查询商品
  @FormUrlEncoded
  @POST("mobile/RfSaleReturnIn/salertnin/searchSaleRtInItem")
  Call<SaleConfirmGoodsBrowseBean> SEARCHSALERTINITEM(@Field("access_token") String access_token, @Field("parentId") String parentId, @Field("spxx")String spxx,@Field("checkDiff") String checkDiff);

  //搜索商品
  @FormUrlEncoded
  @POST("mobile/RfAllotOut/allotout/allotOutItemInfo")
  Call<AllotmentGoodsListBean> allGoods(@Field("access_token") String access_token, @Field("parentId") String parentId, @Field("diff")String Diff);
  //出库数量
  @FormUrlEncoded
  @POST("mobile/RfAllotOut/allotout/editallotOutItemQty")
  Call<AllBean> allEntry(@Field("access_token") String access_token, @Field("spxxId") String spxxId, @Field("parentId")String parentId,@Field("qty")String qty);

  //流水单
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/getkgsplist")
  Call<LiuGongGoodListResult> getLiuGongGoodsList(@Field("access_token") String access_token, @Field("uuid") String uuid, @Field("page") String page, @Field("rows") String rows, @Field("spxx") String spxx);

  /**
   * Fetches the detail of one flow order chosen by uuid, on a root-anchored path shared with the
   * other floworder requests.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/getfloworderdetail")
  Call<LiuGongDanInfoResult> getLiuGongInfoData(@Field("access_token") String access_token, @Field("uuid") String uuid);

  /**
   * Lists flow orders. authCode and code go out as two separate form keys.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/getfloworderlist")
  Call<LiuGongListResult> getLiuGongListData(@Field("access_token") String access_token, @Field("authCode") String authCode, @Field("code") String code);

  /**
   * Pages through trade order items under parentUuid, filtered by type. getTempOrderInfo below
   * sends the same five keys but to the tradeorderitemtemp path.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/tradeorderitem/datalist")
  Call<LiuGongTicketDetailResult> getLiuGongTicketDetail(@Field("access_token") String access_token, @Field("parentUuid") String parentUuid, @Field("page") String page, @Field("rows") String rows, @Field("type") String type);

  /**
   * Pages through trade orders of one flow order (flowOrderUuid), filtered by code.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/tradeorder/datalist")
  Call<LiuGongTicketListResult> getLiuGongTicketList(@Field("access_token") String access_token, @Field("flowOrderUuid") String flowOrderUuid, @Field("page") String page, @Field("rows") String rows, @Field("code") String code);

  /**
   * Same body as getLiuGongTicketDetail but aimed at tradeorderitemtemp/datalist. The response is
   * parsed as LiuGongTempOrderInfoResult.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/rf/floworder/tradeorderitemtemp/datalist")
  Call<LiuGongTempOrderInfoResult> getTempOrderInfo(@Field("access_token") String access_token, @Field("parentUuid") String parentUuid, @Field("page") String page, @Field("rows") String rows, @Field("type") String type);

  /**
   * GET of pay types for a device under rf/floworder, with paging strings. getPayTypeList further
   * down reads a similar list from pos/cash/fetch_paytyperf.
   */
  @GET("/eshop/rest/api/rf/floworder/fetch_paytype")
  Call<LiuGongPayTypeResult> getFetchTypeList(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("page") String page, @Query("rows") String rows);

  /**
   * Requests refund settlement pay types for the order code. refund_list is one string built by
   * the caller.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/pos/refund/fetch_paytype_settle")
  Call<LiuGongReturnConfirmResult> getFetchPaytypeSettle(@Field("access_token") String access_token, @Field("code") String code, @Field("refund_list") String refund_list);

  /**
   * Confirms a refund. It sends the order code, authPerson, a type and paylist, where paylist is a
   * single string holding the payment breakdown.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/pos/refund/confirmRefund")
  Call<LiuGongConfrimReturnResult> liuGongConfirmRefund(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("code") String code, @Field("authPerson") String authPerson, @Field("type") String type, @Field("paylist") String paylist);

  /**
   * Sends a print request to wechat/order/cloud_prtxsxt with orgid, sn, uuid and type as form
   * keys.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/wechat/order/cloud_prtxsxt")
  Call<LiuGongPrintResult> liuGongPrintTicket(@Field("access_token") String access_token, @Field("orgid") String orgid, @Field("sn") String sn, @Field("uuid") String uuid, @Field("type") String type);

  /**
   * Adds or changes a goods line on a refund. The order is chosen by code and the goods by txm or
   * uuid, and opt and qty go as strings.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/pos/refund/confirm_goods")
  Call<LiuGongAddReturnGoodResult> liuGongRefundConfirmGoods(@Field("access_token") String access_token, @Field("code") String code, @Field("txm") String txm, @Field("uuid") String uuid, @Field("opt") String opt, @Field("qty") String qty);

  /**
   * GET of pay types under pos/cash, with rows and page for paging and eqcode for the device.
   */
  @GET("/eshop/rest/api/pos/cash/fetch_paytyperf")
  Call<PayTypeResult> getPayTypeList(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("page") String page, @Query("rows") String rows);

  /**
   * Applies an order discount. totalAmount is a string, and both userId and authUserId are sent,
   * matching the other authorised cash operations.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/pos/cash/order_discounts")
  Call<LiuGongOrderDiscountResult> postOrderDiscount(@Field("access_token") String access_token, @Field("code") String code, @Field("userId") String userId, @Field("authUserId") String authUserId, @Field("totalAmount") String totalAmount, @Field("type") String type);

  /**
   * Checks discount authority by POSTing userId, passwd and discount in the form body, so the
   * password travels in the body rather than in the URL.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/pos/cash/verify_discountauth")
  Call<LiuGongVerifyDiscountResult> postVerifyDiscount(@Field("access_token") String access_token, @Field("userId") String userId, @Field("passwd") String passwd, @Field("discount") String discount);

  //离线数据
  @FormUrlEncoded
  @POST("pos/offline/fetch_codes")
  Call<BlitemBean> FETCH_CODES(@Field("access_token") String access_token, @Field("eqcode") String eqcode, @Field("bill_type") String bill_type, @Field("startAt") String startAt, @Field("endAt") String endAt);

  /**
   * GET of offline data for a device between startAt and endAt, with paging. The format of the
   * date strings is left to the caller.
   */
  @GET("pos/offline/fetch_equwh_offPd")
  Call<OffLineVendibilityBean> FETCH_EQUWH_OFF(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("startAt") String startAt, @Query("endAt") String endAt, @Query("rows") String rows, @Query("page") String page);

  /**
   * Same query keys as the request above but a different path (fetch_equ_off), parsed into
   * OffLineEquipmentBean.
   */
  @GET("pos/offline/fetch_equ_off")
  Call<OffLineEquipmentBean> FETCH_EQU_OFF(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("startAt") String startAt, @Query("endAt") String endAt, @Query("rows") String rows, @Query("page") String page);

  /**
   * Offline goods list with the same time range and paging keys plus whList. whList is a single
   * query string, so several warehouses must be joined by the caller.
   */
  @GET("pos/offline/fetch_goodsList_offPd")
  Call<OffGoodsBean> FETCH_GOODSLIST_OFF(@Query("access_token") String access_token, @Query("eqcode") String eqcode, @Query("startAt") String startAt, @Query("endAt") String endAt, @Query("rows") String rows, @Query("page") String page, @Query("whList") String whList);

  //呼叫响应
  @FormUrlEncoded
  @POST("crm/boolink/callingresp/response_rf")
  Call<CallResponseAcceptBeanInfo> getCallResponseAcceptHttp(@Field("access_token") String access_token, @Field("equid") String equid, @Field("remark") String remark, @Field("pId") String pId);

  /**
   * Refuses several calls at once. pIdArr is one form string, unlike the single pId sent by the
   * accept and refuse requests.
   */
  @FormUrlEncoded
  @POST("crm/boolink/callingresp/all_refuse")
  Call<CallResponseAllCancelBeanInfo> getCallResponseAllRefusedHttp(@Field("access_token") String access_token, @Field("equid") String equid, @Field("pIdArr") String pIdArr);

  /**
   * Fetches calls for a device, identified by equid alone.
   */
  @FormUrlEncoded
  @POST("crm/boolink/callingresp/calling_rf")
  Call<CallResponseMatchBeanInfo> getCallResponseMatchHttp(@Field("access_token") String access_token, @Field("equid") String equid);

  /**
   * Refuses one call, chosen by pId, with a type string.
   */
  @FormUrlEncoded
  @POST("crm/boolink/callingresp/resigned_rf")
  Call<CallResponseRefusedBeanInfo> getCallResponseRefusedHttp(@Field("access_token") String access_token, @Field("equid") String equid, @Field("type") String type, @Field("pId") String pId);

  /**
   * Reports the device status. status and equtype are sent as form strings, with equid naming the
   * device.
   */
  @FormUrlEncoded
  @POST("crm/boolink/callingresp/notify_rfstatus")
  Call<CallResponseStatusBeanInfo> getCallResponseStatusHttp(@Field("access_token") String access_token, @Field("equid") String equid, @Field("status") String status, @Field("equtype") String equtype);

  //自习室核销
  @FormUrlEncoded
  @POST("crm/boolink/studyroom/activity_writeoff")
  Call<SelfCancelActivityBeanInfo> getSelfCancelActivityHttp(@Field("access_token") String access_token, @Field("code") String code, @Field("deptid") String deptid, @Field("eqcode") String eqcode, @Field("activitySessionId") String activitySessionId);

  /**
   * Lists write-off records filtered by type and a date string.
   */
  @FormUrlEncoded
  @POST("crm/boolink/studyroom/destroyed_list")
  Call<SelfCancelBrowseListBeanInfo> getSelfCancelBrowseListHttp(@Field("access_token") String access_token, @Field("type") String type, @Field("date") String date);

  /**
   * Writes off a room by code for a department and device. The activity write-off request above
   * takes the same keys plus activitySessionId.
   */
  @FormUrlEncoded
  @POST("crm/boolink/studyroom/room_writeoff")
  Call<SelfCancelBeanInfo> getSelfCancelHomeHttp(@Field("access_token") String access_token, @Field("code") String code, @Field("deptid") String deptid, @Field("eqcode") String eqcode);

  //单品验货
  @FormUrlEncoded
  @POST("goodscheck/purincheck/itemlist_addwar")
  Call<SingleAddWarHouseListInfoBean> getSingleAddWarHouseListHttp(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("deptId") String deptId);

  /**
   * Looks up a goods by barcode (txm) on the receiving bill chosen by purInId, for a store.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/txm")
  Call<SingleCodeQueryGoodsInfoBean> getSingleCodeQueryGoodsHttp(@Field("access_token") String access_token, @Field("txm") String txm, @Field("storeId") String storeId, @Field("purInId") String purInId);

  /**
   * Enters checked quantities for a goods on a receiving bill. fhsl, sssl and rksl are three
   * separate string keys, so each quantity has to be passed in its own argument.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/entry")
  Call<SingleEntryGoodsInfoBean> getSingleEntryGoodsHttp(@Field("access_token") String access_token, @Field("goodsId") String goodsId, @Field("storeId") String storeId, @Field("purInId") String purInId, @Field("fhsl") String fhsl, @Field("sssl") String sssl, @Field("rksl") String rksl);

  /**
   * Lists the distribution lines of a check. Both purInCheckId and purInId are sent, tying the
   * check to its receiving bill.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/itemlist_spfp")
  Call<SingleGoodsCheckDistributionInfoBean> getSingleGoodsCheckDistributionHttp(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("purInCheckId") String purInCheckId, @Field("purInId") String purInId);

  /**
   * Updates the distributed quantity (fpsl) of one line, chosen by uuid, within a check
   * (purInCheckId).
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/update_fpxx")
  Call<SingleInputDistributionNumberInfoBean> getSingleInputDistributionNumberHttp(@Field("access_token") String access_token, @Field("uuid") String uuid, @Field("fpsl") String fpsl, @Field("purInCheckId") String purInCheckId);

  /**
   * Lists the goods of a receiving bill not yet checked, chosen by purInId and storeId.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/itemlist_wyd")
  Call<SingleNotCheckQueryListInfoBean> getSingleNotCheckQueryListHttp(@Field("access_token") String access_token, @Field("storeId") String storeId, @Field("purInId") String purInId);

  /**
   * Looks up a check by the code sent as fhdh, together with deptId. This is usually the first
   * request before purInId is known for the calls above.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/code")
  Call<SingleNumberQueryInfoBean> getSingleNumberQueryHttp(@Field("access_token") String access_token, @Field("fhdh") String fhdh, @Field("deptId") String deptId);

  /**
   * Saves the chosen warehouses for a check. warList is one form string, so the caller serializes
   * the whole warehouse selection into it.
   */
  @FormUrlEncoded
  @POST("goodscheck/purincheck/entry_fpxx")
  Call<SingleSelectWarHouseSaveInfoBean> getSingleSelectWarHouseSaveHttp(@Field("access_token") String access_token, @Field("warList") String warList, @Field("purInCheckId") String purInCheckId, @Field("purInId") String purInId);

  //空路径，请求发往基础地址
  @FormUrlEncoded
  @POST("")
  Call<DeliveryInfo> getDeliveryNews(@Field("access_token") String access_token, @Field("spxxid") String spxxid, @Field("warehouse") String warehouse);

  /**
   * Pages through the goods put on one shelf (shelf_id) using page and rows strings. The
   * root-anchored path makes it independent of the base URL's path.
   */
  @FormUrlEncoded
  @POST("/eshop/rest/api/mobile/location/get_shelf_put_goods")
  Call<ShelfPutGoodsResult> getShelfPutGoods(@Field("access_token") String access_token, @Field("shelf_id") String shelf_id, @Field("page") String page, @Field("rows") String rows);


}
