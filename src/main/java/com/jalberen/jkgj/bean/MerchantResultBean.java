/*
 * Carries a success flag and five strings (title, result title, result content, button title,
 * merchant id) between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the platform rebuilds instances
 * through CREATOR.
 */
package com.jalberen.jkgj.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantResultBean implements Parcelable {


    public boolean success;
    public String title;
    public String resultTitle;
    public String resultContent;
    public String btnTitle;
    public String mercId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field on only one side shifts every later value into the wrong field.
     */
    public MerchantResultBean(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        success = in.readByte() != 0;
        title = in.readString();
        resultTitle = in.readString();
        resultContent = in.readString();
        btnTitle = in.readString();
        mercId = in.readString();
    }

    /**
     * Parcelable requires a static field with this name to recreate objects; newArray supplies
     * typed arrays of the given size.
     */
    public static final Creator<MerchantResultBean> CREATOR = new Creator<MerchantResultBean>() {
        @Override
        public MerchantResultBean createFromParcel(Parcel in) {
            return new MerchantResultBean(in);
        }

        @Override
        public MerchantResultBean[] newArray(int size) {
            return new MerchantResultBean[size];
        }
    };

    /**
     * Leaves success false and every string null until the setters fill them.
     */
    public MerchantResultBean() {

    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getMercId() {
        return mercId;
    }

    public String getResultContent() {
        return resultContent;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setResultContent(String resultContent) {
        this.resultContent = resultContent;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the success flag first, matching the first read in the Parcel constructor.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(title);
        dest.writeString(resultTitle);
        dest.writeString(resultContent);
        dest.writeString(btnTitle);
        dest.writeString(mercId);
    }
}
