/*
 * Defines a protobuf message with an integer version_ (field 1) and a nested bh params_ (field 2),
 * built on the shaded protobuf base class y. Instances are made only inside the class: the shared
 * default instance made in the static block, fresh ones returned from a(int), and the nested
 * builder a_2, which writes version_ and params_ on the message held in its field a. The static
 * a(i, p) passes DEFAULT_INSTANCE and its inputs to the inherited a method. a() obtains a builder
 * from DEFAULT_INSTANCE, and the parser is created once on first request and then reused.
 */
package com.google.crypto.tink.f;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class bg extends com.google.crypto.tink.shaded.protobuf.y<bg, bg.a_2>
        implements bj {
    private bg() {
    }

    /**
     * Public and directly writable, and zero until something sets it.
     */
    public int version_;

    /**
     * Null until set through the builder, and no accessor here supplies a default in its place.
     */
    public bh params_;

    public static bg a(com.google.crypto.tink.shaded.protobuf.i data,
                       com.google.crypto.tink.shaded.protobuf.p extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.y.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static bg.a_2 a() {
        return (bg.a_2) DEFAULT_INSTANCE.l();
    }

    // Serves the protobuf runtime's requests: new instances, builders, schema info, default instance and parser.
    @Override
    public final Object a(int method) {
        if (method == com.google.crypto.tink.shaded.protobuf.y.g.d) {
            return new bg();
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.e) {
            return new bg.a_2();
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.c) {
            // The names match the two instance fields declared above, listed in field-number
            // order, 1 then 2.
            Object[] objects = new Object[]{"version_", "params_"};
            return a(DEFAULT_INSTANCE, "", objects);
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.f) {
            return DEFAULT_INSTANCE;
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.g) {
            // Double-checked locking: copying the volatile PARSER into a local keeps the fast path
            // to one read. The recheck inside the lock stops two threads that both saw null from
            // each creating and storing a parser.
            com.google.crypto.tink.shaded.protobuf.az<bg> parser = PARSER;
            if (parser == null) {
                synchronized (bg.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.crypto.tink.shaded.protobuf.y.b_2<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.a) {
            return Byte.valueOf((byte) 1);
        } else if (method == com.google.crypto.tink.shaded.protobuf.y.g.b) {
            return null;
        }
        // Any method code not matched above ends here.
        throw new UnsupportedOperationException();
    }

    private static final bg DEFAULT_INSTANCE;
    static {
        // This must exist before any builder does, because every a_2 constructor passes
        // DEFAULT_INSTANCE to its superclass.
        bg defaultInstance = new bg();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.y.a(bg.class, defaultInstance);
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * volatile, so a parser stored under the lock is fully visible to threads that read it without
     * the lock.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.az<bg> PARSER;

    public static final class a_2
            extends com.google.crypto.tink.shaded.protobuf.y.a_2<bg, bg.a_2>
            implements bj {
        private a_2() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Sets version_ on the message in field a back to 0 and returns this builder so calls can
         * be chained.
         */
        public final bg.a_2 a() {
            d();
            ((bg) this.a).version_ = 0;
            return this;
        }

        public final bg.a_2 a(bh value) {
            d();
            // Throws NullPointerException for a null value before the assignment, so this setter
            // never leaves params_ null.
            value.getClass();
            ((bg) this.a).params_ = value;
            return this;
        }
    }
}
