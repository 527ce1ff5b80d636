/*
 * Fetches list and detail data from the backend. Each method posts a request bean through RxHttp
 * to a URL taken from ApiUrls, parses the JSON reply with JsonUtil and passes the result to a
 * ResultCallback. When limitNum is set, list results are cut to their first ten items by
 * CollectionUtil.subList. The two methods that take useCache first read JsonCache and, when it
 * holds entries, answer from it without any request. A network reply reaches the callback only
 * when it parses to a non-null object; otherwise the callback is not called.
 */
package app.service;

import android.text.TextUtils;

import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.TieZiListBean;

import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.model.CompanySearch;
import app.model.CompanyRelationResponse;
import app.model.JobSearchParams;
import app.model.QuestionInfo;
import app.model.QuestionSearchParams;
import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ListApi {


    /**
     * Posts the keyword request to the celebrity-list URL and passes res.list to the callback. For
     * example, a reply holding 25 entries gives the callback 25 entries, or 10 when limitNum is
     * true.
     */
    public static void get_famouse_list(CompanySearch.KeywordSearchRequest bean, boolean limitNum, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getCELEBRITY_LIST(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                CompanySearch.CompanySearchResult res = JsonUtil.parseObject(json, CompanySearch.CompanySearchResult.class);
                if (res != null && callback != null) {
                    if (limitNum) {
                        callback.onResult(CollectionUtil.subList(res.list, 10));
                    } else {
                        callback.onResult(res.list);
                    }
                }
            }
        });
    }

    //投资问答
    public static void qa_new_search(QuestionSearchParams request, boolean limitNum, boolean useCache, ResultCallback callback) {
        // The cache is read only when both flags are set, so a request with limitNum false always
        // goes to the network.
        if (limitNum && useCache) {
            List<QuestionInfo> cacheList = JsonCache.getCacheList(JsonCache.CacheEnum.JSON_LIST_QA_NEW.name(), QuestionInfo.class);
            // An empty or missing cache, or a null callback, falls through to the network request
            // below.
            if (CollectionUtil.getSize(cacheList) > 0 && callback != null) {
                callback.onResult(CollectionUtil.subList(cacheList, 10));
                return;
            }
        }

        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getEIP_QA_ASK_COMPANY_LIST(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                // The callback's argument type depends on limitNum: with limitNum true it gets up
                // to ten list_question entries; otherwise it gets the whole QuestionInfo object.
                QuestionInfo res = JsonUtil.parseObject(json, QuestionInfo.class);
                if (res != null && callback != null) {
                    if (limitNum) {
                        callback.onResult(CollectionUtil.subList(res.list_question, 10));
                    } else {
                        callback.onResult(res);
                    }
                }


                if (res != null && request.page_index == 1) {
                    CollectionUtil.isEmpty(res.list_question);
                }
            }
        });
    }

    //求职帖
    public static void qyb_search(JobSearchParams request, boolean limitNum, boolean useCache, ResultCallback callback) {
        // The first cache check uses one fixed key and ignores every field of the request.
        if (limitNum && useCache) {
            List<TieZiListBean.TopicListBean> cacheList = JsonCache.getCacheList(JsonCache.CacheEnum.JSON_LIST_QYB_ALL_1.name(), TieZiListBean.TopicListBean.class);
            if (CollectionUtil.getSize(cacheList) > 0 && callback != null) {
                Logger2.i("取缓存 qyb_search:");
                callback.onResult(CollectionUtil.subList(cacheList, 10));
                return;
            }
        }
        // For the user's own posts on page one, the key comes from the request itself, and the
        // cached list is returned in full without the ten-item cap. This branch is also reached
        // when the fixed-key cache above was empty.
        if (request.isMyQyb() && request.pg_index == 1 && useCache) {
            List<TieZiListBean.TopicListBean> cacheList = JsonCache.getCacheList(request.getQybCacheKey(), TieZiListBean.TopicListBean.class);
            if (CollectionUtil.getSize(cacheList) > 0 && callback != null) {
                Logger2.i(String.format("取缓存 qyb_search %s %s", request.getOp_type(), request.getTopic_tag()));
                callback.onResult(cacheList);
                return;
            }
        }

        // The login check comes after both cache checks, so cached posts are served even without a
        // token. Without a token, the callback gets a new empty list and no request is sent.
        boolean login = !TextUtils.isEmpty(UserSession.getToken());
        if (!login) {
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }

        // A non-cached load sets the shared refresh flag before the request goes out.
        if (!useCache) {
            CacheConfig.RefreshCacheManager.setRefreshCache(true);
        }

        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getCOMPANY_PLAY_LIST(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                // If the reply does not parse, the method returns here and the callback is not
                // called.
                TieZiListBean ress = JsonUtil.parseObject(json, TieZiListBean.class);
                if (ress == null) {
                    return;
                }

                if (callback != null) {
                    if (limitNum) {
                        callback.onResult(CollectionUtil.subList(ress.topic_list, 10));
                    } else {
                        callback.onResult(ress.topic_list);
                    }
                }
                if (request.pg_index <= 1 && TextUtils.isEmpty(request.keyword)) {
                    CollectionUtil.isEmpty(ress.topic_list);
                }
            }
        });
    }

    /**
     * Has the same shape as get_famouse_list, but posts to the STARINV_SEARCH URL.
     */
    public static void starinv_search(CompanySearch.KeywordSearchRequest bean, boolean limitNum, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getSTARINV_SEARCH(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                CompanySearch.CompanySearchResult res = JsonUtil.parseObject(json, CompanySearch.CompanySearchResult.class);
                if (res != null && callback != null) {
                    if (limitNum) {
                        callback.onResult(CollectionUtil.subList(res.list, 10));
                    } else {
                        callback.onResult(res.list);
                    }
                }
            }
        });
    }

    //股东关系
    public static void stockholder_dtl(CompanySearch.StockholderQuery request, ResultCallback callback) {
        // Unlike the list methods, this one calls the base onSucceed first.
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getGD_DETAILS(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                CompanyRelationResponse ress = JsonUtil.parseObject(json, CompanyRelationResponse.class);
                // The callback gets ress.Value only when the reply has HasValue set and a non-null
                // Value; any other reply leaves the callback uncalled.
                if (ress != null && ress.HasValue) {
                    if (ress.Value != null) {
                        if (callback != null) {
                            callback.onResult(ress.Value);
                        }
                    }
                }
            }
        });
    }
}
