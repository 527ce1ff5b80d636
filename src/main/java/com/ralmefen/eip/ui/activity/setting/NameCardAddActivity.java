/*
 * Lets the user add or edit a contact name card: it sets up labelled input rows, may prefill them
 * from a JSON contact passed in the launching intent, and posts the entered values to the contact
 * operation endpoint. initView inflates the layout, binds the views, configures the rows and
 * creates mImgList, and initData then fills and focuses those bound views, so it relies on
 * initView having run. A head image picked through PhotoPicker comes back in onActivityResult, and
 * its upload stores the returned URL in mSingleImgUrl. Tapping the first right header button
 * validates the form with checkEmpty and then submits it. A successful response that carries
 * contacts is broadcast over RxBus and closes the screen.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.view.EipSpaceNameCardItemView;

import bus.RxBus;

import app.helper.EipTextFormatter;
import app.helper.UserRequests;

import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback2;

import java.io.File;
import java.util.ArrayList;

import app.json.JsonUtil;
import app.json.RegexUtils;

import app.model.CompanyInfo3;
import app.model.UserDetail;

import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.util2.ApiUrls;
import app.util2.ImageCompressor;
import app.util2.CollectionUtil;
import app.util2.PhotoPicker;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class NameCardAddActivity extends BaseClickActivity {

	@BindView(R.id.imgbtn_left_back)
	public ImageButton mImgbtnLeftBack;
	@BindView(R.id.imgbtn_left_back_text)
	public TextView mImgbtnLeftBackText;
	@BindView(R.id.left_img)
	public FrameLayout mLeftImg;
	@BindView(R.id.left_title)
	public TextView mLeftTitle;
	@BindView(R.id.left_headimg)
	public ImageView mLeftHeadimg;
	@BindView(R.id.left_vipimg)
	public ImageView mLeftVipimg;
	@BindView(R.id.left_img_group)
	public RelativeLayout mLeftImgGroup;
	@BindView(R.id.imgbtn_right_txt)
	public TextView mImgbtnRightTxt;
	@BindView(R.id.imgbtn_right_txt2)
	public TextView mImgbtnRightTxt2;
	@BindView(R.id.imgbtn_right_menu)
	public ImageButton mImgbtnRightMenu;
	@BindView(R.id.item_right_top_logo)
	public ImageView mItemRightTopLogo;
	@BindView(R.id.group_top)
	public RelativeLayout mGroupTop;
	@BindView(R.id.bottom_line)
	public View mBottomLine;
	@BindView(R.id.txt_title)
	public TextView mTxtTitle;
	@BindView(R.id.item_headimg)
	public EipSpaceNameCardItemView mItemHeadimg;
	@BindView(R.id.item_name)
	public EipSpaceNameCardItemView mItemName;
	@BindView(R.id.item_position)
	public EipSpaceNameCardItemView mItemPosition;
	@BindView(R.id.item_phone)
	public EipSpaceNameCardItemView mItemPhone;
	@BindView(R.id.item_email)
	public EipSpaceNameCardItemView mItemEmail;
	@BindView(R.id.item_wechat)
	public EipSpaceNameCardItemView mItemWechat;
	@BindView(R.id.item_qq)
	public EipSpaceNameCardItemView mItemQq;
	@BindView(R.id.tag_tip)
	public TextView mTagTip;
	/**
	 * Group id taken from the prefilled contact's oc_gid; it stays null when no contact was passed
	 * and is sent as is in the submit request.
	 */
	private String groupId;
	/**
	 * Landline number from the prefilled contact, which has no input row; while it is non-empty
	 * checkEmpty skips the phone format check, so such a card can be saved with an empty phone
	 * row.
	 */
	private String telephone;
	/**
	 * 0:添加名片 ，1：修改名片 ,其他名片操作
	 */
	private int operateType = 0;

	/**
	 * Returns true when the form must not be submitted, after a toast for the first failed check
	 * only. Checks run in this order: head image, name, position, phone, then email, wechat and
	 * mItemQq, and the last three are checked only when filled in. For example, an empty email
	 * with an invalid mItemQq value passes the email check and fails at the last one.
	 */
	private boolean checkEmpty() {
		// mSingleImgUrl is set only by the upload callback or by the prefilled logo, so this fails
		// while no URL has arrived yet.
		if (TextUtils.isEmpty(mSingleImgUrl)) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请上传头像");
			return true;
		}
		if (TextUtils.isEmpty(mItemName.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请输入姓名");
			return true;
		}
		//职位为必填项
		if (TextUtils.isEmpty(mItemPosition.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请输入职位");
			return true;
		}
		//没有座机号码时，检查电话是否有效
		if (TextUtils.isEmpty(telephone) && !RegexUtils.matcherTelOrPhone(mItemPhone.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请输入有效电话");
			return true;
		}
		//邮箱有输入 且邮箱无效，检查邮箱
		if (!TextUtils.isEmpty(mItemEmail.getInputValue()) && !RegexUtils.matcherEmail(mItemEmail.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请检查企业邮箱");
			return true;
		}
		//微信有输入 且微信无效，检查微信号
		if (!TextUtils.isEmpty(mItemWechat.getInputValue()) && !RegexUtils.matcherWechat(mItemWechat.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请检查微信号");
			return true;
		}
		//QQ有输入 且QQ无效，检查QQ
		if (!TextUtils.isEmpty(mItemQq.getInputValue()) && !RegexUtils.matcherQQ(mItemQq.getInputValue())) {
			ToastUtils.shortToast(ViewUtils2.getContext(), "请检查QQ");
			return true;
		}

		return false;
	}

	/**
	 * Receives the paths chosen in the picker; all are kept in mImgList, but only the first is
	 * previewed, encoded to Base64 and uploaded. The loading dialog opened in onActivityResult is
	 * closed here on an empty list, or else when the upload callback returns.
	 */
	private void handlePickedImages(ArrayList<String> newimages) {
		if (CollectionUtil.isEmpty(newimages)) {
			dismissLoadingDialog();
			return;
		}
		// Replaces rather than appends, so index 0 is always the latest pick.
		mImgList.clear();
		mImgList.addAll(newimages);
		mItemHeadimg.loadHeadImg(newimages.get(0));
		ImageCompressor.readFileToBase64(new File(mImgList.get(0)), new ResultCallback2() {
			@Override
			public void onResult(String result) {
				UserRequests.upSingleImg(result, new ResultCallback2() {
					@Override
					public void onResult(String result) {
						NameCardAddActivity.this.dismissLoadingDialog();
						// Only at this point does a newly picked image become the URL that
						// checkEmpty and submitNameCard use.
						NameCardAddActivity.this.mSingleImgUrl = result;
					}
				});
			}
		});
	}

	/**
	 * Sets each row's label, hint, required star and input limits. Position and wechat are capped
	 * at 10 characters, email at 35 and mItemQq at 7, while phone and wechat accept only the
	 * characters listed in string resources.
	 */
	private void setupItemViews() {
		mItemHeadimg.setTitle("头像：")
				.showHeadImg(true).showRedXing(true)
				.showBottomLine(false)
				.setHeadImgClickListener(this::pickHeadImage);
		mItemName.setTitle("姓名：")
				.setHint("请输入姓名")
				.showRedXing(true)
				.showBottomLine(false);
		mItemPosition.setTitle("职位：")
				.setHint("请输入职位")
				.showRedXing(true)
				.showBottomLine(true)
				.setMaxLength(10);
		mItemPhone.setTitle("电话：")
				.setHint("请输入电话")
				.showRedXing(true)
				.showBottomLine(true)
				.setInputDigits(ViewUtils2.getString(R.string.digits_tel));
		mItemEmail.setTitle("邮箱：")
				.setHint("请输入邮箱")
				.setMaxLength(35)
				.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
				.showBottomLine(true);
		mItemWechat.setTitle("微信：")
				.setHint("请输入微信")
				.setMaxLength(10)
				.setInputDigits(ViewUtils2.getString(R.string.digits_wechat))
				.showBottomLine(true);
		mItemQq.setTitle(" Q Q：")
				.setHint("请输入QQ")
				.setMaxLength(7)
				.setInputType(InputType.TYPE_CLASS_NUMBER)
				.showBottomLine(true);
	}

	private void pickHeadImage(View view) {
		PhotoPicker.pickHeadImg(getBaseActivity());
	}

	/**
	 * Shows null, empty or the placeholder "--" as an empty field; any other text is shown
	 * unchanged.
	 */
	private void setItemText(EipSpaceNameCardItemView item, String content) {
		item.setText(TextUtils.isEmpty(content) || "--".equals(content) ? "" : content);
	}

	/**
	 * Bound to both right header buttons, but only imgbtn_right_txt acts; clicks on
	 * imgbtn_right_txt2 do nothing.
	 */
	@OnClick({R.id.imgbtn_right_txt, R.id.imgbtn_right_txt2})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.imgbtn_right_txt) {
			if (checkEmpty()) {
				return;
			}
			submitNameCard();
		}
	}

	/**
	 * Sends every row value together with the hidden telephone, occode, operateType, groupId and
	 * mSingleImgUrl as one POST body to the contact operation URL.
	 */
	private void submitNameCard() {
		RxHttp.req(ViewUtils2.getContext(),
				new CompanyInfo3(mItemName.getInputValue(), mItemPosition.getInputValue(), mItemPhone.getInputValue(),
						telephone, mItemEmail.getInputValue(), mItemQq.getInputValue(), mItemWechat.getInputValue(),
						occode, operateType, groupId, mSingleImgUrl),
				ApiUrls.INSTANCE.getEIP_CONTACT_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
					@Override
					public void onSucceed(String result) {
						super.onSucceed(result);
						UserDetail userDetail = JsonUtil.parseObject(result, UserDetail.class);

						// The screen closes only when the response parses, reports success and
						// carries at least one ex_contact. Otherwise it stays open so the user can
						// retry. The contacts are posted on RxBus under codes 64 and 24 before
						// finish.
						if (userDetail != null && userDetail.isStatus() && !CollectionUtil
								.isEmpty(userDetail.ex_contact)) {
							RxBus.getInstance().send(64, userDetail.ex_contact);
							RxBus.getInstance().send(24, userDetail.ex_contact);
							NameCardAddActivity.this.finish();
						}
						// Called for every response that reaches this callback, whether or not the
						// screen was closed above.
						EipTextFormatter.showResuleToast(userDetail);
					}
				});
	}

	@Override
	public void initData() {
		super.initData();
		//联系人信息
		String contactStr = getIntent().getStringExtra("bean");
		if (!TextUtils.isEmpty(contactStr)) {
			ClaimEipDetailBean.ExContact contactBean =
					JsonUtil.parseObject(contactStr, ClaimEipDetailBean.ExContact.class);
			// A bean that fails to parse, or one without contact, returns from initData at once,
			// which also skips the "action" and "index" handling below.
			if (contactBean == null) {
				return;
			}
			if (contactBean.contact == null) {
				return;
			}
			setItemText(mItemQq, contactBean.contact.qq);
			setItemText(mItemWechat, contactBean.contact.wx);
			setItemText(mItemEmail, contactBean.contact.email);
			setItemText(mItemPhone, contactBean.contact.mobile);
			setItemText(mItemPosition, contactBean.contact.position);
			setItemText(mItemName, contactBean.contact.contacts);
			String headImg = contactBean.contact.logo;
			// Reusing the existing logo URL lets an edit pass the head image check without a new
			// upload.
			mSingleImgUrl = headImg;
			groupId = contactBean.oc_gid;
			telephone = contactBean.contact.telephone;

			mItemHeadimg.loadHeadImg(headImg);
		}

		// Opens the picker straight away when the screen was launched to change the head image.
		if ("editHeadImg".equals(getIntent().getStringExtra("action"))) {
			PhotoPicker.pickHeadImg(getBaseActivity());
		}

		// The "index" extra must equal an Index constant name; for example "EMAIL" puts the cursor
		// in the email row, and any other value or none leaves the focus unset.
		String index = getIntent().getStringExtra("index");
		if (Index.NAME.name().equals(index)) {
			mItemName.setEtCursor();
		} else if (Index.POSITION.name().equals(index)) {
			mItemPosition.setEtCursor();
		} else if (Index.PHONE.name().equals(index)) {
			mItemPhone.setEtCursor();
		} else if (Index.EMAIL.name().equals(index)) {
			mItemEmail.setEtCursor();
		} else if (Index.WECHAT.name().equals(index)) {
			mItemWechat.setEtCursor();
		} else if (Index.QQ.name().equals(index)) {
			mItemQq.setEtCursor();
		}
	}

	@Override
	public void initListener() {
		super.initListener();

	}

	@Override
	public void initView() {
		super.initView();
		// The layout must be set before ButterKnife.bind, which looks up every bound view and
		// throws if one is missing.
		setContentView(R.layout.activity_namecard_add);
		mUnbinder = ButterKnife.bind(this);
		mBackBt = mImgbtnLeftBack;
		mImgbtnRightTxt.setText("完成");
		ViewUtils.setTextSize(mImgbtnRightTxt, 12);
		ViewUtils.setViewAble(true, mImgbtnRightTxt);
		setupItemViews();
		// Created here so that handlePickedImages can clear and refill it.
		mImgList = new ArrayList<>();
		occode = getIntent().getStringExtra("occode");
		// 0 gives the add title, 1 the edit title, and any other number the generic card operation
		// title.
		operateType = StringUtils.strToInt(getIntent().getStringExtra("type"));
		String pageTitle = "名片操作";
		if (operateType == 0) {
			pageTitle = "添加名片";
		} else if (operateType == 1) {
			pageTitle = "修改名片";
		}
		mTxtTitle.setText(pageTitle);
	}

	/**
	 * Acts only on the photo request code with RESULT_OK, so a cancelled pick leaves the current
	 * head image and URL untouched.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {
			// The dialog shown here is dismissed inside handlePickedImages.
			showLoadingDialog("上传头像……");
			handlePickedImages(PhotoPicker.filterPhotoList(data));
		}
	}

	/**
	 * 联系信息
	 */
	public enum Index {
		NAME, POSITION, PHONE, EMAIL, WECHAT, QQ
	}

}
