/*
 * Models a payload of four strings that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and ParcelCreator reads them back in the same
 * order through the constructor. The constructor requires qrCode and vpa to be non-null, and
 * allows null title and message.
 */
package com.sellerix.network.model.response.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LinkQrResponse extends BaseResponse<LinkQrResponse.Data> {
    public static final class Data implements Parcelable {
        /**
         * The Parcelable contract requires this public static CREATOR field, which the platform
         * uses to rebuild Data objects from a Parcel.
         */
        public static final Creator CREATOR = new ParcelCreator();
        private final String qrCode;
        private final String vpa;
        private final String title;
        private final String message;

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                Data data;
                // Java evaluates the arguments left to right, so the four reads return qrCode,
                // vpa, title and message in the order writeToParcel wrote them. A null read for
                // either of the first two makes the constructor throw.
                data = new Data(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                return data;
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, typed as Data so platform code
                // can fill it.
                return new Data[size];
            }
        }

        public Data(String qrCode, String vpa, String title, String message) {
            // Only qrCode and vpa are checked. Title and message may be null, and Parcel string
            // writes and reads carry null through unchanged.
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");
            Intrinsics.checkNotNullParameter(vpa, "vpa");
            this.qrCode = qrCode;
            this.vpa = vpa;
            this.title = title;
            this.message = message;
        }

        public final String getQrCode() {
            return this.qrCode;
        }

        public final String getVpa() {
            return this.vpa;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int describeContents() {
            // Returns 0 because no field holds a file descriptor or other special object.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The write order must match the read order in createFromParcel. Adding or reordering
            // fields on one side only would shift every later value.
            parcel.writeString(this.qrCode);
            parcel.writeString(this.vpa);
            parcel.writeString(this.title);
            parcel.writeString(this.message);
        }
    }
}
