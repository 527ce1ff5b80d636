/*
 * Gives typed access to the invite-code layout's views: a bind button, the code input, a hint
 * label and a tip text view from the QMUI library. Both inflate overloads end in bind, which looks
 * up each required child by id and passes it to the private constructor, so any instance returned
 * holds four non-null views. If a child is missing, construction stops with a NullPointerException
 * that names the first id not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityBindInviteCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button bindButton;

    @NonNull
    public final EditText inviteCodeEdit;

    @NonNull
    public final TextView inviteCodeTip;

    @NonNull
    public final QMUISpanTouchFixTextView tipText;

    private ActivityBindInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btBind,
                                          @NonNull EditText etInviteCode, @NonNull TextView tvInviteCodeTip,
                                          @NonNull QMUISpanTouchFixTextView tvTip) {
        this.rootLayout = rootView;
        this.bindButton = btBind;
        this.inviteCodeEdit = etInviteCode;
        this.inviteCodeTip = tvInviteCodeTip;
        this.tipText = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left to the explicit addView, so bind gets the inflated layout's own root
        // and not the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_bind_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindInviteCodeBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when the block is left early it names the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.bt_bind;
            Button btBind = rootView.findViewById(id);
            if (btBind == null) {
                break missingId;
            }

            id = R.id.et_invite_code;
            EditText etInviteCode = rootView.findViewById(id);
            if (etInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_invite_code_tip;
            TextView tvInviteCodeTip = rootView.findViewById(id);
            if (tvInviteCodeTip == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            QMUISpanTouchFixTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. A different root
            // type fails here with a ClassCastException, not with the missing-view error.
            return new ActivityBindInviteCodeBinding((LinearLayout) rootView, btBind, etInviteCode,
                    tvInviteCodeTip, tvTip);
        }
        // getResourceName gives the full package:type/entry form. For example, if bt_bind and
        // et_invite_code are found but tv_invite_code_tip is not, the message ends in
        // id/tv_invite_code_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
