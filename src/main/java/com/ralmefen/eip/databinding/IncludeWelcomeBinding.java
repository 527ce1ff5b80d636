/*
 * Binds the include_welcome layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and either returns a holder with all of them or
 * throws, naming the first id it could not find. The root is a RelativeLayout, and groupWelcome
 * refers to that same root object rather than to a child. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CircleTextProgressbar;
import com.google.android.exoplayer2.ui.PlayerView;

public final class IncludeWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout groupAd;

  /**
   * Same object as root: bind assigns it from the cast root view, not from an id lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout groupWelcome;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final PlayerView mediaPlayerView;

  @NonNull
  public final FrameLayout tagClick;

  @NonNull
  public final CircleTextProgressbar timeSkip;

  private IncludeWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout groupAd,
      @NonNull RelativeLayout groupWelcome, @NonNull ImageView imgAd,
      @NonNull PlayerView mediaPlayerView, @NonNull FrameLayout tagClick,
      @NonNull CircleTextProgressbar timeSkip) {
    this.root = rootView;
    this.groupAd = groupAd;
    this.groupWelcome = groupWelcome;
    this.imgAd = imgAd;
    this.mediaPlayerView = mediaPlayerView;
    this.tagClick = tagClick;
    this.timeSkip = timeSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the parent only supplies layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.include_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps out of this block. For example, if
    // group_ad is found but img_ad is absent, id still holds R.id.img_ad and the exception message
    // names img_ad.
    missingId: {
      id = R.id.group_ad;
      LinearLayout groupAd = rootView.findViewById(id);
      if (groupAd == null) {
        break missingId;
      }

      RelativeLayout groupWelcome = (RelativeLayout) rootView;

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.media_player_view;
      PlayerView mediaPlayerView = rootView.findViewById(id);
      if (mediaPlayerView == null) {
        break missingId;
      }

      id = R.id.tag_click;
      FrameLayout tagClick = rootView.findViewById(id);
      if (tagClick == null) {
        break missingId;
      }

      id = R.id.time_skip;
      CircleTextProgressbar timeSkip = rootView.findViewById(id);
      if (timeSkip == null) {
        break missingId;
      }

      return new IncludeWelcomeBinding((RelativeLayout) rootView, groupAd, groupWelcome, imgAd,
          mediaPlayerView, tagClick, timeSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
