/*
 * Static helpers that build request bodies (CompanyInfo3, BatchRequest, JobSearchParams), send
 * them through RxHttp, parse the JSON reply and hand the parsed object to an optional
 * ResultCallback. Most of the write operations also show a result toast, and the album ones send
 * RxBus event 44 so other screens can refresh. The claim-list and claim-detail reads also write
 * their results to JsonCache or VideoRepository. A second group shows
 * MoreOperationBottomSheetDialogFragment menus in which each click position maps to copy, call,
 * email, image viewing or editing; editing starts NameCardAddActivity for a result. Album requests
 * pick their endpoint from TuJiType and send the operation as an OperateType ordinal, so the order
 * of that enum's constants is part of the request format.
 */
package com.ralmefen.eip.app.util.http;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.dao.CacheBean;
import com.ralmefen.eip.ui.activity.setting.NameCardAddActivity;
import com.ralmefen.eip.ui.view.dialog.MoreOperationBottomSheetDialogFragment;
import com.umeng.analytics.MobclickAgent;

import net.jalvovia.ResultCallback;

import app.config2.AppState;

import app.helper.CommonUtil;
import app.helper.EipTextFormatter;
import app.helper.PageRouter;
import app.helper.UserSession;

import net.jalvovia.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonUtil;

import bus.RxBus;

import app.model.BatchRequest;
import app.model.ClaimInfo;
import app.model.CompanyInfo3;
import app.model.JobSearchParams;
import app.model.UserDetail;

import repository.VideoRepository;

import app.util2.ApiUrls;
import app.util2.CacheKeys;
import app.util2.CollectionUtil;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;

import app.util3.ToastUtils;

public class QzHttpClaim {

