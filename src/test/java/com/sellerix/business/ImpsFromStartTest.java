/*
 * Runs the IMPS money-transfer journey end to end under Robolectric, after seeding each merchant's
 * state in BackendServer (profile, saved cards, a bank that does not answer, earlier transfers, a
 * failing history page). transferHome logs in, follows the transfer deep link into ImpsActivity
 * and completes the DigiLocker KYC step. sendToNewAccount adds a beneficiary and waits for the
 * send-money screen. pay enters the CVV, loads the payment page, feeds its tags to the page's
 * JavaScript bridge and hands PaymentActivity's result back to ImpsActivity. Each test uses a
 * different mobile number.
 */
package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.imps.R;
import com.sellerix.imps.adapter.SavedCardsAdapter;
import com.sellerix.imps.core.ImpsActivity;
import com.sellerix.imps.cvv.CardCvvFragment;
import com.sellerix.imps.history.ui.HistoryListFragment;
import com.sellerix.imps.history.ui.InvoiceFragment;
import com.sellerix.imps.history.ui.viewholder.ErrorViewHolder;
import com.sellerix.imps.history.ui.viewholder.InvoiceViewHolder;
import com.sellerix.imps.newaccount.AddBankAccountFragment;
import com.sellerix.imps.payment.ui.ImpsPaymentFragment;
import com.sellerix.imps.payment.ui.PaymentActivity;
import com.sellerix.imps.sendmoney.SendMoneyFragment;
import com.sellerix.imps.sendmoney.TransferResultFragment;
import com.sellerix.imps.transfer.TransferMoneyFragment;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.kyc.model.KycConfig;
import com.sellerix.kyc.navigation.DigiLockerKycFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendServer;

/** From the app's start: the dashboard's link into IMPS, KYC, amount, new account, fee, card payment, result, limits, history. */
@RunWith(RobolectricTestRunner.class)
public class ImpsFromStartTest extends AppHarness {
    /**
     * Mobile number of the first test's merchant.
     */
    private static final String CELL = "9876501234";

