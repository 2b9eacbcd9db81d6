/*
 * Carries the IMPS transfer limits as an immutable Data object that can be passed between Android
 * components as a Parcelable. Data holds twenty-seven counters and amounts. It can be built from
 * all values, from a bit mask that zeroes chosen arguments, or with no arguments, which sets every
 * mask bit. writeToParcel writes the fields in one fixed sequence of int and double writes.
 * LimitDataCreator rebuilds a Data by reading the same types back in the same sequence and passing
 * them by position to the full constructor. The constructor parameter order, the write order and
 * the read order must therefore stay aligned.
 */
package com.sellerix.network.model.response.imps;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Limit response for IMPS
 */

public final class ImpsLimitResponse extends BaseResponse<ImpsLimitResponse.Data> {

    /**
     * Class holding data
     */
    public static final class Data implements Parcelable {

        /**
         * daily transfer allowed through IMPS
         */
        private final int dailyTransfersAllowed;

        /**
         * daily transfer used through IMPS
         */
        private final int dailyTransfersUsed;

        /**
         * monthly transfer allowed through IMPS
         */
        private final int monthlyTransfersAllowed;

        /**
         * monthly transfer used through IMPS
         */
        private final int monthlyTransfersUsed;

        /**
         * daily limit for normal User
         */
        private final double dailyLimit;

        /**
         * daily used amount for normal User
         */
        private final double dailyUsed;

        /**
         * monthly limit for normal User
         */
        private final double monthlyLimit;

        /**
         * monthly used amount for normal User
         */
        private final double monthlyUsed;

        /**
         * daily free limit for normal User
         */
        private final double dailyFreeLimit;

        /**
         * daily free used amount for normal User
         */
        private final double dailyFreeUsed;

        /**
         * monthly free limit for normal User
         */
        private final double monthlyFreeLimit;

        /**
         * monthly free used amount for normal User
         */
        private final double monthlyFreeUsed;

        /**
         * minimum amount for money transfer
         */
        private final double minAmount;

        /**
         * maximum amount for money transfer
         */
        private final double maxAmount;

        /**
         * daily limit for registered User
         */
        private final double dailyLimitRegistered;

        /**
         * daily free limit for registered User
         */
        private final double dailyFreeLimitRegistered;

        /**
         * daily transfer allowed for registered User
         */
        private final int dailyTransfersAllowedRegistered;

        /**
         * monthly limit for registered  User
         */
        private final double monthlyLimitRegistered;

        /**
         * monthly free limit for registered User
         */
        private final double monthlyFreeLimitRegistered;

        /**
         * monthly transfer allowed for registered User
         */
        private final int monthlyTransfersAllowedRegistered;

        /**
         * daily limit used for Registered User
         */
        private final int dailyUsedRegistered;

        /**
         * daily - free used by user through  beneficiary
         */
        private final int dailyFreeUsedBeneficiary;

        /**
         * daily - transfers used by user through beneficiary
         */
        private final int dailyTransfersUsedBeneficiary;

        /**
         * monthly -  used by user through beneficiary
         */
        private final int monthlyUsedBeneficiary;

        /**
         * monthly - free used by user through  beneficiary
         */
        private final int monthlyFreeUsedBeneficiary;

        /**
         * monthly - transfers used for registered user
         */
        private final int monthlyTransfersUsedRegistered;

        /**
         * time limit in minutes for account registering
         */
        private final int timeLimitAccountRegisteringMinutes;


        /**
         * Declared ahead of the constructors, but like every getter here it just returns a final
         * value fixed at construction. Its field is the last value written to the parcel and the
         * last one read back.
         */
        public final int getTimeLimitAccountRegisteringMinutes() {
            return this.timeLimitAccountRegisteringMinutes;
        }

