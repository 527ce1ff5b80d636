/*
 * Builds a bottom sheet that shows a company's name and up to three news items, with links to the
 * company page, a news detail page and a fuller news list. newInstance packs the list, company
 * name, code, area and a count into the arguments. onCreate unpacks them and keeps only the first
 * three items, and initCustomView binds the views and routes the clicks.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.MapBean;
import com.ralmefen.eip.ui.activity.eipinfo.MapNewsDetailsActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.MapNewsAdapter;
import com.belrenix.baselib.view.dialog.base.AutoBottomSheetDialogFragment;

import app.helper.PageRouter;
import app.json.JsonUtil;
import app.util2.CollectionUtil;
import app.util3.SpUtils;
import app.util3.StringUtils;

import java.util.ArrayList;

public class MapNewsBottomSheetDialogFragment extends AutoBottomSheetDialogFragment {

    private ArrayList<MapBean.NewsItem> newsList;
    private String companyName;
    private String companyCode;
    private String companyArea;
    /**
     * Taken from the count argument rather than the list size, and it alone decides whether the
     * more link is shown.
     */
    private int newsCount;

    public static MapNewsBottomSheetDialogFragment newInstance(final ArrayList<MapBean.NewsItem> list, String ocname, String occode, String ocarea, int count) {
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        args.putString("ocname", ocname);
        args.putString("occode", occode);
        args.putString("ocarea", ocarea);
        args.putInt("count", count);
        MapNewsBottomSheetDialogFragment dialog = new MapNewsBottomSheetDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_map_news;
    }

    @Override
    public void initCustomView(View view, ViewGroup.LayoutParams layoutParams) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvName.setText(StringUtils.getFirstStr(companyName, "--"));

        // A count of zero or below hides the more link even when newsList has items.
        if (newsCount > 0) {
            tvMore.setText("更多舆情 >");
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }

        // A staggered grid with a single vertical span lays the items out as one column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        BaseQuickAdapter adapter = new MapNewsAdapter(R.layout.item_map_news, newsList, false);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onItemChildClick(adapter1, view1, position));
        recyclerView.setAdapter(adapter);

        tvName.setOnClickListener(v -> {
            onCompanyNameClick(v);
        });

        tvMore.setOnClickListener(v -> {
            onMoreClick(v);
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions that CollectionUtil rejects for this list are ignored.
        if (!CollectionUtil.checkListPosition(newsList, position)) {
            return;
        }
        MapBean.NewsItem bean = newsList.get(position);
        // Only taps on the group_content child open details, and the item is handed over as a JSON
        // string under the key json.
        if (view.getId() == R.id.group_content) {
            PageRouter.startActivity(MapNewsDetailsActivity.class, new String[]{"json", JsonUtil.toJSONString(bean)});
        }
    }

    private void onCompanyNameClick(View v) {
        PageRouter.toInfoPager(companyName, companyCode, companyArea);
    }

    private void onMoreClick(View v) {
        // The company name and the fixed description are written to shared preferences before the
        // route call, which carries the same title.
        SpUtils.putSp("SCREEN_HEAD_TITLE", companyName);
        SpUtils.putSp("SCREEN_HEAD_DES", "公司舆情");
        PageRouter.toEipInfoDetailsPager(503, "公司舆情", companyName, companyCode, companyArea, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            companyName = mBundle.getString("ocname");
            companyCode = mBundle.getString("occode");
            companyArea = mBundle.getString("ocarea");
            newsCount = mBundle.getInt("count");
            newsList = new ArrayList<>();
            // The serialized list is copied into a new ArrayList, and only that copy is cleared
            // afterwards.
            ArrayList<MapBean.NewsItem> list = new ArrayList<>((ArrayList<MapBean.NewsItem>) mBundle.getSerializable("list"));
            for (MapBean.NewsItem item : list) {
                // Stops once three items are kept, so a list of five yields its first three and a
                // list of two yields both.
                if (CollectionUtil.getSize(newsList) >= 3) {
                    break;
                }
                newsList.add(item);
            }
            list.clear();
        }
    }

}
