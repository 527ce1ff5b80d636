/*
 * Shows a screen titled 名人版图 whose body is a CelebrityListFragment. Its title bar has a search
 * icon that opens FindBossActivity for logged-in users. initView sets the layout and binds the
 * views. initData then places the fragment in the fragment_star_list container, so it needs that
 * layout to be set already. Clicks on the icon reach onViewClicked through the ButterKnife
 * binding.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.ui.fragment.home.CelebrityListFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.UserSession;
import app.helper.PageRouter;

public class CelebrityListActivity extends BaseClickActivity {

    /**
     * The fragment most recently placed in the container. It is replaced each time
     * loadStarFragment runs.
     */
    private CelebrityListFragment fragment;

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.fragment_star_list)
    public LinearLayout mFragmentStarList;

    private void loadStarFragment() {
        fragment = CelebrityListFragment.newInstance(false);
        // replace removes any fragment already in the container, so repeated calls leave just one.
        // commitAllowingStateLoss lets the commit go through even after state is saved, but then
        // the change can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_star_list, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        loadStarFragment();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_star_list);
        // Binding must follow setContentView so the ids can be found. The Unbinder is stored in
        // the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this);
        // Hands the bound back button to the inherited mBackBt field.
        mBackBt = mImgbtnLeftBack;

        mTxtTitle.setText("名人版图");

        // Right title button shows only a search icon
        mImgbtnRightTxt.setText("");
        mImgbtnRightTxt.setVisibility(View.VISIBLE);
        // No gap between text and icon, since the text is empty.
        mImgbtnRightTxt.setCompoundDrawablePadding(ViewUtils2.dip2px(0));
        ViewUtils.setTextSize(mImgbtnRightTxt, 15.0F);
        ViewUtils2.setPadding(mImgbtnRightTxt, 10, 10, 18, 10);
        ViewUtils2.setRightImg(mImgbtnRightTxt, R.drawable.icon_search_white, 18, 18);

    }

    @OnClick(R.id.imgbtn_right_txt)
    public void onViewClicked(View view) {
        // The id check lets other views share this handler without taking the search path.
        if (view.getId() == R.id.imgbtn_right_txt) {
            // When the user is not logged in, isLogin is given this prompt text and the method
            // returns without navigating.
            if (!UserSession.isLogin(getBaseActivity(), "请登录后使用该功能")) {
                return;
            }
            PageRouter.startActivity(FindBossActivity.class);
            // The analytics event is sent only for logged-in users, after the navigation call.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss");
        }
    }
}
