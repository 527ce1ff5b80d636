/*
 * Renders one website entry of a claim detail list as a row inflated from a layout. setData stores
 * the entry, the full list, the row index and the area code, then sets the address text, the
 * first-item badge and the divider line. onClick reads those stored fields later, so setData must
 * run before a tap can act. A tap on the address opens a three-item bottom sheet whose choice goes
 * to handleMenuAction, and a tap on the badge opens a dialog. Both taps need the hosting context
 * to be a FragmentActivity.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.activity.home.ClaimContactAddActivity;
import com.ralmefen.eip.ui.view.dialog.MoreOperationBottomSheetDialogFragment;
import com.ralmefen.eip.ui.view.dialog.claim.ClaimShowFirstDialogFragment;

import java.util.List;

import app.helper.CommonUtil;
import app.helper.PageRouter;

import app.util3.StringUtils;

public class ClaimSiteView extends FrameLayout implements View.OnClickListener {

    public TextView emailView;
    public TextView showFirstView;
    public View phoneLineView;

    public ClaimEipDetailBean.WebSiteBean webSite;
    public int position;
    public String ocArea;

    public List<ClaimEipDetailBean.WebSiteBean> webSites;

    public ClaimSiteView(Context context) {
        super(context);
        initViews();
    }

    public ClaimSiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ClaimSiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this
     * FrameLayout. Both text views are then wired to this class's onClick.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_claim_email, this, true);

        emailView = (TextView) findViewById(R.id.tv_email);
        showFirstView = (TextView) findViewById(R.id.tv_show_first);
        phoneLineView = findViewById(R.id.view_phone_line);
        emailView.setOnClickListener(this);
        showFirstView.setOnClickListener(this);
    }

    /**
     * data and data2 must be non-null, because the address text and the list size are read
     * directly. The divider hides only for the last index: with 3 sites, position 2 equals size-1
     * and the line is GONE, while positions 0 and 1 keep it.
     */
    public void setData(ClaimEipDetailBean.WebSiteBean data, boolean isFirst,int position, List<ClaimEipDetailBean.WebSiteBean> data2, String oc_area) {
        this.webSite = data;
        this.webSites = data2;
        this.ocArea = oc_area;
        this.position = position;
        this.emailView.setText(data.getWebSite());
        this.showFirstView.setVisibility(isFirst ? VISIBLE : GONE);
        this.phoneLineView.setVisibility(position == data2.size() - 1 ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_email) {
            if (!(getContext() instanceof FragmentActivity)) {
                return;
            }

            // Ignores clicks that arrive before setData has stored an entry.
            if (webSite == null) {
                return;
            }

            MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"打开网站", "复制", "编辑"})
                    .setOnClickListener(index -> handleMenuAction(index))
                    .show((FragmentActivity) getContext());
        } else if (id == R.id.tv_show_first) {
            if (!(getContext() instanceof FragmentActivity)) {
                return;
            }
            ClaimShowFirstDialogFragment.newInstance(2).show((FragmentActivity) getContext());
        }
    }

    /**
     * index is the item's position in the array passed to the bottom sheet. 0 opens the address in
     * the in-app web page, 1 copies the trimmed address, and 2 opens the contact edit screen with
     * the full list, this entry's oc_code, the area and this row's position. Any other value does
     * nothing.
     */
    private void handleMenuAction(int index) {
        switch (index) {
            case 0:
                // 打开网站
                PageRouter.toWebPagerByApp(webSite.getWebSite(), "");
                break;
            case 1:
                // 复制
                CommonUtil.copy(StringUtils.trimStr(webSite.getWebSite()));
                break;
            case 2:
                ClaimContactAddActivity.newInstance(getContext(), webSites, webSite.oc_code, ocArea, position, 1);
                break;
        }
    }

}
