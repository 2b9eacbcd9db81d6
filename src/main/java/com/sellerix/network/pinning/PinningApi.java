/*
 * Declares the Retrofit endpoint that sends the device's public key in a header and returns the
 * pinning configuration.
 */
package com.sellerix.network.pinning;

import com.sellerix.network.model.SslPinningResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface PinningApi {
    @GET("p/appconfig/key")
    retrofit2.Call<SslPinningResponse> fetchAppConfigKey(
            @Header("datakey") String dataKey);
}
