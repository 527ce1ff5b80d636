/*
 * Wraps a view tree inflated from the item_nb_detail_base layout and exposes its twenty-one text
 * views as final fields for a caller to fill. The inflate overloads build the tree and pass its
 * root to bind, which finds each view by id under that root. bind constructs the binding only
 * after every lookup succeeds. A missing view stops binding at once with a NullPointerException
 * naming its resource id, and the root must be a LinearLayoutCompat or the final cast fails.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Holds no state beyond the root and its child references, all set once at construction and never
 * reassigned.
 */
public final class ItemNbDetailBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Most fields pair a value view with a Title view; ten such pairs plus tvBaseCompanyName make
     * up the twenty-one text views.
     */
    @NonNull
    public final TextView tvBaseAddress;

    @NonNull
    public final TextView tvBaseAddressTitle;

    /**
     * The only text view here with no Title partner, so bind checks it alone, between the address
     * pair and the email pair.
     */
    @NonNull
    public final TextView tvBaseCompanyName;

    @NonNull
    public final TextView tvBaseEmail;

    @NonNull
    public final TextView tvBaseEmailTitle;

    @NonNull
    public final TextView tvBaseHaveNet;

    @NonNull
    public final TextView tvBaseHaveNetTitle;

    @NonNull
    public final TextView tvBaseInvestment;

    @NonNull
    public final TextView tvBaseInvestmentTitle;

    @NonNull
    public final TextView tvBasePersonCount;

    @NonNull
    public final TextView tvBasePersonCountTitle;

    @NonNull
    public final TextView tvBasePhone;

    @NonNull
    public final TextView tvBasePhoneTitle;

    @NonNull
    public final TextView tvBasePostalCode;

    @NonNull
    public final TextView tvBasePostalCodeTitle;

    @NonNull
    public final TextView tvBaseRegistrationCode;

    @NonNull
    public final TextView tvBaseRegistrationCodeTitle;

    @NonNull
    public final TextView tvBaseStatus;

    @NonNull
    public final TextView tvBaseStatusTitle;

    @NonNull
    public final TextView tvBaseYear;

    @NonNull
    public final TextView tvBaseYearTitle;

    /**
     * Stores the twenty-one views as given; their non-nullness is guaranteed by bind, the only
     * caller, and is not checked here.
     */
    private ItemNbDetailBaseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvBaseAddress,
            @NonNull TextView tvBaseAddressTitle,
            @NonNull TextView tvBaseCompanyName,
            @NonNull TextView tvBaseEmail,
            @NonNull TextView tvBaseEmailTitle,
            @NonNull TextView tvBaseHaveNet,
            @NonNull TextView tvBaseHaveNetTitle,
            @NonNull TextView tvBaseInvestment,
            @NonNull TextView tvBaseInvestmentTitle,
            @NonNull TextView tvBasePersonCount,
            @NonNull TextView tvBasePersonCountTitle,
            @NonNull TextView tvBasePhone,
            @NonNull TextView tvBasePhoneTitle,
            @NonNull TextView tvBasePostalCode,
            @NonNull TextView tvBasePostalCodeTitle,
            @NonNull TextView tvBaseRegistrationCode,
            @NonNull TextView tvBaseRegistrationCodeTitle,
            @NonNull TextView tvBaseStatus,
            @NonNull TextView tvBaseStatusTitle,
            @NonNull TextView tvBaseYear,
            @NonNull TextView tvBaseYearTitle) {
        this.rootView = rootView;
        this.tvBaseAddress = tvBaseAddress;
        this.tvBaseAddressTitle = tvBaseAddressTitle;
        this.tvBaseCompanyName = tvBaseCompanyName;
        this.tvBaseEmail = tvBaseEmail;
        this.tvBaseEmailTitle = tvBaseEmailTitle;
        this.tvBaseHaveNet = tvBaseHaveNet;
        this.tvBaseHaveNetTitle = tvBaseHaveNetTitle;
        this.tvBaseInvestment = tvBaseInvestment;
        this.tvBaseInvestmentTitle = tvBaseInvestmentTitle;
        this.tvBasePersonCount = tvBasePersonCount;
        this.tvBasePersonCountTitle = tvBasePersonCountTitle;
        this.tvBasePhone = tvBasePhone;
        this.tvBasePhoneTitle = tvBasePhoneTitle;
        this.tvBasePostalCode = tvBasePostalCode;
        this.tvBasePostalCodeTitle = tvBasePostalCodeTitle;
        this.tvBaseRegistrationCode = tvBaseRegistrationCode;
        this.tvBaseRegistrationCodeTitle = tvBaseRegistrationCodeTitle;
        this.tvBaseStatus = tvBaseStatus;
        this.tvBaseStatusTitle = tvBaseStatusTitle;
        this.tvBaseYear = tvBaseYear;
        this.tvBaseYearTitle = tvBaseYearTitle;
    }

    /**
     * Overrides ViewBinding so code holding only the interface still gets the root, here with the
     * narrower LinearLayoutCompat type.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attach, so the root keeps no
     * layout params from a parent.
     */
    @NonNull
    public static ItemNbDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * is called on null and throws.
     */
    @NonNull
    public static ItemNbDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater generate layout params for
        // the root from the parent while still returning the root itself, which bind needs as
        // rootView.
        View root = inflater.inflate(R.layout.item_nb_detail_base, parent, false);
        if (attachToParent) {
            // Attaching here rather than through LayoutInflater keeps the returned view the root;
            // the view is added before bind runs, so a failed bind leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty-one ids one by one against rootView and its descendants through findViewById,
     * which returns null when no view carries the id.
     */
    @NonNull
    public static ItemNbDetailBaseBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it holds exactly the id whose lookup
        // returned null.
        int id;
        // Breaking out of this block is the only way to reach the failure path, because the block
        // otherwise ends in a return.
        missingId: {
            id = R.id.tv_base_address;
            TextView tvBaseAddress = rootView.findViewById(id);
            if (tvBaseAddress == null) {
                break missingId;
            }

            id = R.id.tv_base_address_title;
            TextView tvBaseAddressTitle = rootView.findViewById(id);
            if (tvBaseAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_company_name;
            TextView tvBaseCompanyName = rootView.findViewById(id);
            // Example: if tv_base_company_name is missing, id is R.id.tv_base_company_name when
            // the break happens. The two address lookups before it have succeeded, and the
            // eighteen after it are skipped.
            if (tvBaseCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_base_email;
            TextView tvBaseEmail = rootView.findViewById(id);
            if (tvBaseEmail == null) {
                break missingId;
            }

            id = R.id.tv_base_email_title;
            TextView tvBaseEmailTitle = rootView.findViewById(id);
            if (tvBaseEmailTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_have_net;
            TextView tvBaseHaveNet = rootView.findViewById(id);
            if (tvBaseHaveNet == null) {
                break missingId;
            }

            id = R.id.tv_base_have_net_title;
            TextView tvBaseHaveNetTitle = rootView.findViewById(id);
            if (tvBaseHaveNetTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_investment;
            TextView tvBaseInvestment = rootView.findViewById(id);
            if (tvBaseInvestment == null) {
                break missingId;
            }

            id = R.id.tv_base_investment_title;
            TextView tvBaseInvestmentTitle = rootView.findViewById(id);
            if (tvBaseInvestmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_person_count;
            TextView tvBasePersonCount = rootView.findViewById(id);
            if (tvBasePersonCount == null) {
                break missingId;
            }

            id = R.id.tv_base_person_count_title;
            TextView tvBasePersonCountTitle = rootView.findViewById(id);
            if (tvBasePersonCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_phone;
            TextView tvBasePhone = rootView.findViewById(id);
            if (tvBasePhone == null) {
                break missingId;
            }

            id = R.id.tv_base_phone_title;
            TextView tvBasePhoneTitle = rootView.findViewById(id);
            if (tvBasePhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_postal_code;
            TextView tvBasePostalCode = rootView.findViewById(id);
            if (tvBasePostalCode == null) {
                break missingId;
            }

            id = R.id.tv_base_postal_code_title;
            TextView tvBasePostalCodeTitle = rootView.findViewById(id);
            if (tvBasePostalCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_registration_code;
            TextView tvBaseRegistrationCode = rootView.findViewById(id);
            if (tvBaseRegistrationCode == null) {
                break missingId;
            }

            id = R.id.tv_base_registration_code_title;
            TextView tvBaseRegistrationCodeTitle = rootView.findViewById(id);
            if (tvBaseRegistrationCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_status;
            TextView tvBaseStatus = rootView.findViewById(id);
            if (tvBaseStatus == null) {
                break missingId;
            }

            id = R.id.tv_base_status_title;
            TextView tvBaseStatusTitle = rootView.findViewById(id);
            if (tvBaseStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_year;
            TextView tvBaseYear = rootView.findViewById(id);
            if (tvBaseYear == null) {
                break missingId;
            }

            id = R.id.tv_base_year_title;
            TextView tvBaseYearTitle = rootView.findViewById(id);
            if (tvBaseYearTitle == null) {
                // When several views are missing, only the first in this order is reported;
                // tv_base_year_title is checked last, so it is named only when all the others
                // exist.
                break missingId;
            }

            // Every local is non-null here; the cast throws ClassCastException if the view passed
            // to bind has a root type other than LinearLayoutCompat.
            return new ItemNbDetailBaseBinding((LinearLayoutCompat) rootView, tvBaseAddress, tvBaseAddressTitle, tvBaseCompanyName, tvBaseEmail, tvBaseEmailTitle, tvBaseHaveNet, tvBaseHaveNetTitle, tvBaseInvestment, tvBaseInvestmentTitle, tvBasePersonCount, tvBasePersonCountTitle, tvBasePhone, tvBasePhoneTitle, tvBasePostalCode, tvBasePostalCodeTitle, tvBaseRegistrationCode, tvBaseRegistrationCodeTitle, tvBaseStatus, tvBaseStatusTitle, tvBaseYear, tvBaseYearTitle);
        }
        // getResourceName maps the int id back to its package:type/entry form so the exception
        // shows a name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout without a required view never yields a binding whose
        // fields a caller could dereference as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
