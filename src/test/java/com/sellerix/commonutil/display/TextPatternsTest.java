/*
 * Checks ActionLauncher's static text helpers and PatternUtil's alphanumeric InputFilter with
 * fixed inputs and expected outputs. Each test is independent and uses Robolectric only for
 * Android's text classes.
 */
package com.sellerix.commonutil.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannedString;

import com.sellerix.commonui.text.PatternUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text rules the forms and lists rest on: PAN, IFSC, account, mobile digits, amounts, links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextPatternsTest {

    @Test
    public void panAndIfscAndAccountNumbers() {
        assertTrue(ActionLauncher.isValidPan("ABCPD1234E"));
        assertFalse(ActionLauncher.isValidPan("abcpd1234e"));   // capitals only
        assertFalse(ActionLauncher.isValidPan("ABCDE1234F"));   // fourth letter must be P
        assertFalse(ActionLauncher.isValidPan("ABCPD1234EF"));  // ten characters

        assertTrue(ActionLauncher.isValidIfsc("HDFC0001234"));
        // Lowercase letters and letters after the fifth character pass here, unlike the PAN check,
        // which rejects lowercase.
        assertTrue(ActionLauncher.isValidIfsc("hdfc0abc123"));
        assertFalse(ActionLauncher.isValidIfsc("HDFC1001234")); // fifth character must be 0
        // Ten characters, one short of the eleven that the valid codes above have.
        assertFalse(ActionLauncher.isValidIfsc("HDFC000123"));
        assertFalse(ActionLauncher.isValidIfsc(""));

        // 10 and 16 digits pass while 9 and 17 fail, so the accepted length is 10 to 16, both ends
        // included.
        assertTrue(ActionLauncher.isValidAccountNumber("1234567890"));
        assertTrue(ActionLauncher.isValidAccountNumber("1234567890123456"));
        assertFalse(ActionLauncher.isValidAccountNumber("123456789"));
        assertFalse(ActionLauncher.isValidAccountNumber("12345678901234567"));
    }

    @Test
    public void mobileDigitsAndTheAlphanumericFilter() {
        // The plus sign, space and hyphen are dropped, leaving twelve digits. Null gives an empty
        // string, not null.
        assertEquals("919876543210", ActionLauncher.digitsOnly("+91 98765-43210"));
        assertEquals("", ActionLauncher.digitsOnly(null));

        InputFilter filter = PatternUtil.Companion.createPatternFilter(PatternUtil.getAlphanumericPattern());
        // Source is "AB-12 c" from 0 to 7, the whole string, inserted into an empty dest at 0..0.
        // The hyphen and the space are dropped, and the kept characters come back in order.
        assertEquals("AB12c", filter.filter("AB-12 c", 0, 7, new SpannedString(""), 0, 0).toString());
        // An InputFilter returning null means the source is accepted unchanged, so input that is
        // already all alphanumeric yields null rather than a copy.
        assertNull(filter.filter("AB12", 0, 4, new SpannedString(""), 0, 0));
    }

    @Test
    public void amountFormats() {
        // Whole amounts get digit grouping and no decimals, while "12.5" gets two decimals.
        assertEquals("₹ 1,500", ActionLauncher.formatAmount("1500"));
        assertEquals("₹ 12.50", ActionLauncher.formatAmount("12.5"));
        assertEquals("₹ 0", ActionLauncher.formatAmount("0"));
        // Text that is not a number is still prefixed and passed through, and only null gives an
        // empty string.
        assertEquals("₹ abc", ActionLauncher.formatAmount("abc"));
        assertEquals("", ActionLauncher.formatAmount(null));

        assertTrue(ActionLauncher.isPositiveAmount("10"));
        // Zero, negative and non-numeric amounts all count as not positive.
        assertFalse(ActionLauncher.isPositiveAmount("0"));
        assertFalse(ActionLauncher.isPositiveAmount("-5"));
        assertFalse(ActionLauncher.isPositiveAmount("ten"));
    }

    @Test
    public void deepLinksAndUrls() {
        assertEquals("merchant/web?url=x", ActionLauncher.trimDeepLinkSchemeHost("walletapp://merchant/web?url=x"));
        assertEquals("home/qr", ActionLauncher.trimDeepLinkSchemeHost("https://m.wallet.example/home/qr"));
        assertEquals("other://a", ActionLauncher.trimDeepLinkSchemeHost("other://a"));

        assertTrue(ActionLauncher.isValidUrl("https://pay.example/m/42"));
        assertFalse(ActionLauncher.isValidUrl("not a link"));
    }
}
