/*
 * Defines a message type with one int field, ivSize_, under field number 1, and creates a single
 * default instance when the class loads. The builder a_2 and the dispatch method a(int) start from
 * that instance. For each request code, a(int) returns a new message, a new builder, the default,
 * or a lazily made parser that is then cached.
 */
package com.google.crypto.tink.f;

/**
 * Protobuf message with a single IV size field.
 */
public final class u extends
    com.google.crypto.tink.shaded.protobuf.y<
        u, u.a_2> implements
    v {
  private u() {
  }
  public static final int IV_SIZE_FIELD_NUMBER = 1;
  public int ivSize_;

  /**
   * Hands back the instance from the static block every time, not a copy, so callers share one
   * object.
   */
  public static u a() {
    return DEFAULT_INSTANCE;
  }

  public static final class a_2 extends
      com.google.crypto.tink.shaded.protobuf.y.a_2<
          u, a_2> implements
      v {
    private a_2() {
      super(DEFAULT_INSTANCE);
    }

  }
  // Answers the protobuf runtime's requests, identified by the codes in y.g.
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object a(int method) {
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.c) {
      Object[] objects = new Object[] {
        "ivSize_",
      };
      String info =
          "";
      return a(
          DEFAULT_INSTANCE, info, objects);
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.d) {
      return new u();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.e) {
      return new a_2();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.f) {
      return DEFAULT_INSTANCE;
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.g) {
      // The volatile PARSER plus the re-read under the class lock make sure only one parser is
      // ever stored and that other threads see it fully built.
      com.google.crypto.tink.shaded.protobuf.az<u> parser = PARSER;
      if (parser == null) {
        synchronized (u.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new com.google.crypto.tink.shaded.protobuf.y.b_2<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.a) {
      return (byte) 1;
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.b) {
      return null;
    }
    // Codes not handled above throw instead of returning null.
    throw new UnsupportedOperationException();
  }


  private static final u DEFAULT_INSTANCE;
  static {
    u defaultInstance = new u();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.y.a(
      u.class, defaultInstance);
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.az<u> PARSER;
}
