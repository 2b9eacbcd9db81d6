/*
 * Drives the OTP verification request: callers fill map, and load passes it to
 * LoginRepository.verifyOtp.
 */
package com.sellerix.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.login.repository.LoginRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.login.VerifyOtpResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OtpRequest extends ApiResource<VerifyOtpResponse.VerifyOtpData, VerifyOtpResponse> {
   /**
    * Must be assigned before load runs, because it starts null and nothing in this class sets it.
    */
   public HashMap<String, Object> map;
   public final Application application;
   private final LoginRepository repository;

   public OtpRequest(LoginRepository repository, Application application) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(application, "application");
      this.repository = repository;
      this.application = application;
   }

   @Override
   public final LiveData<Resource<VerifyOtpResponse>> load() {
      LoginRepository repository = this.repository;
      HashMap<String, Object> map = this.map;
      // A null map makes load throw an UninitializedPropertyAccessException instead of sending a
      // request.
      if (map == null) {
         Intrinsics.throwUninitializedPropertyAccessException("map");
      }

      // The returned LiveData is the repository's mapResource wrapping of the verification call.
      return repository.verifyOtp(map);
   }
}
