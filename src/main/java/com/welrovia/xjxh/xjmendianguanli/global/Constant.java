/*
 * Holds the fixed request paths that the store-management client sends to its server, one public
 * static field per operation, grouped by business flow: purchasing, stocktaking, shelf and
 * location moves, transfers in and out, returns, cashier and refunds, book lending and return,
 * day-end settlement, call response and offline stocktaking. Nothing here builds a request; other
 * code reads these fields, usually together with the mutable DOMAIN or DOMAIN_DOWNLOAD field, to
 * form the address it calls. Two path styles sit side by side: most values are relative with no
 * leading slash, while others start with a slash and carry a longer absolute prefix. Any code that
 * joins a base to a path must handle both styles, or the result may have a doubled or missing
 * separator. The only shared state is DOMAIN and DOMAIN_DOWNLOAD, because they are the only fields
 * not declared final.
 */
package com.welrovia.xjxh.xjmendianguanli.global;

public class Constant {

	//服务域名
	public static String DOMAIN = "";

	//下载地址
	public static String DOMAIN_DOWNLOAD = "";
	//版本更新地址
	public static final String AUTO_UPDATE = "mobile/fetch_updateclient";
	//登录URL
	public static final String LOGIN_URL = "mobile/auth/login";
	//服务器配置
	public static final String SERVER_SETTING_CONFIRM_URL = "mobile/auth/test";
    //签名算法生成token密钥
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    //零
    public static final int ZERO = 0;
    //商品采购-扫码详情
    public static final String GOODS_PURCHASE_QUERY_URL = "direct/purchase/fetch_goods_list";
    //商品采购-添加购物车
    public static final String GOODS_PURCHASE_ADD_URL = "direct/purchase/add_goods_list";
    //商品采购-购物车
    public static final String GOODS_PURCHASE_CAR_URL = "direct/purchase/fetch_bill_data";
    // 统计盘点
    public static final String GOODS_TALL_YING_URL = "zhengli/getallwarehous";
    // 统计盘点扫码查询数量
    public static final String GOODS_TALL_YING_MESSAGE_URL = "zhengli/find/goodsInfo";
    // 商品盘点扫码后确认录入
    public static final String GOODS_TALL_YING_MESSAGE_NUMBER_URL = "zhengli/confirmin";
    // 商品盘点扫码查询后查询数据
    public static final String GOODS_TALL_YING_MESSAGE_DETAILS_URL = "zhengli/fetch_goods_detail";
    // 商品采购-购物车删除
    public static final String GOODS_PURCHASE_CAR_DELETE_URL = "direct/purchase/batck_del";
    //商品采购-购物车下单
    public static final String GOODS_PURCHASE_ORDER_URL = "direct/purchase/confirm_add_purorder";
    //商品采购-购单历史
    public static final String GOODS_PURCHASE_LOOK_URL = "direct/purchase/fetch_shopping_list";
    //商品盘点-删除明细
    public static final String COMMODITY_COLLECTION_BROWSE_DELETE_URL = "goodsColl/delet/itemlist";
    //各部门调入 -添加
    public static final String MOVE_STORE_GOODS_URL = "mobile/RfOtherInWh/otherinwhInfo";
    // 各部门调入 - 选择代号
    public static final String MOVE_STORE_ONE = "mobile/RfOtherInWh/otherinwh/code";
    // 各部门调入- 选择返回单号
    public static final String MOVE_STORE_FOUR = "mobile/RfOtherInWh/otherinwh/otherInwhItemQty";
    // 各部门调入- 开始录入
    public static final String MOVE_STORE_FIVE = "mobile/RfOtherInWh/otherinwh/editotherInwhItemQty";
    // 各部门调入 - 录入效验
    public static final String MOVEW_STORE_TWO = "mobile/RfOtherInWh/otherinwh/checkcode";
    //各部门调入 -查询返回
    public static final String MOVE_STORE_THREE = "mobile/RfOtherInWh/otherinwh/otherInwhItem";
    //售后归还-添加
    public static final String SALE_GOODS_ALLOCATION_NEWS = "mobile/RfSaleReturnIn/salertnin/saleRtLotInItemInfo";
    // 售后归还 - 录入效验
    public static final String SALE_VERIFY_CODE = "mobile/RfSaleReturnIn/salertnin/checkcode";
    // 售后归还- 选择返回单号
    public static final String SALE_GOODS_NUMBER = "mobile/RfSaleReturnIn/salertnin/saleRtInItemQty";
    // 售后归还- 开始录入
    public static final String SALE_GOODS_ENTRY = "mobile/RfSaleReturnIn/salertnin/editsaleRtInItemQty";
    // 售后归还 - 选择代号
    public static final String SALE_CONFIRM_ALLCODE = "mobile/RfSaleReturnIn/salertnin/code";
    //售后归还 -查询返回
    public static final String SALE_SALERTINITEM = "mobile/RfSaleReturnIn/salertnin/saleRtInItem";
    // 售后归还-二次查询
    public static final String SEARCHSALERTINITEM = "mobile/RfSaleReturnIn/salertnin/searchSaleRtInItem";
    // 客户撤单
    public static final String ORDER_SINGLE_DEL = "pos/cash/order_single_del";
    // 商品盘点 扫码单号复核
    public static final String COMMODITY_COLLECTION_BATCH_FIRST_CHECK_URL = "goodsColl/query/mainbill";
    // 活动核销
    public static final String SELF_CANCEL_ACTIVITY_URL = "crm/boolink/studyroom/activity_writeoff";
    //登记到货-供应商
    public static final String REGISTRATION_OF_ARRIVAL_GONGYINGSHANG_URL = "arrireg/getallvender";
    //返点单确认
    public static final String LOAN_CONFIRM_URL = "underlease/confirmunderlease";
    //返点单录入页面-查询来源卡号详情。
    public static final String LOAN_LAIYUANKAHAO_INFO_URL = "underlease/fetch_rentinfo";
    //返点单-保存。
    public static final String LOAN_BAOSUN_URL = "underlease/breakage";


