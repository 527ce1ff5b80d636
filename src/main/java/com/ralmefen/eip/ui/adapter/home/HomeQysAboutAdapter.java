/*
 * Binds each QysTi item to a list row: a title rendered as HTML, a relative publish time, a hit
 * count, two small left icons and a cover image loaded through Glide. Tapping the row turns the
 * item into a NewsContent, opens DetailsActivity with it and records an analytics event.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.NewsContent;
import com.ralmefen.eip.data.bean.QysTi;
import com.ralmefen.eip.ui.activity.discovery.DetailsActivity;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.RequestBuilder;

import app.glide.RoundedCornersFourDp;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;

import com.bumptech.glide.load.MultiTransformation;

import java.util.List;

import app.json.WeakRefUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util3.StringUtils;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class HomeQysAboutAdapter extends BaseQuickAdapter<QysTi, BaseViewHolder> {
  public HomeQysAboutAdapter(int layoutResId, List<QysTi> data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, QysTi item) {
    if (helper.getLayoutPosition() == 0) {
      ViewUtils.setMargin(helper.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15), 0, 0);
    } else {
      ViewUtils.setMargin(helper.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15), 0, 0);
    }

    // The highlighted title is the first candidate and the two plain title fields follow it. The
    // result goes through fromHtml so that any markup in the chosen title renders.
    String title = StringUtils.getFirstStr(item.n_sTitle_h, item.n_sTitle, item.n_title);
    helper.setText(R.id.tv_title, HtmlUtils.fromHtml(title))
        .setText(R.id.tv_pub_date, item.getDistanceNow())
        .setText(R.id.tv_view_count, item.getN_hits() + "人阅读")
        .setOnClickListener(R.id.item_group, view -> {
          if (item != null) {
            Intent intent = new Intent();
            // Starting an Activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. The start below uses ViewUtils2.getContext() rather than the
            // row's own view context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NewsContent newsContent = CompanyDataHelper.getNewsContentBean(item);
            // The title is reset to the plain n_title, so whatever title CompanyDataHelper set is
            // replaced by the unhighlighted text.
            newsContent.setTitle(item.getN_title());
            intent.setClass(ViewUtils2.getContext(), DetailsActivity.class);
            intent.putExtra("INFOS", newsContent);
            ViewUtils2.getContext().startActivity(intent);
            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Home_item_qys");
          }
        });
    ViewUtils2.setLeftImg((TextView) helper.getView(R.id.tv_view_count), R.drawable.icon_qys_eyes, 11, 7);
    ViewUtils2.setLeftImg((TextView) helper.getView(R.id.tv_pub_date), R.drawable.icon_qys_time, 10, 10);
    ImageView logoImg = helper.getView(R.id.iv_img);
    // The image is requested only when WeakRefUtil returns a non-null view. Otherwise the recycled
    // ImageView keeps whatever it showed before.
    ImageView imageView = WeakRefUtil.getImageView(logoImg);
    if (imageView != null) {
      // The image is decoded at the dip2px size of 88 by 62, center-cropped to fill that size and
      // then given rounded corners. The placeholder shows while loading and the error drawable
      // shows if the load fails.
      RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_glide_place)
          .error(R.drawable.img_load_error1)
          .override(ViewUtils2.dip2px(88), ViewUtils2.dip2px(62))
          .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersFourDp(ViewUtils2.getContext(), 7)))
          .dontAnimate();
      RequestBuilder<Drawable> requestBuilder =
          Glide.with(ViewUtils2.getContext()).load(item.getN_pic1()).apply(options).skipMemoryCache(false);
      requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
          .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionFactory))
          .thumbnail(0.65f)
          .into(imageView);
    }
  }
}
