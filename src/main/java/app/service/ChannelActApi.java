/*
 * Wraps two POST endpoints for channel activity data. Each method sends a request bean through
 * RxHttp and parses the JSON reply into ChannelBean.SaleInfo. The parsed result goes to the
 * caller's ResultCallback. A reply that fails to parse is dropped without notice, so the callback
 * fires only with a usable result.
 */
package app.service;

import android.text.TextUtils;

import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ChannelBean;

import net.jalvovia.ResultCallback;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;

import net.jalvovia.JsonCallback;

public class ChannelActApi {

    // 查询渠道活动信息
    public static void getChannelActInfo(final ResultCallback callback) {
        // Without a session token no request is sent and the callback is never called, so callers
        // must not wait on it.
        if (TextUtils.isEmpty(UserSession.getToken())) return;

        RxHttp.req(ViewUtils2.getContext(), new ChannelBean.ChannelInfoBean(), ApiUrls.INSTANCE.getACT_CHANNEL(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                ChannelBean.SaleInfo saleInfo = JsonUtil.parseObject(json, ChannelBean.SaleInfo.class);
                if (saleInfo == null) return;
                if (callback != null) {
                    callback.onResult(saleInfo);
                }
            }
        });
    }

    //打开红包
    public static void openRedPakage(ChannelBean.RedPacketChannelBean redPacketChannelBean, final ResultCallback callback) {
        // Unlike the activity query, this call has no token check and uses the default
        // JsonCallback constructor.
        RxHttp.req(ViewUtils2.getContext(), redPacketChannelBean, ApiUrls.INSTANCE.getOPEN_RED_PK(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                ChannelBean.SaleInfo saleInfo = JsonUtil.parseObject(json, ChannelBean.SaleInfo.class);
                if (saleInfo == null) return;
                if (callback != null) {
                    callback.onResult(saleInfo);
                }
            }
        });
    }


}
