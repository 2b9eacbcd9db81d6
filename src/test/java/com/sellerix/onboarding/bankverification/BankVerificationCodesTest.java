/*
 * Plain JUnit tests of the mapper singletons that turn bank-verification answers into the next
 * step. Each answer is parsed from JSON with Gson and wrapped in a SUCCESS Resource. The tests pin
 * these rules: code 12 counts as verified in both initiate and confirm. Codes 18 and 19 lead to
 * the amount check. Codes 22 to 24 are recoverable with no text. Code 25 shows its text inline,
 * and other codes show their text as a fallback. A null Resource maps to false.
 */
package com.sellerix.onboarding.bankverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationConfirmResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;

import org.junit.Test;

/** The server's answers and status codes choose the next step of the bank verification. */
public class BankVerificationCodesTest {
    /**
     * Gson fills fields by name, so the JSON keys here must match the field names of the response
     * classes.
     */
    private static final Gson GSON = new Gson();

    private static Resource<BankVerificationInitiateResponse> initiate(String json) {
        // The Resource is SUCCESS even for bodies with "success":false. The tests therefore
        // exercise how the mappers read the body's success flag and message code.
        return new Resource<>(Resource.Status.SUCCESS, GSON.fromJson(json, BankVerificationInitiateResponse.class), null, null, null);
    }

    private static Resource<BankVerificationConfirmResponse> confirm(String json) {
        return new Resource<>(Resource.Status.SUCCESS, GSON.fromJson(json, BankVerificationConfirmResponse.class), null, null, null);
    }

    /**
     * For example, failure("18") gives a body with success false and message code "18", text
     * "reason 18".
     */
    private static String failure(String code) {
        return "{\"success\":false,\"message\":{\"code\":\"" + code + "\",\"text\":\"reason " + code + "\"}}";
    }

    @Test
    public void initiateGoesToVerifiedOnCode12AndToTheAmountCheckOn18Or19() {
        // A failed initiate body with code 12 counts as verified, the same as a successful one
        // whose accountVerification is true.
        assertEquals(true, InitiateAccountVerifiedMapper.INSTANCE.apply(initiate(failure("12"))));
        assertEquals(true, InitiateAccountVerifiedMapper.INSTANCE.apply(initiate("{\"success\":true,\"data\":{\"accountVerification\":true}}")));
        assertFalse(InitiateNotVerifiedMapper.INSTANCE.apply(initiate(failure("12"))));
        assertTrue(InitiateNotVerifiedMapper.INSTANCE.apply(initiate(failure("18"))));
        assertTrue(InitiateNotVerifiedMapper.INSTANCE.apply(initiate(failure("19"))));
        assertTrue(InitiateNotVerifiedMapper.INSTANCE.apply(initiate("{\"success\":true,\"data\":{\"accountVerification\":false}}")));
        // other codes show their text in the dialog; the handled ones do not
        assertEquals("reason 30", InitiateErrorTextMapper.INSTANCE.apply(new Message("reason 30", "30")));
        assertNull(InitiateErrorTextMapper.INSTANCE.apply(new Message("reason 18", "18")));
        // no answer yet: no step, and no crash
        assertEquals(false, InitiateAccountVerifiedMapper.INSTANCE.apply(null));
        assertFalse(InitiateNotVerifiedMapper.INSTANCE.apply(null));
    }

    @Test
    public void amountSheetClosesOn22To24ShowsCode25InlineAndConfirmsOnSuccessOr12() {
        // Each of 22, 23 and 24 is recoverable and yields no fallback message, so nothing is shown
        // for them.
        for (String code : new String[]{"22", "23", "24"}) {
            assertTrue(code, RecoverableErrorMapper.INSTANCE.apply(new Message("reason", code)));
            assertNull(code, ConfirmFallbackMessageMapper.INSTANCE.apply(new Message("reason", code)));
        }
        assertFalse(RecoverableErrorMapper.INSTANCE.apply(new Message("reason 25", "25")));
        // Code 25 is not recoverable; its text goes to the inline error, not to the fallback.
        assertEquals("reason 25", ConfirmErrorTextMapper.INSTANCE.apply(new Message("reason 25", "25")));
        assertNull(ConfirmErrorTextMapper.INSTANCE.apply(new Message("reason 22", "22")));
        assertEquals("reason 40", ConfirmFallbackMessageMapper.INSTANCE.apply(new Message("reason 40", "40")));

        assertTrue(ConfirmedMapper.INSTANCE.apply(confirm("{\"success\":true}")));
        // A failed confirm body with code 12 still counts as confirmed, like a plain success.
        assertTrue(ConfirmedMapper.INSTANCE.apply(confirm(failure("12"))));
        assertFalse(ConfirmedMapper.INSTANCE.apply(confirm(failure("25"))));
        assertFalse(ConfirmedMapper.INSTANCE.apply(null));
    }
}
