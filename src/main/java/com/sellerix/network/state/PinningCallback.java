package com.sellerix.network.state;

import android.util.Base64;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccessResponse;
import com.sellerix.network.model.SslPinningResponse;
import com.sellerix.network.pinning.PinningApi;
import com.sellerix.network.pinning.PinningApiFactory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.d.b.g;

import retrofit2.q;

public final class PinningCallback implements retrofit2.d {
  final CallLiveData callLiveData;

  @Override
  public final void a(retrofit2.b_2 call, Throwable t) {
    try {
      g.c(call, "call");
      g.c(t, "t");
      boolean sslFailure = t instanceof SSLPeerUnverifiedException;
      // On a pinning failure, fetch a fresh encrypted SPKI, store it and rebuild the API service.
      if (sslFailure) {
        PinningApiFactory factory = this.callLiveData.adapter.pinningApiFactory;
        PinningApi pinningApi = (PinningApi)factory.pinningApi.a();
        PublicKey publicKey = factory.getKeyPair().getPublic();
        g.a(publicKey, "keyPair.public");
        String encodedKey = Base64.encodeToString(publicKey.getEncoded(), 2);
        g.a(encodedKey, "Base64.encodeToString(ke…n.encoded, Base64.NO_WRAP)");
        SslPinningResponse responseBody = (SslPinningResponse)pinningApi.fetchAppConfigKey(encodedKey).a().c();
        if (responseBody != null && responseBody.getSuccess()) {
          SslPinningResponse.SslPinningData data = responseBody.getData();
          if (data != null) {
            PrivateKey configurationKey = factory.getKeyPair().getPrivate();
            g.a(configurationKey, "keyPair.private");
            RsaDecryptor rsaDecryptor = new RsaDecryptor(configurationKey);
            String encryptedSpki = data.getSpki();
            String decrypted = rsaDecryptor.decrypt(encryptedSpki);
            if (kotlin.i.g.b((CharSequence)decrypted, (CharSequence)"4Qyw=Xa%x<Wv")) {
              kotlin.i.f pinningRegex = new kotlin.i.f("4Qyw=Xa%x<Wv$");
              CharSequence serverKey = (CharSequence)decrypted;
              String spki = pinningRegex.a(serverKey, "");
              factory.securityPreference.setSpki(spki);
              ApiClientProvider apiClientProvider = factory.apiFactory;
              if (apiClientProvider == null) {
                g.a("apiFactory");
              }

              apiClientProvider.initApiService();
            }
          }
        }
      }

      CallLiveData liveData = this.callLiveData;
      ApiResponse.Companion companion = ApiResponse.Companion;
      g.c(t, "error");
      CallLiveData.postResult(liveData, (ApiResponse)(!(t instanceof UnknownHostException) && !sslFailure
              && !(t instanceof SocketTimeoutException) && !(t instanceof ConnectException)
              ? new ApiErrorResponse("Something Went Wrong", "", (byte)0)
              : new ApiErrorResponse("Double check your internet connection and try again", "", (byte)0)));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  @Override
  public final void a(retrofit2.b_2 call, q response) {
    g.c(call, "call");
    g.c(response, "response");
    CallLiveData liveData = this.callLiveData;
    ApiResponse.Companion companion = ApiResponse.Companion;
    g.c(response, "response");
    ApiResponse result;
    if (response.b()) {
      Object body = response.c();
      result = body == null ? (ApiResponse)new ApiErrorResponse<>("body is null", "", (byte)0)
              : (ApiResponse)new ApiSuccessResponse<>(body);
    } else {
      result = (ApiResponse)new ApiErrorResponse<>("Something Went Wrong", String.valueOf(response.a()), (byte)0);
    }
    CallLiveData.postResult(liveData, result);
  }

  PinningCallback(CallLiveData callLiveData) {
    super();
    this.callLiveData = callLiveData;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
