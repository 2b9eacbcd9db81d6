package com.sellerix.login.repository;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.d.b.g;

/**
 * Holds the client provider that LoginRepository asks for the API service on every request.
 */
public final class LoginApiHolder {
   final ApiClientProvider apiFactory;

   public LoginApiHolder(ApiClientProvider apiFactory) {
      super();
      g.c(apiFactory, "apiFactory");
      this.apiFactory = apiFactory;
   }
}
