/*
 * Binds a detail screen built mostly from NormalItemView rows to final fields: thirteen rows, a
 * LinearLayout group, a TextView, a NestedScrollView and the included top bar. inflate builds
 * activity_dishonest_new and passes its root to bind. bind checks seventeen ids in a fixed order
 * and casts each view found to its declared class. It either constructs the binding with all of
 * them or throws a NullPointerException naming the first id it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ActivityDishonestNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names here add an Item suffix that the layout ids lack; this one is found under
   * R.id.approvel_unit.
   */
  @NonNull
  public final NormalItemView approvelUnitItem;

  @NonNull
  public final NormalItemView codeItem;

  @NonNull
  public final NormalItemView courtItem;

  @NonNull
  public final NormalItemView dataCreatItem;

  @NonNull
  public final NormalItemView disruptItem;

  @NonNull
  public final NormalItemView dutyItem;

  @NonNull
  public final NormalItemView exeNoItem;

  /**
   * Found under R.id.group_company. itemCompany is looked up from the root, not from inside this
   * group.
   */
  @NonNull
  public final LinearLayout groupCompany;

  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * The only TextView field. It comes from R.id.item_company, while the similarly named rows are
   * NormalItemView.
   */
  @NonNull
  public final TextView itemCompany;

  /**
   * Found under R.id.name and cast to NormalItemView, the same as the other Item fields.
   */
  @NonNull
  public final NormalItemView nameItem;

  @NonNull
  public final NormalItemView numItem;

  @NonNull
  public final NormalItemView personItem;

  @NonNull
  public final NormalItemView provinceItem;

  @NonNull
  public final NormalItemView publishDateItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NormalItemView statusItem;

  /**
   * Only bind calls this, once all seventeen lookups have succeeded, so every field stays
   * non-null.
   */
  private ActivityDishonestNewBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalItemView approvelUnitItem, @NonNull NormalItemView codeItem,
      @NonNull NormalItemView courtItem, @NonNull NormalItemView dataCreatItem,
      @NonNull NormalItemView disruptItem, @NonNull NormalItemView dutyItem,
      @NonNull NormalItemView exeNoItem, @NonNull LinearLayout groupCompany,
      @NonNull IncludeTopTabBinding include, @NonNull TextView itemCompany,
      @NonNull NormalItemView nameItem, @NonNull NormalItemView numItem,
      @NonNull NormalItemView personItem, @NonNull NormalItemView provinceItem,
      @NonNull NormalItemView publishDateItem, @NonNull NestedScrollView scrollView,
      @NonNull NormalItemView statusItem) {
    this.rootView = rootView;
    this.approvelUnitItem = approvelUnitItem;
    this.codeItem = codeItem;
    this.courtItem = courtItem;
    this.dataCreatItem = dataCreatItem;
    this.disruptItem = disruptItem;
    this.dutyItem = dutyItem;
    this.exeNoItem = exeNoItem;
    this.groupCompany = groupCompany;
    this.include = include;
    this.itemCompany = itemCompany;
    this.nameItem = nameItem;
    this.numItem = numItem;
    this.personItem = personItem;
    this.provinceItem = provinceItem;
    this.publishDateItem = publishDateItem;
    this.scrollView = scrollView;
    this.statusItem = statusItem;
  }

  /**
   * Returns the root given to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityDishonestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishonestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root gets layout parameters
    // from it, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_dishonest_new, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishonestNewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after any break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.approvel_unit;
      // Each cast assumes the layout uses NormalItemView for this id. Another class throws
      // ClassCastException, which bypasses the missing-id message.
      NormalItemView approvelUnitItem = (NormalItemView) rootView.findViewById(id);
      if (approvelUnitItem == null) {
        break missingId;
      }

      id = R.id.code;
      NormalItemView codeItem = (NormalItemView) rootView.findViewById(id);
      if (codeItem == null) {
        break missingId;
      }

      id = R.id.court;
      NormalItemView courtItem = (NormalItemView) rootView.findViewById(id);
      if (courtItem == null) {
        break missingId;
      }

      id = R.id.data_creat;
      NormalItemView dataCreatItem = (NormalItemView) rootView.findViewById(id);
      if (dataCreatItem == null) {
        break missingId;
      }

      id = R.id.disrupt;
      NormalItemView disruptItem = (NormalItemView) rootView.findViewById(id);
      if (disruptItem == null) {
        break missingId;
      }

      id = R.id.duty;
      NormalItemView dutyItem = (NormalItemView) rootView.findViewById(id);
      if (dutyItem == null) {
        break missingId;
      }

      id = R.id.exe_no;
      NormalItemView exeNoItem = (NormalItemView) rootView.findViewById(id);
      if (exeNoItem == null) {
        break missingId;
      }

      id = R.id.group_company;
      LinearLayout groupCompany = (LinearLayout) rootView.findViewById(id);
      if (groupCompany == null) {
        break missingId;
      }

      // The include is checked midway, after the first eight lookups, so a failure in the nested
      // bind appears only when those eight views exist.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only this nested binding is kept; the include's own view is not stored in a field.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.name;
      NormalItemView nameItem = (NormalItemView) rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.num;
      NormalItemView numItem = (NormalItemView) rootView.findViewById(id);
      if (numItem == null) {
        break missingId;
      }

      id = R.id.person;
      NormalItemView personItem = (NormalItemView) rootView.findViewById(id);
      if (personItem == null) {
        break missingId;
      }

      id = R.id.province;
      NormalItemView provinceItem = (NormalItemView) rootView.findViewById(id);
      if (provinceItem == null) {
        break missingId;
      }

      id = R.id.publish_date;
      NormalItemView publishDateItem = (NormalItemView) rootView.findViewById(id);
      if (publishDateItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      NormalItemView statusItem = (NormalItemView) rootView.findViewById(id);
      if (statusItem == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups broke out. The layout root must be a
      // RelativeLayout for the cast.
      return new ActivityDishonestNewBinding((RelativeLayout) rootView, approvelUnitItem,
          codeItem, courtItem, dataCreatItem, disruptItem, dutyItem, exeNoItem, groupCompany,
          binding_include, itemCompany, nameItem, numItem, personItem, provinceItem, publishDateItem,
          scrollView, statusItem);
    }
    // Lookups stop at the first gap, so only one id is ever reported. With both court and status
    // missing, the block exits at court and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
