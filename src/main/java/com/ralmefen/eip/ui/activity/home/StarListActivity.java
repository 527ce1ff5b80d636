/*
 * Sets up a titled screen whose container holds StarListFragment, with a search icon as the
 * right-hand title action. initView sets the layout, binds the views, hands the back button to the
 * base class and styles the search view; initData then places the fragment. Tapping the search
 * view opens FindBossActivity only for a logged-in user and logs an analytics event.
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
import com.ralmefen.eip.ui.fragment.home.StarListFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.PageRouter;
import app.helper.UserSession;

/**
 * 明星速查
 */
public class StarListActivity extends BaseClickActivity {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.fragment_star_list)
    public LinearLayout mFragmentStarList;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;

    private StarListFragment starListFragment;

    @Override
    public void initData() {
        super.initData();
        showStarListFragment();
    }

    private void showStarListFragment() {
        starListFragment = new StarListFragment();
        // replace swaps out any fragment already in the container rather than stacking another;
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_star_list, starListFragment).commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_star_list);
        mUnbinder = ButterKnife.bind(this);
        // Gives the base class the button it uses for going back.
        mBackBt = mImgbtnLeftBack;
        mTxtTitle.setText("明星版图");
        // Empty text leaves only the right-hand search icon shown.
        mImgbtnRightTxt.setText("");
        mImgbtnRightTxt.setVisibility(View.VISIBLE);
        mImgbtnRightTxt.setCompoundDrawablePadding(ViewUtils2.dip2px(0));
        ViewUtils.setTextSize(mImgbtnRightTxt, 15.0F);
        ViewUtils2.setPadding(mImgbtnRightTxt, 10, 10, 18, 10);
        ViewUtils2.setRightImg(mImgbtnRightTxt, R.drawable.icon_search_white, 18, 18);
    }

    @OnClick(R.id.imgbtn_right_txt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_right_txt:
                // When not logged in, isLogin is given the prompt text and nothing else happens
                // here.
                if (UserSession.isLogin(getBaseActivity(), "请登录后使用该功能")) {
                    PageRouter.startActivity(FindBossActivity.class);
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss");
                }
                break;
        }
    }

}
