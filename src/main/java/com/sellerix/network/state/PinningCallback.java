/*
 * Receives the outcome of a CallLiveData request and posts an ApiResponse to it. A successful HTTP
 * response becomes ApiSuccess, or an error that carries the status code. On a certificate pinning
 * failure, it first sends the device's public key to the pinning endpoint, decrypts the returned
 * SPKI with the matching private key, stores it and asks the ApiClientProvider to rebuild its
 * service. The failed request itself is not retried and still receives an error result.
 */
package com.sellerix.network.state;

import android.util.Base64;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.SslPinningResponse;
import com.sellerix.network.pinning.PinningApi;
import com.sellerix.network.pinning.PinningApiFactory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class PinningCallback implements retrofit2.Callback {
  final CallLiveData callLiveData;

  @Override
  public final void onFailure(retrofit2.Call call, Throwable t) {
    try {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      boolean sslFailure = t instanceof SSLPeerUnverifiedException;
      // On a pinning failure, fetch a fresh encrypted SPKI, store it and rebuild the API service.
      if (sslFailure) {
        PinningApiFactory factory = this.callLiveData.adapter.pinningApiFactory;
        PinningApi pinningApi = (PinningApi)factory.pinningApi.getValue();
        PublicKey publicKey = factory.getKeyPair().getPublic();
        Intrinsics.checkNotNullExpressionValue(publicKey, "keyPair.public");
        // Flag 2 is Base64.NO_WRAP, so the key is sent as a single line, as an HTTP header value
        // requires.
        String encodedKey = Base64.encodeToString(publicKey.getEncoded(), 2);
        Intrinsics.checkNotNullExpressionValue(encodedKey, "Base64.encodeToString(ke…n.encoded, Base64.NO_WRAP)");
        // execute runs this request synchronously on the thread that delivers this callback; if it
        // throws, the exception leaves onFailure and no result is posted.
        SslPinningResponse responseBody = (SslPinningResponse)pinningApi.fetchAppConfigKey(encodedKey).execute().body();
        if (responseBody != null && responseBody.getSuccess()) {
          SslPinningResponse.SslPinningData data = responseBody.getData();
          if (data != null) {
            PrivateKey configurationKey = factory.getKeyPair().getPrivate();
            Intrinsics.checkNotNullExpressionValue(configurationKey, "keyPair.private");
            RsaDecryptor rsaDecryptor = new RsaDecryptor(configurationKey);
            String encryptedSpki = data.getSpki();
            String decrypted = rsaDecryptor.decrypt(encryptedSpki);
            // The decrypted text is accepted only if it contains the fixed suffix; otherwise
            // nothing is stored and the service is not rebuilt.
            if (kotlin.text.StringsKt.contains((CharSequence)decrypted, (CharSequence)"4Qyw=Xa%x<Wv", false)) {
              // The $ anchor removes the suffix only where it ends the text.
              kotlin.text.Regex pinningRegex = new kotlin.text.Regex("4Qyw=Xa%x<Wv$");
              CharSequence serverKey = (CharSequence)decrypted;
              String spki = pinningRegex.replace(serverKey, "");
              factory.securityPreference.setSpki(spki);
              ApiClientProvider apiClientProvider = factory.apiFactory;
              // The factory's apiFactory must already be assigned; if it is not, this line throws
              // before initApiService runs.
              if (apiClientProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("apiFactory");
              }

              apiClientProvider.initApiService();
            }
          }
        }
      }

      CallLiveData liveData = this.callLiveData;
      ApiResponse.ApiResponseMarker companion = ApiResponse.INSTANCE;
      Intrinsics.checkNotNullParameter(t, "error");
      // Unknown-host, SSL pinning, timeout and connection errors all get the connection message: a
      // SocketTimeoutException yields "Double check your internet connection and try again", while
      // any other exception yields "Something Went Wrong".
      CallLiveData.postResult(liveData, (ApiResponse)(!(t instanceof UnknownHostException) && !sslFailure
              && !(t instanceof SocketTimeoutException) && !(t instanceof ConnectException)
              ? new ApiErrorResponse("Something Went Wrong", "", (byte)0)
              : new ApiErrorResponse("Double check your internet connection and try again", "", (byte)0)));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  @Override
  public final void onResponse(retrofit2.Call call, Response response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    CallLiveData liveData = this.callLiveData;
    ApiResponse.ApiResponseMarker companion = ApiResponse.INSTANCE;
    Intrinsics.checkNotNullParameter(response, "response");
    ApiResponse result;
    if (response.isSuccessful()) {
      Object body = response.body();
      // A 2xx reply with no body, such as a 204, becomes an error rather than a success.
      result = body == null ? (ApiResponse)new ApiErrorResponse<>("body is null", "", (byte)0)
              : (ApiResponse)new ApiSuccess<>(body);
    } else {
      // A non-2xx reply keeps its status as text in the error, for example "404".
      result = (ApiResponse)new ApiErrorResponse<>("Something Went Wrong", String.valueOf(response.code()), (byte)0);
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
