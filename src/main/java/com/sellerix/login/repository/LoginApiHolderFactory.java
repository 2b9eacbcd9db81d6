/*
 * Dagger factory that builds a new LoginApiHolder on every get call, fetching the
 * ApiClientProvider from its provider each time.
 */
package com.sellerix.login.repository;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApiHolderFactory implements Factory<LoginApiHolder> {
   private final Provider<ApiClientProvider> provider;

   public LoginApiHolderFactory(Provider<ApiClientProvider> provider) {
      this.provider = provider;
   }

   @Override
   public final LoginApiHolder get() {
      return new LoginApiHolder(provider.get());
   }
}
