/*
 * Defines a protobuf message with an integer version_ (field 1) and a nested bl params_ (field 2),
 * built on the shaded protobuf base class y. It is laid out like bg, but params_ is private. Reads
 * go through a(), which returns bl.a() when the field is null, and writes go through the nested
 * builder a_2. b() obtains a builder from DEFAULT_INSTANCE, and a(i, p) forwards DEFAULT_INSTANCE
 * and its inputs to the inherited a method. The parser is created once on first request and then
 * reused.
 */
package com.google.crypto.tink.f;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.az;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.p;
import com.google.crypto.tink.shaded.protobuf.y;

public final class bk
        extends y<bk, bk.a_2>
        implements bn {
    private bk() {
    }

    public int version_;
    public static final int VERSION_FIELD_NUMBER = 1;

    private bl params_;
    public static final int PARAMS_FIELD_NUMBER = 2;

    /**
     * When params_ is null, this returns the result of bl.a() instead and leaves the field itself
     * null.
     */
    public final bl a() {
        bl params = this.params_;
        return params == null ? bl.a() : params;
    }

    public static bk a(
            i data,
            p extensionRegistry)
            throws InvalidProtocolBufferException {
        return a(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    /**
     * Casts what DEFAULT_INSTANCE.l() yields to bk.a_2, so that result must be a bk.a_2 or a
     * ClassCastException follows.
     */
    public static bk.a_2 b() {
        return (bk.a_2) DEFAULT_INSTANCE.l();
    }


    // Serves the protobuf runtime's requests: new instances, builders, schema info, default instance and parser.
    @Override
    public final Object a(
            int method) {
        if (method == y.g.d) {
            return new bk();
        } else if (method == y.g.e) {
            return new bk.a_2();
        } else if (method == y.g.c) {
            // version_ then params_, in the order of field numbers 1 and 2.
            Object[] objects = new Object[]{
                    "version_",
                    "params_",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        } else if (method == y.g.f) {
            return DEFAULT_INSTANCE;
        } else if (method == y.g.g) {
            // Double-checked locking on the bk class: the recheck under the lock keeps two racing
            // threads from each storing a parser.
            az<bk> parser = PARSER;
            if (parser == null) {
                synchronized (bk.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                                new y.b_2<bk>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else if (method == y.g.a) {
            return Byte.valueOf((byte) 1);
        } else if (method == y.g.b) {
            return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final bk DEFAULT_INSTANCE;
    static {
        // This must run before any a_2 is constructed, because its constructor hands
        // DEFAULT_INSTANCE to the superclass.
        bk defaultInstance = new bk();
        DEFAULT_INSTANCE = defaultInstance;
        y.a(
                bk.class, defaultInstance);
    }

    public static final class a_2 extends
            y.a_2<
                    bk, bk.a_2> implements
            bn {
        private a_2() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Sets version_ on the message in field a back to 0 and returns this builder for chaining.
         */
        public final bk.a_2 a() {
            d();
            ((bk) this.a).version_ = 0;
            return this;
        }

        public final bk.a_2 a(bl value) {
            d();
            // Throws NullPointerException for a null value before the assignment. a() on the built
            // message therefore falls back to bl.a() only when params_ was never set.
            value.getClass();
            ((bk) this.a).params_ = value;
            return this;
        }
    }

    /**
     * volatile, so the parser stored under the lock is visible to later reads made without the
     * lock.
     */
    private static volatile az<bk> PARSER;
}
