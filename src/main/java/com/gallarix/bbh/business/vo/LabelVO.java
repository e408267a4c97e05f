/*
 * Carries a label's id, code and name between Android components as a Parcelable. writeToParcel
 * writes the three strings as id, labelCode, labelName, and the Parcel constructor that CREATOR
 * calls reads them back in that order.
 */
package com.gallarix.bbh.business.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelVO implements Parcelable {
    public String id;// 标签编号
    public String labelCode;// 标签编码
    public String labelName;// 标签名称

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(labelCode);
        dest.writeString(labelName);
    }

    public LabelVO() {
    }

    /**
     * The reads must follow the order writeToParcel used, or values land in the wrong fields
     * without any error.
     */
    public LabelVO(Parcel in) {
        id = in.readString();
        labelCode = in.readString();
        labelName = in.readString();
    }

    public static final Parcelable.Creator<LabelVO> CREATOR = new Creator<LabelVO>() {

        @Override
        public LabelVO[] newArray(int size) {
            return new LabelVO[size];
        }

        @Override
        public LabelVO createFromParcel(Parcel in) {
            return new LabelVO(in);
        }
    };
}
