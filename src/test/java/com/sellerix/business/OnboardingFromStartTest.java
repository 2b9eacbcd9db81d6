package com.sellerix.business;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.onboarding.R;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.onboarding.businessdetails.PanVerificationFragment;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16-J17 from the app's start: a new merchant's business details are saved and the steps move on to PAN. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFromStartTest extends AppHarness {

    @Test
    public void aNewMerchantsBusinessDetailsAreSavedAndTheStepsMoveOnToPan() {
        HomeActivity activity = launch().get();
        logIn(activity, "9811122233");
        assertTrue(waitFor(() -> shown(activity) instanceof OnboardingStepFragment));
        Fragment steps = shown(activity);
        View form = steps.getChildFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        ViewGroup fields = form.findViewById(R.id.contentLayout);
        View proceed = form.findViewById(R.id.submitButton);
        // one field at a time: names, shop name, category, date of birth, gender, address, then three questions
        for (String text : new String[] {"Asha", "Kumar", "Asha Stores", null, "01-01-1990", null, "12 Market Road", null, null, null}) {
            if (text != null) {
                ((BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1)).getEditText().setText(text);
            }
            proceed.performClick();
        }
        ((CompoundButton) form.findViewById(R.id.termsCheckBox)).setChecked(true);
        proceed.performClick();
        assertTrue(String.valueOf(steps.getChildFragmentManager().findFragmentById(R.id.fragmentContainer)),
                waitFor(() -> steps.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PanVerificationFragment));
    }
}
