/*
 * Runs the mall's buyer flows on their real screens under Robolectric against a test server: the
 * goods detail and its SKU sheet, addresses, placing and paying an order, the order lists,
 * reviews, after-sales and vouchers. Each test signs in its own account, seeds what it needs
 * through TestMall or TestUsers, and drives the screens with Ui. It then checks both the screens
 * and the server's records, which the tests read as live JsonObjects that change when the app
 * calls the server. The static helpers follow a started activity, lay out list rows so their views
 * exist, find the visible pager page, and search a dialog for its text field.
 */
package com.galmedex.tr897.haimimall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.ShopWebActivity;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.ui.activity.AddCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.AddressEditActivity;
import com.galmedex.tr897.haimimall.ui.activity.AfterSaleDetailActivity;
import com.galmedex.tr897.haimimall.ui.activity.AfterSaleListActivity;
import com.galmedex.tr897.haimimall.ui.activity.AllCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.ApplyForAfterSale;
import com.galmedex.tr897.haimimall.ui.activity.MyAddressActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyCardActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyOrderListActivity;
import com.galmedex.tr897.haimimall.ui.activity.OrderConfirmActivity;
import com.galmedex.tr897.haimimall.ui.activity.OrderDetailActivity;
import com.galmedex.tr897.haimimall.ui.activity.PayStatusActivity;
import com.galmedex.tr897.haimimall.ui.activity.PayTypeSelectActivity;
import com.galmedex.tr897.haimimall.ui.fragment.StoreHomeFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;
import com.google.gson.JsonObject;
import com.lanriren.xlib.utils.Utils;

import java.lang.reflect.Method;