    /**
     * Each step of the flow replaces the fragment in fragment_container, so re-reading it after a
     * step shows where the flow went.
     */
    private static Fragment inContainer(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so RecyclerView binds view holders
     * without a window. findViewHolderForAdapterPosition returns null for a position outside the
     * laid-out range, which is why callers scroll first.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** What the browser does with the payment page: load it, and run the script the page client injects. */
    private static void browse(WebView web) throws IOException {
        // The page is fetched directly from the URL the WebView was asked to load, because the
        // shadow WebView only records that URL and renders nothing.
        String url = shadowOf(web).getLastLoadedUrl();
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // onPageFinished runs before any bridge call. The bridge is the object the fragment
        // registered under the name ResponseViewer.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        ImpsPaymentFragment.ResponseBridge bridge = (ImpsPaymentFragment.ResponseBridge) shadowOf(web).getJavascriptInterface("ResponseViewer");
        // Each bridge method gets the text between one pair of tags, or an empty string when the
        // tag is absent. showResponse is called last, after which pay expects PaymentActivity to
        // be finishing.
        bridge.checkStatus(tag(page, "status"));
        bridge.checkPromoMessage(tag(page, "promomessage"));
        bridge.firstPayment(tag(page, "firstPayment"));
        bridge.checkBalanceData(tag(page, "balanceData"));
        bridge.showResponse(tag(page, "errorMsg"));
    }

    private static String tag(String page, String name) {
        // The lazy group stops at the first closing tag. Because '.' does not match line breaks,
        // only a value written on one line is found.
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(page);
        return m.find() ? m.group(1) : "";
    }

    /** An onboarded MINKYC merchant, logged in from the start, follows a link into IMPS and completes KYC. */
    private static ImpsActivity transferHome(String cell) {
        // The seeded merchant has a PAN and MINKYC status, which puts the KYC screen ahead of the
        // transfer home inside ImpsActivity.
        BackendServer.onboarded(cell, "Ravi", "Ravi Traders", "ABCPE1234F", "112233445566", "SBIN0001234");
        HomeActivity first = launch().get();
        logIn(first, cell);
        // HomeFragment on the first activity shows the login is done before the deep link opens a
        // second HomeActivity.
        assertTrue(waitFor(() -> shown(first) instanceof HomeFragment));

        // a link into the app's transfer screen
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://merchant/home/imps"))).setup().get();
        // HomeActivity only requests ImpsActivity and Robolectric does not start it, so it is
        // built here with a plain intent.
        assertTrue(waitFor(() -> started(linked, ImpsActivity.class) != null));
        ImpsActivity imps = Robolectric.buildActivity(ImpsActivity.class, new Intent(linked, ImpsActivity.class)).setup().get();

        // MINKYC: the KYC screen first; DigiLocker's redirect code completes it
        ((MKEditText) imps.findViewById(com.sellerix.kyc.R.id.input_field)).setText("ABCPE1234F");
        imps.findViewById(com.sellerix.kyc.R.id.submit_button).performClick();
        // Settling after the submit lets the DigiLocker child fragment attach before it is looked
        // up inside the current fragment's kyc_container.
        settle();
        DigiLockerKycFragment digiLocker = (DigiLockerKycFragment) imps.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(com.sellerix.kyc.R.id.kyc_container);
        WebView kycWeb = digiLocker.requireView().findViewById(com.sellerix.kyc.R.id.web_view);
        // The redirect URL comes from the default KYC config the app parses, so the overridden URL
        // is one the WebView client recognises. The code and state parameters are appended as
        // DigiLocker's redirect would carry them.
        String redirect = ConfigManager.parseConfig(KycConfig.class, ConfigDefaults.getKycModule().getFirst()).getDigiLocker().getRedirectUrl();
        shadowOf(kycWeb).getWebViewClient().shouldOverrideUrlLoading(kycWeb, webRequest(redirect + "?code=9f2a61&state=comingfromdigilocker"));
        assertTrue(waitFor(() -> inContainer(imps) instanceof TransferMoneyFragment));
        return imps;
    }

    /** From the transfer home with an amount typed: a new account, then the send-money screen once its cards are in. */
    private static Fragment sendToNewAccount(ImpsActivity imps, String ifsc) {
        // The add-bank tap checks the amount typed on the transfer home before moving on, so
        // callers must have typed a valid amount. With 50 the screen stays put, as the first test
        // shows.
        inContainer(imps).requireView().findViewById(R.id.addBankLayout).performClick();
        settle();
        assertTrue(inContainer(imps) instanceof AddBankAccountFragment);
        ((MKEditText) imps.findViewById(R.id.holderName)).setText("Meena Iyer");
        ((MKEditText) imps.findViewById(R.id.accountNumber)).setText("998877665544");
        ((MKEditText) imps.findViewById(R.id.confirmAccountNumber)).setText("998877665544");
        ((MKEditText) imps.findViewById(R.id.ifscCode)).setText(ifsc);
        imps.findViewById(R.id.confirmButton).performClick();
        // Waiting for a shown Continue button as well as the fragment type keeps callers from
        // acting on a screen that is not yet built.
        assertTrue(waitFor(() -> inContainer(imps) instanceof SendMoneyFragment
                && inContainer(imps).requireView().findViewById(R.id.btnContinue).isShown()));
        return inContainer(imps);
    }

    /** Make Payment with the selected card: its CVV, the payment page, the transfer. Returns the amount charged. */
    private static String pay(ImpsActivity imps, Fragment send) throws IOException {
        // Continue is awaited until enabled, which needs a selected card. The CVV sheet it opens
        // is a child of the send screen, found by its tag.
        assertTrue(waitFor(() -> send.requireView().findViewById(R.id.btnContinue).isEnabled()));
        send.requireView().findViewById(R.id.btnContinue).performClick();
        settle();
        CardCvvFragment cvv = (CardCvvFragment) send.getChildFragmentManager().findFragmentByTag("ImpsCardCvvInputFragment");
        ((MKEditText) cvv.requireView().findViewById(R.id.mobileInput)).setText("123");
        cvv.requireView().findViewById(R.id.confirmButton).performClick();
        settle();

        // the card pays amount + fee on the payment page; the transfer follows
        ShadowActivity.IntentForResult payRequest = shadowOf(imps).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payRequest.intent.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, payRequest.intent).setup().get();
        WebView web = payment.findViewById(R.id.web);
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        browse(web);
        // Once the page's bridge calls are made, PaymentActivity must have set its result and be
        // finishing.
        assertTrue(payment.isFinishing());
        shadowOf(imps).receiveResult(payRequest.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(waitFor(() -> inContainer(imps) instanceof TransferResultFragment));
        // The amount extra of the payment request is the charged total. For example, 1250 plus a
        // fee of 22.13 gives 1272.13.
        return payRequest.intent.getStringExtra("amount");
    }

    @Test
    public void aMinKycMerchantCompletesKycThenSendsMoneyToANewAccountWithASavedCard() throws IOException {
        // The card is seeded before transferHome so the send screen finds and selects it.
        BackendServer.addSavedCard(CELL, "4111111111111111", "Ravi");
        ImpsActivity imps = transferHome(CELL);

        // the amount: below the minimum is refused; a chip adds to what was typed
        Fragment home = inContainer(imps);
        EditText amount = home.requireView().findViewById(R.id.editTxtTransferAmount);
        TextView amountMessage = home.requireView().findViewById(R.id.txtDescriptionAmount);
        amount.setText("50");
        // 50 is under the minimum of 100, so the tap shows the message and leaves
        // TransferMoneyFragment in place.
        home.requireView().findViewById(R.id.addBankLayout).performClick();
        settle();
        assertEquals("Minimum amount is \u20B9 100", amountMessage.getText().toString());
        assertTrue(inContainer(imps) instanceof TransferMoneyFragment);
        amount.setText("999500");
        // Adding the first chip to 999500 would pass the limit, so the text stays 999500 and the
        // limit message shows. With 750 typed, the second chip adds 500 to give 1250.
        row(home.requireView().findViewById(R.id.kwikMoneyContainer), 0).itemView.performClick();
        assertEquals("999500", amount.getText().toString());
        assertEquals("Amount limit exceeded", amountMessage.getText().toString());
        amount.setText("750");
        row(home.requireView().findViewById(R.id.kwikMoneyContainer), 1).itemView.performClick();
        assertEquals("1250", amount.getText().toString());

        // a new account; send money: the saved card, the server's fee on 1250 (1.5 % + 18 % GST) and the total
        Fragment send = sendToNewAccount(imps, "ICIC0004321");
        // Fee on 1250: 1.5 % is 18.75, and 18 % GST on that is 3.375, so 22.125 is shown as 22.13.
        // The total 1,272.13 is the amount plus the fee.
        assertTrue(waitFor(() -> visibleTexts(send.requireView()).containsAll(List.of("\u20b9 22.13", "\u20b9 1,272.13"))));
        send.requireView().findViewById(R.id.feeRow).performClick();
        settle();
        // The fee sheet opens in the send screen's child fragment manager and is dismissed before
        // paying.
        DialogFragment feeSheet = (DialogFragment) send.getChildFragmentManager().findFragmentByTag("ImpsFeesFragment");
        assertTrue(visibleTexts(feeSheet.requireView()).contains("Why are we charging processing fee from users?"));
        feeSheet.dismiss();
        assertEquals("1272.13", pay(imps, send));
        assertTrue(visibleTexts(imps).contains("Money sent successfully"));

        // back at the transfer home the account is a beneficiary; the history holds the transfer and its invoice
        withText(inContainer(imps).requireView(), "Done").performClick();
        assertTrue(waitFor(() -> inContainer(imps) instanceof TransferMoneyFragment && visibleTexts(imps).contains("Meena Iyer")));
        withText(inContainer(imps).requireView(), "History").performClick();
        assertTrue(waitFor(() -> inContainer(imps) instanceof HistoryListFragment));
        Fragment history = inContainer(imps);
        RecyclerView transfers = history.requireView().findViewById(R.id.transactionsRecyclerView);
        assertTrue(waitFor(() -> visibleTexts(transfers).contains("Transfer to Meena Iyer")));
        ((InvoiceViewHolder) row(transfers, 0)).binding.container.performClick();
        assertTrue(waitFor(() -> history.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof InvoiceFragment
                && visibleTexts(history.requireView()).contains("IMPS Transfer")));
    }

    @Test
    public void theLimitsShowAnAccountsOwnLimitChangesOnlyWithinTheMaximaAndByTheSmsOtpAndATransferOverItFails() throws IOException {
        String cell = "9876505678";
        BackendServer.addSavedCard(cell, "4111111111111111", "Ravi");
        ImpsActivity imps = transferHome(cell);
        ((EditText) inContainer(imps).requireView().findViewById(R.id.editTxtTransferAmount)).setText("1000");
        Fragment send = sendToNewAccount(imps, "ICIC0004321");

        // the toolbar's limits are fetched on the first tap and shown in their sheet
        withText(send.requireView(), "Check Limit").performClick();
        assertTrue(waitFor(() -> send.getChildFragmentManager().findFragmentByTag("ImpsLimitDetailFragment") != null));
        View limits = send.getChildFragmentManager().findFragmentByTag("ImpsLimitDetailFragment").requireView();
        // The sheet must show the three figures the server returns for the toolbar limits.
        assertTrue(visibleTexts(limits).containsAll(List.of("\u20b9 25,000", "5", "30")));

        // this account's own limit: submit only for a change within the server's monthly maxima
        send.requireView().findViewById(R.id.countText).performClick();
        settle();
        Fragment sheet = send.getChildFragmentManager().findFragmentByTag("ImpsTransferLimitFragment");
        // ab is used as the count field, aa as the amount field and m as the submit button.
        MKEditText count = sheet.requireView().findViewById(R.id.ab);
        MKEditText amount = sheet.requireView().findViewById(R.id.aa);
        View submit = sheet.requireView().findViewById(R.id.m);
        // Both fields start at the account's current limit, 25000 and 10, and submit stays off
        // until a value changes.
        assertTrue(waitFor(() -> "25000".equals(amount.getText()) && "10".equals(count.getText())));
        assertFalse(submit.isEnabled());
        // 200000 is above the monthly amount maximum and sets an error, while 800 is accepted. A
        // count of 31 is refused and 12 is accepted.
        amount.setText("200000");
        assertFalse(submit.isEnabled());
        assertNotNull(amount.getError());
        amount.setText("800");
        assertTrue(submit.isEnabled());
        count.setText("31");
        assertFalse(submit.isEnabled());
        count.setText("12");
        assertTrue(submit.isEnabled());

        // the OTP the server sends by SMS confirms the change
        submit.performClick();
        // lastSms holds the OTP text the server sent to this number. It is passed to deliverSms,
        // and the confirmation dialog then names the new amount and count.
        assertTrue(waitFor(() -> String.valueOf(BackendServer.lastSms(cell)).contains("transfer limit")));
        deliverSms(imps, BackendServer.lastSms(cell));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your transfer limit for this account is now Rs 800 and 12 transfers a month")));

        // the unfinished transfer waits on the transfer home as a reminder that reopens it
        ShadowDialog.getLatestDialog().dismiss();
        // Going back from the send screen leaves the transfer unfinished, so the transfer home
        // shows a reminder naming the beneficiary.
        imps.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(() -> inContainer(imps) instanceof TransferMoneyFragment));
        View reminder = inContainer(imps).requireView().findViewById(R.id.pendingReminderView);
        assertTrue(visibleTexts(reminder).stream().anyMatch(t -> t.startsWith("Your transfer of") && t.contains("Meena Iyer")));
        reminder.performClick();
        assertTrue(waitFor(() -> inContainer(imps) instanceof SendMoneyFragment
                && visibleTexts(inContainer(imps).requireView()).contains("Meena Iyer")));

        // 1000 is over the account's new limit: the transfer fails, and its result shows no summary figures
        pay(imps, inContainer(imps));
        List<String> result = visibleTexts(inContainer(imps).requireView());
        assertTrue(String.valueOf(result), result.contains("Money transfer failed"));
        assertTrue(String.valueOf(result), result.stream().noneMatch(t -> t.startsWith("\u20b9")));
    }