        /**
         * Stores each argument as given, with no range or consistency checks, so a used value
         * above its limit or a negative count is kept. The mask constructor, the no-argument
         * constructor and LimitDataCreator all end here. The creator relies on this exact
         * parameter order.
         */
        public Data(int dailyTransfersAllowed, int dailyTransfersUsed, int monthlyTransfersAllowed, int monthlyTransfersUsed, double dailyLimit, double dailyUsed, double monthlyLimit, double monthlyUsed, double dailyFreeLimit, double dailyFreeUsed, double monthlyFreeLimit, double monthlyFreeUsed, double minAmount, double maxAmount, double dailyLimitRegistered, double dailyFreeLimitRegistered, int dailyTransfersAllowedRegistered, double monthlyLimitRegistered, double monthlyFreeLimitRegistered, int monthlyTransfersAllowedRegistered, int dailyUsedRegistered, int dailyFreeUsedBeneficiary, int dailyTransfersUsedBeneficiary, int monthlyUsedBeneficiary, int monthlyFreeUsedBeneficiary, int monthlyTransfersUsedRegistered, int timeLimitAccountRegisteringMinutes) {
            this.dailyTransfersAllowed = dailyTransfersAllowed;
            this.dailyTransfersUsed = dailyTransfersUsed;
            this.monthlyTransfersAllowed = monthlyTransfersAllowed;
            this.monthlyTransfersUsed = monthlyTransfersUsed;
            this.dailyLimit = dailyLimit;
            this.dailyUsed = dailyUsed;
            this.monthlyLimit = monthlyLimit;
            this.monthlyUsed = monthlyUsed;
            this.dailyFreeLimit = dailyFreeLimit;
            this.dailyFreeUsed = dailyFreeUsed;
            this.monthlyFreeLimit = monthlyFreeLimit;
            this.monthlyFreeUsed = monthlyFreeUsed;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.dailyLimitRegistered = dailyLimitRegistered;
            this.dailyFreeLimitRegistered = dailyFreeLimitRegistered;
            this.dailyTransfersAllowedRegistered = dailyTransfersAllowedRegistered;
            this.monthlyLimitRegistered = monthlyLimitRegistered;
            this.monthlyFreeLimitRegistered = monthlyFreeLimitRegistered;
            this.monthlyTransfersAllowedRegistered = monthlyTransfersAllowedRegistered;
            this.dailyUsedRegistered = dailyUsedRegistered;
            this.dailyFreeUsedBeneficiary = dailyFreeUsedBeneficiary;
            this.dailyTransfersUsedBeneficiary = dailyTransfersUsedBeneficiary;
            this.monthlyUsedBeneficiary = monthlyUsedBeneficiary;
            this.monthlyFreeUsedBeneficiary = monthlyFreeUsedBeneficiary;
            this.monthlyTransfersUsedRegistered = monthlyTransfersUsedRegistered;
            this.timeLimitAccountRegisteringMinutes = timeLimitAccountRegisteringMinutes;
        }

        /**
         * Uses zero for every argument whose bit is set in defaultsMask
         */
        public Data(int dailyTransfersAllowed, int dailyTransfersUsed, int monthlyTransfersAllowed, int monthlyTransfersUsed, double dailyLimit, double dailyUsed, double monthlyLimit, double monthlyUsed, double dailyFreeLimit, double dailyFreeUsed, double monthlyFreeLimit, double monthlyFreeUsed, double minAmount, double maxAmount, double dailyLimitRegistered, double dailyFreeLimitRegistered, int dailyTransfersAllowedRegistered, double monthlyLimitRegistered, double monthlyFreeLimitRegistered, int monthlyTransfersAllowedRegistered, int dailyUsedRegistered, int dailyFreeUsedBeneficiary, int dailyTransfersUsedBeneficiary, int monthlyUsedBeneficiary, int monthlyFreeUsedBeneficiary, int monthlyTransfersUsedRegistered, int timeLimitAccountRegisteringMinutes, int defaultsMask, DefaultConstructorMarker marker) {
            // Each bit tests one parameter in declaration order, from bit 0
            // (dailyTransfersAllowed) to bit 26, 0x4000000 (timeLimitAccountRegisteringMinutes).
            // For example, a mask of 0x11 sets bits 0 and 4, so it passes 0 for
            // dailyTransfersAllowed and 0.0 for dailyLimit and keeps every other argument. The
            // marker argument is never read; it only gives this constructor a signature distinct
            // from the full one.
            this((defaultsMask & 1) != 0 ? 0 : dailyTransfersAllowed,
                    (defaultsMask & 2) != 0 ? 0 : dailyTransfersUsed,
                    (defaultsMask & 4) != 0 ? 0 : monthlyTransfersAllowed,
                    (defaultsMask & 8) != 0 ? 0 : monthlyTransfersUsed,
                    (defaultsMask & 0x10) != 0 ? 0.0 : dailyLimit,
                    (defaultsMask & 0x20) != 0 ? 0.0 : dailyUsed,
                    (defaultsMask & 0x40) != 0 ? 0.0 : monthlyLimit,
                    (defaultsMask & 0x80) != 0 ? 0.0 : monthlyUsed,
                    (defaultsMask & 0x100) != 0 ? 0.0 : dailyFreeLimit,
                    (defaultsMask & 0x200) != 0 ? 0.0 : dailyFreeUsed,
                    (defaultsMask & 0x400) != 0 ? 0.0 : monthlyFreeLimit,
                    (defaultsMask & 0x800) != 0 ? 0.0 : monthlyFreeUsed,
                    (defaultsMask & 0x1000) != 0 ? 0.0 : minAmount,
                    (defaultsMask & 0x2000) != 0 ? 0.0 : maxAmount,
                    (defaultsMask & 0x4000) != 0 ? 0.0 : dailyLimitRegistered,
                    (defaultsMask & 0x8000) != 0 ? 0.0 : dailyFreeLimitRegistered,
                    (defaultsMask & 0x10000) != 0 ? 0 : dailyTransfersAllowedRegistered,
                    (defaultsMask & 0x20000) != 0 ? 0.0 : monthlyLimitRegistered,
                    (defaultsMask & 0x40000) != 0 ? 0.0 : monthlyFreeLimitRegistered,
                    (defaultsMask & 0x80000) != 0 ? 0 : monthlyTransfersAllowedRegistered,
                    (defaultsMask & 0x100000) != 0 ? 0 : dailyUsedRegistered,
                    (defaultsMask & 0x200000) != 0 ? 0 : dailyFreeUsedBeneficiary,
                    (defaultsMask & 0x400000) != 0 ? 0 : dailyTransfersUsedBeneficiary,
                    (defaultsMask & 0x800000) != 0 ? 0 : monthlyUsedBeneficiary,
                    (defaultsMask & 0x1000000) != 0 ? 0 : monthlyFreeUsedBeneficiary,
                    (defaultsMask & 0x2000000) != 0 ? 0 : monthlyTransfersUsedRegistered,
                    (defaultsMask & 0x4000000) != 0 ? 0 : timeLimitAccountRegisteringMinutes);
        }

