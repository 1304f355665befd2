/*
 * Gathers the mall's server calls as stateless static wrappers. Each one passes a fixed endpoint
 * constant from BaseApiHaiMiMall, the caller's params map and an OkStringCallback to the get or
 * post helper inherited from NetUtil. Results reach the caller only through that callback. Because
 * nothing is stored between calls, the wrappers can be called in any order. Six wrappers use post
 * and the rest use get. Two wrappers build their endpoint by appending an extra string argument to
 * the constant.
 */
package com.galmedex.tr897.haimimall.OkgoUtils;

import com.galmedex.tr897.haimimall.base.BaseApiHaiMiMall;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class NetUtilCommon extends NetUtil {
    /**
     * Callers pass params first and the callback second, but the inherited helper takes (url,
     * callback, params). Every wrapper swaps the order, so a new wrapper must follow the helper's
     * order or the arguments land in the wrong slots.
     */
    public static void getBanner(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.HOME_BANNER_URL, okStringCallback, params);
    }

    public static void getOrderList(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.HOME_MY_ORDER_LIST_URL, okStringCallback, params);
    }

    /**
     * The top-level category list and the child list below it come from two separate endpoints.
     * Any parent id the child call needs travels in the params map, not in the URL.
     */
    public static void getShopCatOne(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.GET_SHOP_CAT_ONE, okStringCallback, params);
    }

    public static void getShopChild(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.GET_SHOP_CHILD, okStringCallback, params);
    }

    public static void getShopItemList(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.GET_SHOP_ITEM_LIST, okStringCallback, params);
    }

    public static void appGetShopItemDetail(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_GET_SHOP_ITEM_DETAIL, okStringCallback, params);
    }

    /**
     * Returns every SKU of one item. The item id has to be supplied in params, since this wrapper
     * adds nothing to the constant.
     */
    public static void getAllSkuByItemId(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.GET_ALL_SKU_BY_ITEMID, okStringCallback, params);
    }

    /**
     * This is one of the six post wrappers, along with addTrade, App_Shop_Alipay, the two
     * collection writes and trade cancellation. Every other wrapper in the class sends through
     * get.
     */
    public static void getAlipaySign(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.GET_ALIPAY_SIGN, okStringCallback, params);
    }

    public static void addTrade(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.ADD_TRADE, okStringCallback, params);
    }

    public static void APP_SHOP_PAYMENT(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_PAYMENT, okStringCallback, params);
    }

    public static void App_Shop_Trade_CheckTime(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_Trade_CheckTime, okStringCallback, params);
    }

    public static void App_Shop_Alipay(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.App_Shop_Alipay, okStringCallback, params);
    }

    /**
     * tradeId is concatenated straight onto the end of the endpoint constant with no separator
     * added, so the constant must already end where the id belongs. By Java string concatenation,
     * a null tradeId becomes the text "null" in the URL.
     */
    public static void app_Shop_Trade_Detail(Map<String, String> params, OkStringCallback okStringCallback,String tradeId){
        get(BaseApiHaiMiMall.app_Shop_Trade_Detail+tradeId, okStringCallback, params);
    }

    public static void APP_SHOP_ADDRESS_Operation(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_ADDRESS_Operation, okStringCallback, params);
    }

    /**
     * Saving a collection entry and changing its flag both go through post. Listing all entries at
     * App_Shop_Collection_SaveCollection_GetAll goes through get.
     */
    public static void App_Shop_Collection_SaveCollection(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.App_Shop_Collection_SaveCollection, okStringCallback, params);
    }

    public static void App_Shop_Collection_setFlag(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.App_Shop_Collection_setFlag, okStringCallback, params);
    }
    public static void App_Shop_Collection_SaveCollection_GetAll(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_Collection_SaveCollection_GetAll, okStringCallback, params);
    }

    public static void App_Goods_Shop_Estimate(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Goods_Shop_Estimate, okStringCallback, params);
    }

    public static void App_My_Shop_Estimate(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_My_Shop_Estimate, okStringCallback, params);
    }

    /**
     * Adding an estimate uses get like the two estimate listings above it. Whatever the server
     * needs to record it must therefore be carried in params.
     */
    public static void App_Add_Estimate(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Add_Estimate, okStringCallback, params);
    }

    public static void app_Shop_Trade_Check_Trade(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.app_Shop_Trade_Check_Trade, okStringCallback, params);
    }

    public static void app_Shop_Trade_Cancel_Trade(Map<String, String> params, OkStringCallback okStringCallback){
        post(BaseApiHaiMiMall.app_Shop_Trade_Cancel_Trade, okStringCallback, params);
    }

    public static void app_Shop_Voucher(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.app_Shop_Voucher, okStringCallback, params);
    }

    /**
     * The two voucher operation wrappers differ only in their endpoint constant. Both send params
     * through get.
     */
    public static void app_Shop_Voucher_Operation(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.app_Shop_Voucher_Operation, okStringCallback, params);
    }
    public static void app_Shop_Voucher_OperationQuan(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.app_Shop_Voucher_OperationQuan, okStringCallback, params);
    }
    public static void APP_SHOP_ADDRESS(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_ADDRESS, okStringCallback, params);
    }
    /**
     * Address save, flag and default-address changes all go through get, as do the address list
     * and APP_SHOP_ADDRESS_Operation.
     */
    public static void APP_SHOP_ADDRESS_SaveOrUpdate(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_ADDRESS_SaveOrUpdate, okStringCallback, params);
    }
    public static void APP_SHOP_ADDRESS_SetFlag(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_ADDRESS_SetFlag, okStringCallback, params);
    }
    public static void APP_SHOP_ADDRESS_SetDefAddr(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.APP_SHOP_ADDRESS_SetDefAddr, okStringCallback, params);
    }

    public static void App_Shop_After_Sales_List(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_After_Sales_List, okStringCallback, params);
    }
    /**
     * UserId is appended directly to the endpoint constant, the same way app_Shop_Trade_Detail
     * appends tradeId. The constant therefore has to end at the point where the id is expected.
     */
    public static void App_Shop_After_Sales_Operation(Map<String, String> params, OkStringCallback okStringCallback,String UserId){
        get(BaseApiHaiMiMall.App_Shop_After_Sales_Operation+UserId, okStringCallback, params);
    }

    public static void App_Shop_After_Sales_Add_Logistics(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_After_Sales_Add_Logistics, okStringCallback, params);
    }
    public static void App_Shop_After_Sales_Add_Cancle_After_Sale(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_After_Sales_Add_Cancle_After_Sale, okStringCallback, params);
    }
    public static void App_Shop_After_Sales_Add_Add_After_Sale(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_After_Sales_Add_Add_After_Sale, okStringCallback, params);
    }
    /**
     * The two corp lookups take all their inputs from params and add nothing to the constant.
     */
    public static void App_Shop_Crop_Get_Corp_Message(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_Crop_Get_Corp_Message, okStringCallback, params);
    }
    public static void App_Shop_Crop_Get_Return_Info(Map<String, String> params, OkStringCallback okStringCallback){
        get(BaseApiHaiMiMall.App_Shop_Crop_Get_Return_Info, okStringCallback, params);
    }
}
