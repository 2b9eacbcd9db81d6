/*
 * Sends an IMPS fund transfer through ImpsRepository.transferFunds and splits the outcome into
 * success, failure, pending and message streams. Each stream is a Transformations.map view of
 * LiveData inherited from ApiResource: successResult reads the Resource source, failureResult and
 * pendingResult read the response, and messageText reads the error Message. The mappers sort by
 * message code, ignoring case: 3 is failure, 2 and IMPS_PEND are pending, and a SUCCESS Resource
 * whose response has its success flag set is success. The failure, pending and success mappers
 * write a status string into the response's Data, creating a Data when there is none, and return
 * the same object they received.
 */
package com.sellerix.imps.request;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentTransferRequest extends ApiResource<ImpsPaymentTransferResponse.Data, ImpsPaymentTransferResponse> {

    private final ImpsRepository repository;


    /**
     * Filled by callers before the load; transferFunds receives this same map.
     */
    public final HashMap<String, Object> params;
    public final LiveData<ImpsPaymentTransferResponse> successResult;
    public final LiveData<ImpsPaymentTransferResponse> failureResult;
    public final LiveData<ImpsPaymentTransferResponse> pendingResult;
    public final LiveData<String> messageText;

    public PaymentTransferRequest(ImpsRepository repository) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;

        this.params = new HashMap();

        // Built after super(), so the inherited source, response and error LiveData already exist;
        // each mapped LiveData runs its mapper only while it has an active observer.
        this.successResult = Transformations.map(this.source, (Function) SuccessMapper.INSTANCE);

        // failureResult and pendingResult watch the same response object; their codes never
        // overlap, so at most one of them writes a status into it.
        this.failureResult = Transformations.map(this.response, (Function) FailureMapper.INSTANCE);

        this.pendingResult = Transformations.map(this.response, (Function) PendingMapper.INSTANCE);

        this.messageText = Transformations.map(this.error, (Function) PaymentTransferRequest.MessageTextMapper.INSTANCE);


    }

    @Override
    public LiveData<Resource<ImpsPaymentTransferResponse>> load() {
        return this.repository.transferFunds(this.params);
    }

    // message text only for codes other than failure "3", pending "IMPS_PEND" and "2"
    static final class MessageTextMapper<I, O>
            implements Function<Message, String> {
        public static final MessageTextMapper INSTANCE = new MessageTextMapper();

        @Nullable
        @Override
        public final String apply(@Nullable Message it) {
            // Example: code 5 returns the message text, while code imps_pend returns null because
            // the comparison ignores case; a null Message or null code also gives null.
            if (it != null) {
                String code = it.getCode();
                if (code != null && !StringsKt.equals(code, "3", true)) {
                    code = it.getCode();
                    if (code != null && !StringsKt.equals(code, "IMPS_PEND", true)) {
                        code = it.getCode();
                        if (code != null && !StringsKt.equals(code, "2", true)) {
                            return it.getText();
                        }
                    }
                }
            }

            return null;
        }

    }

    /**
     * Returns the response only when its message code equals 3 ignoring case, so failureResult
     * emits null for every other response.
     */
    static final class FailureMapper<I, O>
            implements Function<ImpsPaymentTransferResponse, ImpsPaymentTransferResponse> {
        public static final FailureMapper INSTANCE = new FailureMapper();

        @Nullable
        @Override
        public final ImpsPaymentTransferResponse apply(@Nullable ImpsPaymentTransferResponse it) {
            if (it != null) {
                Message message = it.getMessage();
                if (message != null) {
                    String code = message.getCode();
                    if (code != null && StringsKt.equals(code, "3", true)) {
                        if (it.getData() == null) {
                            // A missing Data is replaced so the status below can be recorded, and
                            // observers get a Data even when the response had none.
                            it.setData(new ImpsPaymentTransferResponse.Data(null, null, null, null, null, null, 63, null));
                        }

                        ImpsPaymentTransferResponse.Data data = it.getData();
                        if (data != null) {
                            data.setStatus("FAILURE");
                        }
                        // The same response instance, now changed, not a copy.
                        return it;
                    }
                }
            }

            return null;
        }
    }


    /**
     * Checks 2 first and then IMPS_PEND, both ignoring case; any other code, a null message or a
     * null response yields null.
     */
    static final class PendingMapper<I, O>
            implements Function<ImpsPaymentTransferResponse, ImpsPaymentTransferResponse> {
        public static final PendingMapper INSTANCE = new PendingMapper();

        @Nullable
        @Override
        public final ImpsPaymentTransferResponse apply(@Nullable ImpsPaymentTransferResponse it) {
            if (it == null) {
                return null;
            }
            Message message = it.getMessage();
            String code = message != null ? message.getCode() : null;
            boolean pending = code != null && StringsKt.equals(code, "2", true);
            if (!pending) {
                message = it.getMessage();
                code = message != null ? message.getCode() : null;
                pending = code != null && StringsKt.equals(code, "IMPS_PEND", true);
            }
            if (!pending) {
                return null;
            }

            if (it.getData() == null) {
                // Same empty-Data fill as the failure path, so the PENDING status has a Data to go
                // into.
                it.setData(new ImpsPaymentTransferResponse.Data(null, null, null, null, null, null, 63, null));
            }

            ImpsPaymentTransferResponse.Data data = it.getData();
            if (data != null) {
                data.setStatus("PENDING");
            }
            return it;
        }
    }

    /**
     * Unlike the other mappers it reads the Resource wrapper, so it needs both Resource status
     * SUCCESS and the response's own success flag.
     */
    static final class SuccessMapper<I, O>
            implements Function<Resource, ImpsPaymentTransferResponse> {
        public static final SuccessMapper INSTANCE = new SuccessMapper();


        @Nullable
        @Override
        public final ImpsPaymentTransferResponse apply(@Nullable Resource it) {
            if ((it != null ? it.status : null) == Resource.Status.SUCCESS) {

                ImpsPaymentTransferResponse response = (ImpsPaymentTransferResponse) it.data;
                // Example: status SUCCESS with getSuccess() false, or a null payload, returns
                // null, and successResult emits null for that update.
                if (response != null && response.getSuccess()) {
                    response = (ImpsPaymentTransferResponse) it.data;
                    ImpsPaymentTransferResponse.Data data = response != null ? (ImpsPaymentTransferResponse.Data) response.getData() : null;
                    if (data == null) {
                        response = (ImpsPaymentTransferResponse) it.data;
                        if (response != null) {
                            response.setData(new ImpsPaymentTransferResponse.Data(null, null, null, null, null, null, 63, null));
                        }
                    }

                    response = (ImpsPaymentTransferResponse) it.data;
                    if (response != null) {
                        data = response.getData();
                        if (data != null) {
                            data.setStatus("SUCCESS");
                        }
                    }

                    // The Resource's payload object itself, with SUCCESS written into its Data.
                    return (ImpsPaymentTransferResponse) it.data;
                }
            }

            return null;
        }
    }

}
