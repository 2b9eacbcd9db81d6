/*
 * Holds an onboarding event stream; eventsLiveData is the same object as events, typed as
 * read-only LiveData for observers.
 */
package com.sellerix.onboarding.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sellerix.network.SingleLiveEvent;

public final class OnboardingStatusViewModel extends ViewModel {

    public enum OnboardingEvent {
        BANK_VERIFIED
    }

    public final SingleLiveEvent<OnboardingEvent> events = new SingleLiveEvent<>();
    public final LiveData<OnboardingEvent> eventsLiveData = events;

}
