/*
 * Binds the brand-info layout, whose RelativeLayout root holds a QR image, an included top tab and
 * an ObservableScrollView. inflate always goes through bind, which checks the three ids in order.
 * The included tab layout gets its own IncludeTopTabBinding, stored as a nested binding and not as
 * a bare view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;

public final class ActivityBrandInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final IncludeTopTabBinding topTab;

    @NonNull
    public final ObservableScrollView scrollView;

    private ActivityBrandInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQr,
                                     @NonNull IncludeTopTabBinding include, @NonNull ObservableScrollView scrollViewC) {
        this.rootLayout = rootView;
        this.qrImage = imgQr;
        this.topTab = include;
        this.scrollView = scrollViewC;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached afterwards, and only
        // when asked, so that bind receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_brand_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandInfoBinding bind(@NonNull View rootView) {
        // Because id is updated before each lookup, the exception names img_qr, include or
        // scrollView_c, whichever is missing first in that order.
        int id;
        missingId:
        {
            id = R.id.img_qr;
            ImageView imgQr = rootView.findViewById(id);
            if (imgQr == null) {
                break missingId;
            }

            id = R.id.include;
            // The include tag's id is matched on the root of the included layout, which is then
            // handed whole to IncludeTopTabBinding.bind. That call runs before scrollView_c is
            // looked up.
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

            id = R.id.scrollView_c;
            ObservableScrollView scrollViewC = rootView.findViewById(id);
            if (scrollViewC == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ActivityBrandInfoBinding((RelativeLayout) rootView, imgQr, binding_include, scrollViewC);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
