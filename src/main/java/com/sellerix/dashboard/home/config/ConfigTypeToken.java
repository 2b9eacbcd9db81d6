/*
 * Captures the ConfigResponse type so that Gson can parse the cached JSON back.
 */
package com.sellerix.dashboard.home.config;

import com.google.gson.reflect.TypeToken;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

public final class ConfigTypeToken extends TypeToken<ConfigResponse> {
    ConfigTypeToken() {}
}