    //配货移动入库-开始录入
    public static final String PURCHAES_SELECT_GOODS_NUMBER = "mobile/rfpurin/itemQty";
    //配货移动入库-录入
    public static final String PURCHAES_SELECT_GOODS_ENTER = "mobile/rfpurin/entry";
    //配货移动入库-获取单号
    public static final String PURCHAES_SELECT_CODE = "mobile/rfpurin/purOrders";
    //配货移动入库-查询返回单号
    public static final String PURCHAES_SELECT_OLDCODE = "mobile/rfpurin/purOrderSelected";
    //配货移动入库-删除返回单号
    public static final String PURCHAES_SELECT_DELETE = "mobile/rfpurin/deletePurOrder";
    //配货移动入库-查询
    public static final String PURCHAES_CONFIRM_SEARH = "mobile/rfpurin/purinInfo";
    //配货移动入库-录入效验
    public static final String PURCHAES_SELECT_GOODS_VERIFY = "mobile/rfpurin/beforSaveCheck";
    //配货移动入库-确认录入
    public static final String PURCHAES_CONFIRM_CONFIRM = "mobile/rfpurin/commitPurin";
    //配货移动入库-返回单号详情
    public static final String PURCHAES_SELECT_DETAILS = "mobile/rfpurin/purOrderInfo";
    //配货移动入库-保存
    public static final String PURCHAES_SELECT_SAVE = "mobile/rfpurin/purOrderEntry";
    //配货移动入库-二次查询
    public static final String PURCHAES_SELECT_SEARCHGOODS = "mobile/rfpurin/txm";
    public static final String DELIVERY_NEWS = "";
    //配货移动入库-删除数据
    public static final String PURCHASE_CONFIRM_DELETE_EDITNUMBER = "mobile/rfpurin/delPurInItem";
    //收银-获取会员信息
    public static final String MEMBER = "pos/cash/fetch_member";
    //收银-历史小票
    public static final String HISTROY_TICKET = "pos/cash/fetch_invoice";
    //收银-历史订单
    public static final String HISTROY_ORDER = "pos/cash/fetch_order_list";
    //收银-绑定会员
    public static final String MEMBER_BIND = "pos/cash/member_bind";
    //收银-扫码查询商品
    public static final String SCAN_SELL_GOODS = "pos/cash/fetch_goods_list";
    //收银-订单信息
    public static final String ORDERINFO = "pos/cash/fetch_orderinfo";
    //收银-计算找零
    public static final String CAL_CHANGE = "pos/cash/cal_change";
    //验证码校验
    public static final String AUHOR = "freesale/yz_code";
    //收银-确认销售商品
    public static final String CONFIRM_SALE_GOODS = "pos/cash/confirm_sale_goods";
    //收银-创建销售订单
    public static final String CREATE_SALEORDER = "pos/cash/create_saleorder";
    // 条码查询
    public static final String STORES_FOR_BAR_CODE_QUERY_URL = "mobile/saleout/txm";
    // 注销
    public static final String LOGOUT_URL = "pos/cash/cancellation";
    // 扫码查询商品回显
    public static final String MCXT_SEARCH_GOODS = "mobile/salertnin/txm/show_back";
    // 扫码查询商品回显
    public static final String MCPX_SEARCH_GOODS = "mobile/saleout/txm/show_back";
    // 扫码查询商品回显
    public static final String DHYD_SEARCH_GOODS = "mobile/purin/txm/show_back";
    // 扫码查询商品回显
    public static final String MCYC_SEARCH_GOODS = "mobile/otherout/txm/show_back";
    // 扫码查询商品回显
    public static final String MCQG_SEARCH_GOODS = "mobile/purreq/txm/show_back";
    //借书-查询会员卡号
    public static final String BORROW_BOOKS_CARD_NUMBER_URL = "rent/fetch_member";
    // 借书明细页面扫描条码
    public static final String BORROW_BOOKS_SEARCH_URL = "rent/scanBooks";
    // 借书出库扫码条码录入
    public static final String BORROW_BOOKS_ENTER_URL = "rent/confirmItem";
    // 借书明细页面删除
    public static final String BORROW_BOOKS_DELETE_URL = "rent/delet";
    // 借书出库确认
    public static final String BORROW_BOOKS_CONFIRM_URL = "rent/rentOut";
    //借阅查询-会员卡号
    public static final String BORROW_QUERY_CARD_NUMBER_URL = "rent/fetch_member";
    //还书单号查询借书单信息
    public static final String BORROW_QUERY_SEARCH_URL = "rentBack/queryRentInfo";
    //借书单号查询明细
    public static final String DANHAO_SEARCH_DETAIL_URL = "rent/query/detail";
    //还书-查询会员卡号
    public static final String RETURN_BOOKS_CARD_NUMBER_URL = "rentBack/fetch_member";
    // 还书明细页面扫描条码
    public static final String RETURN_BOOKS_SEARCH_URL = "rentBack/scanBooks";
    // 还书明细页面删除
    public static final String RETURN_BOOKS_DELETE_URL = "rentBack/rent/delet";
    // 还书扫码条码录入
    public static final String RETURN_BOOKS_ENTER_URL = "rentBack/confirmItem";
    // 还书出库确认
    public static final String RETURN_BOOKS_CONFIRM_URL = "rentBack/returnBack";
    //查询流水单明细
    public static final String GET_FLOWORDER_DETAIL = "/eshop/rest/api/rf/floworder/getfloworderdetail";
    //释放赠卡
    public static final String GIFTCARD_RELEASE = "/eshop/rest/api/pos/giftcard/giftcard_release";
    //卡验证
    public static final String VERIFY_GIFTCARD = "/eshop/rest/api/pos/giftcard/verify_giftcard";
    //流水单商品列表
    public static final String GET_FLOWORDER_GOODS_LIST = "/eshop/rest/api/rf/floworder/getkgsplist";
    //流水单查询
    public static final String GET_FLOWORDER_LIST = "/eshop/rest/api/rf/floworder/getfloworderlist";
    //查询出货单列表
    public static final String GET_FLOWORDER_TICKET_LIST = "/eshop/rest/api/rf/floworder/tradeorder/datalist";
    //退货确认
    public static final String GET_REFUND_CONFIRM_GOODS = "/eshop/rest/api/pos/refund/confirm_goods";
    //退货验证商品
    public static final String GET_REFUND_SEARCH_ORDERITEMS = "/eshop/rest/api/pos/refund/search_orderitems";
    //确认退款
    public static final String GET_FLOWORDER_CONFIRM_REFUND = "/eshop/rest/api/pos/refund/confirmRefund";
    //获取退货订单商品
    public static final String GET_FLOWORDER_FETCH_RETURN_ORDER_INFO = "/eshop/rest/api/pos/refund/fetch_orderitems";
    //获取支付方式
    public static final String GET_PAY_TYPE_LIST = "/eshop/rest/api/pos/cash/fetch_paytyperf";
    //查询出货单
    public static final String GET_FLOWORDER_TRADE_ORDER_TEMP = "/eshop/rest/api/rf/floworder/tradeorderitemtemp/datalist";
    //查询出货单明细
    public static final String GET_FLOWORDER_TICKET_DETAIL = "/eshop/rest/api/rf/floworder/tradeorderitem/datalist";
    //订单云打印
    public static final String GET_ORDER_CLOUD_PRT = "/eshop/rest/api/wechat/order/cloud_prtxsxt";
    //出货单验证支付
    public static final String SELL_PAY = "pos/cash/confirm_pay";
    //出货单删除所有
    public static final String DELETE_ALL = "pos/cash/order_all_del";
    //进入日结商品
    public static final String  DAILY_NO= "pos/dayend/fetch_unsettle";
    //进入日结商品
    public static final String  DAILY_YES= "pos/dayend/fetchWham";
    //日结商品金额
    public static final String  DAILY_MONEY= "pos/dayend/daily_opt_settle";
    //提交日结商品
    public static final String  DAILY_COMMIT= "pos/dayend/confirm_settle";
    //获取支付方式
    public static final String GET_FLOWORDER_FETCH_PAY_TYPE = "/eshop/rest/api/rf/floworder/fetch_paytype";
    //获取支付方式
    public static final String GET_FLOWORDER_FETCH_PAY_TYPE_SETTLE = "/eshop/rest/api/pos/refund/fetch_paytype_settle";
    //获取订单折扣
    public static final String POST_ORDER_DISCOUNT = "/eshop/rest/api/pos/cash/order_discounts";
    //验证折扣授权
    public static final String POST_VERIFY_DISCOUNT = "/eshop/rest/api/pos/cash/verify_discountauth";
    //配货移动入库-返回单号 公用
    public static final String PURINORDERITEMINFO = "mobile/rfpurin/purinorderitemInfo";
    //离线-获取设备信息
    public static final String FETCH_EQU_OFF = "pos/offline/fetch_equ_off";
    //离线-获取商品列表
    public static final String FETCH_GOODSLIST_OFF = "pos/offline/fetch_goodsList_offPd";
    //离线-获取设备仓库信息
    public static final String FETCH_EQUWH_OFF = "pos/offline/fetch_equwh_offPd";
    //获取支付流水账信息
    public static final String FETCH_INVOICE = "pos/cash/fetch_invoice";
    //离线盘点-插入盘点信息
    public static final String INSERT_PDINFO_OFF = "check/offline/insert_pdInfo_off";
    //获取pos机图标
    public static final String FETCH_POS_IMG = "/eshop/rest/api/pos/eq/fetch_pos_img";
    //离线-获取编码
    public static final String FETCH_CODES = "pos/offline/fetch_codes";
    //获取日结小票
    public static final String FETCH_DAILYSETTLE_INVOICE = "pos/cash/fetch_dailysettle_invoice";
    //调拨移动出库-获取调拨单号
    public static final String ALLOTMENT_ONE = "mobile/RfAllotOut/allotout/code";
    //查询订单支付状态
    public static final String QUERY_ORDER_PAY_STATE = "pos/cash/query_order_pay_state";