        /**
         * The getters from here down return the stored fields with no conversion. Every field is
         * final, so repeated calls on one instance give the same values.
         */
        public final int getDailyTransfersAllowed() {
            return this.dailyTransfersAllowed;
        }

        public final int getDailyTransfersUsed() {
            return this.dailyTransfersUsed;
        }

        public final int getMonthlyTransfersAllowed() {
            return this.monthlyTransfersAllowed;
        }

        public final int getMonthlyTransfersUsed() {
            return this.monthlyTransfersUsed;
        }

        /**
         * Amounts such as this one are doubles, while transfer counts are ints, and the parcel
         * uses writeDouble or writeInt to match each type.
         */
        public final double getDailyLimit() {
            return this.dailyLimit;
        }

        public final double getDailyUsed() {
            return this.dailyUsed;
        }

        public final double getMonthlyLimit() {
            return this.monthlyLimit;
        }

        public final double getMonthlyUsed() {
            return this.monthlyUsed;
        }

        public final double getDailyFreeLimit() {
            return this.dailyFreeLimit;
        }

        public final double getDailyFreeUsed() {
            return this.dailyFreeUsed;
        }

        public final double getMonthlyFreeLimit() {
            return this.monthlyFreeLimit;
        }

        public final double getMonthlyFreeUsed() {
            return this.monthlyFreeUsed;
        }

        public final double getMinAmount() {
            return this.minAmount;
        }

        public final double getMaxAmount() {
            return this.maxAmount;
        }

        public final double getDailyLimitRegistered() {
            return this.dailyLimitRegistered;
        }

        public final double getDailyFreeLimitRegistered() {
            return this.dailyFreeLimitRegistered;
        }

        /**
         * This count is an int, although the registered limits around it are doubles. That is why
         * its parcel slot is written with writeInt between writeDouble calls.
         */
        public final int getDailyTransfersAllowedRegistered() {
            return this.dailyTransfersAllowedRegistered;
        }

        public final double getMonthlyLimitRegistered() {
            return this.monthlyLimitRegistered;
        }

        public final double getMonthlyFreeLimitRegistered() {
            return this.monthlyFreeLimitRegistered;
        }

        public final int getMonthlyTransfersAllowedRegistered() {
            return this.monthlyTransfersAllowedRegistered;
        }

        /**
         * Typed int, so it goes through writeInt and readInt in the parcel, not the double calls
         * used for getDailyUsed.
         */
        public final int getDailyUsedRegistered() {
            return this.dailyUsedRegistered;
        }

        public final int getDailyFreeUsedBeneficiary() {
            return this.dailyFreeUsedBeneficiary;
        }

        public final int getDailyTransfersUsedBeneficiary() {
            return this.dailyTransfersUsedBeneficiary;
        }

