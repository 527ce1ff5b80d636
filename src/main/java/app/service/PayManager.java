/*
 * Handles in-app payment through the Alipay and WeChat SDKs. aliPay runs PayTask on a new worker
 * thread and posts the result map to the handler, which turns resultStatus into toasts and RxBus
 * events. alipay reports a finished trade to the server's notify URL and updates the stored VIP
 * state from the reply. weChatPlay builds a WeChat PayReq from a list of key/value pairs and sends
 * it. The instance methods are reached through the singleton from getPay; showV_i_p_Succeed is
 * static.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.util2.ApiUrls;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.ToastUtils;
import app.helper.CommonUtil;
import app.helper.UserRequests;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.config2.AppConstants;
import app.model.PaymentRequest;
import app.model.WxPayParam;
import app.model.UserDetail;
import app.model.AlipayResponse;
import bus.RxBus;
import pay.AliPayResult;
import net.jalvovia.JsonCallback;

import java.util.List;
import java.util.Map;

public class PayManager {

    /**
     * The what code that aliPay's worker thread uses to hand its result to the handler.
     */
    private final static int MSG_PAY_RESULT = 1;
    private static PayManager instance;

    /**
     * Creates the shared instance on the first call, and checks again inside the class lock before
     * creating it.
     */
    public static PayManager getPay() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the PayManager, that
     * is, the first caller of getPay. That thread needs a Looper, normally the main thread, and
     * handleMessage and its toasts run there.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    // msg.obj is the Map that payV2 returned, and it is wrapped here to read the
                    // result fields.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    Logger2.i(String.format("结果：%s", payResult));
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000": {
                            //支付成功后发送通知
                            String result = ViewUtils2.getString(R.string.pay_succeed_notify_value_ali);
                            RxBus.getInstance().send(21, result);
                            break;
                        }
                        // A pending status shows a toast and sends event 21 with null, whereas
                        // success sends the success string.
                        case "8000":
                            ToastUtils.shortToast(ViewUtils2.getContext(), "支付确认中");
                            RxBus.getInstance().send(21, null);
                            break;
                        // Besides events 21 and 5, this status records the analytics cancel event;
                        // the default branch does the same without the analytics call.
                        case "6001":
                            ToastUtils.shortToast(ViewUtils2.getContext(), "支付失败");
                            RxBus.getInstance().send(21, null);
                            RxBus.getInstance().send(5, null);
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_AliPay_Cancel");
                            break;
                        default:
                            ToastUtils.shortToast(ViewUtils2.getContext(), "支付失败");
                            RxBus.getInstance().send(21, null);
                            RxBus.getInstance().send(5, null);
                            break;
                    }

                    break;
                }
            }
        }
    };

    /**
     * 支付宝支付业务
     *
     * @param activity  activity
     * @param orderInfo 签名后的支付信息
     */
    public void aliPay(final Activity activity, final String orderInfo) {
        try {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    // The blocking SDK call runs on the worker thread. Its result goes to the
                    // handler in a Message, so the result handling runs on the handler's thread
                    // rather than here.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception ignored) {
        }
    }

    //调用支付宝支付通知api
    public void alipay(AlipayResponse alipayRes) {
        // Both type and pay_type get the same A_L_I value. alipayRes and its app-pay response must
        // be non-null, because their trade numbers are read directly.
        PaymentRequest request = new PaymentRequest();
        request.setType(QzTypeUtil.PayType.A_L_I.getValue());
        request.setPay_type(QzTypeUtil.PayType.A_L_I.getValue());
        request.setTrade_no(alipayRes.getAlipay_trade_app_pay_response().getTrade_no());
        request.setOut_trade_no(alipayRes.getAlipay_trade_app_pay_response().getOut_trade_no());
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getALI_NOTIFY(), RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail res = JsonUtil.parseObject(json, UserDetail.class);
                if (res != null) {
                    // A true status stores the VIP flag and takes addition as the VIP time. A
                    // false status shows the server remark and reloads user state from the server.
                    // Event 21 carries the success string in both cases.
                    if (res.isStatus()) {
                        UserSession.putIsVip(res.isStatus());
                        UserSession.putVipTime(res.getAddition());
                        RxBus.getInstance().send(21, ViewUtils2.getString(R.string.pay_succeed_notify_value_ali));
                    } else {
                        ToastUtils.shortToast(ViewUtils2.getContext(), res.remark);
                        RxBus.getInstance().send(21, ViewUtils2.getString(R.string.pay_succeed_notify_value_ali));
                        CommonUtil.refreshUserState();
                    }
                }
            }
        });
    }

    //微信支付
    public void weChatPlay(String data) {
        // The app is registered on every call, before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(ViewUtils2.getContext(), AppConstants.WX_NAME);
        api.registerApp(AppConstants.WX_NAME);

        // data is a JSON array of key/value pairs. Unknown keys are ignored, a missing key leaves
        // its PayReq field unset, and for a repeated key the last value wins.
        List<WxPayParam> wxPayParams = JsonUtil.parseArray(data, WxPayParam.class);
        final PayReq req = new PayReq();
        for (WxPayParam param : wxPayParams) {
            String value = param.getValue();
            switch (param.getKey()) {
                case "appid":
                    req.appId = value;
                    break;
                case "partnerid":
                    req.partnerId = value;
                    break;
                case "prepayid":
                    req.prepayId = value;
                    break;
                case "noncestr":
                    req.nonceStr = value;
                    break;
                case "timestamp":
                    req.timeStamp = value;
                    break;
                case "package":
                    req.packageValue = value;
                    break;
                case "sign":
                    req.sign = value;
                    break;
                default:
                    break;
            }
        }
        // extData is a fixed string, the same for every payment.
        req.extData = "app data";
        api.sendReq(req);
    }

    /**
     * V I P 订单支付成功  然后跳转到操作成功页面
     */
    public static void showV_i_p_Succeed(Activity activity, String tip) {
        // Reloads user state twice, through UserRequests and CommonUtil, then opens the success
        // screen with fixed text and finishes the given activity if there is one.
        UserRequests.initUserState(null);
        CommonUtil.refreshUserState();

        String str = "支付成功";
        OpSucceedActivity.Companion.start(str, null);
        if (activity != null) activity.finish();
    }
}
