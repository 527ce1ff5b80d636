/*
 * Shows a screen with two choices, person or company, each given a right-hand enter icon, and
 * opens a follow-up page through PageRouter when one is tapped; views and click wiring come from
 * the ButterKnife binding in initView.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.ui.activity.setting.EditMyNameCardActivity;

import app.util2.ViewUtils2;

import app.helper.PageRouter;

public class IdentityAuthActivity extends BaseClickActivity {


    @BindView(R.id.item_auth_person)
    public TextView mItemAuthPerson;
    @BindView(R.id.item_auth_company)
    public TextView mItemAuthCompany;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;

    @Override
    public void initData() {
        super.initData();
        mTxtTitle.setText("身份认证");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        // ButterKnife.bind must come after setContentView, because it looks the annotated views up
        // in the content just set; mBackBt is then pointed at the header back button.
        setContentView(R.layout.activity_identity_auth);
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;
        ViewUtils2.setRightImg(mItemAuthPerson, R.drawable.icon_enter, 7, 12);
        ViewUtils2.setRightImg(mItemAuthCompany, R.drawable.icon_enter, 7, 12);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.item_auth_person, R.id.item_auth_company})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_auth_company) {
            PageRouter.toClaimPager();
        } else if (id == R.id.item_auth_person) {
            // The person choice passes the flag as the string "true" under the key "isAuth", not
            // as a boolean extra.
            PageRouter.startActivity(EditMyNameCardActivity.class,"isAuth","true");
        }
    }
}
