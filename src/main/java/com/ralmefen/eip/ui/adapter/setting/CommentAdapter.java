/*
 * Binds comment threads, each given as a list whose final entry is the main comment. Earlier
 * entries are rendered as one HTML block of colored user names and contents under the main
 * comment, capped at ten lines with a toggle when longer. Tapping the thumb icon updates the count
 * and color locally at once, then sends an agree request through agreeComment. Photo, user name
 * and row taps go to the adapter's child-click listener.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;

import app.util2.ApiUrls;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;

import app.model.AgreeRequest;
import app.model.CommentList;

import net.jalvovia.BaseCallback;

public class CommentAdapter extends BaseQuickAdapter<List<CommentList.Comment>, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<List<CommentList.Comment>> data) {
        super(layoutResId, data);
    }

    /**
     * Posts the comment's cmt_uid to the agree endpoint; the reply does not change the row, which
     * was already updated on tap.
     */
    private void agreeComment(CommentList.Comment comment) {
        AgreeRequest request = new AgreeRequest(comment.cmt_uid);
        RxHttp.reqNor(ViewUtils2.getContext(), request, ApiUrls.Companion.getCOMMENT_DOAGREE(), RxHttp.HttpMethod.POST, new BaseCallback<String>() {
            @Override
            public void onSuccess(String info) {
                super.onSuccess(info);
                super.onSuccess(info);
            }
        });
    }

    @Override
    public void convert(final BaseViewHolder helper, List<CommentList.Comment> item) {

        // the last entry is the main comment, the ones before it are replies
        int size = 0;
        if (item != null) {
            size = item.size();
            // size ends up as both the main comment's index and the reply count. A list of three
            // gives 2, so replies are entries 0 and 1 and the main comment is entry 2; a list of
            // one or zero gives 0.
            size = size == 0 ? 0 : size - 1;
        }

        boolean haveOthers = size != 0;
        StringBuffer buffer = new StringBuffer();
        if (size > 0) {
            for (int i = 0; i < size; i++) {

                if (!CollectionUtil.checkListPosition(item, i))
                    continue;

                // The last reply gets no trailing <br>, so the block ends without an empty line.
                if (i == size - 1) {
                    buffer.append("<font color=\"#31C27C\">" + item.get(i).cmt_createUser + "</font>：" + item.get(i).cmt_content);
                } else {
                    buffer.append("<font color=\"#31C27C\">" + item.get(i).cmt_createUser + "</font>：" + item.get(i).cmt_content + "<br>");
                }
            }
        }

        CommentList.Comment comment = null;
        if (CollectionUtil.checkListPosition(item, size)) {
            comment = item.get(size);
        }
        // An empty thread has nothing at index 0, so the row is left unbound.
        if (comment == null) {
            return;
        }

        int thumbIcon = R.drawable.icon_zan;
        if (comment != null && comment.Checked) {
            thumbIcon = R.drawable.icon_zan_green;
        }
        // Checked comments use the green icon and count color; all others use the plain icon and
        // gray.
        int thumbColor = comment.Checked ? R.color.green_text : R.color.gray999;

        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_zan), thumbIcon, 13, 13);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_comment), R.drawable.icon_comment, 13, 13);

        CommentList.Comment finalComment = comment;
        // Posted so the line count is read after the text set below has been laid out; the
        // show-all view appears only beyond ten lines.
        helper.getView(R.id.other_comment).post(new Runnable() {
            @Override
            public void run() {
                boolean hasEllipsis = ((TextView) helper.getView(R.id.other_comment)).getLineCount() > 10;
                helper.setGone(R.id.item_show_all, hasEllipsis);
            }
        });

        helper.setText(R.id.textusername, finalComment.cmt_createUser)
                .setText(R.id.texttime, finalComment.cmt_checkTime)
                .setText(R.id.usercontent, finalComment.cmt_content)
                .setText(R.id.item_zan, finalComment.cmt_accept + "")
                .setTextColor(R.id.item_zan, ViewUtils2.getColor(thumbColor))
                .setText(R.id.other_comment, HtmlUtils.fromHtml(buffer.toString().trim()))
                .setGone(R.id.other_comment, haveOthers)
                .setOnClickListener(R.id.item_zan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An already checked comment cannot be agreed again from this row.
                        if (finalComment.isChecked())
                            return;

                        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_zan), R.drawable.icon_tiezi_zan, 15, 15);
                        // cmt_accept + 1 is added as numbers before the string join, so 7 shows as
                        // 8.
                        helper.setText(R.id.item_zan, finalComment.cmt_accept + 1 + "")
                                .setTextColor(R.id.item_zan, ViewUtils2.getColor(R.color.green_text));

                        Animation anim = AnimationUtils.loadAnimation(ViewUtils2.getContext(), R.anim.anim_up);
                        helper.getView(R.id.item_zan).startAnimation(anim);
                        agreeComment(finalComment);
                    }
                })
                .setOnClickListener(R.id.item_show_all, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String text = ((TextView) helper.getView(R.id.item_show_all)).getText().toString().trim();
                        // The label text itself is the state. The expand label lifts the line cap
                        // to 999, the collapse label puts it back to 10, and any other text is
                        // ignored.
                        if ("展开所有".equals(text)) {
                            ((TextView) helper.getView(R.id.other_comment)).setMaxLines(999);
                            helper.setText(R.id.item_show_all, "收起");
                        } else if ("收起".equals(text)) {
                            ((TextView) helper.getView(R.id.other_comment)).setMaxLines(10);
                            helper.setText(R.id.item_show_all, "展开所有");
                        }

                    }
                })
                .addOnClickListener(R.id.image_photo)
                .addOnClickListener(R.id.textusername)
                .addOnClickListener(R.id.item_group);

        ImageView headImg = helper.getView(R.id.image_photo);

        // The avatar is loaded from cmt_checkRemark.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(),headImg,finalComment.cmt_checkRemark);
    }
}