        public final int getMonthlyUsedBeneficiary() {
            return this.monthlyUsedBeneficiary;
        }

        public final int getMonthlyFreeUsedBeneficiary() {
            return this.monthlyFreeUsedBeneficiary;
        }

        public final int getMonthlyTransfersUsedRegistered() {
            return this.monthlyTransfersUsedRegistered;
        }

        /**
         * 134217727 is 0x7FFFFFF, which has all 27 low bits set, so the mask constructor replaces
         * every argument with zero whatever is passed here. The null marker is accepted because
         * that constructor never reads it. A Data built this way reports zero limits and zero
         * usage, the same as a payload whose values really are all zero.
         */
        public Data() {
            this(0, 0, 0, 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, (double) 0, 0, (double) 0, (double) 0, 0, 0, 0, 0, 0, 0, 0, 0, 134217727, (DefaultConstructorMarker) null);
        }

        /**
         * Returns 0 because the parcel gets only ints and doubles and no file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Writes the 27 fields in declaration order, choosing writeInt or writeDouble by each
         * field's type. The flags argument is not consulted because no nested object is written.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Fails on a null parcel before any write, so nothing partial is written.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.dailyTransfersAllowed);
            parcel.writeInt(this.dailyTransfersUsed);
            parcel.writeInt(this.monthlyTransfersAllowed);
            parcel.writeInt(this.monthlyTransfersUsed);
            parcel.writeDouble(this.dailyLimit);
            parcel.writeDouble(this.dailyUsed);
            parcel.writeDouble(this.monthlyLimit);
            parcel.writeDouble(this.monthlyUsed);
            parcel.writeDouble(this.dailyFreeLimit);
            parcel.writeDouble(this.dailyFreeUsed);
            parcel.writeDouble(this.monthlyFreeLimit);
            parcel.writeDouble(this.monthlyFreeUsed);
            parcel.writeDouble(this.minAmount);
            parcel.writeDouble(this.maxAmount);
            parcel.writeDouble(this.dailyLimitRegistered);
            parcel.writeDouble(this.dailyFreeLimitRegistered);
            // An int slot among doubles. It is the 17th value written, so the 17th read in
            // createFromParcel must be readInt, or every later value is taken from the wrong
            // bytes.
            parcel.writeInt(this.dailyTransfersAllowedRegistered);
            parcel.writeDouble(this.monthlyLimitRegistered);
            parcel.writeDouble(this.monthlyFreeLimitRegistered);
            parcel.writeInt(this.monthlyTransfersAllowedRegistered);
            parcel.writeInt(this.dailyUsedRegistered);
            parcel.writeInt(this.dailyFreeUsedBeneficiary);
            parcel.writeInt(this.dailyTransfersUsedBeneficiary);
            parcel.writeInt(this.monthlyUsedBeneficiary);
            parcel.writeInt(this.monthlyFreeUsedBeneficiary);
            parcel.writeInt(this.monthlyTransfersUsedRegistered);
            // Last value written. A new field has to be appended here and matched by a read
            // appended at the end of createFromParcel.
            parcel.writeInt(this.timeLimitAccountRegisteringMinutes);
        }


        /**
         * Android finds a Parcelable's creator through a public static field named CREATOR, so
         * this field's name and modifiers must stay as they are. It holds the nested creator
         * below.
         */
        public static final Parcelable.Creator CREATOR = new ImpsLimitResponse.Data.LimitDataCreator();

        /**
         * Parcelable support for LimitResponse.Data
         */
        public static final class LimitDataCreator implements Creator {

            /**
             * Rebuilds a Data through the full constructor, so no mask defaults apply. A parcel
             * written by writeToParcel yields an instance with the same field values.
             */
            @Override
            public final Object createFromParcel(Parcel in) {
                // Fails on a null parcel before any read is attempted.
                Intrinsics.checkNotNullParameter(in, "in");
                // Java evaluates constructor arguments left to right, so the reads run in the
                // order written: four ints, twelve doubles, one int, two doubles, then eight ints.
                // That is 4 + 12 + 1 + 2 + 8 = 27, and it lines up with the parameter list.
                return new ImpsLimitResponse.Data(
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readInt(),
                        in.readDouble(),
                        in.readDouble(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt()
                );
            }

            /**
             * Returns an array of the requested length whose slots all start as null, for the
             * caller to fill.
             */
            @Override
            public final Object[] newArray(int size) {
                return new ImpsLimitResponse.Data[size];
            }

        }

    }
}
