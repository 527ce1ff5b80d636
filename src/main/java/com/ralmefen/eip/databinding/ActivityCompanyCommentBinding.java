/*
 * Binds the company-comment layout and exposes the commit button text, a counting text input, a
 * star rating bar, a navigation bar view, an image RecyclerView and three label text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks the eight children
 * in a fixed order and throws at the first one missing. The input and the rating bar are custom
 * view classes, so the layout must supply those exact types at their IDs.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.ratingbar.CBRatingBar;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

public final class ActivityCompanyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCommit;

  @NonNull
  public final CountEditTextView itemInput;

  @NonNull
  public final CBRatingBar itemStar;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tagImgCount;

  @NonNull
  public final TextView tagStar;

  @NonNull
  public final TextView tagTitle;

  private ActivityCompanyCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCommit,
      @NonNull CountEditTextView itemInput, @NonNull CBRatingBar itemStar,
      @NonNull View navigationBar, @NonNull RecyclerView recycler, @NonNull TextView tagImgCount,
      @NonNull TextView tagStar, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.itemCommit = itemCommit;
    this.itemInput = itemInput;
    this.itemStar = itemStar;
    this.navigationBar = navigationBar;
    this.recycler = recycler;
    this.tagImgCount = tagImgCount;
    this.tagStar = tagStar;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment and added afterwards; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_commit;
      TextView itemCommit = (TextView) rootView.findViewById(id);
      if (itemCommit == null) {
        break missingId;
      }

      id = R.id.item_input;
      // The cast needs a CountEditTextView at item_input; a plain EditText there would throw
      // ClassCastException, not the missing-view error.
      CountEditTextView itemInput = (CountEditTextView) rootView.findViewById(id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.item_star;
      // The cast likewise needs a CBRatingBar at item_star.
      CBRatingBar itemStar = (CBRatingBar) rootView.findViewById(id);
      if (itemStar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // navigationBar is not cast, so a view of any type with this ID satisfies the check.
      View navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // If every view up to here exists but recycler does not, id holds R.id.recycler, and
      // tag_img_count, tag_star and tag_title are never looked up.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tag_img_count;
      TextView tagImgCount = (TextView) rootView.findViewById(id);
      if (tagImgCount == null) {
        break missingId;
      }

      id = R.id.tag_star;
      TextView tagStar = (TextView) rootView.findViewById(id);
      if (tagStar == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = (TextView) rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityCompanyCommentBinding((RelativeLayout) rootView, itemCommit, itemInput,
          itemStar, navigationBar, recycler, tagImgCount, tagStar, tagTitle);
    }
    // Resolves the failing ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
