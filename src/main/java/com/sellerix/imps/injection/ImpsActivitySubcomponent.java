package com.sellerix.imps.injection;

/**
 * Declares no members of its own; its Builder adds nothing either.
 */
public interface ImpsActivitySubcomponent extends dagger.android.b_2 {

    public interface Builder extends dagger.android.b_2.a_2 {
    }
}
