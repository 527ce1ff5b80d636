/*
 * Shows a dialog-style screen for writing either a reply or a company comment, choosing the mode
 * from the ids in the launching intent. initData reads the extras and configures the input through
 * setupInputMode. In comment mode it also builds a three-column hot-topic grid and fetches topics
 * when none are held. initListener restores an unsent draft stored under a mode-specific SpUtils
 * key, and onDestroy writes the current text back under that key, or clears it once a submit has
 * succeeded. The commit button sends the text through submitReply or submitComment, and both
 * success callbacks set submitted and finish the screen.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaHotAdapter;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.QaItemClickHelper;

import app.model.QcInfo;
import app.model.HotTopic;
import app.model.ReplyParams;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.SpUtils;
import app.util3.ToastUtils;

/**
 * 点评/回复/说两句 弹窗
 */
public class EipCommentQaDialogActivity extends BaseClickActivity {

    @BindView(R.id.tag_title)
    public TextView mTagTitle;
    @BindView(R.id.item_commit)
    public TextView mItemCommit;
    @BindView(R.id.item_input)
    public CountEditTextView mItemInput;
    @BindView(R.id.tag_hot)
    public TextView mTagHot;
    @BindView(R.id.recycler_hot)
    public RecyclerView mRecyclerHot;
    @BindView(R.id.view_group)
    public RelativeLayout mViewGroup;
    /**
     * Tapping this area closes the dialog through onViewClicked without submitting, so onDestroy
     * keeps the text as a draft.
     */
    @BindView(R.id.fillView)
    public View mFillView;

