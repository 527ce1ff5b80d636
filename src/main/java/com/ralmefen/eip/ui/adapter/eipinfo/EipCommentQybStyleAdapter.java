/*
 * Binds each ReplyInfo to a reply row. In replies of the form "回复X：…" the addressee is
 * highlighted, and the links in the content are made actionable. A web URL is copied, an email
 * address opens a mail app, and a phone number first stores contact details in AppState and then
 * dials. The name, gentle time and avatar are then filled in, with row and avatar taps registered
 * as child clicks.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

import app.util2.GlideImageLoader;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;
import app.config2.AppConstants;
import app.config2.AppState;
import app.core.AppManager;
import app.helper.CommonUtil;
import app.model.ReplyInfo;
import widget.SpanUtils;
import app.util3.StringUtils;

import java.util.List;

public class EipCommentQybStyleAdapter extends BaseQuickAdapter<ReplyInfo, BaseViewHolder> {


    public EipCommentQybStyleAdapter(int layoutResId, List<ReplyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReplyInfo item) {

        // Both markers must be present, so neither indexOf returns -1. The span starts after the
        // first "复" and ends at the first full-width colon after it. For "回复张三：你好", start is 2 and end is
        // 4, which covers the name.
        if (item.reply_content.contains("回复") && item.reply_content.indexOf("：", item.reply_content.indexOf("复") + 1) >= 0) {
            helper.setText(R.id.item_content, SpanUtils.getHighLightText(item.reply_content, Color.argb(0XFF, 0X1B, 0XCD, 0X6E), item.reply_content.indexOf("复") + 1, item.reply_content.indexOf("：", item.reply_content.indexOf("复") + 1)));
        } else {
            // Content without that pattern is shown as plain text.
            helper.setText(R.id.item_content, item.reply_content);
        }
        // The listener is set again on every bind because the phone handler captures item, and a
        // recycled view must refer to the reply it currently shows.
        QMUILinkTextView contentTextView = helper.getView(R.id.item_content);
        contentTextView.setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
            @Override
            public void onWebUrlLinkClick(String url) {
                // A tapped web URL is copied through CommonUtil.copy rather than opened.
                CommonUtil.copy(url);
            }

            @Override
            public void onMailLinkClick(String mail) {
                // The email app and the dialer are launched from the top activity given by
                // AppManager, not from the adapter's own context.
                IntentHelper.openEmail(AppManager.getAppManager().getTopActivity(), mail);
            }

            @Override
            public void onTelLinkClick(String phone) {
                // Before dialing, a ContactInfo labelled with the replier's name and
                // AppConstants.APP_NAME is stored in the AppState singleton, so a reply by 张三
                // gives "张三_来自<APP_NAME>_企业播".
                AppState.INSTANCE.setContactBean(new ClaimEipDetailBean.ContactInfo(String.format("%s_来自%s_企业播", item.getU_name(), AppConstants.APP_NAME)));
                IntentHelper.callPhone(AppManager.getAppManager().getTopActivity(), phone);
            }
        });

        helper.setText(R.id.item_name, item.getU_name())
                .setText(R.id.item_time, StringUtils.getFirstStr(item.reply_gentle_time, "--"))
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_img);

        // The avatar comes from getU_face, loaded with the ViewUtils2 context.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), helper.getView(R.id.item_img), item.getU_face());
    }
}
