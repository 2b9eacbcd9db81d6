/*
 * Contract for runtime permission requests with a granted callback and, for single permissions, an
 * optional denied callback; the nested helper passes that one as null.
 */
package com.sellerix.androidbase;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionRequester {

  void requestPermission(String permission, Function0<Unit> permissionGranted, @Nullable Function0<Unit> permissionDenied);

  void requestAllPermissions(Function0<Unit> permissionGranted);

  final class DefaultImpls {
    // Requests a permission without a denial callback
    public static void requestPermission(PermissionRequester requester, String permission, Function0 permissionGranted) {
      // Forwards with a null denial callback, so a refusal only reaches the implementer's own
      // handling.
      requester.requestPermission(permission, permissionGranted, null);
    }
  }
}
