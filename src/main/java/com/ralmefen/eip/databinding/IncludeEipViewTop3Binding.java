/*
 * Holds typed references to the 24 views of the include_eip_view_top3 layout. These include two
 * view classes from the app's ui.view package and seven ProgressBars alongside text, image and
 * layout views. inflate places the layout's views directly inside a parent supplied by the caller
 * and hands that parent to bind. bind resolves the views one id at a time in a fixed order. It
 * stops with a NullPointerException naming the first missing id; otherwise it builds the holder
 * through the private constructor. getRoot then returns the parent that was bound.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.ralmefen.eip.ui.view.MyFlowLayout;

import java.util.Objects;

public final class IncludeEipViewTop3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout flEipHeadView;

  @NonNull
  public final RelativeLayout flEipHeadViewInnew;

  @NonNull
  public final MyFlowLayout flEipLabel;

  @NonNull
  public final LinearLayout groupLegalTime;

  @NonNull
  public final ImageView imgUpdateTime;

  @NonNull
  public final TextView itemClaimState;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemLegal;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemMonery;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUpdateTime;

  @NonNull
  public final TextView itemVisitorCount;

  @NonNull
  public final ProgressBar pbTagCreateTime;

  @NonNull
  public final ProgressBar pbTagIntro;

  @NonNull
  public final ProgressBar pbTagLegal;

  @NonNull
  public final ProgressBar pbTagMonery;

  @NonNull
  public final ProgressBar pbTagName;

  @NonNull
  public final ProgressBar pbTagUpdateTime;

  @NonNull
  public final ProgressBar pbTagVisitorCount;

  @NonNull
  public final TextView tagEditInfo;

  @NonNull
  public final TextView tagMoreGsxx;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance. bind passes each of the 24 views here
   * only after checking it is non-null, in the same order as the parameters.
   */
  private IncludeEipViewTop3Binding(@NonNull View rootView,
      @NonNull RelativeLayout flEipHeadView, @NonNull RelativeLayout flEipHeadViewInnew,
      @NonNull MyFlowLayout flEipLabel, @NonNull LinearLayout groupLegalTime,
      @NonNull ImageView imgUpdateTime, @NonNull TextView itemClaimState,
      @NonNull TextView itemCreateTime, @NonNull TextView itemLegal,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemMonery,
      @NonNull TextView itemName, @NonNull TextView itemUpdateTime,
      @NonNull TextView itemVisitorCount, @NonNull ProgressBar pbTagCreateTime,
      @NonNull ProgressBar pbTagIntro, @NonNull ProgressBar pbTagLegal,
      @NonNull ProgressBar pbTagMonery, @NonNull ProgressBar pbTagName,
      @NonNull ProgressBar pbTagUpdateTime, @NonNull ProgressBar pbTagVisitorCount,
      @NonNull TextView tagEditInfo, @NonNull TextView tagMoreGsxx, @NonNull TextView tvIntro,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flEipHeadView = flEipHeadView;
    this.flEipHeadViewInnew = flEipHeadViewInnew;
    this.flEipLabel = flEipLabel;
    this.groupLegalTime = groupLegalTime;
    this.imgUpdateTime = imgUpdateTime;
    this.itemClaimState = itemClaimState;
    this.itemCreateTime = itemCreateTime;
    this.itemLegal = itemLegal;
    this.itemLogo = itemLogo;
    this.itemMonery = itemMonery;
    this.itemName = itemName;
    this.itemUpdateTime = itemUpdateTime;
    this.itemVisitorCount = itemVisitorCount;
    this.pbTagCreateTime = pbTagCreateTime;
    this.pbTagIntro = pbTagIntro;
    this.pbTagLegal = pbTagLegal;
    this.pbTagMonery = pbTagMonery;
    this.pbTagName = pbTagName;
    this.pbTagUpdateTime = pbTagUpdateTime;
    this.pbTagVisitorCount = pbTagVisitorCount;
    this.tagEditInfo = tagEditInfo;
    this.tagMoreGsxx = tagMoreGsxx;
    this.tvIntro = tvIntro;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewTop3Binding bind(@NonNull View rootView) {
    // Reassigned just before each findViewById, so after a failed lookup it names the view that
    // was missing, not the last one found. Example: if the first three lookups succeed and
    // group_legal_time is absent, the break leaves id equal to R.id.group_legal_time, and the
    // exception message carries that resource's name.
    int id;
    // Labelled block used as a single exit for all failures. Any break skips the return and falls
    // through to the throw below, so only a tree holding all 24 ids yields a binding.
    missingId: {
      id = R.id.fl_eip_head_view;
      // findViewById returns the first match found in rootView or any descendant, so these views
      // need not be direct children of rootView.
      RelativeLayout flEipHeadView = rootView.findViewById(id);
      if (flEipHeadView == null) {
        break missingId;
      }

      id = R.id.fl_eip_head_view_innew;
      RelativeLayout flEipHeadViewInnew = rootView.findViewById(id);
      if (flEipHeadViewInnew == null) {
        break missingId;
      }

      id = R.id.fl_eip_label;
      // The result is assigned to MyFlowLayout, so a view with this id of another class fails the
      // assignment with ClassCastException rather than with the missing-view error. The same holds
      // for EipHeadImageView3 and the other typed lookups.
      MyFlowLayout flEipLabel = rootView.findViewById(id);
      if (flEipLabel == null) {
        break missingId;
      }

      id = R.id.group_legal_time;
      LinearLayout groupLegalTime = rootView.findViewById(id);
      if (groupLegalTime == null) {
        break missingId;
      }

      id = R.id.img_update_time;
      ImageView imgUpdateTime = rootView.findViewById(id);
      if (imgUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_claim_state;
      TextView itemClaimState = rootView.findViewById(id);
      if (itemClaimState == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = rootView.findViewById(id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_legal;
      TextView itemLegal = rootView.findViewById(id);
      if (itemLegal == null) {
        break missingId;
      }

      id = R.id.item_logo;
      EipHeadImageView3 itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_monery;
      TextView itemMonery = rootView.findViewById(id);
      if (itemMonery == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_update_time;
      TextView itemUpdateTime = rootView.findViewById(id);
      if (itemUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_visitor_count;
      TextView itemVisitorCount = rootView.findViewById(id);
      if (itemVisitorCount == null) {
        break missingId;
      }

      id = R.id.pb_tag_create_time;
      ProgressBar pbTagCreateTime = rootView.findViewById(id);
      if (pbTagCreateTime == null) {
        break missingId;
      }

      id = R.id.pb_tag_intro;
      ProgressBar pbTagIntro = rootView.findViewById(id);
      if (pbTagIntro == null) {
        break missingId;
      }

      id = R.id.pb_tag_legal;
      ProgressBar pbTagLegal = rootView.findViewById(id);
      if (pbTagLegal == null) {
        break missingId;
      }

      id = R.id.pb_tag_monery;
      ProgressBar pbTagMonery = rootView.findViewById(id);
      if (pbTagMonery == null) {
        break missingId;
      }

      id = R.id.pb_tag_name;
      ProgressBar pbTagName = rootView.findViewById(id);
      if (pbTagName == null) {
        break missingId;
      }

      id = R.id.pb_tag_update_time;
      ProgressBar pbTagUpdateTime = rootView.findViewById(id);
      if (pbTagUpdateTime == null) {
        break missingId;
      }

      id = R.id.pb_tag_visitor_count;
      ProgressBar pbTagVisitorCount = rootView.findViewById(id);
      if (pbTagVisitorCount == null) {
        break missingId;
      }

      id = R.id.tag_edit_info;
      TextView tagEditInfo = rootView.findViewById(id);
      if (tagEditInfo == null) {
        break missingId;
      }

      id = R.id.tag_more_gsxx;
      TextView tagMoreGsxx = rootView.findViewById(id);
      if (tagMoreGsxx == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so a view of any class with this id satisfies the lookup; only its
      // absence fails.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new IncludeEipViewTop3Binding(rootView, flEipHeadView, flEipHeadViewInnew, flEipLabel,
          groupLegalTime, imgUpdateTime, itemClaimState, itemCreateTime, itemLegal, itemLogo,
          itemMonery, itemName, itemUpdateTime, itemVisitorCount, pbTagCreateTime, pbTagIntro,
          pbTagLegal, pbTagMonery, pbTagName, pbTagUpdateTime, pbTagVisitorCount, tagEditInfo,
          tagMoreGsxx, tvIntro, viewDivider);
    }
    // Converts the id of the missing view into its full resource name for the message. An id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeEipViewTop3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it is also what bind receives
    // as the root.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to this overload makes LayoutInflater attach the inflated views to
    // parent immediately.
    inflater.inflate(R.layout.include_eip_view_top3, parent);
    // Binding on parent means lookups run over everything inside parent, including views that were
    // there before this inflation.
    return bind(parent);
  }
}