    @Test
    public void aMerchantWithNoCardAddsOneWhileSendingMoneyAndPaysToABankNotAnsweringWhereTheTransferIsPending() throws IOException {
        // KKBK is the bank code of the IFSC used below, so this transfer is left pending.
        BackendServer.bankNotAnswering("KKBK");
        ImpsActivity imps = transferHome("9876509012");
        ((EditText) inContainer(imps).requireView().findViewById(R.id.editTxtTransferAmount)).setText("2000");
        Fragment send = sendToNewAccount(imps, "KKBK0000958");
        // This merchant has no saved card, so Continue starts disabled.
        assertFalse(send.requireView().findViewById(R.id.btnContinue).isEnabled());

        // no saved card: the screen opens add card; a number failing the card check is refused and nothing is saved
        withText(send.requireView(), "Add Card").performClick();
        settle();
        View addCard = imps.getSupportFragmentManager().findFragmentByTag("AddCardFragment").requireView();
        ((MKEditText) addCard.findViewById(R.id.cardHolderInput)).setText("Ravi Kumar");
        ((MKEditText) addCard.findViewById(R.id.cardNumberInput)).setText("5555 5555 5555 4440");
        ((MKEditText) addCard.findViewById(R.id.cardExpiryInput)).setText("09/31");
        ((MKEditText) addCard.findViewById(R.id.cardCvvInput)).setText("321");
        // The first number fails the card-number check and raises a toast; the corrected number is
        // then submitted.
        addCard.findViewById(R.id.addCardButton).performClick();
        assertTrue(waitFor(() -> "Please enter a valid card number".equals(ShadowToast.getTextOfLatestToast())));
        ((MKEditText) addCard.findViewById(R.id.cardNumberInput)).setText("5555 5555 5555 4444");
        addCard.findViewById(R.id.addCardButton).performClick();

        // back on send money with the new card, alone and selected, and its fee; it pays, and the bank's silence leaves the transfer pending
        assertTrue(waitFor(() -> inContainer(imps) instanceof SendMoneyFragment && visibleTexts(imps).contains("\u20b9 2,035.40")));
        SavedCardsAdapter cards = (SavedCardsAdapter) ((RecyclerView) send.requireView().findViewById(R.id.cardRecyclerView)).getAdapter();
        assertEquals(1, cards.getItemCount());
        // The stored number is masked, keeping the first six and the last four digits.
        assertEquals("555555XXXXXX4444", cards.selectedCard.getCardNo());
        // The amount extra reads 2035.4, without a trailing zero.
        assertEquals("2035.4", pay(imps, send));
        List<String> result = visibleTexts(inContainer(imps).requireView());
        // Unlike the failed transfer in the limits test, the pending one still shows the amount,
        // fee and total.
        assertTrue(String.valueOf(result), result.containsAll(List.of("Money transfer pending", "\u20b9 2,000", "\u20b9 35.40", "\u20b9 2,035.40")));
    }

