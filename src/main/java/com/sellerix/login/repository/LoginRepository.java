/*
 * Issues the two login network calls, sending an OTP and verifying it, through the API service
 * taken from LoginApiHolder. Each call's result is converted with the inherited mapResource into
 * LiveData of a Resource.
 */
package com.sellerix.login.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.login.SendOtpResponse;
import com.sellerix.network.model.response.login.VerifyOtpResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository extends NetworkLiveData {
   private final LoginApiHolder apiHolder;

   public LoginRepository(LoginApiHolder dataSource) {
      super();
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.apiHolder = dataSource;
   }

   public final LiveData<Resource<SendOtpResponse>> sendOtp(HashMap<String, Object> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      WalletApi api = this.apiHolder.apiFactory.getApiService();
      // The endpoint is the client id value followed directly by the path, with no separator added
      // between them; the caller's map is passed to the call as well.
      return this.mapResource(api.sendOtp(ApiUrls.getClientId() + "p/account/otp/cell", data));
   }

   public final LiveData<Resource<VerifyOtpResponse>> verifyOtp(HashMap<String, Object> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      WalletApi api = this.apiHolder.apiFactory.getApiService();
      // Built the same way as sendOtp, but against the verification path.
      return this.mapResource(api.verifyOtp(ApiUrls.getClientId() + "p/account/onboard/verify/v2", data));
   }
}