    /**
     * Adds an album: FengCai posts to the album endpoint and any other type to the honor endpoint.
     * The callback runs only when the reply's status is true.
     */
    public static void addTuji(TuJiType type, String oc_code, List<String> images, String title, ResultCallback callback) {
        String url = type == TuJiType.FengCai ? ApiUrls.INSTANCE.getEIP_ALBUM_OPERATE() : ApiUrls.INSTANCE.getCOM_HONOR_OPERATE(); //图集
        final CompanyInfo3 query = new CompanyInfo3();
        query.oc_code = oc_code;
        query.images = images;
        query.title = title;
        // The server receives the ordinal, here Add = 0, so reordering OperateType changes what is
        // sent.
        query.type = OperateType.Add.ordinal();
        RxHttp.req(ViewUtils2.getContext(), query, url, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail == null) return;
                EipTextFormatter.showResuleToast(detail);
                if (detail.status) {
                    if (null != callback) {
                        callback.onResult(detail);
                    }
                }
                // Event 44 is sent whenever the reply parses, whether or not status is true; a
                // null parse returns before reaching it.
                RxBus.getInstance().send(44, null);

            }
        });
    }

    //联系人删除
    public static void delNameCard(String oc_gid, String oc_code, ResultCallback callback) {
        // Uses the three-argument constructor with Del = 2; the callback runs only when isStatus()
        // is true, after the toast.
        CompanyInfo3 query = new CompanyInfo3(oc_gid, oc_code, OperateType.Del.ordinal());
        RxHttp.req(ViewUtils2.getContext(), query, ApiUrls.INSTANCE.getEIP_CONTACT_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail == null) return;
                EipTextFormatter.showResuleToast(detail);
                if (detail.isStatus()) {
                    if (null != callback) {
                        callback.onResult(detail);
                    }
                }
            }
        });
    }

    /**
     * Deletes the album entry identified by id with Del = 2. Endpoint choice, callback rule and
     * the event 44 rule are the same as in addTuji.
     */
    public static void delTuji(TuJiType type, String oc_code, String id, ResultCallback callback) {
        String url = type == TuJiType.FengCai ? ApiUrls.INSTANCE.getEIP_ALBUM_OPERATE() : ApiUrls.INSTANCE.getCOM_HONOR_OPERATE(); //图集
        final CompanyInfo3 query = new CompanyInfo3();
        query.id = id;
        query.oc_code = oc_code;
        query.type = OperateType.Del.ordinal();
        RxHttp.req(ViewUtils2.getContext(), query, url, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail == null) return;
                EipTextFormatter.showResuleToast(detail);
                if (detail.status) {
                    if (null != callback) {
                        callback.onResult(detail);
                    }
                }
                RxBus.getInstance().send(44, null);

            }
        });
    }

    /**
     * Builds the key under which getClaimDetails caches its reply, e.g. occode "abc" gives
     * "claim_des_abc".
     */
    public static String getClaimDesCacheKey(String occode) {
        return "claim_des_" + occode;
    }

    /**
     * Sends a GET with no body, with occode appended directly to the detail URL.
     */
    public static void getClaimDetails(String occode, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getCLAIM_EIP_DETAIL() + occode, RxHttp.HttpMethod.GET, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                ClaimEipDetailBean result = JsonUtil.parseObject(json, ClaimEipDetailBean.class);
                if (result != null && null != callback) {
                    callback.onResult(result);
                    // The raw JSON reply, not the parsed bean, is cached, and only when a callback
                    // was supplied as well as a non-null result.
                    VideoRepository.insertCache(new CacheBean(getClaimDesCacheKey(occode), json));
                }
            }
        });
    }

    public static void getMyClaimList(JobSearchParams query, ResultCallback callback) {
        // Without a token no request is made and the callback is never called.
        if (TextUtils.isEmpty(UserSession.getToken())) return;
        RxHttp.req(ViewUtils2.getContext(), query, ApiUrls.INSTANCE.getCLAIM_EIP_LIST(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (null != callback) {
                    // On a network or server error the callback receives null, so callers must
                    // accept a null list.
                    callback.onResult(null);
                }
            }

            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                List<ClaimInfo> claimInfos = JsonUtil.parseArray(json, ClaimInfo.class);
                if (claimInfos == null) {
                    // A null parse returns without calling the callback, unlike the error path,
                    // which passes null.
                    return;
                }

                for (ClaimInfo info : claimInfos) {
                    // Only the first claim that succeeded with perfect_data_bool false is cached,
                    // with a time value of 600 (60 * 10); later matches are skipped by the break.
                    if (info != null && info.isClaimSucceed() && !info.perfect_data_bool) {
                        JsonCache.putJsonCache(CacheKeys.getClaimSucceedImperfectKey(), info, 60 * 10);
                        break;
                    }
                }
                List<ClaimInfo> succeedClaims = new ArrayList<>();
                for (ClaimInfo info : claimInfos) {
                    if (info.isClaimSucceed()) {
                        succeedClaims.add(info);
                    }
                }
                // The success list is cached only when at least one claim succeeded, so an older
                // cached list stays in place when none did.
                if (CollectionUtil.getSize(succeedClaims) > 0) {
                    VideoRepository.insertCache(new CacheBean(CacheKeys.getClaimSucceedListKey(), JsonUtil.toJSONString(succeedClaims)));
                }
                if (null != callback) {
                    callback.onResult(claimInfos);
                }
            }
        });
    }

    /**
     * Reorders a batch of items: returns without a request when getElementAt finds no first item,
     * and the first item's oc_type becomes the datatype of the whole batch.
     */
    public static void order(String oc_code, List<BatchRequest.GidSourceItem> data, ResultCallback callback) {
        BatchRequest.GidSourceItem item = CollectionUtil.getElementAt(data, 0);
        if (null == item) {
            return;
        }

        BatchRequest bt = new BatchRequest();
        bt.oc_code = oc_code;
        bt.datatype = item.oc_type;
        bt.data = data;

        RxHttp.req(ViewUtils2.getContext(), bt, ApiUrls.INSTANCE.getCOM_EXTENSION_DATA_ORDER_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail result = JsonUtil.parseObject(json, UserDetail.class);
                if (result != null) {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
                // The toast comes after the callback and is reached even when parsing gave null.
                EipTextFormatter.showResuleToast(result);
            }
        });
    }

    /**
     * Skips the menu for empty values or ones containing the placeholder "暂无". Position 0 copies
     * the value; position 1 opens NameCardAddActivity with occode, type "1", the index name and
     * the contact as JSON.
     */
    public static void showEdidAndCopyDialog(Activity activity, String bean, NameCardAddActivity.Index index, ClaimEipDetailBean.ExContact data) {
        if (isEmptyOrUnset(bean)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("复制", "编辑")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0: {
                        CommonUtil.copy(bean);
                        break;
                    }
                    case 1: {
                        PageRouter.startActivityForResult(activity, NameCardAddActivity.class,
                                "occode", data.oc_code,
                                "type", "1",
                                "index", index.name(),
                                "bean", JsonUtil.toJSONString(data)
                        );
                        break;
                    }
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * Requires data, its contact and a usable logo before showing the menu. Position 0 opens
     * NameCardAddActivity with action "editHeadImg" instead of an index; position 1 shows the logo
     * full size.
     */
    public static void showEditHeadImgDialog(Activity activity, ClaimEipDetailBean.ExContact data) {
        if (data == null || data.contact == null || isEmptyOrUnset(data.contact.logo)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("从相册选择图片", "查看大图")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0:
                        PageRouter.startActivityForResult(activity, NameCardAddActivity.class,
                                "occode", data.oc_code,
                                "type", "1",
                                "action", "editHeadImg",
                                "bean", JsonUtil.toJSONString(data)
                        );
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(data.contact.logo)) {
                            CommonUtil.showImg(data.contact.logo);
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无可查看的大图");
                        }
                        break;
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * Position 0 does not open a picker itself: it returns imgUrl to the callback, which decides
     * how to replace the image.
     */
    public static void showEditPhotoDialog(Activity activity, String imgUrl, ResultCallback callback) {
        if (activity == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("从相册选择图片", "查看大图")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0:
                        if (callback != null) {
                            callback.onResult(imgUrl);
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(imgUrl)) {
                            CommonUtil.showImg(imgUrl);
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无可查看的大图");
                        }
                        break;
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * Position 0 copies the title; position 1 hands it to the callback for editing.
     */
    public static void showEditPhotoTitleDialog(Activity activity, String title, ResultCallback callback) {
        if (activity == null || TextUtils.isEmpty(title)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("复制", "编辑")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0:
                        CommonUtil.copy(title);
                        break;
                    case 1:
                        if (callback != null) {
                            callback.onResult(title);
                        }
                        break;
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * Three options by position: 0 opens an email app for the address, 1 copies it, 2 opens the
     * edit screen with the same extras as showEdidAndCopyDialog.
     */
    public static void showEmailDialog(Activity activity, String email, NameCardAddActivity.Index index, ClaimEipDetailBean.ExContact data) {
        if (isEmptyOrUnset(email)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("发送邮件", "复制", "编辑")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0:
                        IntentHelper.openEmail(activity, email);
                        break;
                    case 1:
                        CommonUtil.copy(email);
                        break;
                    case 2:
                        PageRouter.startActivityForResult(activity, NameCardAddActivity.class,
                                "occode", data.oc_code,
                                "type", "1",
                                "index", index.name(),
                                "bean", JsonUtil.toJSONString(data)
                        );
                        break;
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * Four options: 0 dials, 1 adds the contact to the address book after a permission check, 2
     * copies, 3 edits.
     */
    public static void showPhoneDialog(Activity activity, String phone, NameCardAddActivity.Index index, ClaimEipDetailBean.ExContact data) {
        if (isEmptyOrUnset(phone)) {
            return;
        }
        MoreOperationBottomSheetDialogFragment.newInstance("呼叫电话", "存入通讯录", "复制", "编辑")
            .setOnClickListener(pos -> {
                switch (pos) {
                    case 0:
                        // The contact is stored in AppState before dialing, so code that runs
                        // after the call can read which contact was called.
                        AppState.INSTANCE.setContactBean(data.contact);
                        IntentHelper.callPhone(activity, phone);
                        break;
                    case 1:
                        IntentHelper.addContactCheckPermission(activity, data.contact);
                        break;
                    case 2:
                        CommonUtil.copy(phone);
                        break;
                    case 3:
                        PageRouter.startActivityForResult(activity, NameCardAddActivity.class,
                                "occode", data.oc_code,
                                "type", "1",
                                "index", index.name(),
                                "bean", JsonUtil.toJSONString(data)
                        );
                        break;
                }
            }).show(((FragmentActivity) activity));
    }

    /**
     * The type argument is sent as given rather than as an OperateType ordinal; the callback runs
     * only when status is true.
     */
    public static void updateBusinessTag(String oc_code, String tags, int type, ResultCallback callback) {
        CompanyInfo3 query = new CompanyInfo3();
        query.busTags = tags;
        query.oc_code = oc_code;
        query.type = type;
        RxHttp.req(ViewUtils2.getContext(), query, ApiUrls.INSTANCE.getBUS_TAGS_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail result = JsonUtil.parseObject(json, UserDetail.class);
                if (result == null) return;
                EipTextFormatter.showResuleToast(result);
                if (result.status) {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            }
        });
        // The analytics event is logged as soon as the request is issued, before and regardless of
        // its outcome.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_updateBusinessTag");
    }

    /**
     * Dereferences contact and contact.contact directly, so both must be non-null. The update is
     * sent with Update = 1, the contact's oc_gid and its logo.
     */
    public static void updateNameCard(ClaimEipDetailBean.ExContact contact, ResultCallback callback) {
        CompanyInfo3 query = new CompanyInfo3(
                contact.contact.contacts, contact.contact.position,
                contact.contact.mobile, contact.contact.telephone,
                contact.contact.email, contact.contact.qq,
                contact.contact.wx, contact.oc_code, OperateType.Update.ordinal(), contact.oc_gid, contact.contact.logo);
        RxHttp.req(ViewUtils2.getContext(), query, ApiUrls.INSTANCE.getEIP_CONTACT_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail != null && detail.isStatus()) {
                    // Results go either to the callback or, without one, to RxBus events 64 and 24
                    // carrying ex_contact, never both, and only when status is true and ex_contact
                    // is non-empty.
                    if (!CollectionUtil.isEmpty(detail.ex_contact)) {
                        if (null != callback) {
                            callback.onResult(detail);
                        } else {
                            RxBus.getInstance().send(64, detail.ex_contact);
                            RxBus.getInstance().send(24, detail.ex_contact);
                        }
                    }
                }
                EipTextFormatter.showResuleToast(detail);
            }
        });
    }

    /**
     * Renames an album entry with SetTitle = 4. The callback runs for any parsed reply, whatever
     * its status, and event 44 is sent even when parsing fails.
     */
    public static void updateTuJiTitle(TuJiType type, String oc_code, String tujid, String title, ResultCallback callback) {
        String url = type == TuJiType.FengCai ? ApiUrls.INSTANCE.getEIP_ALBUM_OPERATE() : ApiUrls.INSTANCE.getCOM_HONOR_OPERATE(); //图集
        final CompanyInfo3 query = new CompanyInfo3();
        query.id = tujid;
        query.oc_code = oc_code;
        query.title = title;
        query.type = OperateType.SetTitle.ordinal();
        RxHttp.req(ViewUtils2.getContext(), query, url, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail != null) {
                    if (callback != null) {
                        callback.onResult(detail);
                    }
                }
                EipTextFormatter.showResuleToast(detail);
                RxBus.getInstance().send(44, null);
            }
        });
    }

    /**
     * Replaces an album entry's images and title with Update = 1, using the same callback and
     * event rules as updateTuJiTitle.
     */
    public static void updateTuJiUrl(TuJiType type, String oc_code, String tujid, List<String> images, String tilte, ResultCallback callback) {
        String url = type == TuJiType.FengCai ? ApiUrls.INSTANCE.getEIP_ALBUM_OPERATE() : ApiUrls.INSTANCE.getCOM_HONOR_OPERATE(); //图集
        final CompanyInfo3 query = new CompanyInfo3();
        query.id = tujid;
        query.oc_code = oc_code;
        query.images = images;
        query.title = tilte;
        query.type = OperateType.Update.ordinal();
        RxHttp.req(ViewUtils2.getContext(), query, url, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail detail = JsonUtil.parseObject(json, UserDetail.class);
                if (detail != null) {
                    if (callback != null) {
                        callback.onResult(detail);
                    }
                }
                EipTextFormatter.showResuleToast(detail);
                RxBus.getInstance().send(44, null);
            }
        });
    }

    /**
     * Treats an empty value, or one holding the placeholder "暂无", as having nothing to act on.
     */
    private static boolean isEmptyOrUnset(String info) {
        return TextUtils.isEmpty(info) || info.contains("暂无");
    }

    /**
     * FengCai selects the album endpoint; RongYu, like any value other than FengCai, selects the
     * honor endpoint.
     */
    public enum TuJiType {
        FengCai,
        RongYu
    }

    /**
     * Ordinals are sent as the request type: Add 0, Update 1, Del 2, SetCover 3, SetTitle 4,
     * Add_SetCover 5, Stick 6.
     */
    public enum OperateType {
        Add,
        Update,
        Del,
        SetCover,
        SetTitle,
        Add_SetCover,
        Stick
    }
}
