/*
 * Binds the views of the gd_item layout so that callers can reach them through typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each child by id, fails fast if any is missing, and passes all of them to the
 * private constructor. Every field is final and set once there, so a binding stays tied to the one
 * view tree it was built from. Callers can also call bind directly on a view that is already
 * inflated.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

/**
 * Instances come only from bind, since the constructor is private. Hold one per inflated tree and
 * read its views through these fields.
 */
public final class GdItemBinding implements ViewBinding {
    /**
     * Backs getRoot. It holds the same object that is stored in groupCard.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This view is not found by id: bind fills it with the root view itself, so groupCard and
     * getRoot() are the same object for every instance.
     */
    @NonNull
    public final ConstraintLayout groupCard;

    @NonNull
    public final EipHeadImageView3 ehivGdIcon;


    @NonNull
    public final RelativeLayout groupTop;

    @NonNull
    public final TextView ivGdBigShareholder;
    @NonNull
    public final TextView tvGdBl;
    @NonNull
    public final TextView tvGdBlTitle;
    @NonNull
    public final TextView tvGdMemberOfEnterprises;
    @NonNull
    public final TextView tvGdMemberOfGqjg;
    @NonNull
    public final TextView tvGdMoney;
    @NonNull
    public final TextView tvGdMoneyTitle;
    @NonNull
    public final TextView tvGdName;
    @NonNull
    public final TextView tvGdTime;
    @NonNull
    public final TextView tvGdTimeTitle;
    @NonNull
    public final TextView tvGdType;
    @NonNull
    public final TextView tvGdTypeTitle;
    /**
     * The two line views are kept as plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * Takes every view already checked by bind. The parameter cvGdGroup is stored in groupCard,
     * not in a field of its own name.
     */
    private GdItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvGdGroup,

            @NonNull EipHeadImageView3 ehivGdIcon,
            @NonNull RelativeLayout groupTop,

