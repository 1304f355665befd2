/*
 * Runs an Alipay payment through the SDK's PayTask on a background thread and routes the result
 * back through a Handler to a listener and, optionally, to PayStatusActivity. The two-argument
 * constructor must run first, because it creates the static handler that pay() posts to. pay()
 * copies the order data into static fields and calls payV2 off the calling thread. handleMessage
 * then wraps the result in PayResult, records its status and JSON, and branches on the status
 * code. Because the handler and order fields are static, a later constructor or pay() call
 * replaces what an earlier one set.
 */
package com.galmedex.tr897.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.model.entity.pay.AlipaySign;
import com.galmedex.tr897.haimimall.ui.activity.PayStatusActivity;
import com.galmedex.tr897.util.alipay_server_util.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

@SuppressLint("StaticFieldLeak")
public class AliPayUtils {

    /**
     * Result status of the latest payment, for example "9000". It is set on the handler thread
     * before the listener is called.
     */
    public static String aliPayRequest;
    /**
     * Shared by all instances, and each two-argument constructor replaces it. Results therefore
     * reach the listener and jump flag of the most recently constructed instance.
     */
    private static MyHandler myHandler;
    public static final int SDK_PAY_FLAG = 0x0001;
    /**
     * These three fields are written by pay() and read back when the result arrives, so a second
     * pay() before the first result returns overwrites them.
     */
    public static AlipaySign.ResultBean payInfo;
    public static String userId;
    public static String tid;
    /**
     * When false, the listener is still called but no PayStatusActivity is started.
     */
    private boolean isJumpToPayStatusPage = true;

    /**
     * JSON form of the latest PayResult, written before the status branches run.
     */
    public static String aliResult;

    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    @SuppressLint("StaticFieldLeak")
    public static Context myContext;

    /**
     * Sets only the context: it neither creates the handler nor sets activity, and both pay() and
     * the result branches rely on them.
     */
    public AliPayUtils(Context myContext) {
        AliPayUtils.myContext = myContext;
    }

    public AliPayUtils(Context myContext, Activity activity) {
        AliPayUtils.myContext = myContext;
        AliPayUtils.activity = activity;
        // The context, not the activity argument, is cast here, so myContext must be an Activity.
        // The base Handler constructor binds to the calling thread's Looper, so handleMessage runs
        // on the thread that built this object.
        myHandler = new MyHandler((Activity) myContext);
    }

    public interface MyInterfaceListener {
        void returnSuccessCallBack(String status, AlipaySign.ResultBean payInfo, String userId, String tid);

        void returnFailedCallBack(String status, AlipaySign.ResultBean payInfo, String userId, String tid);
    }

    private MyInterfaceListener myInterfaceListener;//支付结果回调

    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    public void setJumpToPayStatusPage(boolean jumpToPayStatusPage) {
        isJumpToPayStatusPage = jumpToPayStatusPage;
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     *
     * @param payInfo 支付信息
     * @param userId  用户id
     * @param tid     订单号
     */
    public void pay(final AlipaySign.ResultBean payInfo, String userId, String tid) {
        AliPayUtils.payInfo = payInfo;
        AliPayUtils.userId = userId;
        AliPayUtils.tid = tid;

        Log.d("luchengs", "888*****8888___" + payInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment UI finishes, which is why it runs on its own
                // thread. The boolean asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask((Activity) myContext);
                Map<String, String> result = alipay.payV2(payInfo.getSignString(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Moves the result map onto the handler's thread, where the Toast and
                // startActivity calls run.
                myHandler.sendMessage(msg);
            }
        };
        // must be called async
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);

        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Stored before branching, so aliResult and aliPayRequest are updated even for
                    // code 6001. That code then returns without calling the listener or
                    // navigating.
                    aliResult = GsonUtils.toJSON(payResult);
                    aliPayRequest = payResult.getResultStatus();
                    Log.d("luchengs", aliPayRequest);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(aliPayRequest, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (myInterfaceListener != null) {
                            // The listener runs before any navigation and regardless of the jump
                            // flag.
                            myInterfaceListener.returnSuccessCallBack(aliPayRequest, payInfo, userId, tid);
                        }
                        if (!isJumpToPayStatusPage) {
                            return;
                        }
                        final Intent intent = new Intent();
                        intent.setClass(activity, PayStatusActivity.class);
                        // The intent carries payStatus and tid, the order id passed to pay().
                        intent.putExtra("payStatus", "success");
                        intent.putExtra("tid", tid);
                        activity.startActivity(intent);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                        // 最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(aliPayRequest, "8000")) {
                            // The pending code 8000 shows a toast and is reported to the listener
                            // through the failed callback.
                            Toast.makeText(myContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                            if (myInterfaceListener != null) {
                                myInterfaceListener.returnFailedCallBack(aliPayRequest, payInfo, userId, tid);
                            }
                            if (!isJumpToPayStatusPage) {
                                return;
                            }
                            final Intent intent = new Intent();
                            intent.putExtra("payStatus", "success");
                            intent.putExtra("tid", tid);
                            intent.setClass(activity, PayStatusActivity.class);
                            activity.startActivity(intent);
                        } else if (TextUtils.equals(aliPayRequest, "6001")) {
                            // 用户取消支付，不做处理
                            return;
                        } else {
                            // 其他值判断为支付失败
                            if (myInterfaceListener != null) {
                                myInterfaceListener.returnFailedCallBack(aliPayRequest, payInfo, userId, tid);
                            }
                            if (!isJumpToPayStatusPage) {
                                return;
                            }
                            final Intent intent = new Intent();
                            intent.putExtra("payStatus", "failed");
                            intent.putExtra("tid", tid);
                            intent.setClass(activity, PayStatusActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    break;
                }
                default:
                    break;
            }
        }
    }
}
