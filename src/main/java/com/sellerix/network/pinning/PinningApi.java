package com.sellerix.network.pinning;

import com.sellerix.network.model.SslPinningResponse;

import retrofit2.b.f;
import retrofit2.b.i;

public interface PinningApi {
    @f(a = "p/appconfig/key")
    retrofit2.b_2<SslPinningResponse> fetchAppConfigKey(
            @i(a = "datakey") String dataKey);
}
