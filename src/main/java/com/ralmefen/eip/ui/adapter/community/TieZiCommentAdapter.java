/*
 * Binds reply entries to comment rows: name, avatar, an optional time with a left icon, and the
 * reply text. In a 回复X：text reply, the addressee is coloured green. The avatar, the name and the
 * whole row are registered as child click ids for the hosting screen.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.ReplyInfo;

import widget.SpanUtils;

public class TieZiCommentAdapter extends BaseQuickAdapter<ReplyInfo,BaseViewHolder> {

    public TieZiCommentAdapter(int layoutResId, List<ReplyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ReplyInfo bean) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition(), 12);
        baseViewHolder
                .setText(R.id.item_name, bean.getU_name())
                .addOnClickListener(R.id.item_img)
                .addOnClickListener(R.id.item_name)
                .addOnClickListener(R.id.item_group);

        setTextOrHide(baseViewHolder, R.id.item_time, bean.reply_gentle_time, R.drawable.icon_time_history1);

        TextView textview = (TextView) baseViewHolder.getView(R.id.item_content);

        // A reply in the form "回复X：text" gets the part between "复" and the next full-width colon
        // after it highlighted. For "回复A：ok", "复" is at 1 and "：" at 3, so indexes 2 to 3 ("A") are
        // coloured.
        if (bean.reply_content.contains("回复") && bean.reply_content.contains("：")) {
            int colorText = Color.argb(255, 27, 205, 110);
            int startIndex = bean.reply_content.indexOf("复");
            // The colon search starts at 复, so a colon that appears only before it gives -1 and
            // the text stays plain. In 注：回复, 复 is at 3 and no colon follows it.
            int endIndex = bean.reply_content.indexOf("：", startIndex);
            CharSequence highLightText = endIndex < 0 ? bean.reply_content
                    : SpanUtils.getHighLightText(bean.reply_content, colorText, startIndex+1, endIndex);
            textview.setText(highLightText);
        }else {
            textview.setText(bean.reply_content);
        }

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) baseViewHolder.getView(R.id.item_img), bean.getU_face());
    }

    /**
     * Sets the text with an optional left icon, or hides the view when the text is empty.
     * setVisible(false) makes the view invisible, so its space stays in the layout. A resId of 0
     * skips the icon.
     */
    private void setTextOrHide(BaseViewHolder baseViewHolder, int id, String text,int resId) {
        if (!TextUtils.isEmpty(text)) {
            baseViewHolder.setText(id, text).setVisible(id, true);
            if (resId != 0) {
                ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(id), resId,11,11);
            }
        } else {
            baseViewHolder.setVisible(id, false);
        }
    }

}
