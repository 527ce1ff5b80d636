/*
 * Binds the item_map_news row, a LinearLayout root with thirteen child views, among them a
 * RecyclerView, a span-touch text view and an EipHeadImageView2. Callers get an instance from
 * inflate, which creates the row from the layout and then calls bind, or they call bind on an
 * existing row. bind looks up the children one at a time in field order and stores each id before
 * trying it. It builds the binding only when every lookup returned a view; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemMapNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout groupCompanys;

  @NonNull
  public final QMUIRelativeLayout groupContent;

  @NonNull
  public final RelativeLayout groupLinkTag;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final EipHeadImageView2 img;

  /**
   * The field is typed only as View, so bind accepts any view class that carries the item_line id.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView itemLink;

  @NonNull
  public final TextView itemLinkCount;

  /**
   * This class sets nothing on the list; it only hands over the reference that bind found.
   */
  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUISpanTouchFixTextView tvCompanys;

  private ItemMapNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout groupCompanys, @NonNull QMUIRelativeLayout groupContent,
      @NonNull RelativeLayout groupLinkTag, @NonNull ImageView hot, @NonNull EipHeadImageView2 img,
      @NonNull View itemLine, @NonNull ImageView itemLink, @NonNull TextView itemLinkCount,
      @NonNull RecyclerView recyclerCompany, @NonNull TextView source, @NonNull TextView title,
      @NonNull QMUISpanTouchFixTextView tvCompanys) {
    this.root = rootView;
    this.arrow = arrow;
    this.groupCompanys = groupCompanys;
    this.groupContent = groupContent;
    this.groupLinkTag = groupLinkTag;
    this.hot = hot;
    this.img = img;
    this.itemLine = itemLine;
    this.itemLink = itemLink;
    this.itemLinkCount = itemLinkCount;
    this.recyclerCompany = recyclerCompany;
    this.source = source;
    this.title = title;
    this.tvCompanys = tvCompanys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMapNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent. Attaching, when asked, is done by the addView call, so a row is never added
    // twice.
    View root = inflater.inflate(R.layout.item_map_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // findViewById returns the view already cast to the declared type. A view with this id but
      // of another class throws ClassCastException rather than taking the missing-id path.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.group_companys;
      LinearLayout groupCompanys = rootView.findViewById(id);
      if (groupCompanys == null) {
        break missingId;
      }

      id = R.id.group_content;
      QMUIRelativeLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_link_tag;
      RelativeLayout groupLinkTag = rootView.findViewById(id);
      if (groupLinkTag == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.img;
      // This assignment holds only if the view with the img id is an EipHeadImageView2 or a
      // subclass of it.
      EipHeadImageView2 img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_link;
      ImageView itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.item_link_count;
      TextView itemLinkCount = rootView.findViewById(id);
      if (itemLinkCount == null) {
        break missingId;
      }

      id = R.id.recycler_company;
      RecyclerView recyclerCompany = rootView.findViewById(id);
      if (recyclerCompany == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If only tv_companys is absent, twelve lookups succeed first and the exception still names
      // tv_companys, because id is set before each lookup.
      id = R.id.tv_companys;
      QMUISpanTouchFixTextView tvCompanys = rootView.findViewById(id);
      if (tvCompanys == null) {
        break missingId;
      }

      return new ItemMapNewsBinding((LinearLayout) rootView, arrow, groupCompanys, groupContent,
          groupLinkTag, hot, img, itemLine, itemLink, itemLinkCount, recyclerCompany, source, title,
          tvCompanys);
    }
    // Only a break reaches this line, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
