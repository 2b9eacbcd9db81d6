/*
 * Defines a protobuf message with a single string field, keyUri_ (field 1), built on the shaded
 * protobuf base class y. The private constructor starts keyUri_ as an empty string rather than
 * null, and the static block creates the one shared DEFAULT_INSTANCE. a(i, p) passes
 * DEFAULT_INSTANCE and its inputs to the inherited a method. a() returns DEFAULT_INSTANCE itself
 * rather than a builder, and the nested builder a_2 declares no setters of its own.
 */
package com.google.crypto.tink.f;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.az;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.p;
import com.google.crypto.tink.shaded.protobuf.y;

public final class bh
    extends y<bh, bh.a_2>
    implements bi {
  private bh() {
    keyUri_ = "";
  }
  public static final int KEY_URI_FIELD_NUMBER = 1;
  /**
   * Public and not final, so the constructor's starting value lasts only until outside code
   * assigns it.
   */
  public String keyUri_;

  public static bh a(
      i data,
      p extensionRegistry)
      throws InvalidProtocolBufferException {
    return a(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the same shared object on every call, not a new instance.
   */
  public static bh a() {
    return DEFAULT_INSTANCE;
  }

  // Serves the protobuf runtime's requests: new instances, builders, schema info, default instance and parser.
  @Override
  public final Object a(
      int method) {
    if (method == y.g.d) {
      return new bh();
    } else if (method == y.g.e) {
      return new bh.a_2();
    } else if (method == y.g.c) {
        // The one listed name matches the single instance field, keyUri_.
        Object[] objects = new Object[] {
          "keyUri_",
        };
        return a(DEFAULT_INSTANCE, "", objects);
    } else if (method == y.g.f) {
      return DEFAULT_INSTANCE;
    } else if (method == y.g.g) {
      // Same double-checked lazy creation as in bg, guarded by the bh class lock, so at most one
      // parser is stored.
      az<bh> parser = PARSER;
      if (parser == null) {
        synchronized (bh.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new y.b_2<bh>(DEFAULT_INSTANCE);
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
  private static final bh DEFAULT_INSTANCE;
  static {
    bh defaultInstance = new bh();
    DEFAULT_INSTANCE = defaultInstance;
    y.a(
        bh.class, defaultInstance);
  }

  public static final class a_2 extends
      y.a_2<
        bh, bh.a_2> implements
      bi {
    /**
     * Only code inside bh can construct this builder.
     */
    private a_2() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile az<bh> PARSER;
}