    //调拨移动出库-选择收货部门
    public static final String ALLOTMENT_TWO = "mobile/RfAllotOut/allotout/allotOutItem";
    //调拨移动出库-调拨开始录入
    public static final String ALLOTMENT_THREE = "mobile/RfAllotOut/allotout/allotOutItemQty";
    //调拨移动出库-调拨开始录入-录入效验
    public static final String ALLOTMENT_FORE = "mobile/RfAllotOut/allotout/editallotOutItemQty";
    //调拨移动出库-录入返回确认录入
    public static final String ALLOTMENT_FIVE = "mobile/RfAllotOut/allotout/allotOutItemInfo";
    //库存查询条码查询
    public static final String GOODS_QUERY_BAR_CODE_QUERY_URL = "wechat/buy/fetch_goods_list";
    //库存查询扫条码显示购买列表
    public static final String GOODS_QUERY_DETAIL_URL = "wechat/buy/fetch_goods_detail";
    //库存查询购买历史
    public static final String GOODS_QUERY_BUY_HISTORY_URL = "mobile/rfPurOrder/pur_group";
    //商品补进
    public static final String GOODS_PUT_TOPUT__URL = "mobile/location/goods_location_put";
    //库存查询销售历史
    public static final String GOODS_QUERY_SALE_HISTORY_URL = "mobile/rfPurOrder/saleOutHistory";
    //库存查询采购历史
    public static final String GOODS_QUERY_PURCHASE_HISTORY_URL = "mobile/rfPurOrder/purOrderHistory";
    //库存查询订单历史
    public static final String GOODS_QUERY_PURORDER_HISTORY_URL = "mobile/rfPurOrder/purInHistory";
    //库存查询库存查询
    public static final String GOODS_QUERY_INVENTORY_URL = "inventory/fetch_goods_inv";
    //商品上架-查货架列表
    public static final String GOODS_PUT_HUOJIA_LIST_URL = "check/find/disshelf";
    //商品上架-货架确认
    public static final String GOODS_PUT_SHELVESCONFIRM_URL = "mobile/location/shelfCode";
    //商品上架-条码查询商品信息
    public static final String GOOD_SPUT_GOODSINFO_URL = "mobile/location/goods_txm";
    //盘点-获取货架列表
    public static final String FETCH_DISSHELF = "check/fetch_disshelf";
    //商品转移-查货架列表
    public static final String GOODS_SOURCES_PUT_URL = "mobile/location/goods_from_shelfs";
    //商品转移-目标货架列表
    public static final String GOODS_TARGET_PUT_URL = "mobile/location/dept/shelf_list";
    //商品转移-仓库列表
    public static final String GOODS_WAREHOUSE_PUT_NEW = "mobile/location/dept/warehouse_list";
    //库位移动-货架编码
    public static final String GOODS_LOCATION_GOODS_CODING_URL = "mobile/location/shelfCode";

