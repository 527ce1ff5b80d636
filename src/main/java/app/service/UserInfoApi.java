/*
 * Sends profile edits and likes for the current user and parses the replies into UserDetail. Most
 * methods post through RxHttp, while name and signature changes go through
 * UserRequests.editUserInfo with a field code taken from an enum ordinal. updateName and
 * updateSign reject empty input with a toast and send nothing, and after the reply they show the
 * server remark or a default message. updateBg first base64-encodes the image file through a
 * callback, then posts it.
 */
package app.service;

import android.text.TextUtils;

import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import app.util2.ImageCompressor;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;
import app.util3.StringUtils;
import app.util3.ToastUtils;
import app.helper.UserRequests;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.model.UserDetail;
import app.model.UserProfile;
import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback;

import java.io.File;
import java.util.Arrays;

public class UserInfoApi {

    //点赞
    public static boolean doZan(UserProfile.TargetUserRequest bean, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getUSERINFO_ZAN(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (callback != null && !TextUtils.isEmpty(json)) {
                    UserDetail res = JsonUtil.parseObject(json, UserDetail.class);
                    callback.onResult(res);
                }
            }
        });
        return true;
    }

    //修改个人档案 背景图
    public static void updateBg(String path, ResultCallback callback) {
        // The encoded string arrives in this callback and is sent as a one-element image list.
        ImageCompressor.readFileToBase64(new File(path), s -> {
            UserProfile.ImageListRequest bean = new UserProfile.ImageListRequest(Arrays.asList(s));
            RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getUSERINFO_BG(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
                @Override
                public void onSucceed(String json) {
                }
            });
        });
    }

    /**
     * Follows the same pattern as doZan: it returns true at once, and the callback gets the parsed
     * UserDetail only for a non-empty reply.
     */
    public static boolean updateConfig(UserProfile.UserConfRequest bean, ResultCallback callback) {
        RxHttp.req(ViewUtils2.getContext(), bean, ApiUrls.INSTANCE.getUSERINFO_CONFIG(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (callback != null && !TextUtils.isEmpty(json)) {
                    UserDetail res = JsonUtil.parseObject(json, UserDetail.class);
                    callback.onResult(res);
                }
            }
        });
        return true;
    }

    //更新姓名
    public static void updateName(String editValue, ResultCallback callback) {
        if (TextUtils.isEmpty(editValue)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "提交的内容不能为空");
        } else {
            // The field code is the ordinal of UserInfoEdit.name, so reordering that enum changes
            // the code sent to the server.
            UserRequests.editUserInfo(QzTypeUtil.UserInfoEdit.name.ordinal(), editValue, response -> {
                UserDetail detail = JsonUtil.parseObject(response, UserDetail.class);
                if (detail != null && detail.status) {
                    // The local name is stored only after the server reports success, and before
                    // the callback runs.
                    UserSession.putUname(editValue);
                    if (callback != null) callback.onResult(detail);
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(detail.remark, "修改成功"));
                } else {
                    // detail is null when the reply does not parse, so the guard is needed before
                    // remark is read.
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(detail != null ? detail.remark : null, "修改失败"));
                }
            });
        }
    }

    //更新签名
    public static void updateSign(String editValue, ResultCallback callback) {
        if (TextUtils.isEmpty(editValue)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "提交的内容不能为空");
        } else {
            // Uses the signature ordinal. Unlike updateName, the new value is not stored in
            // UserSession.
            UserRequests.editUserInfo(QzTypeUtil.UserInfoEdit.signature.ordinal(), editValue, response -> {
                UserDetail detail = JsonUtil.parseObject(response, UserDetail.class);
                if (detail != null && detail.status) {
                    if (callback != null) callback.onResult(detail);
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(detail.remark, "修改成功"));
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(detail != null ? detail.remark : null, "修改失败"));
                }
            });
        }
    }
}
