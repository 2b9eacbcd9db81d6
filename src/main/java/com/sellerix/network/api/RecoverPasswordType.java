/*
 * Supplies the Gson type for parsing recover-password bodies into RecoverPasswordInternalResponse.
 */
package com.sellerix.network.api;

import com.google.gson.reflect.TypeToken;
import com.sellerix.network.model.RecoverPasswordInternalResponse;

public final class RecoverPasswordType extends TypeToken<RecoverPasswordInternalResponse> {
    RecoverPasswordType() {
    }
}
