/*
 * Gives typed access to the views of the activity_gifticket_details layout: a nested top-tab
 * binding, an ImageView and five TextViews under a LinearLayout root. Either inflate overload
 * inflates the layout and calls bind. bind finds each view by id in a fixed order and builds the
 * binding only when all are present. Callers then reach the views through the public final fields,
 * and getRoot returns the root passed to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityGifticketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView ticketContent;

  @NonNull
  public final TextView ticketData;

  @NonNull
  public final TextView ticketDes;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketTip;

  private ActivityGifticketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull TextView ticketContent,
      @NonNull TextView ticketData, @NonNull TextView ticketDes, @NonNull ImageView ticketImg,
      @NonNull TextView ticketName, @NonNull TextView ticketTip) {
    this.rootView = rootView;
    this.include = include;
    this.ticketContent = ticketContent;
    this.ticketData = ticketData;
    this.ticketDes = ticketDes;
    this.ticketImg = ticketImg;
    this.ticketName = ticketName;
    this.ticketTip = ticketTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifticketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifticketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gifticket_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifticketDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the view it was seeking;
    // only when all seven lookups succeed does the return inside it run.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.ticket_content;
      TextView ticketContent = (TextView) rootView.findViewById(id);
      if (ticketContent == null) {
        break missingId;
      }

      id = R.id.ticket_data;
      TextView ticketData = (TextView) rootView.findViewById(id);
      if (ticketData == null) {
        break missingId;
      }

      id = R.id.ticket_des;
      TextView ticketDes = (TextView) rootView.findViewById(id);
      if (ticketDes == null) {
        break missingId;
      }

      id = R.id.ticket_img;
      // ticket_img is the one view cast to ImageView; if the id refers to another view type, the
      // cast throws ClassCastException rather than the missing-view error.
      ImageView ticketImg = (ImageView) rootView.findViewById(id);
      if (ticketImg == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = (TextView) rootView.findViewById(id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticket_tip;
      TextView ticketTip = (TextView) rootView.findViewById(id);
      if (ticketTip == null) {
        break missingId;
      }

      return new ActivityGifticketDetailsBinding((LinearLayout) rootView, binding_include,
          ticketContent, ticketData, ticketDes, ticketImg, ticketName, ticketTip);
    }
    // Example: if ticket_des is absent, id equals R.id.ticket_des and the exception message ends
    // in its package:id/ticket_des name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
