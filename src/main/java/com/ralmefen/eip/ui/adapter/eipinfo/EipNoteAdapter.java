/*
 * Lists saved note and mark records, highlighting the stored search keyword in red in the name,
 * description and date. The type given at construction fixes which action icons appear and what a
 * row tap does: with edit actions it opens the company info page, otherwise the add-or-edit
 * dialog.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.setting.NoteExportActivity;
import com.umeng.analytics.MobclickAgent;

import app.helper.NoteDialogs;
import app.helper.PageRouter;
import app.json.JsonUtil;
import app.model.ShareholderRecord;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.SpUtils;

import java.util.List;

public class EipNoteAdapter extends BaseQuickAdapter<ShareholderRecord, BaseViewHolder> {

    private final Activity activity;
    private int itemType;
    private boolean showEditActions;
    private boolean showExportAction;
    private String noteType;

    /**
     * This constructor leaves both flags false and noteType null, which is then passed to the edit
     * dialog as is.
     */
    public EipNoteAdapter(int layoutResId, List<ShareholderRecord> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public EipNoteAdapter(int layoutResId, List<ShareholderRecord> data, Activity activity, String type) {
        super(layoutResId, data);
        this.activity = activity;
        // TYPE_NOTE turns on both flags, TYPE_MARK only the edit flag, and TYPE_NOTE_COMPANY only
        // the export flag; any other type leaves both false.
        showEditActions = "TYPE_NOTE".equals(type) || "TYPE_MARK".equals(type);
        showExportAction = "TYPE_NOTE".equals(type) || "TYPE_NOTE_COMPANY".equals(type);
        noteType = type;
    }

    @Override
    public void convert(final BaseViewHolder helper, final ShareholderRecord item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_note_group), helper.getLayoutPosition(), 12);

        // Views are only made visible here, never hidden, so anything not switched on keeps its
        // layout visibility; the flags are set only in the constructor, so recycled rows stay
        // consistent.
        if (showEditActions) {
            helper.getView(R.id.item_note_rimg2).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_note_rimg).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_note_name).setVisibility(View.VISIBLE);
        }

        if (showExportAction) {
            helper.getView(R.id.item_note_rimg3).setVisibility(View.VISIBLE);

            // For company notes the delete icon is shown and the edit icon is shrunk to zero size,
            // leaving it in the layout but taking no room.
            if (("TYPE_NOTE_COMPANY").equals(noteType)) {
                helper.getView(R.id.item_note_rimg).setVisibility(View.VISIBLE);
                ViewUtils.setViewSize(helper.getView(R.id.item_note_rimg2), 0, 0);
            }
        }

        // Example: stockholder "A" and oc_name "B" give "A-B"; an empty stockholder gives just
        // "B". The description falls back to the label when the note is empty.
        String name = TextUtils.isEmpty(item.stockholder) ? item.oc_name : item.stockholder + "-" + item.oc_name;
        String des = TextUtils.isEmpty(item.note) ? item.label : item.note;
        // Read from preferences on each bind, so a changed keyword shows once rows are rebound.
        String keyword = SpUtils.getSp("NOTE_KEYWORD", "");

        ViewUtils2.setKeyWordColor(helper.<TextView>getView(R.id.item_note_des), des, keyword, Color.parseColor("#FF0000"));
        ViewUtils2.setKeyWordColor(helper.<TextView>getView(R.id.item_note_name), name, keyword, Color.parseColor("#FF0000"));
        ViewUtils2.setKeyWordColor(helper.<TextView>getView(R.id.item_note_time), item.create_date, keyword, Color.parseColor("#FF0000"));

        helper.getView(R.id.item_note_rimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoteDialogs.showDelDialog(activity, item);
            }
        });
        helper.getView(R.id.item_note_rimg2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoteDialogs.showAddOrEditDialog(activity, noteType, item);
            }
        });

        //详情
        helper.getView(R.id.item_note_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showEditActions) {
                    openInfoPager(item);
                } else {
                    NoteDialogs.showAddOrEditDialog(activity, noteType, item);
                }

            }
        });
        helper.getView(R.id.item_note_rimg3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.startActivity(NoteExportActivity.class, new String[]{"NoteBeanJson", JsonUtil.toJSONString(item)});
            }
        });

    }

    /**
     * Does nothing on null; otherwise opens the company's info page from its name, code and area,
     * then logs an analytics event.
     */
    private void openInfoPager(final ShareholderRecord bean) {
        // 打开详情界面
        if (bean != null) {
            PageRouter.toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_MyNote");
        }
    }

}
