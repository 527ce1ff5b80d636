/*
 * Static helpers behind the note and mark dialogs and a few other prompts. Add and edit start in
 * showAddOrEditDialog, whose save button sends the trimmed text to addNote or editNote;
 * showDelDialog leads to deleteNote. Each of these three posts a request through RxHttp and, on
 * success, shows a toast, broadcasts on RxBus and logs an analytics event. Add and delete also
 * raise the shared static noteChangeCount, which showDelDialog reads to pick its message. The
 * remaining methods cover tip dialogs, phone-call permission handling, favourite export,
 * speech-recognizer setup and routing of image-dialog clicks by action id.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.activity.setting.MyTicketActivity;
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity;
import com.ralmefen.eip.ui.view.dialog.AskSavePhoneDialogFragment;
import com.ralmefen.eip.ui.view.dialog.PhoneListBottomSheetDialogFragment;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belrenix.baselib.util.base.PermissionUtils;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.ApiUrls;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;

import app.model.JobSearchParams;
import app.model.ShareholderRecord;
import app.model.UserDetail;

import app.dialog.HomeAdDialog;

import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.config2.AppConstants;
import app.config2.AppState;

import app.json.JsonUtil;

import net.jalvovia.JsonCallback;

import bus.RxBus;

import permission.PermissionCallback;
import net.jalvovia.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.Random;

public class NoteDialogs {


    /**
     * Builds the request from positional params: index 0 is the name, 1 the code, 2 the area and 3
     * the stockholder, each set only when present. A fourth element switches both the endpoint and
     * the analytics event to the mark variant, so two params post a note and four post a mark.
     * Null params return with no request, while an empty array still posts a note with no company
     * fields.
     */
    public static void addNote(String content, String... params) {
        if (params == null) {
            return;
        }

        JobSearchParams o = new JobSearchParams();
        if (params.length > 0) {
            o.setOc_name(params[0]);
        }
        if (params.length > 1) {
            o.setOc_code(params[1]);
        }
        if (params.length > 2) {
            o.setOc_area(params[2]);
        }
        if (params.length > 3) {
            o.setStockholder(params[3]);
        }

        String s = params.length > 3 ? ApiUrls.INSTANCE.getGD_MARK() : ApiUrls.INSTANCE.getEIP_NOTE_ADD();
        String eventName = params.length > 3 ? "ID_Mark_Add" : "ID_Note_Add";

        // The same text goes into both note and label, so one request object serves the note and
        // mark endpoints alike.
        o.setNote(content);
        o.setLabel(content);
        o.setU_id(UserSession.getUid());

        RxHttp.req(ViewUtils2.getContext(), o, s, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                ToastUtils.shortToast(ViewUtils2.getContext(), "添加成功");
                // Raised only after a successful add; showDelDialog compares it with 3 to choose
                // its warning text.
                noteChangeCount++;
                // editNote also sends event 4 with a null payload, while deleteNote sends it with
                // "del".
                RxBus.getInstance().send(4, null);
                RxBus.getInstance().send(35, Integer.valueOf(39321));
                MobclickAgent.onEvent(ViewUtils2.getContext(), eventName);

            }
        });
    }


    /**
     * Within this class it only ever increases, on each successful add or delete.
     */
    static public int noteChangeCount = 0;
    /**
     * Hint pool for note dialogs; one entry is picked at random each time the dialog opens.
     */
    static final public String[] exampleTexts = {"例如：昨天与该公司面谈总体还行", "例如：该企业诚信可靠，下回再合作", "例如：记录客户的联系方式、职务、兴趣爱好、第一次认识时间", "例如：记录公司的多种信息，如简介、网址等", "例如：记录业务多种信息，如状态、进度、简介、开始时间、完成时间等", "例如：记录您客户生日、重要约会、沟通备忘、待办事项等", "例如：记录您与客户的沟通备忘、会议记录等", "例如：记录您对该企业及相关人物的印象等"};

    /**
     * Returns silently for a null activity or when the login check fails. TYPE_NOTE and
     * TYPE_NOTE_COMPANY behave the same way. TYPE_MARK uses the label field and a fixed hint. Any
     * other type leaves the title suffix, hint and prefilled text empty. The varargs go unchanged
     * to addNote, so their positions must follow its layout.
     */
    public static void showAddOrEditDialog(Activity cxt, final String type, final ShareholderRecord bean, final String... params) {
        if (cxt == null) {
            return;
        }

        if (!UserSession.isLogin(cxt)) {
            return;
        }

        String displayTitle = "";
        String nullMsg = "";

        if ("TYPE_NOTE".equals(type) || "TYPE_NOTE_COMPANY".equals(type)) {
            displayTitle = "笔记";
            // nextInt(8) yields 0 to 7, so the index always falls inside the eight hints.
            nullMsg = exampleTexts[new Random().nextInt(exampleTexts.length)];
        } else if ("TYPE_MARK".equals(type)) {
            displayTitle = "标记";
            nullMsg = "请输入对该人物的印象标记";
        }

        // without params an existing record is edited, otherwise a new one is added
        final boolean saveEdit = params == null || params.length == 0;
        WeakReference<Activity> activityWR = new WeakReference<Activity>(cxt);
        View contentView = LayoutInflater.from(activityWR.get()).inflate(R.layout.item_add_note_dialog, null);
        EditText noteContent = contentView.findViewById(R.id.note_content);
        String content = "";
        // Edit mode needs a non-null bean, because editNote reads its ids; with a null bean the
        // field just starts empty.
        if (bean != null) {
            if ("TYPE_NOTE".equals(type) || "TYPE_NOTE_COMPANY".equals(type)) {
                content = bean.note;
            } else if ("TYPE_MARK".equals(type)) {
                content = bean.label;
            }
        }

        noteContent.setHint(nullMsg);
        noteContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        noteContent.setText(content);
        ViewUtils2.setEtCursor(noteContent);
        // autoDismiss(false) keeps the dialog open when Save is pressed with blank text, so each
        // button handler must cancel it itself.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activityWR.get())
                .title((saveEdit ? "修改" : "添加") + displayTitle)
                .customView(contentView, true)
                .positiveText("保存")
                .negativeText("取消")
                .negativeColor(Color.GRAY)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        // Because of the trim, whitespace-only input counts as empty and triggers
                        // the warning toast instead of a request.
                        String s = ((EditText) dialog.getView().findViewById(R.id.note_content)).getText().toString().trim();
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "内容不能为空");
                        } else {
                            if (saveEdit) {
                                editNote(bean, s);
                            } else {
                                if (params != null) {
                                    addNote(s, params);
                                }
                            }
                            // Hides the keyboard opened after show before the dialog is cancelled.
                            ViewUtils2.closeKeybord(noteContent);
                            dialog.cancel();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        ViewUtils2.closeKeybord(noteContent);
                        dialog.cancel();
                    }
                });
        builder.show();
        // Called after show so the field inside the now visible dialog receives the keyboard.
        ViewUtils2.openKeybord(noteContent);
    }


    /**
     * When the SHOW_DEL_TIPS preference is false or absent, the record is deleted at once with no
     * confirmation. Otherwise a confirm dialog runs deleteNote from its delete button. When
     * noteChangeCount is exactly 3, the message gains an extra line about skipping the prompt next
     * time. The activity must be a FragmentActivity for the cast to succeed.
     */
    public static void showDelDialog(Activity cxt, final ShareholderRecord bean) {
        if (!SpUtils.getSp("SHOW_DEL_TIPS", false)) {
            deleteNote(bean);
            return;
        }

        WaitCommitDialogFragment.newInstance("删除提醒", noteChangeCount == 3 ? ("您确定删除该条记录吗？\n删除之后将无法恢复！\n(再次点击【删除】则暂时不弹出该提示)") : "您确定删除该条记录吗？\n删除之后将无法恢复！", "取消", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteNote(bean);
            }
        }).show((FragmentActivity) cxt);
    }

    /**
     * An n_id of 0 selects the mark update endpoint and event, and any other value selects the
     * note ones. Both ids and the text are sent in either case. Unlike addNote and deleteNote, it
     * leaves noteChangeCount unchanged.
     */
    public static void editNote(ShareholderRecord bean, String s) {
        String s1 = bean.n_id == 0 ? ApiUrls.INSTANCE.getGD_MARK_UPDATE() : ApiUrls.INSTANCE.getEIP_NOTE_UP();
        String eventName = bean.n_id == 0 ? "ID_Mark_Edit" : "ID_Note_Edit";
        JobSearchParams o1 = new JobSearchParams();
        o1.setN_id(bean.n_id);
        o1.setId(bean.id);
        o1.setNote(s);
        o1.setLabel(s);
        RxHttp.req(ViewUtils2.getContext(), o1, s1, RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                ToastUtils.shortToast(ViewUtils2.getContext(), "修改成功");
                RxBus.getInstance().send(4, null);
                MobclickAgent.onEvent(ViewUtils2.getContext(), eventName);
            }
        });
    }

    /**
     * Shows nothing for a null bean, null ex_contacts or null activity, or when the VIP check,
     * given the extra-phone tip key, fails. The activity must be a FragmentActivity.
     */
    public static void showMorePhoneDialog(Activity cxt, final OrgCompanyBean.OcListBean bean) {
        if (bean == null || bean.ex_contacts == null || cxt == null) {
            return;
        }

        if (!UserSession.isVip(cxt, AppConstants.OPEN_VIP_MORE_PHONE_TIPS)) {
            return;
        }

        PhoneListBottomSheetDialogFragment.newInstance(bean).show((FragmentActivity) cxt);
    }

    /**
     * Stops early when the login check fails or the number fails isTelNumberOk. Both permission
     * outcomes store the contact in AppState before dialing: a grant dials through callPhone with
     * the activity, and a denial goes through callWitePhone. onFinally logs the click and, unless
     * IS_SHOW_SAVE_CONTACT_DIALOG was set to false, schedules the save-contact prompt with zero
     * delay.
     */
    public static void showCallPhoneFreeBackDialog(final Activity cxt, final String trim, final ClaimEipDetailBean.ContactInfo contactBean) {
        if (!UserSession.isLogin(cxt)) {
            return;
        }

        if (!CheckUtils.isTelNumberOk(trim)) {
            return;
        }

        PermissionUtils.checkAndGetPrmission(cxt, PermissionUtils.callPermissions, new PermissionCallback() {
            @Override
            public void onSucceed() {
                AppState.INSTANCE.setContactBean(contactBean);
                IntentHelper.callPhone(cxt, StringUtils.trimStr(trim));
            }


            @Override
            public void onFailed() {
                super.onFailed();
                AppState.INSTANCE.setContactBean(contactBean);
                IntentHelper.callWitePhone(StringUtils.trimStr(trim));
            }

            @Override
            public void onFinally() {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_EipList_CallPhone");
                if (SpUtils.getSp("IS_SHOW_SAVE_CONTACT_DIALOG", true)) {
                    AskSavePhoneDialogFragment.Companion.delayLoading(contactBean, 0L);
                }
            }
        }, false, PermissionUtils.callCompanyFunction);

    }

    /**
     * Stores the email in the user session before sending. An id of 0 is sent as an empty g_id,
     * and any other id as its decimal text, so 12 becomes "12". The success page opens only when
     * the reply parses and reports a true status; any other reply gives no feedback here.
     */
    public static void exportFavoriteEip(int id, final String s) {
        UserSession.putEmail(s);
        JobSearchParams o1 = new JobSearchParams();
        o1.setG_id(id == 0 ? "" : id + "");
        o1.setEmail(s);
        RxHttp.req(ViewUtils2.getContext(), o1, ApiUrls.INSTANCE.getFAVORITE_EXPORT(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                UserDetail o = JsonUtil.parseObject(result, UserDetail.class);
                if (o != null && o.isStatus()) {
                    OpSucceedActivity.Companion.start("导出成功", AppConstants.getExportSucceedTipStr(s));
                }
            }
        });
    }

    /**
     * Finishes the activity on confirm when finishAfter is set. Only the first title element is
     * used, and a null or empty title array falls back to the default title.
     */
    public static void showNormalTipDialog(final Activity activity, Spanned content, final boolean finishAfter, String... title) {
        if (activity == null) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(title == null || title.length <= 0 ? "温馨提示" : title[0])
                .content(content)
                .positiveText("确认")
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        if (finishAfter) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Same dialog as the Spanned overload above, but the caller's callback handles confirm;
     * autoDismiss(true) closes it either way.
     */
    public static void showNormalTipDialog(final Activity activity, Spanned content, @NonNull MaterialDialog.SingleButtonCallback onPositiveListener, String... title) {
        if (activity == null) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(title == null || title.length <= 0 ? "温馨提示" : title[0])
                .content(content)
                .positiveText("确认")
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive(onPositiveListener)
                .show();
    }

    /**
     * Avoids a dialog where it can: empty content shows nothing, and a null activity or one that
     * is not a FragmentActivity gets a toast instead. In every branch, finishAfter finishes a
     * non-null activity, at once in the early branches and on dismissal in the fragment case. An
     * empty first title gives an empty title rather than a default.
     */
    public static void showNormalTipDialog(final Activity activity, String content, final boolean finishAfter, String... title) {
        if (TextUtils.isEmpty(content)) {
            if (finishAfter && activity != null) {
                activity.finish();
            }
            return;
        }

        if (activity == null || !(activity instanceof FragmentActivity)) {
            // The toast uses the context from ViewUtils2 rather than the activity, which may be
            // null here.
            ToastUtils.shortToast(ViewUtils2.getContext(), content);
            if (finishAfter && activity != null) {
                activity.finish();
            }
            return;
        }

        TitleAndContentDialogFragment.newInstance(title != null && title.length > 0 && !TextUtils.isEmpty(title[0]) ? title[0] : "", content)
                .setDismissListener(new ResultCallback() {
                    @Override
                    public void onResult(@NonNull Object result) {
                        if (finishAfter && activity != null) {
                            activity.finish();
                        }
                    }
                })
                .show((FragmentActivity) activity);

    }

    /**
     * Same layout as the other MaterialDialog overloads, with plain-string content and the
     * caller's confirm callback.
     */
    public static void showNormalTipDialog(final Activity activity, String content, MaterialDialog.SingleButtonCallback onDialogCallback, String... title) {
        if (activity == null) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(title == null || title.length <= 0 ? "温馨提示" : title[0])
                .content(content)
                .positiveText("确认")
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive(onDialogCallback)
                .show();
    }

    /**
     * Returns null when creation fails, so callers must check the result before use. Clearing
     * params first drops any earlier settings, so only the values set below apply.
     */
    public static SpeechRecognizer initSpeechRecognizer(Context context, InitListener listener) {
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(context, listener);
        if (null == mIat) {
            // 创建失败
            return null;
        }
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎domain
        mIat.setParameter("domain", "iat");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // 设置引擎类型
        mIat.setParameter("engine_type", "cloud");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", "1500");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0");

        return mIat;
    }


    /**
     * Maps an action id to navigation. Ids 13 and 18 log out to the login page and leave the
     * dialog open. Ids 19 and 20 require login first; when the check fails they go to login and
     * return early with the dialog still shown. Any other id opens actUrl as a web page when it is
     * non-empty. The dialog, when non-null, is dismissed on every path except logout and failed
     * login.
     */
    public static void dealHttpHeadActionClick(Activity cxt, int actId, String actUrl, Dialog
            dialog) {
        switch (actId) {
            case 18:
            case 13: // 重新登录
                UserSession.exitAndToLoginPager(false);
                break;

            case 19: // 开通vip
                if (!UserSession.isLogin(cxt)) {
                    PageRouter.toLoginPager(0);
                    return;
                }

                PageRouter.toOpenV_i_p(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            case 20: // 工单页面
                if (!UserSession.isLogin(cxt)) {
                    PageRouter.toLoginPager(0);
                    return;
                }

                PageRouter.startActivityAndCheckLogin(cxt, MyTicketActivity.class);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            default:
                if (!TextUtils.isEmpty(actUrl)) {
                    PageRouter.toWebPagerByApp(actUrl);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

        }
    }

    /**
     * Shows the recognizer dialog only once audio permission is granted. Only onSucceed is
     * overridden, so this method adds nothing for a denial.
     */
    public static void showSpeakDialog(final Activity cxt, final InitListener mInitListener, final RecognizerDialogListener listener) {
        PermissionUtils.checkAndGetPrmission(cxt, PermissionUtils.audioPermissions, new PermissionCallback() {
            @Override
            public void onSucceed() {
                super.onSucceed();
                RecognizerDialog recognizerDialog = new RecognizerDialog(cxt, mInitListener);
                recognizerDialog.setListener(listener);
                recognizerDialog.show();
            }

        }, false, PermissionUtils.voiceSearchFunction);
    }

    /**
     * Returns null for a null activity; otherwise it returns a dialog not yet shown, which the
     * caller must show. With auto-dismiss off, image clicks pass to dealHttpHeadActionClick, which
     * decides whether to dismiss.
     */
    public static HomeAdDialog getHttpHeadImageDialog(final Activity cxt, final int actId, String imageUrl, final String actUrl) {
        if (cxt == null) {
            return null;
        }

        return new HomeAdDialog(cxt)
                .load(imageUrl)
                .setAutoDismiss(false)
                .setOnImageClicker(new HomeAdDialog.HomeAdClickCallback() {
                    @Override
                    public void onClick(@NonNull HomeAdDialog dialog, DialogAction which) {
                        dealHttpHeadActionClick(cxt, actId, actUrl, dialog);
                    }
                })
                ;
    }

    /**
     * Builds a GET URL by appending an id to a base path. Records with n_id 0 are deleted through
     * the mark path using bean.id, and others through the note path using n_id, so n_id 7 gives
     * the note delete path followed by 7. No request body is sent.
     */
    public static void deleteNote(final ShareholderRecord bean) {
        String s = bean.n_id == 0 ? ApiUrls.INSTANCE.getGD_MARK_DEL() + bean.id : ApiUrls.INSTANCE.getEIP_NOTE_DEL() + bean.n_id;
        final String event = bean.n_id == 0 ? "ID_Remark_Del" : "ID_Note_Del";
        RxHttp.req(ViewUtils2.getContext(), null, s, RxHttp.HttpMethod.GET, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                ToastUtils.shortToast(ViewUtils2.getContext(), "删除成功");
                noteChangeCount++;
                // The "del" payload sets this broadcast apart from the null sent on event 4 by add
                // and edit.
                RxBus.getInstance().send(4, "del");
                MobclickAgent.onEvent(ViewUtils2.getContext(), event);
            }
        });
    }
}
