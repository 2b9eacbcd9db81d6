/* Stand-in for Play services SMS Retriever (com.google.android.gms:play-services-auth-api-phone): see
   SmsRetriever. The start task completes at once, as it does on a device with Play services. */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        // Unlike Play services, nothing listens here, so no timeout broadcast ever follows.
        return Tasks.forResult(null);
    }
}
