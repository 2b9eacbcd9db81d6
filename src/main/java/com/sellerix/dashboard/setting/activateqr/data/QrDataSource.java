/*
 * Builds the link-QR request body as a one-entry map and passes the resulting API call through
 * mapResource from NetworkLiveData, returning LiveData of a Resource that wraps the
 * LinkQrResponse.
 */
package com.sellerix.dashboard.setting.activateqr.data;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.setting.activateqr.api.QrApi;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.settings.LinkQrResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a scanned QR string to the server to link it to the merchant.
 */
public final class QrDataSource extends NetworkLiveData {
    private final QrApi qrApi;

    public QrDataSource(QrApi qrApi) {
        super();
        Intrinsics.checkNotNullParameter(qrApi, "qrApi");
        this.qrApi = qrApi;
    }

    /**
     * Each invocation makes a new call; the code goes in unchanged under the "qrCode" key, and
     * HashMap also accepts a null code as the value.
     */
    public final LiveData<Resource<LinkQrResponse>> linkQr(String qrCode) {
        HashMap<String, String> request = new HashMap<>();
        request.put("qrCode", qrCode);
        return mapResource(qrApi.apiFactory.getApiService().linkQr(request));
    }
}
