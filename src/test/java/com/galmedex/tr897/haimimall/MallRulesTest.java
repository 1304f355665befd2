/*
 * Checks the refusals the mall's screens show as toasts and the ones the test server raises for
 * calls made out of order. Screen checks read only the latest toast, so each expectation directly
 * follows the tap that should cause it. Server checks go through refused, which relies on
 * TestMall.call throwing IllegalStateException with the server's message.
 */
package com.galmedex.tr897.haimimall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.ui.activity.AddCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.AddressEditActivity;
import com.galmedex.tr897.haimimall.ui.activity.ApplyForAfterSale;
import com.galmedex.tr897.haimimall.ui.activity.OrderConfirmActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.TestMall;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the mall's forms refuse, the purchase limit, and the order and voucher states the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest extends ScreenTest {

    private static void expectToast(String text) {
        // Only the latest toast is compared. If an action shows no toast, the previous text is
        // still there, so successive checks need distinct messages to mean anything.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsRefuseWhatTheyMiss() {
        Ui.signIn(server, "13900190101");
        GoodsInfoDetail goods = GsonUtils.parseJson("{'id':'1','title':'车载香薰','itemType':'normal','isVirtual':0}", GoodsInfoDetail.class);
        OrderConfirmActivity form = Ui.open(OrderConfirmActivity.class, OrderConfirmActivity.getCallingIntent(context, goods, "1", "柠檬味", "39", 1, 1));
        // This user has no address yet, so the submit is refused.
        Ui.click(form, R.id.tv_order_submit);
        expectToast("请选择收货地址");
        // The count starts at 1. Reducing is refused at zero and raising is refused by stock, so
        // both taps leave it at 1.
        Ui.click(form, R.id.iv_buy_reduce);
        expectToast("数量不能为零");
        Ui.click(form, R.id.iv_buy_add);
        expectToast("库存不足");
        assertEquals("1", Ui.text(form, R.id.tv_buy_count_value));

        // Saving an empty address form is refused on the recipient name first.
        AddressEditActivity address = Ui.open(AddressEditActivity.class, AddressEditActivity.getCallingIntent(context, 0));
        Ui.click(address, R.id.tv_address_save);
        expectToast("请输入收货人姓名");
        Ui.type(address, R.id.et_address_name, "王五");
        // A five-digit mobile fails the phone check, and the server never receives the address.
        Ui.type(address, R.id.et_address_mobile, "12345");
        Ui.click(address, R.id.tv_address_save);
        expectToast("请输入正确的手机号");
        assertTrue(TestUsers.records(server, "addresses").stream().noneMatch(a -> "王五".equals(a.get("name").getAsString())));

        // The review form, opened without extras, refuses an empty submit.
        AddCommentsActivity review = Ui.open(AddCommentsActivity.class);
        Ui.click(review, R.id.tv_comment_submit);
        expectToast("请输入评价内容");

        // A minimal order parsed from JSON is enough to open the after-sale form, which refuses a
        // submit with no description.
        OrderDetail order = GsonUtils.parseJson("{'tid':'1','itemType':'normal','mapList':[{'oid':'1','title':'车载香薰','num':1}]}", OrderDetail.class);
        ApplyForAfterSale afterSale = Ui.open(ApplyForAfterSale.class, ApplyForAfterSale.getCallingIntent(context, order));
        Ui.click(afterSale, R.id.btn_apply_submit);
        expectToast("请填写售后说明");
    }

    @Test
    public void theQuantityStopsAtTheGoodsPurchaseLimit() {
        Ui.signIn(server, "13900190102");
        GoodsDetailActivity detail = Ui.open(GoodsDetailActivity.class, GoodsDetailActivity.getCallingIntent(context, "2"));
        Ui.until(() -> "精洗券".equals(Ui.text(detail, R.id.tv_goods_name)));
        Ui.click(detail, R.id.tv_detail_buy);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Goods "2" stops at a count of 2: the first tap raises it from 1 to 2, the second is
        // refused with the limit toast, and the count stays 2.
        Ui.click(sheet.findViewById(R.id.iv_sku_buy_add));
        Ui.click(sheet.findViewById(R.id.iv_sku_buy_add));
        expectToast("超出限购数量");
        assertEquals("2", ((android.widget.TextView) sheet.findViewById(R.id.tv_sku_buy_count_value)).getText().toString());
    }

    private static void refused(Runnable call, String message) {
        try {
            // fail throws AssertionError, which the catch below does not take, so a call that
            // succeeds fails the test. Any other exception type also escapes the catch.
            call.run();
            fail("not refused: " + message);
        } catch (IllegalStateException e) {
            // The server's message only has to contain the expected text, and it becomes the
            // failure message if it does not.
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    private static int listed(String token, String status) {
        // Asks for up to 50 rows of the given status and counts the mapList entries.
        JsonArray orders = TestMall.call(server, token, "appShopTrade/myListView", "status", status, "rows", "50").getAsJsonArray("mapList");
        return orders.size();
    }

    @Test
    public void theServerKeepsOrdersStatesVouchersAndStock() {
        String token = Ui.signIn(server, "13900190103").getToken();
        String address = TestMall.address(server, token);
        String unpaid = TestMall.order(server, token, 1, 1, 1, address);
        // An unpaid order can be neither confirmed as received nor reviewed, and an order beyond
        // the stock is refused.
        refused(() -> TestMall.call(server, token, "appShopTrade/checkTrade", "tid", unpaid), "不可确认收货");
        refused(() -> TestMall.call(server, token, "appShopEstimate/addEstimate", "tid", unpaid, "content", "好"), "不可评价");
        refused(() -> TestMall.order(server, token, 1, 3, 3, address), "库存不足");
        // The one unpaid order is listed as waiting for payment, and none are listed as closed.
        assertEquals(1, listed(token, "WAIT_BUYER_PAY"));
        assertEquals(0, listed(token, "TRADE_CLOSED"));

        // An unpaid order closes when its time runs out, and gives its stock back.
        JsonObject sku = TestMall.record(server, "skus", "1");
        // sku is the live record, so reading freez again later shows what the timeout changed.
        int held = sku.get("freez").getAsInt();
        // Moving the timeout 1 ms into the past lets the very next list call close the order,
        // since nothing else runs between them. The SKU's frozen count then drops by 1, for
        // example from 5 to 4.
        TestMall.record(server, "orders", unpaid).addProperty("timeoutActionTime", System.currentTimeMillis() - 1);
        assertEquals(1, listed(token, "TRADE_CLOSED"));
        assertEquals(held - 1, sku.get("freez").getAsInt());

        String shipped = TestMall.shipped(server, token, address);
        // A refund-only request on line "1" of the shipped order is accepted, and a second one on
        // the same line is refused while the first is open.
        TestMall.call(server, token, "appShopAftersales/addAftersales", "tid", shipped, "oid", "1", "aftersalesType", "ONLY_REFUND");
        refused(() -> TestMall.call(server, token, "appShopAftersales/addAftersales", "tid", shipped, "oid", "1",
                "aftersalesType", "ONLY_REFUND"), "售后处理中");

        server.payOrder(TestMall.order(server, token, 2, 2, 1, null));
        // The paid voucher order gives this user one voucher. Moving its end time into the past
        // makes the server list it as overdue and no longer as waiting for write-off.
        JsonObject voucher = TestUsers.records(server, "vouchers").get(0);
        voucher.addProperty("endTime", "2000-01-01 00:00:00");
        assertEquals(1, TestMall.call(server, token, "appShopVoucher/listView", "status", "OVERDUE").getAsJsonArray("mapList").size());
        assertEquals(0, TestMall.call(server, token, "appShopVoucher/listView", "status", "WAIT_WRITE_OFF").getAsJsonArray("mapList").size());
        refused(() -> TestMall.call(server, token, "appShopVoucher/operation", "voucherCode", "000000000000"), "券码无效");
    }
}