            @NonNull TextView ivGdBigShareholder,
            @NonNull TextView tvGdBl,
            @NonNull TextView tvGdBlTitle,
            @NonNull TextView tvGdMemberOfEnterprises,
            @NonNull TextView tvGdMemberOfGqjg,
            @NonNull TextView tvGdMoney,
            @NonNull TextView tvGdMoneyTitle,
            @NonNull TextView tvGdName,
            @NonNull TextView tvGdTime,
            @NonNull TextView tvGdTimeTitle,
            @NonNull TextView tvGdType,
            @NonNull TextView tvGdTypeTitle,
            @NonNull View viewLine1,
            @NonNull View viewLine2
    ) {
        this.rootView = rootView;
        this.groupCard = cvGdGroup;
        this.ehivGdIcon = ehivGdIcon;

        this.groupTop = groupTop;

        this.ivGdBigShareholder = ivGdBigShareholder;
        this.tvGdBl = tvGdBl;
        this.tvGdBlTitle = tvGdBlTitle;
        this.tvGdMemberOfEnterprises = tvGdMemberOfEnterprises;
        this.tvGdMemberOfGqjg = tvGdMemberOfGqjg;
        this.tvGdMoney = tvGdMoney;
        this.tvGdMoneyTitle = tvGdMoneyTitle;
        this.tvGdName = tvGdName;
        this.tvGdTime = tvGdTime;
        this.tvGdTimeTitle = tvGdTimeTitle;
        this.tvGdType = tvGdType;
        this.tvGdTypeTitle = tvGdTypeTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the root that was passed to bind. When attachToParent is true, this is the view that
     * inflate adds to the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters in gd_item are not resolved against
     * any container, and the caller must attach the result itself.
     */
    @NonNull
    public static GdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the attach step calls
     * addView on it directly and a null parent throws NullPointerException there.
     */
    @NonNull
    public static GdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so that the inflater returns the layout root rather than the
        // parent. The parent still supplies layout parameters when present, and attaching is done
        // below by hand.
        View root = inflater.inflate(R.layout.gd_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the root is already in parent when bind runs. bind only
        // searches the root's own subtree, so this order does not change which views are found.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the casts here throw ClassCastException before any
     * child lookup. The view may come from inflate or from an existing hierarchy.
     */
    @NonNull
    public static GdItemBinding bind(@NonNull View rootView) {
        // The root view itself serves as the card group
        @NonNull
        ConstraintLayout cvGdGroup = ((ConstraintLayout) rootView);

        // findViewById searches rootView and its descendants and returns the first match. The
        // assignment casts the result to the declared type, so a view under this id with an
        // unrelated class throws ClassCastException.
        @NonNull
        final EipHeadImageView3 ehivGdIcon = rootView.findViewById(R.id.ehiv_gd_icon);//EipHeadImageView3 ehiv_gd_icon
        // Each lookup is checked in this order, and the first missing id ends bind. The message
        // carries the full resource name in the form package:id/ehiv_gd_icon, which shows which
        // view is absent from the layout.
        if (ehivGdIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ehiv_gd_icon)));
        }


        @NonNull
        final RelativeLayout groupTop = rootView.findViewById(R.id.group_top);//RelativeLayout group_top
        if (groupTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_top)));
        }

        // 大股东
        @NonNull
        final TextView ivGdBigShareholder = rootView.findViewById(R.id.iv_gd_big_shareholder);// TextView iv_gd_big_shareholder
        if (ivGdBigShareholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_gd_big_shareholder)));
        }
        // 股权比例
        @NonNull
        final TextView tvGdBl = rootView.findViewById(R.id.tv_gd_bl);// TextView tv_gd_bl
        if (tvGdBl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_bl)));
        }

        @NonNull
        final TextView tvGdBlTitle = rootView.findViewById(R.id.tv_gd_bl_title);//TextView tv_gd_bl_title
        if (tvGdBlTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_bl_title)));
        }
        // 任职于其他企业
        @NonNull
        final TextView tvGdMemberOfEnterprises = rootView.findViewById(R.id.tv_gd_member_of_enterprises);// TextView tv_gd_member_of_enterprises
        if (tvGdMemberOfEnterprises == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_member_of_enterprises)));
        }
        @NonNull
        final TextView tvGdMemberOfGqjg = rootView.findViewById(R.id.tv_gd_member_of_gqjg);//TextView tv_gd_member_of_gqjg
        if (tvGdMemberOfGqjg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_member_of_gqjg)));
        }
        @NonNull
        final TextView tvGdMoney = rootView.findViewById(R.id.tv_gd_money);//TextView tv_gd_money
        if (tvGdMoney == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_money)));
        }
        @NonNull
        final TextView tvGdMoneyTitle = rootView.findViewById(R.id.tv_gd_money_title);//TextView tv_gd_money_title
        if (tvGdMoneyTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_money_title)));
        }
        @NonNull
        final TextView tvGdName = rootView.findViewById(R.id.tv_gd_name);//TextView tv_gd_name
        if (tvGdName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_name)));
        }

        // Value views and their title views, such as tv_gd_time and tv_gd_time_title, are separate
        // lookups. Removing either one from the layout makes bind throw.
        @NonNull
        final TextView tvGdTime = rootView.findViewById(R.id.tv_gd_time);//TextView tv_gd_time
        if (tvGdTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_time)));
        }


        @NonNull
        final TextView tvGdTimeTitle = rootView.findViewById(R.id.tv_gd_time_title);//TextView tv_gd_time_title
        if (tvGdTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_time_title)));
        }


        @NonNull
        final TextView tvGdType = rootView.findViewById(R.id.tv_gd_type);//TextView tv_gd_type
        if (tvGdType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_type)));
        }


        @NonNull
        final TextView tvGdTypeTitle = rootView.findViewById(R.id.tv_gd_type_title);//TextView tv_gd_type_title
        if (tvGdTypeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gd_type_title)));
        }


        // These lookups are typed only as View, so any widget class under view_line1 or view_line2
        // is accepted without a cast failure.
        @NonNull
        final View viewLine1 = rootView.findViewById(R.id.view_line1);//View view_line1
        if (viewLine1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_line1)));
        }


        @NonNull
        final View viewLine2 = rootView.findViewById(R.id.view_line2);//View view_line2
        if (viewLine2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_line2)));
        }

        // The root is passed twice, once as rootView and once as cvGdGroup, so both fields point
        // at the same ConstraintLayout. No further checks happen after this point, and every
        // argument here is already known to be non-null.
        return new GdItemBinding(
                (ConstraintLayout) rootView,
                cvGdGroup,
                ehivGdIcon,
                groupTop,
                ivGdBigShareholder,
                tvGdBl,
                tvGdBlTitle,
                tvGdMemberOfEnterprises,
                tvGdMemberOfGqjg,
                tvGdMoney,
                tvGdMoneyTitle,
                tvGdName,
                tvGdTime,
                tvGdTimeTitle,
                tvGdType,
                tvGdTypeTitle,
                viewLine1,
                viewLine2
        );
    }
}
