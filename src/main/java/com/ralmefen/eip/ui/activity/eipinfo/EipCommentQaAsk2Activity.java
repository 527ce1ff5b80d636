/*
 * Collects either a company review or a reply to an existing question, choosing the mode by
 * whether the intent carried a nonzero othid or cr_id. initData reads the intent and calls
 * setupMode, which sets length limits and hints and, for reviews only, builds the hot topic grid
 * and the company suggestion list. initListener then wires the input watchers and restores any
 * saved draft. Typing in the link field looks up matching companies, and tapping one stores its
 * name, code and area in ocname, occode and ocarea. Publishing builds ReplyParams or QcInfo from
 * that state, and onDestroy saves or clears the draft depending on isSubmit.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaHotAdapter;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentTipsAdapter;
import com.ralmefen.eip.ui.view.other.CountEditTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.service.QaItemClickHelper;
import app.util3.StringUtils;
import app.util3.SpUtils;
import app.util3.ToastUtils;
import app.core.AppManager;
import app.json.JsonUtil;
import app.model.HotTopic;
import app.model.OrgNode;
import app.model.QcInfo;
import app.model.ReplyParams;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import net.jalvovia.SimpleTextWatcher;

/**
 * 我要点评 我要回复
 */
public class EipCommentQaAsk2Activity extends BaseClickActivity {

