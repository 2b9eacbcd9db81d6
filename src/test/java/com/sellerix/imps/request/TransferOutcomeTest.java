/*
 * Checks how four mapper singletons of PaymentTransferRequest sort a transfer answer, parsed from
 * JSON with Gson, into one outcome. The success and failure mappers produce a response whose data
 * status names the screen. As each case below checks, a mapper returns null for an answer meant
 * for another screen. MessageTextMapper yields the text only for codes that go to a dialog.
 */
package com.sellerix.imps.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;

import org.junit.Test;

/** The transfer answer picks the result screen: success, pending (code 2 / IMPS_PEND) or failure (code 3). */
public class TransferOutcomeTest {

    /**
     * A new Gson instance parses each answer, and fields missing from the JSON stay null, so the
     * pending and failed answers here carry no data object.
     */
    private static ImpsPaymentTransferResponse answer(String json) {
        return new Gson().fromJson(json, ImpsPaymentTransferResponse.class);
    }

    @Test
    public void statusCodeChoosesSuccessPendingOrFailure() {
        // The data's status is empty in the JSON, so the SUCCESS read below is set by the mapper
        // and does not come from the answer.
        ImpsPaymentTransferResponse ok = answer("{\"success\":true,\"data\":{\"amount\":\"500\",\"status\":\"\"}}");
        Resource<ImpsPaymentTransferResponse> done = new Resource<>(Resource.Status.SUCCESS, ok, null, null, null);
        assertEquals("SUCCESS", PaymentTransferRequest.SuccessMapper.INSTANCE.apply(done).getData().getStatus());

        // Both pending codes must give the same result, and for each one the failure and
        // message-text mappers return null, so no failure screen or dialog competes with the
        // pending screen.
        for (String code : new String[]{"2", "IMPS_PEND"}) {
            ImpsPaymentTransferResponse pending = answer("{\"success\":false,\"message\":{\"code\":\"" + code + "\",\"text\":\"In process\"}}");
            assertEquals("PENDING", PaymentTransferRequest.PendingMapper.INSTANCE.apply(pending).getData().getStatus());
            assertNull(PaymentTransferRequest.FailureMapper.INSTANCE.apply(pending));
            assertNull(PaymentTransferRequest.MessageTextMapper.INSTANCE.apply(pending.getMessage()));
        }

        // Code 3 goes to the failure screen, while PendingMapper rejects it. SuccessMapper rejects
        // the same answer wrapped in an ERROR resource even though the resource carries a body.
        ImpsPaymentTransferResponse failed = answer("{\"success\":false,\"message\":{\"code\":\"3\",\"text\":\"Over limit\"}}");
        assertEquals("FAILURE", PaymentTransferRequest.FailureMapper.INSTANCE.apply(failed).getData().getStatus());
        assertNull(PaymentTransferRequest.PendingMapper.INSTANCE.apply(failed));
        assertNull(PaymentTransferRequest.SuccessMapper.INSTANCE.apply(
                new Resource<>(Resource.Status.ERROR, failed, null, "Over limit", "3")));

        // any other code is an error shown in a dialog, not a result screen
        assertEquals("Session expired", PaymentTransferRequest.MessageTextMapper.INSTANCE.apply(new Message("Session expired", "E401")));
    }
}
