/*
 * Posts a change query to two company-monitor endpoints and delivers the parsed results through a
 * ResultCallback. The list call also reports transport errors by passing null. A list reply that
 * cannot be parsed, or whose status is false, produces no callback at all. The detail call only
 * ever reports a parsed DetailBundle, and sends nothing on errors.
 */
package app.service;

import com.ralmefen.eip.app.util.RxHttp;

import net.jalvovia.ResultCallback;
import app.json.JsonUtil;
import app.model.ProfileBeans;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;

import net.jalvovia.JsonCallback;

public class CompanyMonitorApi {

    //    companyMonitor
    public static void company_monitor_list(ProfileBeans.ChangeQuery model, final ResultCallback callback) {

        RxHttp.req(ViewUtils2.getContext(), model, ApiUrls.INSTANCE.getCOMPANY_MONITOR_LIST(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {

            @Override
            public void onSucceed(String json) {
                // Parses without calling super.onSucceed first. A null result or a false status
                // ends here without notifying the caller.
                ProfileBeans.ChangeListResult result = JsonUtil.parseObject(json, ProfileBeans.ChangeListResult.class);
                if (result == null || !result.status) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(result);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The base callback handles the error first. Then null is passed, so the caller
                // still hears that the request ended.
                super.onError(ex, isOnCallback);
                if (callback != null)
                    callback.onResult(null);
            }
        });
    }

    //    company_monitor_des
    public static void company_monitor_des(ProfileBeans.ChangeQuery model, final ResultCallback callback) {

        RxHttp.req(ViewUtils2.getContext(), model, ApiUrls.INSTANCE.getCOMPANY_MONITOR_DES(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {

            @Override
            public void onSucceed(String json) {
                ProfileBeans.DetailBundle result = JsonUtil.parseObject(json, ProfileBeans.DetailBundle.class);
                if (result == null) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(result);
                }

            }
        });
    }
}