    private boolean anonymous;
    /**
     * Both ids default to 0 when the extra is absent, and a nonzero value in either one switches
     * the screen to reply mode.
     */
    private int targetId;
    private int questionId; //回复时提交的cr_id
    /**
     * Set only by the two success callbacks, just before finish, so that onDestroy clears the
     * draft instead of saving it.
     */
    private boolean isSubmit;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_txt2)
    public TextView mImgbtnRightTxt2;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_title)
    public RelativeLayout mGroupTitle;
    @BindView(R.id.item_logo)
    public ImageView mItemLogo;
    @BindView(R.id.item_link)
    public EditText mItemLink;
    @BindView(R.id.item_del)
    public ImageView mItemDel;
    @BindView(R.id.group_link)
    public QMUIRelativeLayout mGroupLink;
    @BindView(R.id.item_input)
    public CountEditTextView mItemInput;
    @BindView(R.id.group_input)
    public QMUIRelativeLayout mGroupInput;
    @BindView(R.id.tag_hot)
    public TextView mTagHot;
    @BindView(R.id.recycler_hot)
    public RecyclerView mRecyclerHot;
    @BindView(R.id.recyclerTips)
    public RecyclerView mRecyclerTips;

    private EipCommentQaHotAdapter hotAdapter;
    /**
     * Each HotTopic carries its own selection flag, which the tap handler toggles and
     * submitQuestion reads back.
     */
    private List<HotTopic> hotTopics = new ArrayList<>();
    /**
     * Refilled in place by every company lookup response and shown through tipsAdapter.
     */
    private final List<OrgNode> tips = new ArrayList<>();
    private EipCommentTipsAdapter tipsAdapter;
    private List<String> topics;
    /**
     * Kept up to date by countSelectedTopics after each toggle, and compared against 3 before
     * allowing a new selection.
     */
    private int hotTopicCount;
    /**
     * These defaults are overwritten by setupMode; the tips tap handler also reads minLength for
     * its publish check.
     */
    private int maxLength = 60;
    private int minLength = 1;


    @Override
    public void onTouchRightBackListener() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The suggestion list is the only thing this handler dismisses, so touches are passed
            // straight through while it is hidden.
            if (mRecyclerTips.getVisibility() != View.VISIBLE) {
                return super.onTouchEvent(event);
            }
            int[] outLoc = new int[2];
            mGroupLink.getLocationOnScreen(outLoc);
            int x = outLoc[0];
            int y = outLoc[1];
            float rawY = event.getRawY();
            // When the touch's raw screen Y differs from the link group's top edge, the suggestion
            // list is hidden and the link field is reset to the stored company name.
            if (rawY < y || event.getRawY() > y) {
                //点击了别的地方
                ViewUtils.setViewAble(false, mRecyclerTips);
                fillCompanyLink();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //软键盘弹出时平移布局
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //如果没提交 保存一下
        if (!isSubmit) {
            // Uses the same mode-dependent key that initListener reads, so an unsent review and an
            // unsent reply keep separate drafts.
            SpUtils.putSp(QzTypeUtil.getCacheKey(isReplyMode()), mItemInput.getEtValue());
        } else {
            SpUtils.putSp(QzTypeUtil.getCacheKey(isReplyMode()), "");
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to 0, 0 and false.
        targetId = getIntent().getIntExtra("othid", 0);
        questionId = getIntent().getIntExtra("cr_id", 0);
        anonymous = getIntent().getBooleanExtra("qc_anonymous", false);
        String logoUrl = getIntent().getStringExtra("oc_logo");
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideImageLoader.loadCompanyLogo(AppManager.getAppManager().getTopActivity(),
                    mItemLogo, logoUrl);
        }

        ocname = getIntent().getStringExtra("oc_name");
        // In review mode, a company passed in by the caller is shown and locked, and the delete
        // button is hidden, so the name cannot be changed.
        if (!isReplyMode() && !TextUtils.isEmpty(ocname)) {
            //已带入公司 不可修改
            fillCompanyLink();
            mItemLink.setEnabled(false);
            mItemDel.setVisibility(View.GONE);
        }
        // Runs after targetId and questionId are set, because isReplyMode reads them.
        setupMode(isReplyMode());
    }

    @Override
    public void initListener() {
        super.initListener();
        mItemInput.getEditText().requestFocus();
        mItemInput.setInputListener(s -> {
            // Publish needs non-empty content, plus a chosen company code in comment mode.
            setCommitEnabled(!TextUtils.isEmpty(s) && (isReplyMode() || !TextUtils.isEmpty(occode)));
        });

        mItemLink.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(s.toString())) {
                    // fillCompanyLink writes ocname back into this field, which fires this
                    // watcher; matching the stored name hides the list and stops a new lookup from
                    // reopening it.
                    if (s.toString().equals(ocname)) {
                        ViewUtils.setViewAble(false, mRecyclerTips);
                        return;
                    }
                    QaItemClickHelper.getMatchCompanyList(s.toString(), response -> {
                        // The response replaces all earlier suggestions rather than adding to
                        // them.
                        tips.clear();
                        tips.addAll((List) response);
                        tipsAdapter.notifyDataSetChanged();
                        ViewUtils.setViewAble(true, mRecyclerTips);
                    });
                } else {
                    ViewUtils.setViewAble(false, mRecyclerTips);
                }
            }
        });

        //恢复上次没提交的内容
        String spInput = SpUtils.getSp(QzTypeUtil.getCacheKey(isReplyMode()), "");
        if (!TextUtils.isEmpty(spInput)) {
            mItemInput.getEditText().setText(spInput);
            //移动光标
            ViewUtils2.setEtCursor(mItemInput.getEditText());
        }

    }

    /**
     * 根据othid和cr_id 判断是提问还是回复
     */
    private boolean isReplyMode() {
        // Example: othid=0 and cr_id=57 gives reply mode; both 0 gives review mode.
        return targetId != 0 || questionId != 0;
    }

    private void setupMode(boolean isReplyMode) {
        // Reply mode allows 1 to 500 characters, keeps whitespace and newlines, and sets up
        // neither the hot topic grid nor the suggestion list.
        if (isReplyMode) {//回复
            minLength = 1;
            maxLength = 500;
            mTxtTitle.setText("我要回复");
            mItemInput.setHint("说说你的看法");
            mItemInput.setMinLength(minLength);
            mItemInput.setMaxLength(maxLength);
            mItemInput.setAnonymousAble(true);
            mItemInput.setTrimBlackSpaceAndNewLine(false);
        } else {//点评
            // Review mode allows 10 to 50 characters and trims blank space and newlines.
            minLength = 10;
            maxLength = 50;
            mTxtTitle.setText("我要点评");
            mItemInput.setHint("请在这里写下你的点评，\n如“这家公司发展前景挺不错的”");
            mItemInput.setMinLength(minLength);
            mItemInput.setMaxLength(maxLength);
            mItemInput.setAnonymousAble(true);
            mItemInput.setTrimBlackSpaceAndNewLine(true);
            initHotRecycler();//热门话题
            initTipsRecycler(); //提示栏
            // Hot topics are fetched only while the list is empty; an empty or unparsable response
            // hides the hot topic label and grid.
            if (CollectionUtil.isEmpty(hotTopics)) {
                QaItemClickHelper.getQaHotTopic(response -> {
                    List<HotTopic> temp = JsonUtil.parseArray(response, HotTopic.class);
                    if (CollectionUtil.isEmpty(temp)) {
                        ViewUtils.setViewAble(false, mTagHot, mRecyclerHot);
                    } else {
                        hotTopics.clear();
                        hotTopics.addAll(temp);
                        hotAdapter.notifyDataSetChanged();
                        ViewUtils.setViewAble(true, mTagHot, mRecyclerHot);
                    }
                });
            }
        }
        // This runs right after the request starts, so in review mode the hot area shows until the
        // callback hides it on an empty result.
        ViewUtils.setViewAble(!isReplyMode, mTagHot, mRecyclerHot);
    }


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_eip_comment_qa_ask);
        // Binding must follow setContentView so the required views exist to be looked up.
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;
        mImgbtnRightTxt.setText("发表");
        // Publish starts disabled; the input listener and the suggestion tap are what enable it.
        mImgbtnRightTxt.setEnabled(false);
        mImgbtnRightTxt.setClickable(false);
        mImgbtnRightTxt.setVisibility(View.VISIBLE);
        ViewUtils.setTextSize(mImgbtnRightTxt, 12.0f);
        ViewUtils.setRelativeLayoutRule(mImgbtnRightTxt, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        ViewUtils.setViewSize(mItemInput.getEditText(), ScreenUtils.getScreenW(), ViewUtils2.dip2px(160));
    }


    @OnClick({R.id.imgbtn_right_txt, R.id.item_del, R.id.group_link})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_right_txt) {
            //发表
            showLoadingDialog("正在提交…");
            if (isReplyMode()) {
                submitReply();
            } else {
                submitQuestion();
            }
        } else if (id == R.id.group_link) {
        } else if (id == R.id.item_del) {
            // Clearing occode means the input listener keeps publish disabled until another
            // company is chosen from the suggestions.
            ocarea = "";
            occode = "";
            ocname = "";
            mItemLink.setText(ocname);
            ViewUtils2.setEtCursor(mItemLink);
            setCommitEnabled(false);
        }
    }

    private void fillCompanyLink() {
        // Setting the text fires the link watcher, which hides the suggestions because the text
        // now equals ocname; focus and cursor then move to the main input.
        mItemLink.setText(ocname);
        mItemLink.clearFocus();
        mItemInput.getEditText().requestFocus();
        ViewUtils2.setEtCursor(mItemInput.getEditText());
    }

    private void submitReply() {
        ReplyParams params = new ReplyParams();
        params.othid = targetId;
        params.cr_id = questionId;
        // Anonymity and content are read from the input view when the request is sent, not from
        // the intent's qc_anonymous value.
        params.cr_anonymous = mItemInput.isAnonymous();
        params.content = mItemInput.getEtValue();
        QaItemClickHelper.replyCompany(getBaseActivity(), params, response -> {
            onReplySuccess(response);
        });
    }

    private void onReplySuccess(String response) {
        // isSubmit is set before finish so that onDestroy, which runs later, clears the saved
        // draft.
        isSubmit = true;
        finish();
    }

    private void submitQuestion() {
        // A fresh list is built on every submit, so repeated attempts never carry over codes from
        // earlier ones.
        topics = new ArrayList<>();
        QcInfo qcInfo = new QcInfo();
        qcInfo.qc_cname = ocname;
        qcInfo.qc_code = occode;
        qcInfo.qc_area = ocarea;
        qcInfo.qc_anonymous = mItemInput.isAnonymous();
        qcInfo.qc_title = mItemInput.getEtValue();
        // Only the ht_code values of selected topics are sent, joined by
        // StringUtils.listToStringLine, in list order.
        for (HotTopic hotTopic : hotTopics) {
            if (hotTopic.isSlelected) {
                topics.add(hotTopic.ht_code);
            }
        }
        qcInfo.qc_hottopic = StringUtils.listToStringLine(topics);
        QaItemClickHelper.askCompany(getBaseActivity(), qcInfo, response -> {
            onAskSuccess(response);
        });
    }

    private void onAskSuccess(String response) {
        isSubmit = true;
        finish();
    }

    private void setCommitEnabled(boolean enabled) {
        if (enabled) {
            mImgbtnRightTxt.setEnabled(true);
            mImgbtnRightTxt.setClickable(true);
        } else {
            mImgbtnRightTxt.setEnabled(false);
            mImgbtnRightTxt.setClickable(false);
        }
    }


    private void initHotRecycler() {
        hotAdapter = new EipCommentQaHotAdapter(R.layout.item_eip_comment_qa_hot, hotTopics);
        mRecyclerHot.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        hotAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Positions outside hotTopics are ignored.
            if (!CollectionUtil.checkListPosition(hotTopics, i)) return;
            HotTopic data = hotTopics.get(i);
            boolean isSlelected = data.isSlelected;
            // Deselecting is always allowed. Example: with 3 topics selected, tapping an
            // unselected one shows a toast, while tapping a selected one clears it and the count
            // drops to 2.
            if (!isSlelected && hotTopicCount >= 3) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能选择三个话题");
                return;
            }
            data.isSlelected = !isSlelected;
            // The same object is set back, and notifyItemChanged redraws only that cell.
            hotTopics.set(i, data);
            hotAdapter.notifyItemChanged(i);
            countSelectedTopics();
        });
        mRecyclerHot.setAdapter(hotAdapter);
    }

    private void initTipsRecycler() {
        tipsAdapter = new EipCommentTipsAdapter(R.layout.item_company_tips_with_logo, tips);
        mRecyclerTips.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        tipsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (!CollectionUtil.checkListPosition(tips, i)) return;
            // Null entries are skipped. Otherwise the chosen company's name, code and area become
            // the values that submitQuestion sends.
            OrgNode data = tips.get(i);
            if (data == null) return;
            ocname = data.oc_name;
            occode = data.oc_code;
            ocarea = data.oc_area;
            // Example: in review mode minLength is 10, so publish is enabled only when
            // StringUtils.getLength of the content is at least 20.
            setCommitEnabled(StringUtils.getLength(mItemInput.getEtValue()) >= minLength * 2);
            fillCompanyLink();
            // The list is hidden after fillCompanyLink; the watcher has already hidden it, so this
            // covers any later visibility change.
            ViewUtils.setViewAble(false, mRecyclerTips);
        });
        mRecyclerTips.setAdapter(tipsAdapter);
    }


    /**
     * 记录选择了几个热门话题
     */
    private int countSelectedTopics() {
        // An empty list returns 0 without touching hotTopicCount; otherwise the count is rebuilt
        // from scratch by scanning every flag.
        if (CollectionUtil.isEmpty(hotTopics)) {
            return 0;
        }
        hotTopicCount = 0;
        for (HotTopic data : hotTopics) {
            if (data.isSlelected) {
                hotTopicCount++;
            }
        }
        return hotTopicCount;
    }


}
