/*
 * Creates or binds a notification layout and exposes each required child view as a typed final
 * field. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * fifty-one views by ID in a fixed order, stops at the first one that is absent and throws with
 * that view's resource name. Only when all are found does it call the private constructor. The
 * root must be a RelativeLayout and also fills notificationRoot, so that field and getRoot return
 * the same object. The fields keep the views found at bind time and are never looked up again.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Instances can only come from bind, because the class is final and the constructor private, so
 * every field is non-null by construction.
 */
public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout, and not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field below, this is assigned once in the constructor from a findViewById in
   * bind that returned non-null, so callers can use it without null checks.
   */
  @NonNull
  public final TextView bigBigtextDefault;

  @NonNull
  public final ImageView bigBigviewDefault;

  @NonNull
  public final RelativeLayout bigDefaultContent;

  @NonNull
  public final RelativeLayout bigDefaultView;

  /**
   * This view and bigImageViewHeadsup2 are separate ImageViews with their own IDs. bind checks
   * this one first, so if both are absent the error names only this one.
   */
  @NonNull
  public final ImageView bigImageViewHeadsup;

  @NonNull
  public final ImageView bigImageViewHeadsup2;

  @NonNull
  public final LinearLayout bigNotification;

  @NonNull
  public final TextView bigNotificationContent;

  @NonNull
  public final TextView bigNotificationDate;

  @NonNull
  public final ImageView bigNotificationIcon;

  @NonNull
  public final ImageView bigNotificationIcon2;

  @NonNull
  public final TextView bigNotificationTitle;

  @NonNull
  public final TextView bigNotificationTitleCenter;

  @NonNull
  public final TextView bigTextHeadsup;

  @NonNull
  public final ImageView bigviewBanner;

  @NonNull
  public final ImageView bigviewExpanded;

  @NonNull
  public final ImageView headsupBanner;

  @NonNull
  public final ImageView iconHeadsup;

  @NonNull
  public final TextView messageHeadsup;

  @NonNull
  public final ImageView notificationBg;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDownloadContent;

  @NonNull
  public final TextView notificationDownloadContentL;

  @NonNull
  public final TextView notificationDownloadInfoL;

  @NonNull
  public final LinearLayout notificationDownloadL;

  /**
   * This is distinct from notificationDownloadProgressbar below, since their IDs differ in case
   * and suffix, and bind fails unless both are present.
   */
  @NonNull
  public final ProgressBar notificationDownloadProgressBarL;

  @NonNull
  public final ProgressBar notificationDownloadProgressbar;

  @NonNull
  public final TextView notificationDownloadTitleL;

  @NonNull
  public final RelativeLayout notificationHeadsup;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView notificationIcon2;

  @NonNull
  public final LinearLayout notificationL;

  @NonNull
  public final TextView notificationLContext;

  @NonNull
  public final ImageView notificationLIcon;

  @NonNull
  public final RelativeLayout notificationLLayout;

  @NonNull
  public final RelativeLayout notificationLLine1;

  @NonNull
  public final LinearLayout notificationLLine2;

  @NonNull
  public final LinearLayout notificationLLine3;

  @NonNull
  public final ImageView notificationLRightIcon;

  @NonNull
  public final TextView notificationLTime;

  @NonNull
  public final LinearLayout notificationStyle1;

  @NonNull
  public final TextView notificationStyle1Content;

  @NonNull
  public final TextView notificationStyle1Title;

  @NonNull
  public final LinearLayout notificationStyle2;

  @NonNull
  public final TextView notificationStyle2Title;

  @NonNull
  public final LinearLayout notificationStyle3;

  @NonNull
  public final TextView notificationStyle3Content;

  @NonNull
  public final LinearLayout notificationStyle4;

  @NonNull
  public final TextView notificationTitleL;

  /**
   * The only field not found by ID: bind assigns the root view itself, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout notificationRoot;

  @NonNull
  public final TextView timeHeadsup;

  @NonNull
  public final TextView titleHeadsup;

  /**
   * Parameters follow the field order with the root first. Many share a type, so swapping two
   * arguments of one type would compile and silently wire the wrong views to fields. The call in
   * bind must keep this exact order.
   */
  private GetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bigBigtextDefault, @NonNull ImageView bigBigviewDefault,
      @NonNull RelativeLayout bigDefaultContent, @NonNull RelativeLayout bigDefaultView,
      @NonNull ImageView bigImageViewHeadsup, @NonNull ImageView bigImageViewHeadsup2,
      @NonNull LinearLayout bigNotification, @NonNull TextView bigNotificationContent,
      @NonNull TextView bigNotificationDate, @NonNull ImageView bigNotificationIcon,
      @NonNull ImageView bigNotificationIcon2, @NonNull TextView bigNotificationTitle,
      @NonNull TextView bigNotificationTitleCenter, @NonNull TextView bigTextHeadsup,
      @NonNull ImageView bigviewBanner, @NonNull ImageView bigviewExpanded,
      @NonNull ImageView headsupBanner, @NonNull ImageView iconHeadsup,
      @NonNull TextView messageHeadsup, @NonNull ImageView notificationBg,
      @NonNull TextView notificationDate, @NonNull TextView notificationDownloadContent,
      @NonNull TextView notificationDownloadContentL, @NonNull TextView notificationDownloadInfoL,
      @NonNull LinearLayout notificationDownloadL,
      @NonNull ProgressBar notificationDownloadProgressBarL,
      @NonNull ProgressBar notificationDownloadProgressbar,
      @NonNull TextView notificationDownloadTitleL, @NonNull RelativeLayout notificationHeadsup,
      @NonNull ImageView notificationIcon, @NonNull ImageView notificationIcon2,
      @NonNull LinearLayout notificationL, @NonNull TextView notificationLContext,
      @NonNull ImageView notificationLIcon, @NonNull RelativeLayout notificationLLayout,
      @NonNull RelativeLayout notificationLLine1, @NonNull LinearLayout notificationLLine2,
      @NonNull LinearLayout notificationLLine3, @NonNull ImageView notificationLRightIcon,
      @NonNull TextView notificationLTime, @NonNull LinearLayout notificationStyle1,
      @NonNull TextView notificationStyle1Content, @NonNull TextView notificationStyle1Title,
      @NonNull LinearLayout notificationStyle2, @NonNull TextView notificationStyle2Title,
      @NonNull LinearLayout notificationStyle3, @NonNull TextView notificationStyle3Content,
      @NonNull LinearLayout notificationStyle4, @NonNull TextView notificationTitleL,
      @NonNull RelativeLayout notificationRoot, @NonNull TextView timeHeadsup,
      @NonNull TextView titleHeadsup) {
    // These are plain reference assignments with no checks; non-nullness rests entirely on bind
    // having tested each lookup before calling here.
    this.rootView = rootView;
    this.bigBigtextDefault = bigBigtextDefault;
    this.bigBigviewDefault = bigBigviewDefault;
    this.bigDefaultContent = bigDefaultContent;
    this.bigDefaultView = bigDefaultView;
    this.bigImageViewHeadsup = bigImageViewHeadsup;
    this.bigImageViewHeadsup2 = bigImageViewHeadsup2;
    this.bigNotification = bigNotification;
    this.bigNotificationContent = bigNotificationContent;
    this.bigNotificationDate = bigNotificationDate;
    this.bigNotificationIcon = bigNotificationIcon;
    this.bigNotificationIcon2 = bigNotificationIcon2;
    this.bigNotificationTitle = bigNotificationTitle;
    this.bigNotificationTitleCenter = bigNotificationTitleCenter;
    this.bigTextHeadsup = bigTextHeadsup;
    this.bigviewBanner = bigviewBanner;
    this.bigviewExpanded = bigviewExpanded;
    this.headsupBanner = headsupBanner;
    this.iconHeadsup = iconHeadsup;
    this.messageHeadsup = messageHeadsup;
    this.notificationBg = notificationBg;
    this.notificationDate = notificationDate;
    this.notificationDownloadContent = notificationDownloadContent;
    this.notificationDownloadContentL = notificationDownloadContentL;
    this.notificationDownloadInfoL = notificationDownloadInfoL;
    this.notificationDownloadL = notificationDownloadL;
    this.notificationDownloadProgressBarL = notificationDownloadProgressBarL;
    this.notificationDownloadProgressbar = notificationDownloadProgressbar;
    this.notificationDownloadTitleL = notificationDownloadTitleL;
    this.notificationHeadsup = notificationHeadsup;
    this.notificationIcon = notificationIcon;
    this.notificationIcon2 = notificationIcon2;
    this.notificationL = notificationL;
    this.notificationLContext = notificationLContext;
    this.notificationLIcon = notificationLIcon;
    this.notificationLLayout = notificationLLayout;
    this.notificationLLine1 = notificationLLine1;
    this.notificationLLine2 = notificationLLine2;
    this.notificationLLine3 = notificationLLine3;
    this.notificationLRightIcon = notificationLRightIcon;
    this.notificationLTime = notificationLTime;
    this.notificationStyle1 = notificationStyle1;
    this.notificationStyle1Content = notificationStyle1Content;
    this.notificationStyle1Title = notificationStyle1Title;
    this.notificationStyle2 = notificationStyle2;
    this.notificationStyle2Title = notificationStyle2Title;
    this.notificationStyle3 = notificationStyle3;
    this.notificationStyle3Content = notificationStyle3Content;
    this.notificationStyle4 = notificationStyle4;
    this.notificationTitleL = notificationTitleL;
    this.notificationRoot = notificationRoot;
    this.timeHeadsup = timeHeadsup;
    this.titleHeadsup = titleHeadsup;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout-specific type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * below calls parent.addView on it directly.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that match the parent's
    // type. Passing false stops the inflater from attaching, so attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    // The root is added before bind runs, so the attached tree and the tree that bind searches are
    // the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException from bind for a missing child passes out of both inflate overloads
    // unchanged.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, since findViewById searches rootView and
   * all its descendants. A view whose ID matches but whose class does not fit the variable throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static GetuiNotificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup leaves the block it still holds the ID
    // that was not found.
    int id;
    // Labelled block used as a single exit. Each null check breaks to the shared error path after
    // the block instead of repeating the throw. The block ends in a return, so the error path is
    // reached only through a break.
    missingId: {
      id = R.id.getui_big_bigtext_defaultView;
      // If this TextView is absent, id still holds R.id.getui_big_bigtext_defaultView, and the
      // message names it. The remaining checks are skipped, so only the first missing view is ever
      // reported.
      TextView bigBigtextDefault = rootView.findViewById(id);
      if (bigBigtextDefault == null) {
        break missingId;
      }

      id = R.id.getui_big_bigview_defaultView;
      ImageView bigBigviewDefault = rootView.findViewById(id);
      if (bigBigviewDefault == null) {
        break missingId;
      }

      id = R.id.getui_big_default_Content;
      RelativeLayout bigDefaultContent = rootView.findViewById(id);
      if (bigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      RelativeLayout bigDefaultView = rootView.findViewById(id);
      if (bigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView bigImageViewHeadsup = rootView.findViewById(id);
      if (bigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup2;
      ImageView bigImageViewHeadsup2 = rootView.findViewById(id);
      if (bigImageViewHeadsup2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification;
      LinearLayout bigNotification = rootView.findViewById(id);
      if (bigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      TextView bigNotificationContent = rootView.findViewById(id);
      if (bigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView bigNotificationDate = rootView.findViewById(id);
      if (bigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView bigNotificationIcon = rootView.findViewById(id);
      if (bigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon2;
      ImageView bigNotificationIcon2 = rootView.findViewById(id);
      if (bigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      TextView bigNotificationTitle = rootView.findViewById(id);
      if (bigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      TextView bigNotificationTitleCenter = rootView.findViewById(id);
      if (bigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      TextView bigTextHeadsup = rootView.findViewById(id);
      if (bigTextHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_bigview_banner;
      ImageView bigviewBanner = rootView.findViewById(id);
      if (bigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      ImageView bigviewExpanded = rootView.findViewById(id);
      if (bigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView headsupBanner = rootView.findViewById(id);
      if (headsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView iconHeadsup = rootView.findViewById(id);
      if (iconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      TextView messageHeadsup = rootView.findViewById(id);
      if (messageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      ImageView notificationBg = rootView.findViewById(id);
      if (notificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView notificationDate = rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      TextView notificationDownloadContent = rootView.findViewById(id);
      if (notificationDownloadContent == null) {
        break missingId;
      }

      // The L-suffixed download views are separate IDs from the unsuffixed download views above,
      // and bind requires both sets to exist in the tree.
      id = R.id.getui_notification_download_content_L;
      TextView notificationDownloadContentL = rootView.findViewById(id);
      if (notificationDownloadContentL == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_info_L;
      TextView notificationDownloadInfoL = rootView.findViewById(id);
      if (notificationDownloadInfoL == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_L;
      LinearLayout notificationDownloadL = rootView.findViewById(id);
      if (notificationDownloadL == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_progressBar_L;
      ProgressBar notificationDownloadProgressBarL = rootView.findViewById(id);
      if (notificationDownloadProgressBarL == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_progressbar;
      ProgressBar notificationDownloadProgressbar = rootView.findViewById(id);
      if (notificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_title_L;
      TextView notificationDownloadTitleL = rootView.findViewById(id);
      if (notificationDownloadTitleL == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      RelativeLayout notificationHeadsup = rootView.findViewById(id);
      if (notificationHeadsup == null) {
        break missingId;
      }

      // Worked case: if the tree lacks both getui_notification_icon and getui_notification_L_time,
      // the lookups stop here. The message names only getui_notification_icon, and the later
      // absence is not reported until this one is fixed.
      id = R.id.getui_notification_icon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      ImageView notificationIcon2 = rootView.findViewById(id);
      if (notificationIcon2 == null) {
        break missingId;
      }

      // Each lookup, including those for views nested in this container, starts from rootView and
      // not from the container. Nesting therefore does not change which view is found, as long as
      // each ID occurs once in the tree; with a duplicate ID, findViewById returns the first
      // match.
      id = R.id.getui_notification_L;
      LinearLayout notificationL = rootView.findViewById(id);
      if (notificationL == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_context;
      TextView notificationLContext = rootView.findViewById(id);
      if (notificationLContext == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_icon;
      ImageView notificationLIcon = rootView.findViewById(id);
      if (notificationLIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_l_layout;
      RelativeLayout notificationLLayout = rootView.findViewById(id);
      if (notificationLLayout == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_line1;
      RelativeLayout notificationLLine1 = rootView.findViewById(id);
      if (notificationLLine1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_line2;
      LinearLayout notificationLLine2 = rootView.findViewById(id);
      if (notificationLLine2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_line3;
      LinearLayout notificationLLine3 = rootView.findViewById(id);
      if (notificationLLine3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_right_icon;
      ImageView notificationLRightIcon = rootView.findViewById(id);
      if (notificationLRightIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_L_time;
      TextView notificationLTime = rootView.findViewById(id);
      if (notificationLTime == null) {
        break missingId;
      }

      // Style1 contributes its container plus a title and a content text, style2 and style3 one
      // text each, and style4 only its container.
      id = R.id.getui_notification_style1;
      LinearLayout notificationStyle1 = rootView.findViewById(id);
      if (notificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      TextView notificationStyle1Content = rootView.findViewById(id);
      if (notificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      TextView notificationStyle1Title = rootView.findViewById(id);
      if (notificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      LinearLayout notificationStyle2 = rootView.findViewById(id);
      if (notificationStyle2 == null) {
        break missingId;
      }

      id = R.id.getui_notification__style2_title;
      TextView notificationStyle2Title = rootView.findViewById(id);
      if (notificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      LinearLayout notificationStyle3 = rootView.findViewById(id);
      if (notificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      TextView notificationStyle3Content = rootView.findViewById(id);
      if (notificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      LinearLayout notificationStyle4 = rootView.findViewById(id);
      if (notificationStyle4 == null) {
        break missingId;
      }

      id = R.id.getui_notification_title_L;
      TextView notificationTitleL = rootView.findViewById(id);
      if (notificationTitleL == null) {
        break missingId;
      }

      // Taken from the root, not by ID. The cast throws ClassCastException for a root that is not
      // a RelativeLayout, and it runs before the last two lookups. So a wrong root type is
      // reported this way even if those two views are also missing.
      RelativeLayout notificationRoot = (RelativeLayout) rootView;

      // These last two lookups run only after the root cast has succeeded, so they are checked
      // only for a RelativeLayout root.
      id = R.id.getui_time_headsup;
      TextView timeHeadsup = rootView.findViewById(id);
      if (timeHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_title_headsup;
      TextView titleHeadsup = rootView.findViewById(id);
      if (titleHeadsup == null) {
        break missingId;
      }

      // Reached only when all fifty-one lookups returned non-null. Arguments mirror the
      // constructor order, with the root passed both first and again as notificationRoot.
      return new GetuiNotificationBinding((RelativeLayout) rootView, bigBigtextDefault,
          bigBigviewDefault, bigDefaultContent, bigDefaultView, bigImageViewHeadsup,
          bigImageViewHeadsup2, bigNotification, bigNotificationContent, bigNotificationDate,
          bigNotificationIcon, bigNotificationIcon2, bigNotificationTitle, bigNotificationTitleCenter,
          bigTextHeadsup, bigviewBanner, bigviewExpanded, headsupBanner, iconHeadsup,
          messageHeadsup, notificationBg, notificationDate, notificationDownloadContent,
          notificationDownloadContentL, notificationDownloadInfoL, notificationDownloadL,
          notificationDownloadProgressBarL, notificationDownloadProgressbar,
          notificationDownloadTitleL, notificationHeadsup, notificationIcon, notificationIcon2,
          notificationL, notificationLContext, notificationLIcon, notificationLLayout,
          notificationLLine1, notificationLLine2, notificationLLine3, notificationLRightIcon,
          notificationLTime, notificationStyle1, notificationStyle1Content, notificationStyle1Title,
          notificationStyle2, notificationStyle2Title, notificationStyle3, notificationStyle3Content,
          notificationStyle4, notificationTitleL, notificationRoot, timeHeadsup, titleHeadsup);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns that
    // integer into a name of the form package:id/entry so the message is readable. For an ID
    // unknown to these resources, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException. For example, an absent
    // getui_time_headsup gives a message ending in id/getui_time_headsup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
