/*
 * Binds employee contact entries into a draggable list row: avatar, name, position and four
 * contact lines for phone, email, WeChat and QQ. Every constructor funnels into the two-argument
 * one, then sets either edit mode or an activity with a dialog flag, never both. In edit mode the
 * row shows delete and drag handles and the field dialogs stay unbound. Outside edit mode, tapping
 * the avatar, name or position opens an edit dialog through QzHttpClaim, but only when an activity
 * was supplied. Delete and whole-row taps are reported to the caller as child clicks.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.activity.setting.NameCardAddActivity;
import com.ralmefen.eip.ui.view.EipSpaceShowMoreView;

import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.util3.StringUtils;

import java.util.List;

public class EipClaimYuanGongEditAdapter extends BaseItemDraggableAdapter<ClaimEipDetailBean.ExContact, BaseViewHolder> {

	/**
	 * Item count taken once at construction; being final, it does not follow later changes to the
	 * data list.
	 */
	private final int dataSize;
	/**
	 * Set only by the three-argument constructor; defaults to false for the others.
	 */
	private boolean editMode;
	/**
	 * Only the four-argument constructor sets this; with the other constructors it stays null, so
	 * the three dialog helpers return without doing anything.
	 */
	private Activity activity;
	private boolean showClickDialog;

	public EipClaimYuanGongEditAdapter(int layoutResId, List<ClaimEipDetailBean.ExContact> data) {
		super(layoutResId, data);
		dataSize = CollectionUtil.getSize(data);
	}

	public EipClaimYuanGongEditAdapter(int layoutResId, List<ClaimEipDetailBean.ExContact> data, boolean editMode) {
		this(layoutResId, data);
		this.editMode = editMode;
	}

	public EipClaimYuanGongEditAdapter(Activity activity, int layoutResId, List<ClaimEipDetailBean.ExContact> data, boolean showClickDialog) {
		this(layoutResId, data);
		this.activity = activity;
		this.showClickDialog = showClickDialog;
	}

	@Override
	public BaseViewHolder createBaseViewHolder(View view) {
		return super.createBaseViewHolder(view);
	}

	@Override
	public void convert(BaseViewHolder holder, ClaimEipDetailBean.ExContact bean) {
		// Layout position lets the shared margin helper give each row the spacing for its place in
		// the list.
		int position = holder.getLayoutPosition();

		ViewUtils.setDefaultListItemMargin(holder.getView(R.id.item_group), position);
		// Re-applied on every bind because holders are recycled: true makes both handles visible,
		// false makes them GONE.
		holder.setGone(R.id.item_del, editMode)
				.setGone(R.id.item_drop, editMode);

		// Icons are attached only when the handles are visible.
		if (editMode) {
			int imgSizeW = 11;
			int imgSizeH = 11;
			int padding = 10;
			ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_del), R.drawable.icon_eip_space_del, padding, imgSizeW);
			ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_drop), R.drawable.icon_eip_space_drop, imgSizeW, imgSizeH);
		}
		// Registered before the null check below, so even a row without contact data can still be
		// deleted or tapped.
		holder.addOnClickListener(R.id.item_del)
				.addOnClickListener(R.id.item_group);

		// A missing contact stops binding here; margin, handles and click routing above have
		// already been applied.
		if (bean == null || bean.contact == null) {
			return;
		}

		GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) holder.getView(R.id.item_img), bean.contact.logo);
		holder.setText(R.id.item_name, bean.contact.contacts)
				.setText(R.id.item_des, bean.contact.position);

		// Field dialogs are offered only outside edit mode, so taps during reordering do not open
		// them.
		if (!editMode) {
			holder.setOnClickListener(R.id.item_img, v -> showHeadImgDialog(bean, v))
					.setOnClickListener(R.id.item_name, v -> showNameDialog(bean, v))
					.setOnClickListener(R.id.item_des, v -> showPositionDialog(bean, v));
		}

		((EipSpaceShowMoreView) holder.getView(R.id.item_phone))
				.setActivity((FragmentActivity) activity)
				.setType(EipSpaceShowMoreView.Type.PHONE)
				.setDefaultValue(StringUtils.getFirstStr(bean.contact.mobile, "暂无电话"))
				.showClickDialog(showClickDialog)
				.setNamecardBean(bean)
				.setIcon(R.drawable.icon_eip_middle_phone);

		((EipSpaceShowMoreView) holder.getView(R.id.item_email))
				.setActivity((FragmentActivity) activity)
				.setType(EipSpaceShowMoreView.Type.EMAIL)
				.setDefaultValue(StringUtils.getFirstStr(bean.contact.email, "暂无邮箱"))
				.showClickDialog(showClickDialog)
				.setNamecardBean(bean)
				.setIcon(R.drawable.icon_eip_middle_email);

		((EipSpaceShowMoreView) holder.getView(R.id.item_wechat))
				.setActivity((FragmentActivity) activity)
				.setType(EipSpaceShowMoreView.Type.WE_CHAT)
				.setDefaultValue(StringUtils.getFirstStr(bean.contact.wx, "暂无微信"))
				.showClickDialog(showClickDialog)
				.setNamecardBean(bean)
				.setIcon(R.drawable.icon_eip_middle_wechat1);

		((EipSpaceShowMoreView) holder.getView(R.id.item_qq))
				.setActivity((FragmentActivity) activity)
				.setType(EipSpaceShowMoreView.Type.QQ)
				.setDefaultValue(StringUtils.getFirstStr(bean.contact.qq, "暂无QQ"))
				.showClickDialog(showClickDialog)
				.setNamecardBean(bean)
				.setIcon(R.drawable.icon_eip_middle_qq1);
	}

	/**
	 * Opens the avatar edit dialog for this entry; needs a non-null activity to host it.
	 */
	private void showHeadImgDialog(ClaimEipDetailBean.ExContact item, View v){
		if (activity == null) {
			return;
		}
		QzHttpClaim.showEditHeadImgDialog(activity, item);
	}

	private void showNameDialog(ClaimEipDetailBean.ExContact item, View v){
		if (activity == null) {
			return;
		}
		// Passes the current name together with the NAME index, so the shared edit-and-copy dialog
		// knows which field it changes.
		QzHttpClaim.showEdidAndCopyDialog(activity, item.contact.contacts, NameCardAddActivity.Index.NAME, item);
	}

	private void showPositionDialog(ClaimEipDetailBean.ExContact item, View v){
		if (activity == null) {
			return;
		}
		// Same dialog as for the name, but seeded with the position text and tagged with the
		// POSITION index.
		QzHttpClaim.showEdidAndCopyDialog(activity, item.contact.position, NameCardAddActivity.Index.POSITION, item);
	}
}