    /**
     * Backing list handed to hotAdapter; onHotTopicsLoaded refills this same instance so the
     * adapter keeps seeing it.
     */
    private List<HotTopic> hotTopics = new ArrayList<>();
    private EipCommentQaHotAdapter hotAdapter;
    /**
     * Null when the intent has no "type" extra; setupInputMode compares it with SAY, and
     * submitReply skips post_category when it is null.
     */
    private QzTypeUtil.ReplyType replyType;
    private List<String> selectedTopicCodes;
    /**
     * Cached number of selected topics, recomputed by countSelectedTopics after each accepted
     * toggle and read by onHotTopicClick to enforce the limit of three.
     */
    private int selectedCount;
    private int otherId;
    private int commentId;
    private boolean anonymousDefault;
    /**
     * Set only by the two success callbacks; onDestroy uses it to decide between saving the draft
     * and clearing it.
     */
    private boolean submitted;
    private View rootView;

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        otherId = getIntent().getIntExtra("othid", 0);
        commentId = getIntent().getIntExtra("cr_id", 0);
        // Defaults to true when the extra is missing; reply and comment modes later force
        // anonymity on regardless.
        anonymousDefault = getIntent().getBooleanExtra("qc_anonymous", true);
        replyType = (QzTypeUtil.ReplyType) getIntent().getSerializableExtra("type");
        mItemInput.setAnonymousAble(anonymousDefault);
        // The mode depends on otherId and commentId, so both must be read before this call.
        boolean isReplyMode = isReplyMode();
        setupInputMode(isReplyMode);
    }

    @Override
    public void initListener() {
        super.initListener();
        mItemInput.getEditText().requestFocus();
        // Each text change enables or disables the commit button, depending on whether the text is
        // empty.
        mItemInput.setInputListener(s -> updateCommitButton(s));
        //恢复缓存的输入内容
        String cacheTxt = SpUtils.getSp(QzTypeUtil.getCacheKey(isReplyMode()), "");
        if (!TextUtils.isEmpty(cacheTxt)) {
            mItemInput.getEditText().setText(cacheTxt);
            // Places the cursor after the restored text.
            ViewUtils2.setEtCursor(mItemInput.getEditText());
        }
        ViewUtils2.closeKeybord(mItemInput.getEditText());
    }

    @Override
    public void initView() {
        super.initView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Resizing keeps the input above the soft keyboard, and the keyboard is requested to show
        // when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.pop_eip_comment_qa);
        // Binding has to follow setContentView because it looks the views up in the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // A closed but unsubmitted dialog keeps its text for next time; a submitted one stores an
        // empty draft.
        if (!submitted) {
            SpUtils.putSp(QzTypeUtil.getCacheKey(isReplyMode()), mItemInput.getEtValue());
        } else {
            SpUtils.putSp(QzTypeUtil.getCacheKey(isReplyMode()), "");
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //region --------------------- click ---------------------
    @OnClick({R.id.fillView, R.id.item_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fillView) {
            finish();
        } else if (id == R.id.item_commit) {
            // The loading dialog appears before either request starts; success finishes the
            // activity.
            showLoadingDialog("正在提交…");
            if (isReplyMode()) {
                //回复
                submitReply();
            } else {
                //点评
                submitComment();
            }
        }
    }

    //region --------------------- private method ---------------------
    private void updateCommitButton(String input) {
        // Empty input greys out the button and makes it unclickable, so an empty text is never
        // submitted.
        if (!TextUtils.isEmpty(input)) {
            mItemCommit.setBackgroundResource(R.drawable.bg_eip_comment_qa_green);
            mItemCommit.setEnabled(true);
            mItemCommit.setClickable(true);
        } else {
            mItemCommit.setBackgroundResource(R.drawable.bg_eip_comment_qa_normal);
            mItemCommit.setClickable(false);
            mItemCommit.setEnabled(false);
        }
    }

    //提交回复
    private void submitReply() {
        ReplyParams replyParams = new ReplyParams();
        replyParams.othid = otherId;
        replyParams.cr_id = commentId;
        // Both anonymity flags take the same toggle value.
        replyParams.qc_anonymous = mItemInput.isAnonymous();
        replyParams.cr_anonymous = mItemInput.isAnonymous();
        replyParams.content = mItemInput.getEtValue();
        if (replyType != null) {
            // post_category is sent only when a type extra was given.
            replyParams.post_category = replyType.getValue();
        }
        QaItemClickHelper.replyCompany(getBaseActivity(), replyParams, s -> onReplySucceeded(s));
    }

    private int countSelectedTopics() {
        // An empty or null list returns 0 without resetting selectedCount.
        if (CollectionUtil.isEmpty(hotTopics)) {
            return 0;
        }
        selectedCount = 0;
        for (HotTopic item : hotTopics) {
            if (item.isSlelected) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    private void onHotTopicsLoaded(String response) {
        List<HotTopic> result = JsonUtil.parseArray(response, HotTopic.class);
        // An empty or unparsable response hides the hot-topic label and grid; otherwise they are
        // shown with the new data.
        if (CollectionUtil.isEmpty(result)) {
            ViewUtils.setViewAble(false, mTagHot, mRecyclerHot);
        } else {
            // Clearing and refilling keeps the list instance that the adapter was built with.
            hotTopics.clear();
            hotTopics.addAll(result);
            hotAdapter.notifyDataSetChanged();
            ViewUtils.setViewAble(true, mTagHot, mRecyclerHot);
        }
    }

    //提交回复成功
    private void onReplySucceeded(String response) {
        submitted = true;
        finish();
    }

    private void onHotTopicClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside the list are ignored.
        if (!CollectionUtil.checkListPosition(hotTopics, position)) return;
        final HotTopic data = hotTopics.get(position);
        boolean targetState = !data.isSlelected;
        boolean result = true;
        // Only selecting is capped: with three already selected, tapping a fourth shows a toast
        // and changes nothing, while tapping a selected one always deselects it.
        if (targetState && selectedCount >= 3) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能选择三个话题");
            result = false;
        } else {
            result = true;
        }
        if (result == true) {
            data.isSlelected = targetState;
            hotTopics.set(position, data);
            hotAdapter.notifyItemChanged(position);
            // Recounting after each toggle keeps selectedCount accurate for the next cap check.
            countSelectedTopics();
        }
    }

    private void initHotTopicAdapter() {
        hotAdapter = new EipCommentQaHotAdapter(R.layout.item_eip_comment_qa_hot, hotTopics);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerHot.setLayoutManager(gridLayoutManager);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHotTopicClick(adapter, view, position);
        });
        mRecyclerHot.setAdapter(hotAdapter);
    }

    private boolean isReplyMode() {
        // Reply mode holds when either id is non-zero; othid 0 with cr_id 0 gives comment mode.
        return otherId != 0 || commentId != 0;
    }

    private void setupInputMode(boolean isReplyMode) {
        // SAY is checked first, so it wins even when ids are present, and it leaves the anonymity
        // setting from the intent extra in place.
        if (replyType == QzTypeUtil.ReplyType.SAY) {
            mTagTitle.setText("我说两句");
            mItemInput.setHint("说说你的看法");
            mItemInput.setMinLength(1);
            mItemInput.setMaxLength(500);
            mItemInput.setTrimBlackSpaceAndNewLine(false);
        } else if (isReplyMode) {
            mTagTitle.setText("我要回复");
            mItemInput.setHint("说说你的看法");
            mItemInput.setMinLength(1);
            mItemInput.setMaxLength(500);
            mItemInput.setAnonymousAble(true);
            mItemInput.setTrimBlackSpaceAndNewLine(false);
        } else {
            mTagTitle.setText("我要点评");
            mItemInput.setHint("请在这里写下你的点评，\n如“这家公司发展前景挺不错的”");
            // Comment mode accepts 10 to 50 characters with whitespace and newlines trimmed, while
            // the other modes allow 1 to 500.
            mItemInput.setMinLength(10);
            mItemInput.setMaxLength(50);
            mItemInput.setAnonymousAble(true);
            mItemInput.setTrimBlackSpaceAndNewLine(true);
            initHotTopicAdapter();
            // Topics are fetched only when none are held; the response arrives asynchronously
            // through onHotTopicsLoaded.
            if (CollectionUtil.isEmpty(hotTopics)) {
                QaItemClickHelper.getQaHotTopic(s -> onHotTopicsLoaded(s));
            }
        }
        // The hot section starts visible only in comment mode with topics already present; a later
        // fetch shows it through onHotTopicsLoaded.
        ViewUtils.setViewAble(!isReplyMode && CollectionUtil.getSize(hotTopics) > 0, mTagHot, mRecyclerHot);
    }

    private void submitComment() {
        // A fresh list is built on each submit, so codes from an earlier attempt are not carried
        // over.
        selectedTopicCodes = new ArrayList<>();
        QcInfo params = new QcInfo();
        // ocname, occode and ocarea are not declared here, so they come from the base class.
        params.qc_cname = ocname;
        params.qc_code = occode;
        params.qc_area = ocarea;
        params.qc_anonymous = mItemInput.isAnonymous();
        params.qc_title = mItemInput.getEtValue();
        if (hotTopics != null) {
            for (HotTopic hotTopic : hotTopics) {
                if (hotTopic.isSlelected) {
                    selectedTopicCodes.add(hotTopic.ht_code);
                }
            }
        }
        // Selected topic codes are joined in list order; with none selected, an empty list is
        // passed.
        params.qc_hottopic = StringUtils.listToStringLine(selectedTopicCodes);
        QaItemClickHelper.askCompany(getBaseActivity(), params, s -> onAskSucceeded(s));
    }

    //提交点评成功
    private void onAskSucceeded(String response) {
        // Marking success makes onDestroy clear the stored draft.
        submitted = true;
        finish();
    }
    //endregion
}
