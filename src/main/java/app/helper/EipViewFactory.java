/*
 * Builds the app's reusable list pieces: membership and login footers, empty-state placeholders, a
 * company profile header card, a share card for a feed post and map marker views, plus helpers
 * that restyle a TextView the caller passes in. Most builders inflate a layout from the app-wide
 * context held by ViewUtils2 with no parent, find children by id and fill them from the arguments.
 * Their click handlers either call the caller's listener or, when it is null, navigate through
 * PageRouter. Each builder that inflates makes a new view tree per call, while getHeaderViewStar
 * and the button variant of getEmptyView fill a view they are given. The empty-state overloads
 * that take text or an icon all go through buildEmptyView, which sizes the icon by drawable id.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.core.AppManager;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.FontUtil;
import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaAsk2Activity;
import com.ralmefen.eip.ui.activity.home.StarDetailsActivity;
import com.ralmefen.eip.ui.view.dialog.LoadingDialog;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.umeng.analytics.MobclickAgent;

import app.util2.BitmapUtil;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Random;

import app.model.CompanySearch.CompanyProfile;
import app.model.FeedResponse.FeedPost;

import app.config2.AppConstants;

import app.json.DateUtils;
import app.json.JsonUtil;

import app.util3.Logger2;
import app.util3.StringUtils;

import net.jalvovia.ResultCallback2;

public class EipViewFactory {
	/**
	 * With a null activity this returns null, so callers must null-check before showing it;
	 * otherwise a new dialog bound to that activity is returned.
	 */
	public static LoadingDialog getLodingDialog(Activity activity, final String... tips) {
		if (activity == null) {
			return null;
		}
		return new LoadingDialog(activity);
	}
	/**
	 * On tap, type picks the analytics event (an unknown type logs none), then the caller's
	 * listener runs if given, else the membership page opens from activity.
	 */
	public static View getFooterViewOfVipForNewAdd(final Activity activity, final String type, final View.OnClickListener listener) {
		// Inflating with a null root drops the layout root's own layout params; the caller
		// attaches the view itself, for example as a list footer, which is why the lint warning is
		// suppressed here and below.
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_footer_v_i_p_tips_for_new_add, null);
		View iv_img = view2.findViewById(R.id.iv_img);
		int iv_width = ScreenUtils.getScreenW();
		// Height is 40% of screen width, truncated by the int cast: a 1080 px wide screen gives a
		// 1080 x 432 image.
		int iv_hei = (int) (iv_width * 0.4);
		ViewUtils.setViewSize(iv_img, iv_width, iv_hei, true);

		view2.setOnClickListener(v -> {
			if ("TYPE_SEARCH_NEW_ADD_COM".equals(type)) {
				MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Xzqy_List_Vip");
			}
			else if("TYPE_SEARCH_NEW".equals(type)){
				MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_New_List_Vip");
			}
			if (null != listener) {
				listener.onClick(v);
			} else {
				PageRouter.startOpen_V_i_p_Activity(activity);
			}
		});
		return view2;
	}
	public static View getFooterViewOfVip(final Activity activity) {
		@SuppressLint("InflateParams") View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_footer_v_i_p_tips, null);
		// Only this frame takes taps, not the whole footer, and it always opens the membership
		// page from the given activity.
		FrameLayout open = view2.findViewById(R.id.open_v_i_p);
		open.setOnClickListener(v -> PageRouter.startOpen_V_i_p_Activity(activity));
		return view2;
	}
	public static View getFooterView() {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_footer, null);
		return view2;
	}

	public static View getFooterViewOfLogin(final View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_footer_login_tips, null);

		FrameLayout mLogin = (FrameLayout) view2.findViewById(R.id.login);
		Button button = (Button) view2.findViewById(R.id.login_bt);
		// The label is a fixed prefix joined with AppConstants.APP_NAME.
		button.setText("登录" + AppConstants.APP_NAME);
		// The analytics event is logged before either branch, so it fires whether or not a
		// listener was supplied; without one, 35225 is handed to PageRouter.toLoginPager.
		mLogin.setOnClickListener(v -> {
			MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_SearchTips");
			if (null != listener) {
				listener.onClick(v);
			} else {
				PageRouter.toLoginPager(35225);
			}
		});
		return view2;
	}

	/**
	 * Fills a header view the caller already holds rather than inflating one. With a null profile
	 * only the card's radius, shadow and margins are applied, no text is set and no click handler
	 * is attached.
	 */
	public static View getHeaderViewStar(View view, CompanyProfile companyProfile) {
		TextView title = view.findViewById(R.id.item_name);
		TextView des = view.findViewById(R.id.item_des);
		TextView legal = view.findViewById(R.id.item_legal);
		TextView shareholder = view.findViewById(R.id.item_shareholder);
		TextView manage = view.findViewById(R.id.item_manage);
		TextView partner = view.findViewById(R.id.item_partnere);
		TextView des_img_text = view.findViewById(R.id.item_img_text);
		ImageView imageView = view.findViewById(R.id.item_img);

		LinearLayout group_legal = view.findViewById(R.id.group_legal);
		LinearLayout group_shareholder = view.findViewById(R.id.group_shareholder);
		LinearLayout group_manage = view.findViewById(R.id.group_manage);
		LinearLayout group_partner = view.findViewById(R.id.group_partner);
		QMUIRelativeLayout group_item = view.findViewById(R.id.item_group);
		LinearLayout group_des_rich = view.findViewById(R.id.group_rich);
		TextView des_rich = view.findViewById(R.id.item_rich);
		ViewUtils.setRadiusAndShadow(group_item);
		ViewUtils.setMargin(group_item, ViewUtils2.dip2px(20), ViewUtils2.dip2px(40), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));

		if (companyProfile != null) {
			// When the default head image applies, the first character of the name, or the fixed
			// fallback character, is shown in a text badge. INVISIBLE rather than GONE keeps the
			// slot's space so the row does not shift between the two cases.
			if (CommonUtil.isShowDefauleStarHeadimg(companyProfile.head_url)) {
				des_img_text.setText(StringUtils.getFirstChar(companyProfile.name,"某"));
				des_img_text.setVisibility(View.VISIBLE);
				imageView.setVisibility(View.INVISIBLE);
			}
			else {
				GlideImageLoader.loadRound(ViewUtils2.getContext(), imageView, companyProfile.head_url);
				des_img_text.setVisibility(View.INVISIBLE);
				imageView.setVisibility(View.VISIBLE);
			}

			// The second argument is the fallback passed to listToStringLine; whatever it returns
			// has every ASCII comma replaced with the enumeration comma, so the four rows are
			// built the same way.
			String legal_name = StringUtils.listToStringLine(companyProfile.faren_name, "暂无").replaceAll(",", "、");
			String shareholder_name = StringUtils.listToStringLine(companyProfile.gudong_name, "暂无").replaceAll(",", "、");
			String manage_name = StringUtils.listToStringLine(companyProfile.member_name, "暂无").replaceAll(",", "、");
			String partner_name = StringUtils.listToStringLine(companyProfile.fellow, "暂无").replaceAll(",", "、");
			// Newlines are stripped so the description renders as one run of text; an intro of
			// only "\n" becomes empty and its view is hidden below.
			String des_t = StringUtils.getFirstStr(companyProfile.intro,companyProfile.intro_less_detail_top,"").replaceAll("\n", "");
			title.setText(StringUtils.getFirstStr(companyProfile.name, "--"));
			des.setText(des_t);
			legal.setText(legal_name);
			shareholder.setText(shareholder_name);
			manage.setText(manage_name);
			partner.setText(partner_name);

			// Each row's visibility follows whether its source list has any entries, and the
			// description follows the stripped text rather than the raw intro.
			ViewUtils.setViewAble((CollectionUtil.getSize(companyProfile.faren_name) > 0), group_legal);
			ViewUtils.setViewAble((CollectionUtil.getSize(companyProfile.gudong_name) > 0), group_shareholder);
			ViewUtils.setViewAble((CollectionUtil.getSize(companyProfile.member_name) > 0), group_manage);
			ViewUtils.setViewAble((CollectionUtil.getSize(companyProfile.fellow) > 0), group_partner);
			ViewUtils.setViewAble(!TextUtils.isEmpty(des_t), des);

			String desRich = StringUtils.getFirstStr(companyProfile.intro_less, "");
			des_rich.setText(desRich);
			ViewUtils.setViewAble(!TextUtils.isEmpty(desRich), group_des_rich);
			// The listener captures companyProfile, so the details screen receives the profile as
			// it is when tapped, serialized to JSON under the key "json".
			group_item.setOnClickListener(v ->{
				try {
					// When the limit config's limit_person flag is set, the membership gate is
					// tried from the top activity and navigation stops if it returns false. Any
					// exception from the config, the gate or serialization is logged and the tap
					// is dropped.
					if(JsonCache.getLimitConfig().limit_person ){
						if(!PageRouter.startOpen_V_i_p_Activity(AppManager.getAppManager().getTopActivity(), "INPUT_TYPE", QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS_STAR.getValue())){
							return;
						}
					}
					PageRouter.startActivity(StarDetailsActivity.class,"json",JsonUtil.toJSONString(companyProfile));
				} catch (Exception e){
					Logger2.e(e);
				}
			});
		}

		return view;
	}



	/**
	 * The home "show more" footers differ only in layout; the whole footer is the click target and
	 * the listener is attached as given.
	 */
	public static View getFooterViewOfHomeMoreNews(final View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_foolder_home_show_more_news, null);
		view2.setOnClickListener(listener);
		return view2;
	}

	public static View getFooterViewOfHomeMoreQyb(final View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_foolder_home_show_more_qyb, null);
		view2.setOnClickListener(listener);
		return view2;
	}

	public static View getFooterViewOfHomeMoreHdb(final View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_foolder_home_show_more_hdb, null);
		view2.setOnClickListener(listener);
		return view2;
	}

	public static View getFooterViewOfHomeMore(final Activity activity,final View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_foolder_home_show_more, null);
		view2.setOnClickListener(listener);
		return view2;
	}

	/**
	 * Delegates with marginTop 0, which leaves the reply label's margin as the layout defines it.
	 */
	public static View getEmptyViewOfQaToReply(String qaTip, String replyTip, View.OnClickListener listener) {
		return getEmptyViewOfQaToReply(qaTip, replyTip,0, listener);
	}

	public static View getEmptyViewOfQaToReply(String qaTip, String replyTip, int marginTop, View.OnClickListener listener) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_empty_qa_to_reply, null);
		LinearLayout group = (LinearLayout) view2.findViewById(R.id.view_group);
		group.setOnClickListener(listener);

		TextView tip = (TextView) view2.findViewById(R.id.view_tip);
		// A null or empty tip keeps the layout's own text instead of blanking it; the reply label
		// follows the same rule.
		if (null != tip && !TextUtils.isEmpty(qaTip)) {
			tip.setText(qaTip);
		}

		TextView reply = (TextView) view2.findViewById(R.id.item_reply);
		if (null != reply) {
			if (!TextUtils.isEmpty(replyTip)) {
				reply.setText(replyTip);
			}

			// marginTop is in dp and converted here, e.g. 12 becomes dip2px(12) px on top with the
			// other three sides set to 0.
			if(marginTop>0){
				ViewUtils.setMargin(reply,0,ViewUtils2.dip2px(marginTop),0,0);
			}
		}


		return view2;
	}

	public static View getFooterViewOfQa(String info) {
		@SuppressLint("InflateParams") final View view2 = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_footer_qa, null);
		// group_ask is looked up twice, as a LinearLayout for the click and as a QMUILinearLayout
		// for the shadow; both refer to the same view.
		LinearLayout group_ask = (LinearLayout) view2.findViewById(R.id.group_ask);
		TextView text = (TextView) view2.findViewById(R.id.view_tip);
		QMUILinearLayout layout = view2.findViewById(R.id.group_ask);
		// QMUI arguments are corner radius 7 dp, shadow elevation 10 dp and shadow alpha 0.45.
		layout.setRadiusAndShadow(ViewUtils2.dip2px(7),ViewUtils2.dip2px(10),0.45f);
		if (!TextUtils.isEmpty(info) && null != text) {
			text.setText(info);
		}

		group_ask.setOnClickListener(v-> PageRouter.startActivity(EipCommentQaAsk2Activity.class));
		return view2;
	}

	/**
	 * Picks one of seven hex colors uniformly per call; parseColor only validates the pick, and
	 * any exception falls back to the default green string.
	 */
	public static String getRandomColor() {
		String color = "#43c117";
		String[] colors = {"#45AEDB", "#49C9B0", "#FFB850", "#59CAD2", "#43c117", "#FD7A4E", "#B973FE"};
		try {
			// The bound is exclusive, so the index is 0 to 6.
			int id = new Random().nextInt(colors.length);
			color = colors[id];
			Color.parseColor(color);
		} catch (Exception e) {
			// 解析失败时使用默认颜色
			color = "#43c117";
		}

		return color;
	}

	/**
	 * An id of 0 gives a text-only view with the layout's own icon and sizes. A null or empty text
	 * shows the fixed fallback text. Later branches override sizes set by earlier ones:
	 * icon_empty_order is first sized 85 x 85 dp with its image set, then resized to 122 x 80 dp.
	 */
	@NonNull
	private static View buildEmptyView(String values, @DrawableRes  int id) {
		LayoutInflater inflater = (LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view2 = inflater.inflate(R.layout.view_empty, null);
		ImageView iv_empty = (ImageView) view2.findViewById(R.id.empty_img);
		TextView tv_empty = (TextView) view2.findViewById(R.id.empty_tv);
		tv_empty.setText(TextUtils.isEmpty(values) ? "暂无数据" : values);
		if(id!=0){
		    // icon_empty keeps whatever image and size the layout defines; any other non-zero id
		    // replaces the image, sized 72 dp square for icon_empty2 and 85 dp square otherwise.
		    if(id!=R.drawable.icon_empty){
		    	 int wh =0;
		    	 if(id==R.drawable.icon_empty2){
				     wh =72;
				 }else{
				     wh = 85;
				 }
		        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();

				layoutParams.width = ViewUtils2.dip2px(wh);
				layoutParams.height = ViewUtils2.dip2px(wh);
				iv_empty.setLayoutParams(layoutParams);
		    	iv_empty.setImageDrawable(ViewUtils2.getDrawable(id));
			}
			// icon_empty2 keeps its 72 dp size from above and only enlarges and pads the text.
			if(id == R.drawable.icon_empty2){
				ViewUtils.setTextSize(tv_empty,15);
				ViewUtils.setPadding(tv_empty,15,15,15,15);
			}
			// This background gets a wider-than-tall 170 x 136 dp slot and a larger top text
			// padding (35) so the text clears the picture.
			if(id == R.drawable.bg_eip_space_empty){
				ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();

				layoutParams.width = ViewUtils2.dip2px(170);
				layoutParams.height = ViewUtils2.dip2px(136);
				iv_empty.setLayoutParams(layoutParams);

				ViewUtils.setTextSize(tv_empty,15);
				ViewUtils.setPadding(tv_empty,15,35,15,15);
			}
			if(id == R.drawable.icon_empty_order){
				ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
				layoutParams.width = ViewUtils2.dip2px(122);
				layoutParams.height = ViewUtils2.dip2px(80);
				iv_empty.setLayoutParams(layoutParams);
				ViewUtils.setTextSize(tv_empty,12);
				ViewUtils.setPadding(tv_empty,15,12,15,15);
			}
			// Both question-and-answer icons share one 134 x 150 dp size and the same text
			// styling.
			if(id == R.drawable.icon_empty_qa || id == R.drawable.icon_empty_qa_follow){
				ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();

				layoutParams.width = ViewUtils2.dip2px(134);
				layoutParams.height = ViewUtils2.dip2px(150);
				iv_empty.setLayoutParams(layoutParams);
				ViewUtils.setTextSize(tv_empty,14);
				ViewUtils.setPadding(tv_empty,15,15,15,15);
			}

		}
		return view2;
	}


	/**
	 * Blocks the calling thread until Glide delivers a center-cropped image of up to 500 x 500 px;
	 * Glide's FutureTarget.get() must not run on the main thread. The top activity is the Glide
	 * context, and any failure, including a bad URL, returns null.
	 */
	public static Bitmap getDrawable(String urlpath) {
		Bitmap mBitmap = null;
		try {
			RequestOptions options =
					new RequestOptions()
							.centerCrop();
			mBitmap = BitmapUtil.drawable2Bitmap(Glide.with(AppManager.getAppManager().getTopActivity()).load(urlpath).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(options).submit(500, 500).get());
		} catch (Exception ignored) {
		}
		return mBitmap;
	}

	// 不带图片
	public static View getEmptyView(String values) {
		return buildEmptyView(values,0);
	}

	// 带提示文字
	public static View getEmptyView(String values,@DrawableRes int id) {
		return buildEmptyView(values,id);
	}


	/**
	 * Minimum size is the screen size plus or minus the offsets: with a 1920 px tall screen,
	 * height 200 and isAdd false, the minimum height is 1720.
	 */
	public static View getEmptyView(String tip, @DrawableRes int id, int width, int height, boolean isAdd) {
		View view = buildEmptyView(tip,id);
		if (isAdd) {
			view.setMinimumHeight(ScreenUtils.getScreenH() + height);
			view.setMinimumWidth(ScreenUtils.getScreenW() + width);
		} else {
			view.setMinimumHeight(ScreenUtils.getScreenH() - height);
			view.setMinimumWidth(ScreenUtils.getScreenW() - width);
		}
		return view;
	}

	/**
	 * Adds a button to an empty view made earlier, typically by getEmptyView. A null view is
	 * returned as null, and a view without empty_bt is returned unchanged. On tap the listener
	 * receives the button label, so one callback can tell buttons apart.
	 */
	public static View getEmptyView(View view_ept, final String bt_val, final ResultCallback2 listener) {
		if (null != view_ept) {
			final Button btn_ept = (Button) view_ept.findViewById(R.id.empty_bt);
			if (null != btn_ept) {
				btn_ept.setText(bt_val);
				btn_ept.setOnClickListener(v -> {
					if (null != listener) {
						listener.onResult(bt_val);
					}
				});
				btn_ept.setVisibility(View.VISIBLE);
			}
		}
		return view_ept;
	}

	/**
	 * Marker views are inflated fresh per call so each map marker gets its own tree; this variant
	 * and getMapMarkerNormalView differ only in layout.
	 */
	public static View getMapMarkerView() {
		@SuppressLint("InflateParams") View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.poi_view_main, null);
		return view;
	}

	public static View getMapMarkerNormalView() {
		@SuppressLint("InflateParams") View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.poi_view, null);
		return view;
	}

	/**
	 * Returns the item_group child found inside the inflated layout, not the inflated root, and
	 * every child lookup reads from that layout. The date shown is the device's current date, not
	 * the post's.
	 */
	@NonNull
	public static ViewGroup getQysShareView(FeedPost item)
	{
		View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.view_qys_share, null);
		RelativeLayout view_group = (RelativeLayout)view.findViewById(R.id.item_group);
		RelativeLayout group_content = (RelativeLayout)view.findViewById(R.id.group_content_share);
		ImageView item_img = (ImageView)view.findViewById(R.id.item_img);
		TextView item_name = (TextView)view.findViewById(R.id.item_name);
		TextView item_auth_type = (TextView)view.findViewById(R.id.item_auth_type);
		LinearLayout group_content_des = (LinearLayout)view.findViewById(R.id.group_des);
		LinearLayout group_content_info = (LinearLayout)view.findViewById(R.id.group_content);
		TextView item_content_info = (TextView)view.findViewById(R.id.content);

		LinearLayout group_des_tag = (LinearLayout)view.findViewById(R.id.group_des_tag);
		TextView item_des_tag = (TextView)view.findViewById(R.id.item_des_tag);
		ImageView item_photo = (ImageView)view.findViewById(R.id.item_photo);
		TextView item_day = (TextView)view.findViewById(R.id.item_day);
		TextView item_year_month = (TextView)view.findViewById(R.id.item_year_month);

		// 头像
		GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), item_img, item.u_head);

		String name = StringUtils.getFirstStr(item.es_createUser, "--");
		// 用户名
		item_name.setText(name);
		// 备注
		item_content_info.setText(HtmlUtils.fromHtml(StringUtils.getFirstStr(item.es_content, "--")));

		// The body text uses the font from FontUtil's file path rather than the theme font.
		FontUtil.setFontFromFile(item_content_info, FontUtil.getFrontPath());

		item_auth_type.setText(StringUtils.getFirstStr(item.oc_name,"--"));
		// The auth label first gets the organization name, then QzTypeUtil styles it from a_type
		// parsed as an int.
		QzTypeUtil.isPersonlAuth(item_auth_type, StringUtils.strToInt(item.a_type));

		// 标签
		String _tags = item.es_tags;
		// Only one leading newline is removed and the result is written back into item, so the
		// caller's object changes: "\nA B" becomes "A B" and "\n\nX" becomes "\nX".
		if (!TextUtils.isEmpty(item.es_tags) && item.es_tags.startsWith("\n")) {
			_tags = item.es_tags.substring(1);
		}
		item.es_tags = _tags;

		item_des_tag.setText(StringUtils.getFirstStr(_tags,"--"));
		// Visibility is decided on the stripped tags, so tags of just "\n" hide the label even
		// though "--" was set.
		ViewUtils.setViewAble(!TextUtils.isEmpty(item.es_tags),item_des_tag);


		// 设置时间装
		AssetManager assets = ViewUtils2.getResources().getAssets();
		// With no asset manager, the card returns early and the date fields keep the layout's
		// defaults.
		if(assets==null){
			return view_group;
		}
		Typeface face =Typeface.createFromAsset(ViewUtils2.getResources().getAssets(),"fonts/font_bebas_regular.ttf");
		item_day.setTypeface(face);
		item_year_month.setTypeface(face);

		item_day.setText(DateUtils.getCurrentDay());
		// The second line reads month, a dot, then year, in the formats DateUtils returns.
		item_year_month.setText(DateUtils.getCurrentMonth()+"." + DateUtils.getCurrentYear());

		return view_group;
	}


	/**
	 * The given value is set as is; a null value reaches setText unchanged.
	 */
	public static View getStarDesItemFooterView(String value) {
		@SuppressLint("InflateParams") View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_star_des_footer, null);

		TextView item_name = view.findViewById(R.id.item_footer_tip);
		item_name.setText(value);
		return view;
	}
	/**
	 * marginTop is passed straight to setMargin on item_group, unlike getEmptyViewOfQaToReply,
	 * which converts from dp first. The close icon shows only when isShowClose is true, and taps
	 * elsewhere on the view go to customClickListener.
	 */
	public static View getHeadTipViewForNewAddCompany(String tip,int marginTop, boolean isShowClose, View.OnClickListener customClickListener,View.OnClickListener closeListener) {
		@SuppressLint("InflateParams") View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_headview, null);
		TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
		ImageView iv_close = (ImageView)view.findViewById(R.id.iv_close);
		ViewUtils.setViewAble(isShowClose,iv_close);
		iv_close.setOnClickListener(closeListener);
		tv_tip.setText(tip);
		if (marginTop>0){
			ViewUtils.setMargin(view.findViewById(R.id.item_group),0,marginTop,0,0);
		}
		view.setOnClickListener(customClickListener);
		return view;
	}


	/**
	 * A blank value clears the text and shows the empty-item background, so an unfilled field
	 * still reads as a slot; a filled one sits on a transparent background.
	 */
	public static void setNamecardItem(TextView item_tv, String value) {
		if (!TextUtils.isEmpty(value)) {
			item_tv.setText(value);
			item_tv.setBackgroundResource(R.drawable.transparent);
		} else {
			item_tv.setText("");
			item_tv.setBackgroundResource(R.drawable.bg_namecard_item_empty);
		}

	}

	/**
	 * Restyles a label for a top-right slot: white 12 size text, forced visible, aligned right and
	 * centered vertically in a RelativeLayout parent.
	 */
	public static void setEipCommetListTopRightText(TextView item_tv) {
		item_tv.setTextColor(ViewUtils2.getColor(R.color.white));
		ViewUtils.setTextSize(item_tv,12);
		item_tv.setVisibility(View.VISIBLE);
		ViewUtils.setRelativeLayoutRule(item_tv,RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
	}
	public static void setPhoneFilterSelectView(TextView item_tv, boolean isSelect) {
		// The left icon is 13 by 13 in the units ViewUtils2.setLeftImg uses, chosen by isSelect.
		ViewUtils2.setLeftImg(item_tv,isSelect?R.drawable.icon_select:R.drawable.icon_unselect,13, 13);
	}

	/**
	 * wh is used for both the icon's width and height, and the text color and icon change together
	 * so the pair stays in sync.
	 */
	public static void zanOrCar(TextView item_tv,  @DrawableRes int iconId, @ColorRes int colorId, int wh) {
		item_tv.setTextColor(ViewUtils2.getColor(colorId));
		ViewUtils2.setLeftImg(item_tv,iconId, wh, wh);
	}

	/**
	 * Passes null text, so the view shows the fixed fallback text under the chosen icon.
	 */
	public static View getEmptyView(@DrawableRes int id) {
		return buildEmptyView(null,id);
	}
}
