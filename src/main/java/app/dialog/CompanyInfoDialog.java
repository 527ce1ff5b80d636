/*
 * Shows a top-anchored company summary dialog built from a JSON string. onCreate inflates the
 * layout, initViews binds the views, initData parses the JSON into CompanyDetail2, fills the
 * header text and sorts the data node's children into five tab lists, and bindListeners wires the
 * clicks. All five tabs share one RecyclerView whose backing list, listItems, is refilled by
 * notifyList whenever updateTab switches tabs. Clicks on the map, description, name and
 * legal-representative views hand the company name, code and area to RxBus or PageRouter and then
 * close the dialog. initData writes to the views, so it must run after initViews.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.home.RelationFindActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.NewMapPopAdapter;

import java.util.ArrayList;
import java.util.List;

import app.helper.PageRouter;

import app.model.CompanyDetail2;
import app.model.TreeNode;

import app.json.JsonUtil;
import app.util3.StringUtils;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class CompanyInfoDialog extends Dialog implements View.OnClickListener {
    private TextView nameView;
    private TextView statusView;
    private TextView numberView;
    private TextView legalView;
    private TextView regTypeView;
    private TextView regDateView;
    private TextView mapView;
    private TextView descView;
    private TextView shareholderView;
    private TextView executiveView;
    private TextView investmentView;
    private TextView documentView;
    private TextView noticeView;
    private RecyclerView recyclerView;
    private View bottomView;
    private View closeView;
    /**
     * Backing list handed to the adapter in initRecycler; notifyList clears and refills this
     * instance rather than reassigning it, and it stays null until initData runs, which makes
     * notifyList do nothing before then.
     */
    private List<TreeNode> listItems;
    private NewMapPopAdapter adapter;
    private CompanyDetail2 companyInfo;
    /**
     * Each tab list starts empty in initData and is replaced by the matching child list of the
     * parsed tree when that node has entries.
     */
    private List<TreeNode> shareholderList;
    private List<TreeNode> investmentList;
    private List<TreeNode> executiveList;
    private List<TreeNode> documentList;
    private List<TreeNode> noticeList;
    private String companyCode;
    /**
     * True when the dialog was opened from RelationFindActivity; initViews then hides the map tab.
     */
    private boolean fromRelationFind;
    /**
     * JSON and company code from the three-argument constructor, consumed by onCreate; an empty
     * JSON makes onCreate dismiss the dialog at once.
     */
    private String json;
    private String occode;

    /**
     * Applies the TouchOutsideStyle theme and sets top gravity before the window is shown; show
     * applies top gravity again together with the full-width size.
     */
    public CompanyInfoDialog(Context context) {
        this(context, R.style.TouchOutsideStyle);
        if (context instanceof RelationFindActivity) {
            fromRelationFind = true;
        }
        getWindow().getAttributes().gravity = Gravity.TOP;
    }

    public CompanyInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CompanyInfoDialog(Context context, String json, String occode) {
        this(context);
        this.json = json;
        this.occode = occode;
    }

    /**
     * Loads the tabs in the order shareholders, executives, investments, documents, notices, and
     * stops at the first tab whose list has entries, leaving that list on screen. For example,
     * with no shareholders and three executives, the shareholder tab is loaded and coloured, then
     * the executive tab, and the walk stops there. The notice list is loaded last whatever its
     * size.
     */
    private void refreshLists() {
        if (updateTab(shareholderView, shareholderList)) return;
        if (updateTab(executiveView, executiveList)) return;
        if (updateTab(investmentView, investmentList)) return;
        if (updateTab(documentView, documentList)) return;
        updateTab(noticeView, noticeList);
    }

    private void bindListeners() {
        // 公司名点击事件
        nameView.setOnClickListener(this);
        legalView.setOnClickListener(this);
        // 股东
        shareholderView.setOnClickListener(this);
        // 高管
        executiveView.setOnClickListener(this);
        // 对外投资
        investmentView.setOnClickListener(this);
        // 文书
        documentView.setOnClickListener(this);
        // 公告
        noticeView.setOnClickListener(this);
        // 图谱
        mapView.setOnClickListener(this);
        // 基本信息
        descView.setOnClickListener(this);
        // 底部
        bottomView.setOnClickListener(this);
        // 关闭
        closeView.setOnClickListener(this);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewMapPopAdapter(R.layout.item_tupu_stuct_detail, listItems);
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        nameView = (TextView) findViewById(R.id.oc_name);
        statusView = (TextView) findViewById(R.id.tv_label);
        numberView = (TextView) findViewById(R.id.oc_number);
        legalView = (TextView) findViewById(R.id.od_faRen);
        regTypeView = (TextView) findViewById(R.id.od_regType);
        regDateView = (TextView) findViewById(R.id.od_regDate);
        mapView = (TextView) findViewById(R.id.item_tupu);
        descView = (TextView) findViewById(R.id.item_des);
        shareholderView = (TextView) findViewById(R.id.item_gd);
        executiveView = (TextView) findViewById(R.id.item_gg);
        investmentView = (TextView) findViewById(R.id.item_dwtz);
        documentView = (TextView) findViewById(R.id.item_ws);
        noticeView = (TextView) findViewById(R.id.item_gonggao);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        bottomView = findViewById(R.id.view_bottom);
        closeView = findViewById(R.id.tv_close);
        if (fromRelationFind) {
            mapView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新Recycler数据
     */
    private boolean updateTab(TextView tv, List<TreeNode> list) {
        // Shows the list in the shared RecyclerView and paints the tab in the selected colour; the
        // result, true only for a non-empty list, tells refreshLists whether to stop.
        notifyList(list);
        tv.setTextColor(ViewUtils2.getColor(R.color.tab_zt_set));
        return list != null && list.size() > 0;
    }

    /**
     * Public entry that onCreate calls with the constructor's values; it reads and writes the
     * bound views, so initViews must run first. An empty json dismisses the dialog without
     * touching any view.
     */
    public void initData(String json, String occode) {
        if (TextUtils.isEmpty(json)) {
            dismiss();
            return;
        }

        companyCode = occode;
        companyInfo = JsonUtil.parseObject(json, CompanyDetail2.class);

        // Fresh lists on every call, so a repeated initData keeps no nodes from an earlier
        // company; listItems must exist before initRecycler hands it to the adapter.
        listItems = new ArrayList<>();
        shareholderList = new ArrayList<>();
        investmentList = new ArrayList<>();
        executiveList = new ArrayList<>();
        documentList = new ArrayList<>();
        noticeList = new ArrayList<>();
        nameView.setText(StringUtils.checkdata(companyInfo.oc_name));
        // Registration number followed by the business status in parentheses, e.g. regNumber A1
        // with status S shows as A1(经营状态：S).
        numberView.setText(companyInfo.regNumber + "(经营状态：" + companyInfo.businessstatus + ")");
        statusView.setText(companyInfo.businessstatus);
        legalView.setText(StringUtils.checkdata(companyInfo.legalRepresentative));
        regTypeView.setText(StringUtils.checkdata(companyInfo.regMoney));
        String foundDate = StringUtils.checkdata(companyInfo.foundDate);
        try {
            // Keeps only the first 10 characters, so a 19-character value with a time part is cut
            // to its leading 10; shorter values pass through unchanged.
            if (foundDate.length() > 10) {
                foundDate = foundDate.substring(0, 10);
            }
        } catch (Exception e) {
        }
        regDateView.setText(foundDate);
        // Runs after listItems is created so the adapter is built over the new list.
        initRecycler();
        // Each top-level child is a category node named by name, or by Name when name is empty. A
        // category with no children hides its tab, so only tabs with content stay visible, and
        // nodes with other names are ignored.
        for (TreeNode treeNode : companyInfo.data.children) {
            final String root = !TextUtils.isEmpty(treeNode.name) ? treeNode.name : treeNode.Name;
            switch (root) {
                case "股东":
                    // Shareholder entries are flagged to show their ratio and stamped with this
                    // company's code before the list is taken over.
                    if ((treeNode.children != null) && (treeNode.children.size() > 0)) {
                        for (TreeNode grandChild : treeNode.children) {
                            grandChild.showRatio = true;
                            grandChild.oc_code = companyCode;
                        }
                        shareholderList = treeNode.children;
                    } else {
                        shareholderView.setVisibility(View.GONE);
                    }
                    break;
                case "公告":
                    if ((treeNode.children != null) && (treeNode.children.size() > 0)) {
                        noticeList = treeNode.children;
                    } else {
                        noticeView.setVisibility(View.GONE);
                    }
                    break;
                case "文书":
                    if ((treeNode.children != null) && (treeNode.children.size() > 0)) {	// 文书
                        documentList = treeNode.children;
                    } else {
                        documentView.setVisibility(View.GONE);
                    }
                    break;
                case "对外投资":
                    if ((treeNode.children != null) && (treeNode.children.size() > 0)) {
                        investmentList = treeNode.children;
                    } else {
                        investmentView.setVisibility(View.GONE);
                    }
                    break;
                // Both labels fill the executive tab; each entry is flagged to show its position
                // and stamped with the company code.
                case "高管":
                case "主要人员":
                    if ((treeNode.children != null) && (treeNode.children.size() > 0)) { // 为高管
                        for (TreeNode grandChild : treeNode.children) {
                            grandChild.showPosition = true;
                            grandChild.oc_code = companyCode;
                        }
                        executiveList = treeNode.children;
                    } else {
                        executiveView.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // Picks the starting tab only after every category list has been filled.
        refreshLists();
    }

    /**
     * Replaces the shared list's contents and sets the RecyclerView height: more than five
     * entries, e.g. six, passes 240 to ViewUtils.setViewHeight, and five or fewer passes 0.
     */
    public void notifyList(List<TreeNode> list) {
        if (listItems == null) {
            return;
        }
        listItems.clear();
        listItems.addAll(list);
        if (list.size() > 5) {
            ViewUtils.setViewHeight(recyclerView, 240);
        } else {
            ViewUtils.setViewHeight(recyclerView, 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Every click first resets all five tabs to the unselected grey, so each tab branch below
        // leaves exactly one tab highlighted.
        shareholderView.setTextColor(ViewUtils2.getColor(R.color.grayba));
        executiveView.setTextColor(ViewUtils2.getColor(R.color.grayba));
        investmentView.setTextColor(ViewUtils2.getColor(R.color.grayba));
        documentView.setTextColor(ViewUtils2.getColor(R.color.grayba));
        noticeView.setTextColor(ViewUtils2.getColor(R.color.grayba));
        final int id = v.getId();
        if (id == R.id.item_gd) {
            updateTab(shareholderView, shareholderList);
        } else if (id == R.id.item_gg) {
            updateTab(executiveView, executiveList);
        } else if (id == R.id.item_dwtz) {
            updateTab(investmentView, investmentList);
        } else if (id == R.id.item_ws) {
            updateTab(documentView, documentList);
        } else if (id == R.id.item_gonggao) {
            updateTab(noticeView, noticeList);
        } else if (id == R.id.item_tupu) {
            // Builds a node from the company's name, code and area, posts it as JSON on RxBus with
            // event code 9, then closes the dialog.
            TreeNode treeNode = new TreeNode(companyInfo.oc_name, companyInfo.oc_code, companyInfo.oc_area);
            RxBus.getInstance().send(9, JsonUtil.toJSONString(treeNode));
            dismiss();
        } else if (id == R.id.item_des) {
            PageRouter.toInfoPager(companyInfo.oc_name, companyInfo.oc_code, companyInfo.oc_area);
            dismiss();
        } else if ((id == R.id.view_bottom) || (id == R.id.tv_close)) {
            dismiss();
        } else if (id == R.id.oc_name) {
            // Guards against a click that arrives before initData has parsed the company.
            if (companyInfo != null) {
                PageRouter.toInfoPager(companyInfo.oc_name, companyInfo.oc_code, companyInfo.oc_area);
                dismiss();
            }
        } else if (id == R.id.od_faRen) {
            // The person page needs an Activity, so nothing happens when the dialog was built with
            // another kind of Context.
            if ((getContext() instanceof Activity) && (companyInfo != null)) {
                PageRouter.toPersonDesPager((Activity) getContext(), companyInfo.legalRepresentative, companyInfo.oc_code);
                dismiss();
            }
        }
    }

    /**
     * Inflates the layout first so findViewById works, then binds views, fills data, and attaches
     * listeners last, so no click reaches onClick before the lists exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newmap);
        if (TextUtils.isEmpty(json)) {
            dismiss();
            return;
        }
        initViews();
        initData(json, occode);
        bindListeners();
    }

    @Override
    public void show() {
        // Attributes are set after super.show so they apply to the created window: anchored at the
        // top, full screen width, height wrapping the content, and no decor padding so the content
        // reaches the edges.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
