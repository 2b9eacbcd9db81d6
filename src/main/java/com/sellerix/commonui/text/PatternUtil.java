/*
 * Holds compiled regular expressions in static fields and builds InputFilters that drop typed or
 * pasted characters a given pattern does not accept. Outside code reaches the patterns through the
 * accessor and reaches filters through the static factory on the nested Companion. A filter tests
 * each character on its own, so a pattern only helps there if it accepts a one-character string.
 */
package com.sellerix.commonui.text;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PatternUtil {
  public static final Companion companion = new Companion((byte) 0);

  private static Pattern panPattern = Pattern.compile("[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}");

  /**
   * Six digits, and the first digit is not zero.
   */
  private static Pattern pinCodePattern = Pattern.compile("[1-9][0-9]{5}");

  private static Pattern alphanumericSpacePattern = Pattern.compile("^[a-zA-Z0-9 ]+$");

  private static Pattern alphanumericPattern = Pattern.compile("^[a-zA-Z0-9]+$");

  private static Pattern ifscPattern = Pattern.compile("[A-Z|a-z]{4}[0][a-z|A-Z|0-9]{6}$");

  private static Pattern alphanumericTrimPattern = Pattern.compile("^[a-zA-Z0-9]+$");

  private static Pattern alphabeticSpacePattern = Pattern.compile("^[a-zA-Z ]+$");

  /**
   * Ten digits, and the first digit is 6, 7, 8 or 9. The pattern is anchored at both ends.
   */
  private static Pattern mobileNumberPattern = Pattern.compile("^[6789][0-9]{9}$");

  /**
   * Returns the anchored letters-and-digits pattern, which allows no spaces. The whole string must
   * match, so an empty string fails.
   */
  public static final Pattern getAlphanumericPattern() {
    return alphanumericTrimPattern;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }

    // Keeps only the characters that match the pattern; returns null when nothing had to be dropped.
    public static InputFilter createPatternFilter(final Pattern pattern) {
      return (InputFilter)(new InputFilter() {
        @Override
        public final CharSequence filter(CharSequence src, int start, int end, Spanned dest, int destStart, int destEnd) {
          // The capacity fits the case where every character of src from start to end is kept.
          StringBuilder builder = new StringBuilder(end - start);
          boolean allMatch = true;

          for(int i = start; i < end; ++i) {
            char ch = src.charAt(i);
            // Each character is matched as its own string, so anchored patterns such as
            // ^[a-zA-Z0-9 ]+$ still work. For example, typing "a-b" against that pattern keeps
            // "ab".
            if (pattern.matcher((CharSequence)String.valueOf(ch)).matches()) {
              builder.append(ch);
            } else {
              allMatch = false;
            }
          }

          if (allMatch) {
            return null;
          } else if (src instanceof Spanned) {
            // Spanned input gets a SpannableString, so spans can be carried over. Spans of src
            // between start and builder.length() are copied onto the result at offset 0.
            SpannableString filtered = new SpannableString((CharSequence)builder);
            TextUtils.copySpansFrom((Spanned)src, start, builder.length(), null, (Spannable)filtered, 0);
            return (CharSequence)filtered;
          } else {
            return (CharSequence)builder;
          }
        }
      });
    }
  }

}
