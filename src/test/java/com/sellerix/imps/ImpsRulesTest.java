/*
 * Runs two IMPS screens inside a FragmentActivity that implements both AccountSubmitListener and
 * CardCvvListener, and records in one list what either screen hands on. AddBankAccountFragment is
 * filled and submitted repeatedly until it hands over the account. CardCvvFragment sheets are
 * shown one after another on the same host with different card types and CVVs, and the list shows
 * which were accepted.
 */
package com.sellerix.imps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.imps.core.AccountSubmitListener;
import com.sellerix.imps.cvv.CardCvvFragment;
import com.sellerix.imps.cvv.CardCvvListener;
import com.sellerix.imps.newaccount.AddBankAccountFragment;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The IMPS entry rules: account number twice and IFSC, CVV length by card type. */
@RunWith(RobolectricTestRunner.class)
public class ImpsRulesTest {

    /** Host that records what the screens hand on. */
    public static class Host extends FragmentActivity implements AccountSubmitListener, CardCvvListener {
        /**
         * Entries are "amount/account/name/ifsc" from openImpsDetail or "type:cvv" from
         * onCardSelected. No other callback adds to it.
         */
        final List<String> handed = new ArrayList<>();

        @Override protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so it applies to every view inflated
            // afterwards.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public void openImpsDetail(String amount, String accountNumber, String beneficiaryName, String ifsc) {
            handed.add(amount + "/" + accountNumber + "/" + beneficiaryName + "/" + ifsc);
        }
        @Override public void onCardSelected(ImpsSaveCardResponse.Data data, String cvv) { handed.add(data.getType() + ":" + cvv); }
        /**
         * The remaining callbacks are no-ops because these tests never expect them to be called.
         */
        @Override public void openStatus(ImpsPaymentTransferResponse.Data t, String m, double f, double a, double total) { }
        @Override public void openAddBank(String amount) { }
        @Override public void applyCardToDetail(String amount, ImpsSaveCardResponse.Data cardData, String cvv) { }
        @Override public void openAddCard(String amount) { }
        @Override public void openTransactionHistory() { }
        @Override public void editAmount(String amount) { }
    }

    private static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountNumberMustMatchItsRepeatAndIfscMustBeValid() {
        Host host = host();
        AddBankAccountFragment fragment = new AddBankAccountFragment();
        Bundle args = new Bundle();
        // This amount comes back as the first part of the handed entry.
        args.putString("Amount", "2500");
        fragment.setArguments(args);
        // commitNow inflates the fragment right away, so its fields can be found through the host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MKEditText name = host.findViewById(R.id.holderName);
        MKEditText account = host.findViewById(R.id.accountNumber);
        MKEditText repeat = host.findViewById(R.id.confirmAccountNumber);
        MKEditText ifsc = host.findViewById(R.id.ifscCode);
        TextView confirm = host.findViewById(R.id.confirmButton);

        name.setText("Asha Rao");
        account.setText("123456789012");
        repeat.setText("123456789013");
        ifsc.setText("HDFC0001234");
        // The repeat differs in its last digit, so the error lands on the repeat field.
        confirm.performClick();
        assertNotNull(repeat.getError());

        // The repeat is padded with spaces, and the later handed entry shows the account without
        // them, so the two numbers are compared after trimming.
        repeat.setText(" 123456789012 ");
        ifsc.setText("HDFC1001234"); // fifth character must be 0
        confirm.performClick();
        assertNotNull(ifsc.getError());
        // Neither refused submit handed anything on.
        assertEquals(0, host.handed.size());

        ifsc.setText("HDFC0001234");
        confirm.performClick();
        // Exactly one entry is handed, carrying the trimmed account number and the amount from the
        // arguments.
        assertEquals(List.of("2500/123456789012/Asha Rao/HDFC0001234"), host.handed);
    }

    /**
     * Shows a new sheet on the same host each time, without dismissing the previous ones, and
     * returns the input's error: null means the CVV was accepted.
     */
    private static String enterCvv(Host host, String type, String cvv) {
        CardCvvFragment sheet = new CardCvvFragment();
        Bundle args = new Bundle();
        // Only the card type varies between calls.
        args.putParcelable("cardData", new ImpsSaveCardResponse.Data("Asha Rao", type, "c1", "h1", "CARD", "4111 XXXX XXXX 1111", true, false, false, true, "411111"));
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "cvv");
        idle();
        MKEditText input = sheet.requireView().findViewById(R.id.mobileInput);
        input.setText(cvv);
        sheet.requireView().findViewById(R.id.confirmButton).performClick();
        idle();
        return input.getError();
    }

    @Test
    public void cvvIsThreeDigitsOrFourForAmex() {
        Host host = host();
        assertNotNull(enterCvv(host, "VISA", "12"));
        assertNull(enterCvv(host, "VISA", "123"));
        assertNotNull(enterCvv(host, "AMEX", "123"));
        // Lowercase "amex" still gets the four-digit rule, so the type is matched regardless of
        // case, and the entry keeps the type as given.
        assertNull(enterCvv(host, "amex", "1234"));
        // Only the two accepted CVVs were handed on. The refused "VISA" with 12 and "AMEX" with
        // 123 left no entry.
        assertEquals(List.of("VISA:123", "amex:1234"), host.handed);
    }
}
