/*
 * A zero-argument Kotlin function that does nothing but return Unit, exposed through a single
 * shared INSTANCE.
 */
package com.sellerix.business.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitLambda extends Lambda implements Function0 {
  public static final UnitLambda INSTANCE = new UnitLambda();

  UnitLambda() {
    super(0);
    
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
