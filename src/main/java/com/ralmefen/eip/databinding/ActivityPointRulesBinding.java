/*
 * Holds typed references to the views of the activity_point_rules layout: a top tab section
 * wrapped in its own binding and three text views. Callers either inflate the layout through one
 * of the inflate overloads or hand an already inflated root to bind. Both routes end in bind,
 * which looks up every required view and only then builds the instance. The root must be a
 * LinearLayout, because bind casts it to one.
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

public final class ActivityPointRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView pointGet;

  @NonNull
  public final TextView pointUse;

  @NonNull
  public final TextView pointVip;

  private ActivityPointRulesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull TextView pointGet,
      @NonNull TextView pointUse, @NonNull TextView pointVip) {
    this.rootView = rootView;
    this.include = include;
    this.pointGet = pointGet;
    this.pointUse = pointUse;
    this.pointVip = pointVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root. Attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_point_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRulesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters here: id is set before each findViewById. When a view is absent, id therefore
    // still names exactly that view after the break.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The found include view, not this layout's root, is what the nested binding receives.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.point_get;
      TextView pointGet = (TextView) rootView.findViewById(id);
      if (pointGet == null) {
        break missingId;
      }

      id = R.id.point_use;
      TextView pointUse = (TextView) rootView.findViewById(id);
      if (pointUse == null) {
        break missingId;
      }

      id = R.id.point_vip;
      TextView pointVip = (TextView) rootView.findViewById(id);
      if (pointVip == null) {
        break missingId;
      }

      return new ActivityPointRulesBinding((LinearLayout) rootView, binding_include, pointGet,
          pointUse, pointVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
