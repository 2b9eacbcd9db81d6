/*
 * Wraps the ApiClientProvider so that LoginRepository, in the same package, can read apiFactory to
 * get the API service.
 */
package com.sellerix.login.repository;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LoginApiHolder {
   final ApiClientProvider apiFactory;

   public LoginApiHolder(ApiClientProvider apiFactory) {
      super();
      Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
      this.apiFactory = apiFactory;
   }
}
