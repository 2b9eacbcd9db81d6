/*
 * Holds one saved card as an immutable Data object and makes it Parcelable; the saved-cards list
 * response reuses this same Data type. Strings go into the parcel with writeString, and the three
 * primitive booleans go in as the ints 1 or 0. The nullable expiryDetailsPresent is written as a
 * presence flag, followed by its value only when it is non-null. SaveCardDataCreator reads back in
 * the same order and shape and passes the results by position to the full constructor. The
 * constructor, writeToParcel and createFromParcel must therefore stay aligned.
 */
package com.sellerix.network.model.response.imps;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * save card response with data model
 */

public final class ImpsSaveCardResponse extends BaseResponse<ImpsSaveCardResponse.Data> {

    /**
     * Model for save card Data
     */
    public static final class Data implements Parcelable {

        /**
         * Holder name associated with the cards
         */
        private final String holderName;

        /**
         * Type associated with the cards
         */
        private final String type;

        /**
         * Card id associated with the cards
         */
        private final String cardId;

        /**
         * cardHashId associated with the cards
         */
        private final String cardHashId;

        /**
         * paymentMethod associated with the cards
         */
        private final String paymentMethod;

        /**
         * cardNo associated with the cards
         */
        private final String cardNo;

        /**
         * isCC associated with the cards
         */
        private final boolean isCC;

        /**
         * si supported or not
         */
        private final boolean siSupported;

        /**
         * is card expired
         */
        private final boolean expired;

        /**
         * expiry details present
         */
        private final Boolean expiryDetailsPresent;

        /**
         * Card fields come back exactly as stored. Neither cardNo nor first6 is masked or
         * reformatted here.
         */
        public final String getHolderName() {
            return this.holderName;
        }

        public final String getType() {
            return this.type;
        }

        public final String getCardId() {
            return this.cardId;
        }

        public final String getCardHashId() {
            return this.cardHashId;
        }

        public final String getPaymentMethod() {
            return this.paymentMethod;
        }

        public final String getCardNo() {
            return this.cardNo;
        }

        /**
         * A primitive boolean, so it is false for an instance from the no-argument constructor.
         */
        public final boolean isCC() {
            return this.isCC;
        }

        public final boolean getSiSupported() {
            return this.siSupported;
        }

        public final boolean getExpired() {
            return this.expired;
        }

        /**
         * Unlike the other three flags, this is a Boolean object, so it has a third state, null.
         * The parcel format keeps null distinct from false.
         */
        public final Boolean getExpiryDetailsPresent() {
            return this.expiryDetailsPresent;
        }

        /**
         * first six digits of the card
         */
        private final String first6;

        public final String getFirst6() {
            return this.first6;
        }

        /**
         * Stores every argument with no checks; any string, or expiryDetailsPresent, may be null.
         */
        public Data(String holderName, String type, String cardId, String cardHashId, String paymentMethod, String cardNo, boolean isCC, boolean siSupported, boolean expired, Boolean expiryDetailsPresent, String first6) {
            this.holderName = holderName;
            this.type = type;
            this.cardId = cardId;
            this.cardHashId = cardHashId;
            this.paymentMethod = paymentMethod;
            this.cardNo = cardNo;
            this.isCC = isCC;
            this.siSupported = siSupported;
            this.expired = expired;
            this.expiryDetailsPresent = expiryDetailsPresent;
            this.first6 = first6;
        }

        /**
         * Uses null or false for every argument whose bit is set in defaultsMask
         */
        public Data(String holderName, String type, String cardId, String cardHashId, String paymentMethod, String cardNo, boolean isCC, boolean siSupported, boolean expired, Boolean expiryDetailsPresent, String first6, int defaultsMask, DefaultConstructorMarker marker) {
            // Bits 0 to 10 follow parameter order. For example, a mask of 0x240 sets bits 6 and 9,
            // so it forces isCC to false and expiryDetailsPresent to null and keeps the rest. The
            // marker is never read.
            this((defaultsMask & 1) != 0 ? null : holderName,
                    (defaultsMask & 2) != 0 ? null : type,
                    (defaultsMask & 4) != 0 ? null : cardId,
                    (defaultsMask & 8) != 0 ? null : cardHashId,
                    (defaultsMask & 0x10) != 0 ? null : paymentMethod,
                    (defaultsMask & 0x20) != 0 ? null : cardNo,
                    (defaultsMask & 0x40) != 0 ? false : isCC,
                    (defaultsMask & 0x80) != 0 ? false : siSupported,
                    (defaultsMask & 0x100) != 0 ? false : expired,
                    (defaultsMask & 0x200) != 0 ? null : expiryDetailsPresent,
                    (defaultsMask & 0x400) != 0 ? null : first6);
        }

        public Data() {
            // 2047 is 0x7FF, with all eleven low bits set, so every string and the Boolean become
            // null and every primitive flag becomes false.
            this(null, null, null, null, null, null, false, false, false, (Boolean) null, (String) null, 2047, (DefaultConstructorMarker) null);
        }

        @Override
        public final int describeContents() {
            // Returns 0 because the parcel gets only strings and ints and no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Fails on a null parcel before anything is written.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.holderName);
            parcel.writeString(this.type);
            parcel.writeString(this.cardId);
            parcel.writeString(this.cardHashId);
            parcel.writeString(this.paymentMethod);
            parcel.writeString(this.cardNo);
            // Each primitive flag takes one int. The reader treats any nonzero int as true.
            parcel.writeInt(this.isCC ? 1 : 0);
            parcel.writeInt(this.siSupported ? 1 : 0);
            parcel.writeInt(this.expired ? 1 : 0);
            Boolean expiryDetailsPresent = this.expiryDetailsPresent;
            int booleanValue;
            // A null value writes only the final 0. True writes 1 then 1, and false writes 1 then
            // 0. So this field takes one int when null and two otherwise.
            if (expiryDetailsPresent != null) {
                // presence flag followed by the value
                parcel.writeInt(1);
                booleanValue = expiryDetailsPresent.booleanValue() ? 1 : 0;
            } else {
                booleanValue = 0;
            }
            // Runs in both branches. It is the value after a presence flag of 1, or, when the
            // Boolean is null, the lone 0 that itself marks the value as absent.
            parcel.writeInt(booleanValue);

            // Written after the variable-length Boolean slot. Its read position depends on the
            // reader consuming one or two ints there in exactly the same way.
            parcel.writeString(this.first6);
        }

        /**
         * parcelable support for save card
         */
        public static final class SaveCardDataCreator implements Creator {

            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                ImpsSaveCardResponse.Data data;

                // Arguments are evaluated left to right. In the expiryDetailsPresent slot, the
                // first readInt is the presence flag, and only when it is nonzero does a second
                // readInt supply the value. This mirrors the one-or-two-int layout from
                // writeToParcel, so first6 is read from the right position.
                data = new ImpsSaveCardResponse.Data(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        (in.readInt() != 0),
                        (in.readInt() != 0),
                        (in.readInt() != 0),
                        in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                        in.readString()
                );

                // The Data comes from the full constructor, so no mask defaults replace the values
                // read.
                return data;
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new ImpsSaveCardResponse.Data[size];
            }
        }



        /**
         * Android finds the creator through this public static CREATOR field, so its name and
         * modifiers must stay.
         */
        public static final Parcelable.Creator CREATOR = new ImpsSaveCardResponse.Data.SaveCardDataCreator();

    }
}
