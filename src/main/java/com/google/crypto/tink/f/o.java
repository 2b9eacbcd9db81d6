/*
 * Defines a message type with one int field, ivSize_, under field number 1, and builds its shared
 * default instance once when the class loads. The builder a_2 and the dispatch method a(int) both
 * start from that instance: a(int) returns new messages, new builders, the default itself, or a
 * parser that is made on first request and then cached.
 */
package com.google.crypto.tink.f;

/**
 * Protobuf message with a single IV size field.
 */
public final class o extends
    com.google.crypto.tink.shaded.protobuf.y<
        o, o.a_2> implements
    p {
  private o() {
  }
  public static final int IV_SIZE_FIELD_NUMBER = 1;
  public int ivSize_;

  /**
   * Returns the one instance made in the static block rather than a new message, so all callers
   * share it.
   */
  public static o a() {
    return DEFAULT_INSTANCE;
  }

  public static final class a_2 extends
      com.google.crypto.tink.shaded.protobuf.y.a_2<
          o, a_2> implements
      p {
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
      return new o();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.e) {
      return new a_2();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.f) {
      return DEFAULT_INSTANCE;
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.g) {
      // Double-checked locking: the volatile read lets most calls skip the lock, and the second
      // read inside the lock stops two racing threads from each creating and storing a parser.
      com.google.crypto.tink.shaded.protobuf.az<o> parser = PARSER;
      if (parser == null) {
        synchronized (o.class) {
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
    // Any code not matched above ends here with an exception instead of a null result.
    throw new UnsupportedOperationException();
  }


  private static final o DEFAULT_INSTANCE;
  static {
    o defaultInstance = new o();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.y.a(
      o.class, defaultInstance);
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.az<o> PARSER;
}
