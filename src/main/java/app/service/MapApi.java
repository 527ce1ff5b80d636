/*
 * Sends map queries: each method posts a MapBean.MapRequest to a sentiment URL from ApiUrls and
 * passes the parsed reply to the callback. getMap, mapNewsDetails and searchMap also override
 * onError to call back with null, so their callers learn about a failed request. getMapCLick has
 * no onError override, so this code does not call its callback on error. On success, every method
 * passes the parse result even when it is null, so callers must handle null both for errors and
 * for unparsable replies.
 */
package app.service;

import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.MapBean;

import app.util2.ApiUrls;
import app.util2.ViewUtils2;
import app.json.JsonUtil;
import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback;

public class MapApi {

    //情绪地图
    public static void getMap(MapBean.MapRequest bean, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getSENTIMENTS(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The base error handling runs first, and then the callback is told of the failure
                // with a null result.
                super.onError(ex, isOnCallback);
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onSucceed(String json) {
                MapBean.NewsResponse ress = JsonUtil.parseObject(json, MapBean.NewsResponse.class);
                if (callback != null) callback.onResult(ress);
            }
        });
    }

    /**
     * This method posts to the same SENTIMENTS_DETAIL URL as mapNewsDetails, but parses the reply
     * as CompanyResult rather than NewsResponse.
     */
    public static void getMapCLick(MapBean.MapRequest bean, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getSENTIMENTS_DETAIL(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                MapBean.CompanyResult ress = JsonUtil.parseObject(json, MapBean.CompanyResult.class);
                if (callback != null) callback.onResult(ress);
            }
        });
    }


    //明细查询
    public static void mapNewsDetails(MapBean.MapRequest bean, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getSENTIMENTS_DETAIL(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onSucceed(String json) {
                MapBean.NewsResponse ress = JsonUtil.parseObject(json, MapBean.NewsResponse.class);
                if (callback != null) callback.onResult(ress);
            }
        });
    }

    public static void searchMap(MapBean.MapRequest bean, ResultCallback callback) {
        // Posts to the search URL; its error and success handling match getMap.
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getSENTIMENTS_SEARCH(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onSucceed(String json) {
                MapBean.NewsResponse ress = JsonUtil.parseObject(json, MapBean.NewsResponse.class);
                if (callback != null) callback.onResult(ress);
            }
        });
    }
}
