/*
 * Wraps the pop_send_teizi layout, whose LinearLayout root holds four TextViews and a LinearLayout
 * named shareGroup. inflate produces the tree and defers to bind. bind resolves every child by id
 * and throws NullPointerException naming the first id it cannot find, so a caller gets either all
 * five views or none.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class PopSendTeiziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCancle;

  @NonNull
  public final TextView itemSendPic;

  @NonNull
  public final TextView itemSendVideo;

  @NonNull
  public final TextView itemSendVideoLocation;

  @NonNull
  public final LinearLayout shareGroup;

  private PopSendTeiziBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCancle,
      @NonNull TextView itemSendPic, @NonNull TextView itemSendVideo,
      @NonNull TextView itemSendVideoLocation, @NonNull LinearLayout shareGroup) {
    this.rootView = rootView;
    this.itemCancle = itemCancle;
    this.itemSendPic = itemSendPic;
    this.itemSendVideo = itemSendVideo;
    this.itemSendVideoLocation = itemSendVideoLocation;
    this.shareGroup = shareGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendTeiziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendTeiziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params, and the attach
    // step, if asked for, happens below.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.pop_send_teizi, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendTeiziBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Children are checked in field order; if only item_send_video_location is missing, the first
    // three lookups succeed and the message names that id.
    missingId: {
      id = R.id.item_cancle;
      TextView itemCancle = rootView.findViewById(id);
      if (itemCancle == null) {
        break missingId;
      }

      id = R.id.item_send_pic;
      TextView itemSendPic = rootView.findViewById(id);
      if (itemSendPic == null) {
        break missingId;
      }

      id = R.id.item_send_video;
      TextView itemSendVideo = rootView.findViewById(id);
      if (itemSendVideo == null) {
        break missingId;
      }

      id = R.id.item_send_video_location;
      TextView itemSendVideoLocation = rootView.findViewById(id);
      if (itemSendVideoLocation == null) {
        break missingId;
      }

      id = R.id.share_group;
      LinearLayout shareGroup = rootView.findViewById(id);
      if (shareGroup == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a missing child is reported before a root of
      // the wrong type.
      return new PopSendTeiziBinding((LinearLayout) rootView, itemCancle, itemSendPic, itemSendVideo,
          itemSendVideoLocation, shareGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
