/*
 * Defines a message type holding an int version_ (field 1) and a key value of type i (field 3),
 * with one shared default instance built when the class loads. Callers either get a builder from
 * a(), whose setters change the message it wraps, or parse bytes through a(data, registry). Both
 * paths, like the dispatch method a(int), start from the default instance, and a(int) makes the
 * parser on first request and then caches it.
 */
package com.google.crypto.tink.f;

/**
 * Protobuf message holding a key version and the key bytes.
 */
public final class w extends
    com.google.crypto.tink.shaded.protobuf.y<
        w, w.a_2> implements
    z {
  private w() {
    // Fresh messages take keyValue_ from i.a, while version_ keeps Java's int default of 0.
    keyValue_ = com.google.crypto.tink.shaded.protobuf.i.a;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  public com.google.crypto.tink.shaded.protobuf.i keyValue_;

  public static w a(
      com.google.crypto.tink.shaded.protobuf.i data,
      com.google.crypto.tink.shaded.protobuf.p extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    // Hands parsing to the inherited y.a along with DEFAULT_INSTANCE, and any failure reaches the
    // caller as InvalidProtocolBufferException.
    return com.google.crypto.tink.shaded.protobuf.y.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static w.a_2 a() {
    return (w.a_2) DEFAULT_INSTANCE.l();
  }

  public static final class a_2 extends
      com.google.crypto.tink.shaded.protobuf.y.a_2<
          w, a_2> implements
      z {
    private a_2() {
      super(DEFAULT_INSTANCE);
    }

    // Resets the version to 0.
    public final a_2 a() {
      d();
      ((w) a).version_ = 0;
      return this;
    }

    public final a_2 a(com.google.crypto.tink.shaded.protobuf.i value) {
      d();
      // getClass() throws NullPointerException for a null value, so the assignment below never
      // stores null.
      value.getClass();
      ((w) a).keyValue_ = value;
      return this;
    }

  }
  // Answers the protobuf runtime's requests, identified by the codes in y.g.
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object a(int method) {
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.c) {
      Object[] objects = new Object[] {
        "version_",
        "keyValue_",
      };
      String info =
          "";
      return a(
          DEFAULT_INSTANCE, info, objects);
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.d) {
      return new w();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.e) {
      return new a_2();
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.f) {
      return DEFAULT_INSTANCE;
    }
    if (method == com.google.crypto.tink.shaded.protobuf.y.g.g) {
      // This is the same double-checked locking as in o and u: the volatile PARSER makes a parser
      // stored by one thread visible, fully built, to the others.
      com.google.crypto.tink.shaded.protobuf.az<w> parser = PARSER;
      if (parser == null) {
        synchronized (w.class) {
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
    throw new UnsupportedOperationException();
  }


  private static final w DEFAULT_INSTANCE;
  static {
    w defaultInstance = new w();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.y.a(
      w.class, defaultInstance);
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.az<w> PARSER;
}
