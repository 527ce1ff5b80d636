/*
 * Describes one label on a company detail view. It holds display text, a type code from the TYPE_
 * constants, an optional attached model object and styling: background resource, text color,
 * drawable id, size, padding and direction, and bold. Constructors set only the text, type, model
 * and bold, and the style fields are filled afterwards through setters. Invoice is a Parcelable
 * carrying a company's name, tax number, phone and address, so it can travel in an Intent or
 * Bundle.
 */
package com.ralmefen.eip.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailEipLabelBean {
    /**
     * 企业名称
     */
    public static final int TYPE_COMPANY_NAME = 2;
    /**
     * 历史名
     */
    public static final int TYPE_COMPANY_HISTORY_NAME = 3;
    /**
     * 开票信息
     */
    public static final int TYPE_COMPANY_INVOICE_INFO = 4;
    /**
     * 质检體系
     */
    public static final int TYPE_COMPANY_ZJTX = 6;

    /**
     * 税收貯評
     */
    public static final int TYPE_COMPANY_SSB = 5;

    /**
     * 品牌
     */
    public static final int TYPE_COMPANY_BRAND = 7;

    /**
     * 企业状态
     */
    public static final int TYPE_COMPANY_STATUS = 1;
    private String label;
    private Object model;
    private int type;
    private int dra;
    private int drawableId;

    /**
     * Values for drawableDirection. The field defaults to 0, which matches none of these four
     * until it is set.
     */
    public static final int DRAWABLE_DIRECTION_LEFT = 1;
    public static final int DRAWABLE_DIRECTION_RIGHT = 2;
    public static final int DRAWABLE_DIRECTION_TOP = 3;
    public static final int DRAWABLE_DIRECTION_BOTTOM = 4;

    private int backgroundResource; //背景
    private int textColor;//文字颜色
    private int drawablePadding;
    private int drawableDirection;
    /**
     * Starts as true. Only setBold and the constructors that take a bold argument change it.
     */
    private boolean bold = true;
    private int drawableSize;

    /**
     * Leaves model null and every style field at 0.
     */
    public DetailEipLabelBean(String label, int type) {
        this.label = label;
        this.type = type;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public boolean getBold() {
        return bold;
    }

    public int getDrawableDirection() {
        return drawableDirection;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public int getDrawableSize() {
        return drawableSize;
    }

    public String getLabel() {
        return label;
    }

    public Object getModel() {
        return model;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setDrawableDirection(int drawableDirection) {
        this.drawableDirection = drawableDirection;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    public void setDrawableSize(int drawableSize) {
        this.drawableSize = drawableSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DetailEipLabelBean(String label, Object model, int type) {
        this.label = label;
        this.model = model;
        this.type = type;
    }

    public DetailEipLabelBean(String label, int type, boolean bold) {
        this.label = label;
        this.type = type;
        this.bold = bold;
    }

    public DetailEipLabelBean(String label, Object model, int type, boolean bold) {
        this.label = label;
        this.model = model;
        this.type = type;
        this.bold = bold;
    }



    public static class Invoice implements Parcelable {
        public String companyName;
        public String companyTaxNumber;
        public String companyPhone;
        public String companyAddress;

        /**
         * Returns 0 because the parcel carries only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
            dest.writeString(this.companyTaxNumber);
            dest.writeString(this.companyPhone);
            dest.writeString(this.companyAddress);
        }

        public Invoice() {
        }

        public Invoice(String companyName, String companyTaxNumber, String companyPhone, String companyAddress) {
            this.companyName = companyName;
            this.companyTaxNumber = companyTaxNumber;
            this.companyPhone = companyPhone;
            this.companyAddress = companyAddress;
        }

        /**
         * Reads the strings in the same order writeToParcel wrote them.
         */
        public Invoice(Parcel in) {
            this.companyName = in.readString();
            this.companyTaxNumber = in.readString();
            this.companyPhone = in.readString();
            this.companyAddress = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild Invoice objects from a parcel. It delegates
         * to the Parcel constructor and sizes arrays on request.
         */
        public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
            @Override
            public Invoice createFromParcel(Parcel source) {
                return new Invoice(source);
            }

            @Override
            public Invoice[] newArray(int size) {
                return new Invoice[size];
            }
        };
    }


}
