/*
 * Drives the business form through the step router. Each proceed click validates the field on
 * screen and appends the next field named by the config. The first test walks every field and
 * records each child's tag, view kind and visibility. The second reopens an earlier field with an
 * invalid value and checks that proceed re-validates it before appending anything new.
 */
package com.sellerix.onboarding.businessdetails;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.sellerix.onboarding.OnboardingTestHost;
import com.sellerix.onboarding.R;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;
import com.sellerix.onboarding.view.BusinessDetailsViewRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The business form shows one field at a time, of the kind the Remote Config entry names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessDetailsFragmentTest {

    @Test
    public void fieldKindsAndDefaultsComeFromTheConfig() {
        OnboardingTestHost.stores(false, false, false, false);
        View form = OnboardingTestHost.openRouter().getChildFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        ViewGroup fields = form.findViewById(R.id.contentLayout);
        View proceed = form.findViewById(R.id.submitButton);
        // fName, lName, businessName (text), category (drop-down), dob (date), gender (radio),
        // businessAddress (address) and its hidden pincode/city/state, then three radios
        String[] typed = {"Asha", "Kumar", "Asha Stores", null, "01-01-1990", null, "12 Market Road"};
        for (String text : typed) {
            // The last child is the field most recently appended, so that is where the text goes.
            View last = fields.getChildAt(fields.getChildCount() - 1);
            if (text != null) {
                ((BusinessDetailsViewEditText) last).getEditText().setText(text);
            }
            proceed.performClick();
        }
        // The radios need no text, so bare clicks move on through them until the last radio is on
        // screen.
        proceed.performClick();
        proceed.performClick();

        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < fields.getChildCount(); i++) {
            View field = fields.getChildAt(i);
            // For example, a BusinessDetailsViewEditText with tag "pincode" that is GONE is
            // recorded as "pincode:EditText(hidden)".
            kinds.add(field.getTag() + ":" + field.getClass().getSimpleName().replace("BusinessDetailsView", "")
                    + (field.getVisibility() == View.GONE ? "(hidden)" : ""));
        }
        assertEquals("[fName:EditText, lName:EditText, businessName:EditText, category:Spinner, dob:EditText,"
                + " gender:Radio, businessAddress:EditText, pincode:EditText(hidden), city:EditText(hidden),"
                + " state:EditText(hidden), homeDeliveryAvailable:Radio, monthlySale:Radio, interestedInBusinessLoan:Radio]",
                kinds.toString());
        // the config's "default" preselects the answer
        assertEquals("No", ((BusinessDetailsViewRadio) fields.getChildAt(12)).getText());
    }

    @Test
    public void anEarlierFieldOpenedAgainIsCheckedBeforeTheNextField() {
        OnboardingTestHost.stores(false, false, false, false);
        View form = OnboardingTestHost.openRouter().getChildFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        ViewGroup fields = form.findViewById(R.id.contentLayout);
        View proceed = form.findViewById(R.id.submitButton);
        // Three clicks leave four children: the three text fields and the category.
        for (String text : new String[] {"Asha", "Kumar", "Asha Stores"}) {
            ((BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1)).getEditText().setText(text);
            proceed.performClick();
        }
        // the category is showing; the last name (at least 3 letters) is opened again and shortened
        BusinessDetailsViewEditText lastName = (BusinessDetailsViewEditText) fields.getChildAt(1);
        lastName.findViewById(R.id.container).performClick();
        lastName.getEditText().setText("Ku");
        // "Ku" has two letters, under the minimum of three, so proceed appends nothing and the
        // count stays at 4.
        proceed.performClick();
        assertEquals(4, fields.getChildCount());
        lastName.getEditText().setText("Kumar");
        // With a valid last name, proceed goes on and appends the date-of-birth field, making five
        // children.
        proceed.performClick();
        assertEquals(5, fields.getChildCount());
    }
}