    //外部调出-分包
    public static final String OTHER_OUT_NEW_PACKAGE = "mobile/otherout/newpackage";
    //确认录入
    public static final String MOVES_GATHER_YES_ENTERING = "mobile/otherout/entry";
    //浏览录入
    public static final String MOVES_GATHER_BROWES = "mobile/otherout/itemlist";
    //录入
    public static final String MOVES_GATHER_ENTERING = "mobile/otherout/txm";
    //清空
    public static final String MOVES_GATHER_BROWES_DELETE = "mobile/otherout/delitemlist";
    //录入效验
    public static final String MOVES_GATHER_VERFIY = "mobile/otherout/checkcode";
    // 外部调拨选号

    public static final String MOVES_GATHER = "mobile/otherout/code";
    //配货退货-条码查询
    public static final String STORES_RETURN_BAR_CODE_QUERY_URL = "mobile/salertnin/txm";
    //配货退货-选择单号总录入
    public static final String STORES_RETURN_BATCH_DEPARTMENT_FIRST_CHECK_URL = "mobile/salertnin/checkcode";
    //配货退货-选择单号
    public static final String STORES_RETURN_BATCH_DEPARTMENT_FIRST_URL = "mobile/salertnin/code";
    //配货退货-清空录入
    public static final String STORES_RETURN_BROWSE_DELETE_URL = "mobile/salertnin/delitemlist";
    //配货退货-浏览录入
    public static final String STORES_RETURN_BROWSE_URL = "mobile/salertnin/itemlist";
    //配货退货-确认录入
    public static final String STORES_RETURN_ENTER_URL = "mobile/salertnin/entry";
    //配货申请-条码查询
    public static final String STORES_REQUISITIONS_BAR_CODE_QUERY_URL = "mobile/purreq/txm";
    //配货申请-清空录入
    public static final String STORES_REQUISITIONS_BROWSE_DELETE_URL = "mobile/purreq/delitemlist";
    //配货申请-配货申请-确认录入
    public static final String STORES_REQUISITIONS_ENTER_URL = "mobile/purreq/entry";
    //配货申请-浏览录入
    public static final String STORES_REQUISITIONS_BROWSE_URL = "mobile/purreq/itemlist";
    // 配货申请-选择单号
    public static final String STORES_REQUISITIONS_NUMBER_URL = "mobile/purreq/code";
    // 配货申请-选择单号录入
    public static final String STORES_REQUISITIONS_NUMBER_CHECK_URL = "mobile/purreq/checkcode";

