/*
 * Collects the mall server's endpoint URLs as static strings. Each one appends a path to HOST, and
 * HOST appends mobile/ to the shared BaseApi.IP. Callers read these fields when they issue
 * requests; nothing here performs a request. Every value is assembled once, during class
 * initialization, so reassigning IP_HAIMI_MALL or HOST afterwards leaves the endpoint strings that
 * were already built unchanged. None of the fields is final, so any code can overwrite a single
 * URL.
 */
package com.galmedex.tr897.haimimall.base;

import com.galmedex.tr897.api.BaseApi;

/*网络接口BaseApi*/

public class BaseApiHaiMiMall {

    /**
     * Copies BaseApi.IP once, when this class is first initialized, so later changes to BaseApi.IP
     * are not seen here. No separator is inserted before mobile/, so the base must already end
     * with a slash: for a base X/, HOST becomes X/mobile/.
     */
    public static String IP_HAIMI_MALL = BaseApi.IP;
    /**
     * Every endpoint below is HOST plus a fixed path, so for a base X/ the banner URL is
     * X/mobile/appShopBannerPic/getAll. The paths appShopTrade/operation/ and
     * appShopAftersales/operation/ end in a slash, and html/haimiShopShare/share.html?id= ends in
     * a query key, so the caller must append the id to complete them.
     */
    public static String HOST = IP_HAIMI_MALL+"mobile/";
    /*Banner*/
    public static String HOME_BANNER_URL = HOST+"appShopBannerPic/getAll";
    /*h5商城跳转*/
    public static String GET_INTEGRAL_MALL = HOST+"appShopBannerPic/getIntegralMall";
    /*首页下订单*/
    public static String HOME_MY_ORDER_LIST_URL = HOST+"appShopTrade/myListView";
    /*商品分类一级目录*/
    public static String GET_SHOP_CAT_ONE = HOST+"appShopCat/getShopCatOne";
    /*商品分类二级目录*/
    public static String GET_SHOP_CHILD = HOST+"appShopCat/getShopChild";
    /*商品数据列表*/
    public static String GET_SHOP_ITEM_LIST = HOST+"appShopItem/getShopItemList";
    /*通过商品id获取所有sku*/
    public static String GET_ALL_SKU_BY_ITEMID = HOST+"appShopItem/getAllSkuByItemId";
    /*获取商品详情*/
    public static String APP_GET_SHOP_ITEM_DETAIL = HOST+"appShopItem/appGetShopItemDetail";
    /*获取支付包enSign*/
    public static String GET_ALIPAY_SIGN = HOST+"appShopAlipay/getAlipaySign";
    /*生成订单*/
    public static String ADD_TRADE = HOST+"appShopTrade/addTrade";
    /*支付方式列表*/
    public static String APP_SHOP_PAYMENT = HOST+"appShopPayment/listView";
    /*获取服务器时间戳*/
    public static String App_Shop_Trade_CheckTime = HOST+"appShopTrade/checkTime";
    /*修改订单状态*/
    public static String App_Shop_Alipay = HOST+"appShopAlipay/reciveSync";
    /*订单详情*/
    public static String app_Shop_Trade_Detail = HOST+"appShopTrade/operation/";
    /*商品详情分享地址*/
    public static String APP_Goods_Detail = HOST+"html/haimiShopShare/share.html?id=";
    /*添加收藏*/
    public static String App_Shop_Collection_SaveCollection = HOST+"appShopCollection/saveCollection";
    /*标记备注*/
    public static String App_Shop_Collection_setFlag = HOST+"appShopCollection/setFlag";
    /*查看收藏*/
    public static String App_Shop_Collection_SaveCollection_GetAll = HOST+"appShopCollection/getAll";
    /*我的商品留言*/
    public static String App_My_Shop_Estimate = HOST+"appShopEstimate/myListView";
    /*获取商品评论*/
    public static String App_Goods_Shop_Estimate = HOST+"appShopEstimate/listView";
    /*添加商品评论*/
    public static String App_Add_Estimate = HOST+"appShopEstimate/addEstimate";
    /*检查订单*/
    public static String app_Shop_Trade_Check_Trade = HOST+"appShopTrade/checkTrade";
    /*取消订单*/
    public static String app_Shop_Trade_Cancel_Trade = HOST+"appShopTrade/cancelTrade";
    /*我的优惠劵*/
    public static String app_Shop_Voucher = HOST+"appShopVoucher/listView";
    /*优惠劵兑换*/
    public static String app_Shop_Voucher_Operation = HOST+"appShopVoucher/operation";
    /*优惠劵金额校验（创建订单后）*/
    public static String app_Shop_Voucher_OperationQuan = HOST+"appShopVoucher/operationQuan";
    /*获取地址*/
    public static String APP_SHOP_ADDRESS = HOST+"appShopAddress/getAll";
    /*查看地址*/
    public static String APP_SHOP_ADDRESS_Operation = HOST+"appShopAddress/operation";
    /*添加地址*/
    public static String APP_SHOP_ADDRESS_SaveOrUpdate = HOST+"appShopAddress/saveOrUpdate";
    /*设置地址标记*/
    public static String APP_SHOP_ADDRESS_SetFlag = HOST+"appShopAddress/setFlag";
    /*设置默认地址*/
    public static String APP_SHOP_ADDRESS_SetDefAddr = HOST+"appShopAddress/setDefAddr";
    /*售后列表*/
    public static String App_Shop_After_Sales_List = HOST+"appShopAftersales/listView";
    /*售后详情*/
    public static String App_Shop_After_Sales_Operation = HOST+"appShopAftersales/operation/";
    /*添加物流信息*/
    public static String App_Shop_After_Sales_Add_Logistics = HOST+"appShopAftersales/setCorpMessage";
    /*取消售后*/
    public static String App_Shop_After_Sales_Add_Cancle_After_Sale = HOST+"appShopAftersales/cancelAftersales";
    /*申请售后*/
    public static String App_Shop_After_Sales_Add_Add_After_Sale = HOST+"appShopAftersales/addAftersales";
    /*获取物流信息*/
    public static String App_Shop_Crop_Get_Corp_Message = HOST+"appShopCorp/getCorpMessage";
    /*获取快递退货地址*/
    public static String App_Shop_Crop_Get_Return_Info = HOST+"appShopCorp/getReturnInfo";
}
