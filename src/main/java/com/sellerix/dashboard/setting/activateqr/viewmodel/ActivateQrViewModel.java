/*
 * Builds one LinkQrResource from the injected QrDataSource. The resource exposes the error,
 * loading and data LiveData it inherits from ApiResource under three new names. Its load sends the
 * current qrCode to dataSource.linkQr.
 */
package com.sellerix.dashboard.setting.activateqr.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sellerix.dashboard.setting.activateqr.data.QrDataSource;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.settings.LinkQrResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links the scanned QR code of QrScanActivity to the merchant.
 */
public final class ActivateQrViewModel extends ViewModel {
    public final LinkQrResource resource;

    public ActivateQrViewModel(QrDataSource dataSource) {
        // Fails at construction on a null data source rather than on the first load.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.resource = new LinkQrResource(dataSource);
    }

    public static final class LinkQrResource extends ApiResource<LinkQrResponse.Data, LinkQrResponse> {
        private final QrDataSource dataSource;
        /** The scanned QR string that load sends. */
        public String qrCode = "";
        public final LiveData<Message> messageLiveData;
        public final LiveData<Boolean> loadingLiveData;
        public final LiveData<LinkQrResponse.Data> linkResultLiveData;

        LinkQrResource(QrDataSource dataSource) {
            super();
            this.dataSource = dataSource;
            // These fields hold the inherited LiveData objects themselves, so observing either
            // name sees the same updates.
            this.messageLiveData = error;
            this.loadingLiveData = loading;
            this.linkResultLiveData = data;
        }

        @Override
        public final LiveData<Resource<LinkQrResponse>> load() {
            // qrCode is read when load runs, so it has to be set before the request is triggered.
            return dataSource.linkQr(qrCode);
        }
    }
}