    //复核点收-条码查询
    public static final String RECEIVE_INSPECTION_POINTS_BAR_CODE_QUERY_URL = "mobile/purin/txm";
    //复核点收-实物点收
    public static final String RECEIVE_INSPECTION_POINTS_PHYSICAL_CHECK_POINT_URL = "mobile/purin/checkcode";
    //复核点收-点收单号
    public static final String RECEIVE_INSPECTION_POINTS_RECEIVE_ODD_NUMBER_URL = "mobile/purin/code";
    //复核点收-确认录入
    public static final String RECEIVE_INSPECTION_POINTS_ENTER_URL = "mobile/purin/entry";
    //复核点收-完成点收单号
    public static final String RECEIVE_INSPECTION_POINTS_TO_COMPLETE_URL = "mobile/purin/complet";
    //复核点收-清空录入
    public static final String RECEIVE_INSPECTION_POINTS_BROWSE_DELETE_URL = "mobile/purin/delitemlist";
    //复核点收-浏览录入
    public static final String RECEIVE_INSPECTION_POINTS_BROWSE_URL = "mobile/purin/itemlist";
    //登记到货-选择单号
    public static final String REGISTRATION_OF_ARRIVAL_DANHAO_URL = "arrireg/getallcode";
    //登记到货-确认签收
    public static final String REGISTRATION_OF_ARRIVAL_SIGN_IN_URL = "arrireg/confirmsign";
    //登记到货-明细列表
    public static final String REGISTRATION_OF_ARRIVAL_DETAIL_LIST_URL = "arrireg/getdetails";
    //登记到货-确认单据
    public static final String REGISTRATION_OF_ARRIVAL_CHECK_URL = "arrireg/getbill";
    //商品补货-补货确认
    public static final String COM_CHECK_BRAND = "/eshop/rest/api/goodsColl/check/brand";
    //商品补货-修改数量
    public static final String COM_MODIFY_NUM = "/eshop/rest/api/goodsColl/item/modify";
    //完成补货策略
    public static final String COMPLETE_HUOJIA_URL = "check/shelf/complate";
    //已完成补货商品列表
    public static final String GET_COMPLETE_HUOJIA_URL = "check/get/shelf/complate";
    //配货申请-退货 扫主包装码确认
    public static final String STORES_FOR_BATCH_FIRST_CHECK_URL = "mobile/saleout/checkcode";
    //关联调入
    public static final String RELATED_MOVE_STORE_ZBM_URL = "mobile/otherout/entry_zbm";
    //采购移动入库-获取单号
    public static final String PURCHASE_ALL_CODE = "mobile/rfpurin/getAllPurCode";
    //采购订单-条码查询
    public static final String STORE_GOODS = "mobile/rfPurOrder/txm";
    //采购订单-获取单号
    public static final String STORE_PC_ALL = "mobile/rfPurOrder/getAllCode";
    //采购订单-选择单号录入校验
    public static final String STORE_PC_CODE = "mobile/rfPurOrder/checkcode";
    //采购订单-录入
    public static final String STORE_ENTER = "mobile/rfPurOrder/entry";
    //采购订单-录入浏览
    public static final String STORE_BROSE= "mobile/rfPurOrder/purOrderInfo";
    //采购订单-销售历史
    public static final String STORE_SALE= "mobile/rfPurOrder/saleOutHistory";
    //采购订单-采购历史
    public static final String STORE_PUR= "mobile/rfPurOrder/purOrderHistory";
    //外销退货
    public static final String ADVNCE_RETURN = "mobile/refundOut/refundInfo";
    //外销退货-录入
    public static final String ADVNCE_ENTRY = "mobile/refundOut/entry";
    //外销退货-条码查询
    public static final String ADVNCE_TXM = "mobile/refundOut/txm";
    //外销退货-商品数量
    public static final String ADVNCE_GOODS_SUM = "mobile/refundOut/itemQty";
    //外销退货-选择单号总录入-判断包装单号是否锁定
    public static final String ADVANCE_ALL_CHECKORDER = "mobile/refundOut/checkcode";
    //外销退货-获取单号
    public static final String ADVANCE_ALL_ORDER = "mobile/refundOut/getAllCode";
    //外销退货-添加新包装
    public static final String ADVNCE_NEW_PACKAGE = "mobile/refundOut/addNewPkgNum";
    //配货申请-添加新包装
    public static final String STORES_FOR_NEW_PACKET_URL = "mobile/saleout/addNewPkgNum";
    //配货申请-添加新包装
    public static final String STORES_FOR_NEW_PACKET_URL_FU_JIAN = "mobile/saleout/newpacking";
    //配货申请-选择单号
    public static final String STORES_FOR_BATCH_FIRST_URL = "mobile/saleout/code";
    //配货申请-清空录入
    public static final String STORES_FOR_BROWSE_DELETE_URL = "mobile/saleout/delitemlist";
    //配货申请-浏览录入
    public static final String STORES_FOR_BROWSE_URL = "mobile/saleout/itemlist";
    //配货申请-确认录入
    public static final String STORES_FOR_ENTER_URL = "mobile/saleout/entry";
    //单张采购检货-保存录入信息
    public static final String SINGLE_ENTRY_GOODS_URL = "goodscheck/purincheck/entry";
    //单张采购检货-二次录入
    public static final String SINGLE_NOT_CHECK_QUERY_LIST_URL = "goodscheck/purincheck/itemlist_wyd";
    //单张采购检货-查询配发
    public static final String SINGLE_GOODS_CHECK_DISTRIBUTION_URL = "goodscheck/purincheck/itemlist_spfp";
    //单张采购检货-二次查询条形码
    public static final String SINGLE_CODE_QUERY_GOODS_URL = "goodscheck/purincheck/txm";
    //单张采购检货-添加仓库
    public static final String SINGLE_ADD_WARHOUSE_LIST_URL = "goodscheck/purincheck/itemlist_addwar";
    //单张采购检货-录入仓库
    public static final String SINGLE_SELECT_WARHOUSE_SAVE_URL = "goodscheck/purincheck/entry_fpxx";
    //单张采购检货-录入配发
    public static final String SINGLE_INPUT_DISTRIBUTION_NUMBER_URL = "goodscheck/purincheck/update_fpxx";
    //单张采购检货-查询单号
    public static final String SINGLE_NUMBER_QUERY_URL = "goodscheck/purincheck/code";
    //商品盘点-录入
    public static final String COMMODITY_COLLECTION_ENTER_URL = "goodsColl/add/entry";
    //商品盘点-条码查询
    public static final String COMMODITY_COLLECTION_BAR_CODE_QUERY_URL = "goodsColl/query/txm";
    //商品盘点-批量首查
    public static final String COMMODITY_COLLECTION_BATCH_FIRST_URL = "goodsColl/query/mainbill";
    //商品盘点-浏览
    public static final String COMMODITY_COLLECTION_BROWSE_URL = "goodsColl/query/itemlist";
    //盘点录入-获取单号
    public static final String SAVE_ENTRY_GOODS_CODING_URL = "check/find/allcodes";
    //盘点录入-货架列表
    public static final String SAVE_ENTRY_HUOJIA_LIST_URL = "check/find/disshelf";
    //盘点录入-单据明细
    public static final String SAVE_ENTRY_ORDERBROWSEDETIAL_URL = "check/find/detail";
    //盘点录入-确认录入
    public static final String SAVE_ENTRY_SAVEENTRY_GOODSENTRY_URL = "check/confirm/goodscheck";
    //盘点录入-查询商品
    public static final String SAVE_ENTRY_SAVEENTRY_GOODSINFO_URL = "check/find/goods";
    //盘点录入-商品回显查询
    public static final String SAVE_ENTRY_SAVEENTRY_SEARCH = "check/find/goods/show_back";
    //盘点录入-货架明细
    public static final String SAVE_ENTRY_SHELVESBROWSE_URL = "check/find/disshelfdetail";
    //盘点录入-货架确认
    public static final String SAVE_ENTRY_SHELVESCONFIRM_URL = "check/check/shelfCode";
    //库位移动-条码查询
    public static final String GOODS_LOCATION_BAR_CODE_QUERY_URL = "mobile/location/goods_txm";
    //库位移动-位置定位
    public static final String GOODS_LOCATION_MODIFY = "mobile/location/modify";
    //库位移动-失效
    public static final String GOODS_LOCATION_DISABLE = "mobile/location/disable";
    //库位移动-商品移动
    public static final String GOODS_LOCATION_MOVE_GOODS_URL = "mobile/location/goods_location";
    //跨店调拨-选择单号
    public static final String ACROSS_SHOP_ONE = "mobile/otherout/code";
    //流向-条码查询
    public static final String ATALLFOR = "freesale/checkcode";
    //流向-数量编辑
    public static final String ATALLFOR_BROWSE_EDITNUMBER = "freesale/qty_edit";
    //流向-浏览录入
    public static final String ATALLFOR_BROWSE = "freesale/goods_view";
    //流向-获取商品
    public static final String ATALLFOR_ENTERING = "freesale/fetch_goods";
    //流向-选择单号
    public static final String ATALLFOR_NUMBERS = "freesale/code";
    //流向-添加商品
    public static final String ATALLFOR_SHOPENTEING = "freesale/add_item";
    //流向-新包装
    public static final String NEWPACKAGE = "freesale/newpkg";
    //获取设备信息
    public static final String TITLE = "pos/eq/fetch_eq_info";
    //验证活动演讲室
    public static final String QUERY_ACTIVITY_CODE_URL = "/eshop/rest/api/crm/rf/query_activity_code";
    //活动演讲室完成
    public static final String WRITEOFF_ACTIVITY_URL = "/eshop/rest/api/crm/rf/writeoff_activity";
    //验证自习室
    public static final String QUERY_STUDYROOM_CODE_URL = "/eshop/rest/api/crm/rf/query_studyroom_code";
    //自习室完成
    public static final String WRITEOFF_STUDYROOM_CODE_URL = "/eshop/rest/api/crm/rf/writeoff_studyroom";
    //自助办单量统计-主页
    public static final String SELF_CANCEL_HOME_URL = "crm/boolink/studyroom/room_writeoff";
    //自助办单量统计-浏览列表
    public static final String SELF_CANCEL_BROWSE_LIST_URL = "crm/boolink/studyroom/destroyed_list";
    //查询活动列表
    public static final String GET_ACTIVITY_LIST_URL = "/eshop/rest/api/crm/boolink/studyroom/activity_list";
    //查询活动场次
    public static final String GET_ACTIVITY_SESSION_URL = "/eshop/rest/api/crm/boolink/studyroom/activitysession";
    //获取销售大排行数据
    public static final String RANKING_GOODS_DATA_URL = "ranking/fetch_ranking_list";
    //取消呼叫
    public static final String CALL_RESPONSE_MATCH_CYCLE_URL = "crm/boolink/callingresp/cancelCalling_rf";
    //呼叫
    public static final String CALL_RESPONSE_MATCH_URL = "crm/boolink/callingresp/calling_rf";
    //拒绝呼叫
    public static final String CALL_RESPONSE_REFUSED_URL = "crm/boolink/callingresp/resigned_rf";
    // 接受呼叫
    public static final String CALL_RESPONSE_ACCEPT_URL = "crm/boolink/callingresp/response_rf";
    // 同行全部拒绝
    public static final String CALL_RESPONSE_ALL_REFUSED_URL = "crm/boolink/callingresp/all_refuse";
    // 通知状态
    public static final String CALL_RESPONSE_STATUS_URL = "crm/boolink/callingresp/notify_rfstatus";
    // 批量修改录入数量
    public static final String BATCK_MODIFY = "check/check_item/batck_modify";
    // 批量删除
    public static final String BATCK_DEL = "check/check_item/batck_del";
    //下架补货
    public static final String GET_SHELF_PUT_GOODS = "/eshop/rest/api/mobile/location/get_shelf_put_goods";
    //理货申请
    public static final String LOAN_ADD_CHECK_URL = "underlease/addnewbill";
    //理货申请验证
    public static final String LOAN_CONFIRM_CHECK_URL = "underlease/beforconfirmunderlease";

    //查询平台对接版本号
    public static final String GET_COM_EQLIST = "/eshop/rest/api/onetomany/com_eqlist";
    //查询平台各个接口信息
    public static final String POST = "onetomany/login_posts";

	 // 线下盘点-下载货架明细
	 public static final String GET_OFFLINE_SHELF_DETAIL = "check/offline/get/shelfDetail";
	// 线下盘点已上架的商品信息
	 public static final String UPLOAD_OFFLINE_SHELF_INFO = "check/offline/upload/shelfDetail";
	// 线下盘点指定仓库内下架商品信息
	 public static final String GET_OFFLINE_INV_INFO = "check/offline/get/invinfo";
	// 线下盘点检测单的信息
	 public static final String GET_OFFLINE_SHELF_INFO = "check/offline/get/shelfinfo";

}
