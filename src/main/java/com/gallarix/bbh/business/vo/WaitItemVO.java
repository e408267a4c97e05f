/*
 * Parcelable sign-up field with an id, a name and an int required flag. writeToParcel writes id,
 * itemName and then required, and the Parcel constructor that CREATOR calls reads them in that
 * same order.
 */
package com.gallarix.bbh.business.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitItemVO implements Parcelable {
    public String id;
    public String itemName;
    public int required;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemName);
        dest.writeInt(required);
    }

    public WaitItemVO() {

    }

    /**
     * The reads must follow writeToParcel in both order and type: two strings, then an int.
     */
    public WaitItemVO(Parcel in) {
        id = in.readString();
        itemName = in.readString();
        required = in.readInt();
    }

    public static final Parcelable.Creator<WaitItemVO> CREATOR = new Parcelable.Creator<WaitItemVO>() {

        @Override
        public WaitItemVO[] newArray(int size) {
            return new WaitItemVO[size];
        }

        @Override
        public WaitItemVO createFromParcel(Parcel in) {
            return new WaitItemVO(in);
        }
    };
}