    @Test
    public void aLaterPageOfTheHistoryThatFailedIsAskedForAgainByItsRetryRow() {
        String cell = "9876503456";
        // Eleven transfers of 100 to 110 rupees are seeded, the last being the newest, and the
        // next later-page request will fail once.
        BackendServer.madeTransfers(cell, 11, "Meena Iyer", "998877665544", "ICIC0004321");
        BackendServer.laterTransfersPageFailsOnce(cell);
        ImpsActivity imps = transferHome(cell);
        withText(inContainer(imps).requireView(), "History").performClick();
        assertTrue(waitFor(() -> inContainer(imps) instanceof HistoryListFragment));
        RecyclerView transfers = inContainer(imps).requireView().findViewById(R.id.transactionsRecyclerView);

        // the first page shows 10 transfers; the second fails and its row offers retry
        assertTrue(waitFor(() -> {
            // Scrolling to the last item makes RecyclerView lay out the end of the list so row can
            // reach position 10. With ten transfers on the first page, that position is the error
            // row.
            transfers.scrollToPosition(transfers.getAdapter().getItemCount() - 1);
            return row(transfers, 10) instanceof ErrorViewHolder;
        }));
        ((ErrorViewHolder) row(transfers, 10)).binding.button.performClick();
        // the retry asks for the second page again: the oldest transfer ends the list
        assertTrue(waitFor(() -> {
            transfers.scrollToPosition(transfers.getAdapter().getItemCount() - 1);
            // After the retry the list has 11 rows. Running newest first from 110, the eleventh
            // row is the oldest transfer, 100.
            return transfers.getAdapter().getItemCount() == 11 && row(transfers, 10) instanceof InvoiceViewHolder
                    && ((InvoiceViewHolder) row(transfers, 10)).binding.amount.getText().toString().endsWith(" 100");
        }));
    }
}
