/*
 * Gives typed access to the views of the activity_www layout. The inflate methods build
 * R.layout.activity_www and pass its root to bind. bind finds each referenced child by id in a
 * fixed order and hands all of them to the private constructor. The first lookup that returns null
 * ends the search and throws a NullPointerException naming that id, so an ActivityWwwBinding
 * exists only when every view was found. The child with id include is wrapped in its own
 * IncludeTopTabBinding, and getRoot returns the root that bind was given.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import otherlibs.oldmap.SegmentControl;

public final class ActivityWwwBinding implements ViewBinding {
  /**
   * Root that bind received, returned by getRoot; bind casts it to RelativeLayout, so a root of
   * any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxenableArea;

  @NonNull
  public final ListView companynameListView;

  @NonNull
  public final AutoCompleteTextView edittextAll;

  @NonNull
  public final LinearLayout fullscreen;

  /**
   * Binding for the included layout whose root carries id include; the children of that layout are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView mapSBut;

  @NonNull
  public final FrameLayout newsDetailWv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout searLine;

  @NonNull
  public final SegmentControl segmentControl;

  @NonNull
  public final FrameLayout sereenGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView topBar;

  /**
   * Private, so instances come only from bind, after every argument was looked up and checked for
   * null; it stores the references without further checks.
   */
  private ActivityWwwBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxenableArea,
      @NonNull ListView companynameListView, @NonNull AutoCompleteTextView edittextAll,
      @NonNull LinearLayout fullscreen, @NonNull IncludeTopTabBinding include,
      @NonNull TextView mapSBut, @NonNull FrameLayout newsDetailWv,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout searLine,
      @NonNull SegmentControl segmentControl, @NonNull FrameLayout sereenGroup,
      @NonNull TextView textView, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView topBar) {
    this.rootView = rootView;
    this.checkBoxenableArea = checkBoxenableArea;
    this.companynameListView = companynameListView;
    this.edittextAll = edittextAll;
    this.fullscreen = fullscreen;
    this.include = include;
    this.mapSBut = mapSBut;
    this.newsDetailWv = newsDetailWv;
    this.relativeLayout2 = relativeLayout2;
    this.searLine = searLine;
    this.segmentControl = segmentControl;
    this.sereenGroup = sereenGroup;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWwwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the layout root itself, not the
    // parent; a non-null parent is still used to create matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_www, parent, false);
    // Attaching is done separately after inflation, and true requires a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each id. The generic findViewById casts its result to the
   * declared type, so an id placed on a view of another class throws ClassCastException at the
   * assignment instead of breaking out.
   */
  @NonNull
  public static ActivityWwwBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block name the missing view; the
      // checks run in field order, so when several views are absent only the first is reported.
      id = R.id.checkBoxenableArea;
      CheckBox checkBoxenableArea = rootView.findViewById(id);
      if (checkBoxenableArea == null) {
        break missingId;
      }

      id = R.id.companyname_listView;
      ListView companynameListView = rootView.findViewById(id);
      if (companynameListView == null) {
        break missingId;
      }

      id = R.id.edittext_all;
      AutoCompleteTextView edittextAll = rootView.findViewById(id);
      if (edittextAll == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      LinearLayout fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the included root is checked here; the views inside it are left to
      // IncludeTopTabBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.map_s_but;
      TextView mapSBut = rootView.findViewById(id);
      if (mapSBut == null) {
        break missingId;
      }

      id = R.id.news_detail_wv;
      FrameLayout newsDetailWv = rootView.findViewById(id);
      if (newsDetailWv == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sear_line;
      LinearLayout searLine = rootView.findViewById(id);
      if (searLine == null) {
        break missingId;
      }

      id = R.id.segment_control;
      SegmentControl segmentControl = rootView.findViewById(id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.sereen_group;
      FrameLayout sereenGroup = rootView.findViewById(id);
      if (sereenGroup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same rootView, cast to RelativeLayout,
      // becomes the binding's root.
      return new ActivityWwwBinding((RelativeLayout) rootView, checkBoxenableArea,
          companynameListView, edittextAll, fullscreen, binding_include, mapSBut, newsDetailWv,
          relativeLayout2, searLine, segmentControl, sereenGroup, textView, textView14, textView15,
          textView16, textView17, textView18, topBar);
    }
    // Turns the numeric id still held in id into its full resource name, for example
    // com.ralmefen.eip:id/top_bar when only the last lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with this exception, rather than leaving a null
    // in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