import backend.TestMall;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mall's jobs from their screens: browse, goods detail, addresses, order and pay, my orders, reviews, after-sales, vouchers. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends ScreenTest {

    /** The screen the activity started, opened. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // An activity may be started only after a network answer, so the helper waits until one is
        // queued. getNextStartedActivity consumes that intent, so each call to follow expects a
        // start of its own.
        Ui.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checking the class name before opening fails on the wrong screen instead of opening
        // whatever was started.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Ui.open(screen, next);
    }

    /** A list row's view, once the list has laid its rows out. */
    static View row(RecyclerView list, int position) {
        // The adapter must hold more than position items; otherwise no view holder could exist for
        // that position.
        Ui.until(() -> list.getAdapter().getItemCount() > position);
        // RecyclerView creates view holders only during layout, and here there is no real window.
        // The list is therefore measured and laid out at 1080 by 1920 pixels before the holder is
        // requested, and a row outside that area would have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of a list's row, as it shows it. */
    static View row(ListView list, int position) {
        // The row is built straight from the adapter with no view to reuse, so the returned view
        // is new and not attached to the list.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView inside root.
     */
    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The pager page (fragment) the user sees. */
    static View shownPage(FragmentActivity activity) {
        // Returns the first fragment that is marked user-visible and has created its view. This
        // relies on the pager marking its current page with setUserVisibleHint.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView();
            }
        }
        // If no page qualifies, the pager has shown nothing yet, and the test fails.
        throw new AssertionError("no page shown");
    }

    /**
     * Returns the token because several tests pass it to TestMall to seed addresses and orders for
     * the same user.
     */
    static String signedIn(String phone) {
        return Ui.signIn(server, phone).getToken();
    }

    @Test
    public void goodsAreCollectedAndASkuAndQuantityGoOnToTheOrderForm() {
        signedIn("13900190001");
        GoodsDetailActivity detail = Ui.open(GoodsDetailActivity.class, GoodsDetailActivity.getCallingIntent(context, "1"));
        // Goods 1 is loaded from the server, and its name and price must match the seeded data.
        Ui.until(() -> "车载香薰".equals(Ui.text(detail, R.id.tv_goods_name)));
        assertEquals("¥39.00", Ui.text(detail, R.id.tv_goods_detail_price));

        // Collecting must change the button's label and add a collection record for item 1.
        Ui.click(detail, R.id.tv_detail_collect);
        Ui.until(() -> "已收藏".equals(Ui.text(detail, R.id.tv_detail_collect)));
        assertTrue(TestUsers.records(server, "goodsCollections").stream().anyMatch(c -> "1".equals(c.get("itemId").getAsString())));

        Ui.click(detail, R.id.tv_detail_buy);
        // Buying opens the SKU sheet as a dialog. The test keeps a reference to it because the
        // later taps look up views inside it.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // After that SKU is chosen, the first add raises the count from 1 to 2 and the second is
        // refused with a stock toast, so this SKU's stock is 2.
        Ui.clickDialog("海洋味");
        Ui.click(sheet.findViewById(R.id.iv_sku_buy_add));
        Ui.click(sheet.findViewById(R.id.iv_sku_buy_add));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        Ui.click(sheet.findViewById(R.id.tv_goods_detail_buy));
        // The order form must receive the chosen SKU id 3 and the count 2 as extras.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("3", form.getStringExtra("skuId"));
        assertEquals(2, form.getIntExtra("count", 0));
    }

    @Test
    public void aCountRaisedOnOneSkuIsCutToTheStockOfTheSkuTappedNext() {
        signedIn("13900190010");
        GoodsDetailActivity detail = Ui.open(GoodsDetailActivity.class, GoodsDetailActivity.getCallingIntent(context, "1"));
        Ui.until(() -> "车载香薰".equals(Ui.text(detail, R.id.tv_goods_name)));
        Ui.click(detail, R.id.tv_detail_buy);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The three adds happen before any SKU is picked, raising the count from 1 to 4. Picking
        // the SKU whose stock is 2 must then cut the count to 2.
        for (int i = 0; i < 3; i++) {
            Ui.click(sheet.findViewById(R.id.iv_sku_buy_add));
        }
        Ui.clickDialog("海洋味");
        Ui.click(sheet.findViewById(R.id.tv_goods_detail_buy));
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals("3", form.getStringExtra("skuId"));
        assertEquals(2, form.getIntExtra("count", 0));
    }

    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() {
        signedIn("13900190002");
        MyAddressActivity list = Ui.open(MyAddressActivity.class, MyAddressActivity.getCallingIntent(context, false));
        // A new account starts with no addresses, so the empty view signals that loading has
        // finished.
        Ui.until(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        Ui.click(list, R.id.tv_add_address);
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        Ui.type(edit, R.id.et_address_name, "李四");
        Ui.type(edit, R.id.et_address_mobile, "13912345678");
        Ui.type(edit, R.id.et_address_area, "山东省青岛市");
        Ui.type(edit, R.id.et_address_detail, "延安三路2号");
        Ui.click(edit, R.id.tv_address_save);
        Ui.until(edit::isFinishing);
        // A first address saved without ticking default is stored with defAddr 0.
        JsonObject saved = TestUsers.records(server, "addresses").stream().filter(a -> "李四".equals(a.get("name").getAsString())).findFirst().get();
        assertEquals(0, saved.get("defAddr").getAsInt());

        // A new list screen reads the saved address back. Tapping default must set defAddr to 1 on
        // that same server record, and deleting must bring back the empty view and remove the
        // record.
        MyAddressActivity again = Ui.open(MyAddressActivity.class, MyAddressActivity.getCallingIntent(context, false));
        RecyclerView rows = again.findViewById(R.id.rv_address);
        assertEquals("李四", text(row(rows, 0), R.id.tv_address_name));
        Ui.click(row(rows, 0).findViewById(R.id.ll_default_address));
        Ui.until(() -> saved.get("defAddr").getAsInt() == 1);
        Ui.click(row(rows, 0).findViewById(R.id.ll_address_delete));
        Ui.until(() -> again.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertTrue(TestUsers.records(server, "addresses").stream().noneMatch(a -> "李四".equals(a.get("name").getAsString())));
    }

    @Test
    public void anOrderIsPlacedAndAlipayAnswersUnpaid() {
        String token = signedIn("13900190003");
        TestMall.address(server, token);
        // The goods are built from a short JSON string rather than loaded from the server.
        GoodsInfoDetail goods = GsonUtils.parseJson("{'id':'1','title':'车载香薰','itemType':'normal','isVirtual':0}", GoodsInfoDetail.class);
        OrderConfirmActivity form = Ui.open(OrderConfirmActivity.class, OrderConfirmActivity.getCallingIntent(context, goods, "1", "柠檬味", "39", 100, 1));
        // The seeded address must show its recipient before the form is used.
        Ui.until(() -> "张三".equals(Ui.text(form, R.id.tv_order_confirm_username)));
        // One add raises the count from 1 to 2, so the total is 2 × 39.00 = 78.00.
        Ui.click(form, R.id.iv_buy_add);
        assertEquals("¥78.00", Ui.text(form, R.id.tv_order_confirm_price));
        Ui.type(form, R.id.et_order_detail_comments_value, "请尽快发货");
        Ui.click(form, R.id.tv_order_submit);
        PayTypeSelectActivity pay = follow(form, PayTypeSelectActivity.class);
        // The pay screen's tid extra names the created order. The test checks its orderStatus 0
        // and the buyer's note in the server's record.
        JsonObject order = TestMall.record(server, "orders", pay.getIntent().getStringExtra("tid"));
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("请尽快发货", order.get("buyerMessage").getAsString());
        assertTrue(Ui.text(pay, R.id.tv_pay_countdown).startsWith("支付剩余时间 00:"));
        ListView ways = pay.findViewById(R.id.lv_pay_type);
        // Exactly one payment way must be offered.
        Ui.until(() -> ways.getAdapter().getCount() == 1);
        assertEquals("支付宝", text(row(ways, 0), R.id.tv_pay_type_name));

        // Submitting must lead to PayStatusActivity with payStatus failed. The server must still
        // record an Alipay request and leave orderStatus at 0.
        Ui.click(pay, R.id.tv_pay_submit);
        Ui.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent outcome = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), outcome.getComponent().getClassName());
        assertEquals("failed", outcome.getStringExtra("payStatus"));
        Ui.until(() -> order.has("aliPayRequest"));
        assertEquals("0", order.get("orderStatus").getAsString());
    }

    @Test
    public void myOrdersAreCancelledAndReceiptConfirmed() {
        String token = signedIn("13900190004");
        String address = TestMall.address(server, token);
        // The seeded order is unpaid, so it appears on list tab 1 with the pending status and a
        // cancel action on its left button.
        String unpaid = TestMall.order(server, token, 1, 1, 1, address);
        MyOrderListActivity orders = Ui.open(MyOrderListActivity.class, MyOrderListActivity.getCallingIntent(context, 1));
        RecyclerView waiting = shownPage(orders).findViewById(R.id.rv_order);
        View row = row(waiting, 0);
        assertEquals("待付款", text(row, R.id.tv_order_good_list_status));
        Ui.click(row.findViewById(R.id.tv_order_list_left_button));
        // The cancel dialog lists reasons, and the test chooses item 0 with performItemClick. The
        // server must then store orderStatus 6 and that reason's text.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((ListView) reasons.findViewById(R.id.lv)).performItemClick(null, 0, 0);
        Ui.click(reasons.findViewById(R.id.btn_reason_ok));
        Ui.until(() -> "6".equals(TestMall.record(server, "orders", unpaid).get("orderStatus").getAsString()));
        assertEquals("我不想买了", TestMall.record(server, "orders", unpaid).get("reason").getAsString());

        // A shipped order appears on tab 2 with a confirm-receipt button, and confirming must move
        // it to status 4.
        String shipped = TestMall.shipped(server, token, address);
        MyOrderListActivity toReceive = Ui.open(MyOrderListActivity.class, MyOrderListActivity.getCallingIntent(context, 2));
        View shippedRow = row((RecyclerView) shownPage(toReceive).findViewById(R.id.rv_order), 0);
        assertEquals("确认收货", text(shippedRow, R.id.tv_order_list_right_button));
        Ui.click(shippedRow.findViewById(R.id.tv_order_list_right_button));
        Ui.until(() -> "4".equals(TestMall.record(server, "orders", shipped).get("orderStatus").getAsString()));
    }

    @Test
    public void aReceivedOrderIsReviewedAndTheGoodsReviewsRead() {
        String token = signedIn("13900190005");
        String tid = TestMall.shipped(server, token, TestMall.address(server, token));
        // checkTrade is called directly, so the order is already received and shows as waiting for
        // a review.
        TestMall.call(server, token, "appShopTrade/checkTrade", "tid", tid);
        OrderDetailActivity detail = Ui.open(OrderDetailActivity.class, OrderDetailActivity.getCallingIntent(context, tid));
        Ui.until(() -> "待评价".equals(Ui.text(detail, R.id.tv_order_detail_status)));
        Ui.click(detail, R.id.tv_detail_right);
        AddCommentsActivity review = follow(detail, AddCommentsActivity.class);
        // A neutral review with text must finish the screen and move the order to status 8.
        Ui.click(review, R.id.rb_comment_neutral);
        Ui.type(review, R.id.et_comment_content, "味道有点淡");
        Ui.click(review, R.id.tv_comment_submit);
        Ui.until(review::isFinishing);
        assertEquals("8", TestMall.record(server, "orders", tid).get("orderStatus").getAsString());

        // The reviews of goods 1 must start with this review. The bad-review filter must then show
        // none, because the review was neutral.
        AllCommentsActivity comments = Ui.open(AllCommentsActivity.class, AllCommentsActivity.getCallingIntent(context, "1"));
        ListView list = comments.findViewById(R.id.lv_all_comments);
        Ui.until(() -> list.getAdapter().getCount() > 0);
        assertEquals("味道有点淡", text(row(list, 0), R.id.tv_comment_content));
        Ui.click(comments, R.id.tv_comments_bad);
        Ui.until(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void anAfterSaleIsAskedForGivenItsReturnParcelAndWithdrawn() {
        String token = signedIn("13900190006");
        String tid = TestMall.shipped(server, token, TestMall.address(server, token));
        OrderDetailActivity detail = Ui.open(OrderDetailActivity.class, OrderDetailActivity.getCallingIntent(context, tid));
        Ui.until(() -> "已发货".equals(Ui.text(detail, R.id.tv_order_detail_status)));
        // The middle button of a shipped order opens the after-sale form. Choosing return and
        // refund loads the service name before the description is typed.
        Ui.click(detail, R.id.tv_detail_middle);
        ApplyForAfterSale apply = follow(detail, ApplyForAfterSale.class);
        Ui.click(apply, R.id.rl_after_sale_return_refund);
        Ui.until(() -> "交通广播商城售后".equals(Ui.text(apply, R.id.tv_apply_for_detail_name)));
        Ui.type(apply, R.id.et_apply_desc, "包装破损");
        Ui.click(apply, R.id.btn_apply_submit);
        AfterSaleListActivity list = follow(apply, AfterSaleListActivity.class);
        // The request is found by tid and must be of type REFUND_GOODS, and the list must show it
        // with the return-and-refund label.
        JsonObject request = TestUsers.records(server, "aftersales").stream().filter(a -> tid.equals(a.get("tid").getAsString())).findFirst().get();
        assertEquals("REFUND_GOODS", request.get("aftersalesType").getAsString());

        View row = row((ListView) list.findViewById(R.id.lv_my_aftersale), 0);
        assertEquals("退货退款", text(row, R.id.tv_apply_for_after_goods_status));
        Ui.click(row.findViewById(R.id.tv_apply_for_after_detail));
        AfterSaleDetailActivity after = follow(list, AfterSaleDetailActivity.class);
        Ui.until(() -> "待处理".equals(Ui.text(after, R.id.tv_apply_for_title)));
        Ui.click(after, R.id.tv_apply_for_after_add);
        // The parcel dialog's field is not looked up by id; findEditText searches the dialog's
        // decor view for the first text field.
        Dialog parcel = ShadowDialog.getLatestDialog();
        ((EditText) findEditText(parcel.getWindow().getDecorView())).setText("SF1234567890");
        Ui.clickDialog("提交");
        // Submitting the parcel number must store logiNo on the request. Withdrawing must then set
        // aftersalesStatus 4 and show the withdrawn title.
        Ui.until(() -> request.has("logiNo"));
        Ui.click(after, R.id.tv_apply_for_after_cancle);
        Ui.until(() -> "4".equals(request.get("aftersalesStatus").getAsString()));
        Ui.until(() -> "已撤销".equals(Ui.text(after, R.id.tv_apply_for_title)));
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, or else the first
     * EditText among its children in order, or null if there is none. For a view that is not a
     * ViewGroup, the loop ends at once because the instanceof check fails.
     */
    static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPaidVoucherIsVerifiedAndMovesToUsed() {
        String token = signedIn("13900190007");
        // Paying the seeded order on the server issues the voucher that the unused list must show.
        server.payOrder(TestMall.order(server, token, 2, 2, 1, null));
        MyCardActivity cards = Ui.open(MyCardActivity.class, new Intent(context, MyCardActivity.class));
        ListView unused = shownPage(cards).findViewById(R.id.lv_mycard_list_unuse);
        assertEquals("精洗券", text(row(unused, 0), R.id.tv_mycard_goods_name));
        // Verification starts with a long press on row 0 and a confirmation. The voucher record
        // must then carry WRITE_FINISHED.
        unused.getOnItemLongClickListener().onItemLongClick(unused, null, 0, 0);
        Ui.clickDialog("确定");
        Ui.until(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestUsers.records(server, "vouchers").stream().anyMatch(v -> "WRITE_FINISHED".equals(v.get("status").getAsString())
                && "精洗券".equals(v.get("itemTitle").getAsString())));
    }

    @Test
    public void aPullOnUsedVouchersThatComesBackEmptyStopsTheSpinner() {
        String token = signedIn("13800005840");
        server.payOrder(TestMall.order(server, token, 2, 2, 1, null));
        // Editing the voucher record directly moves it to used without verification. It is later
        // changed to REFUND_SUCCESS, so the refreshed used list comes back empty.
        JsonObject voucher = TestUsers.records(server, "vouchers").get(0);
        voucher.addProperty("status", "WRITE_FINISHED");
        MyCardActivity cards = Ui.open(MyCardActivity.class, new Intent(context, MyCardActivity.class));
        ((ViewPager) cards.findViewById(R.id.vp_card)).setCurrentItem(1, false);
        // The pager was switched to the used page without animation, so shownPage finds that page
        // at once.
        View used = shownPage(cards);
        assertEquals("精洗券", text(row((ListView) used.findViewById(R.id.lv_mycard_list_used), 0), R.id.tv_mycard_goods_name));
        voucher.addProperty("status", "REFUND_SUCCESS");
        // A downward drag on the refresh layout starts the pull. When the reply is empty, the
        // empty view must show and the progress bar must be gone.
        Ui.drag(used.findViewById(R.id.super_refresh), 100, 100, 200, 1000);
        Ui.until(() -> used.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, used.findViewById(R.id.pb_view).getVisibility());
    }

}
