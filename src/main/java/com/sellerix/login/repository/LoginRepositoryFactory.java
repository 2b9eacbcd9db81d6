/*
 * Dagger factory returning a new LoginRepository on each get call, built around whatever
 * LoginApiHolder its provider yields at that moment.
 */
package com.sellerix.login.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
   private final Provider<LoginApiHolder> provider;

   public LoginRepositoryFactory(Provider<LoginApiHolder> provider) {
      this.provider = provider;
   }

   @Override
   public final LoginRepository get() {
      return new LoginRepository(provider.get());
   }
}
