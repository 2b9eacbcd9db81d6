/*
 * Drives the send-OTP request. A phone number is stored under "cell" in a shared parameter map,
 * and load hands that map to LoginRepository.sendOtp.
 */
package com.sellerix.login.viewmodel;

import androidx.lifecycle.LiveData;

import com.sellerix.login.repository.LoginRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.login.SendOtpResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEventTracker extends ApiResource<SendOtpResponse.SendOtpData, SendOtpResponse> {
   /**
    * Public and kept between requests, so its entries stay until reset.
    */
   public final HashMap<String, Object> params;
   private final LoginRepository repository;

   public LoginEventTracker(LoginRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
      this.params = new HashMap<>();
   }

   /**
    * Sends an OTP to the given mobile number.
    */
   public final void prepareAndSendOtp(String phone) {
      this.params.put("cell", phone);
      // The number is stored before load2 runs, so any load started from it sees the new value.
      this.load2();
   }

   /**
    * Forgets the number of the last request.
    */
   public final void reset() {
      // Removes every key in params, including any added by other code, not only "cell".
      this.params.clear();
   }

   @Override
   public final LiveData<Resource<SendOtpResponse>> load() {
      return this.repository.sendOtp(this.params);
   }
}
