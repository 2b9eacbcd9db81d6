/*
 * Hosts the IMPS transfer flow in one fragment container and implements AccountSubmitListener and
 * KycCallback, so callers can move it between the transfer home, KYC, add-bank, send-money detail,
 * add-card, history and result screens. On a fresh start showInitialScreen reads the stored KYC
 * state. An unknown state fetches the profile, and its arrival reruns the choice through
 * ProfileObserver; MINKYC or NONKYC opens KYC; any other value opens home. Every switch goes
 * through showFragment, which names back-stack entries by tag so later calls can pop a named
 * screen. The ImpsViewModel helper's profile, message and loading LiveData drive the three
 * observers.
 */
package com.sellerix.imps.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sellerix.androidbase.activity.BaseActivity;
import com.sellerix.commonutil.display.KeyboardUtils;
import com.sellerix.imps.ImpsResources;
import com.sellerix.imps.card.add.AddCardFragment;
import com.sellerix.imps.history.ui.HistoryListFragment;
import com.sellerix.imps.newaccount.AddBankAccountFragment;
import com.sellerix.imps.sendmoney.SendMoneyFragment;
import com.sellerix.imps.sendmoney.TransferResultFragment;
import com.sellerix.imps.transfer.TransferMoneyFragment;
import com.sellerix.kyc.KycSuccessDialog;
import com.sellerix.kyc.callback.KycCallback;
import com.sellerix.kyc.callback.KycFragment;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.android.AndroidInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpsActivity extends BaseActivity implements AccountSubmitListener, KycCallback {
    /**
     * Holds no members; the byte constructor only forwards to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Lazy delegate for the launching intent's "source" query parameter, computed on first use in
     * showHomeFragment.
     */
    private final Lazy sourceParam$delegate;
    /**
     * Lazy delegate for the ImpsViewModel. Its first use must come after injection, since the
     * initializer reads viewModelFactory.
     */
    private final Lazy viewModelLazy$delegate;

    /**
     * Both fields are set by AndroidInjection in onCreate. Every reader of profilePreferences
     * throws an uninitialized-property exception if it is still null.
     */
    public ProfileStore profilePreferences;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static bridge so ProfileObserver, a separate class, can rerun the private showInitialScreen.
     */
    public static final void redirectToInitialScreen(ImpsActivity activity) {
        activity.showInitialScreen();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so profilePreferences and viewModelFactory are set
        // before restored fragments or the code below read them.
        AndroidInjection.inject((Activity) this);
        super.onCreate(savedInstanceState);
        setContentView(ImpsResources.Layout.activity_imps);
        // On recreation the FragmentManager restores the previous screens itself, so the initial
        // choice runs only when there is no saved state.
        if (savedInstanceState == null) {
            showInitialScreen();
        }
        // All three observers are bound to this activity's lifecycle, so they only receive values
        // while it is active.
        LiveData<ProfileDataResponse.Data> profileData = this.getViewModel().getHelper().profileData;
        LifecycleOwner owner = (LifecycleOwner) (ImpsActivity.this);
        profileData.observe(owner, new ProfileObserver<ProfileDataResponse.Data>(this));
        this.getViewModel().getHelper().message.observe(owner, new MessageObserver<Message>(this));
        this.getViewModel().getHelper().loading.observe(owner, new LoadingObserver<Boolean>(this));
    }

    private final void showKycFragment() {
        ProfileStore p = this.profilePreferences;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }

        // The stored PAN goes to the KYC screen under "panNumber". Mask 4 forces withAnimation to
        // false, and replace=true swaps out whatever the container holds.
        String panNumber = p.getKycPanNumber();
        KycFragment kycFragment = new KycFragment();
        Bundle bundle = new Bundle();
        bundle.putString("panNumber", panNumber);
        kycFragment.setArguments(bundle);
        showFragmentWithDefaults(this, (Fragment) kycFragment, "KycFragment", false, true, 4);
    }

    private final void showHomeFragment() {
        // Cast is needed because the delegate is untyped. The value can be null, and then null is
        // stored under "source".
        String source = (String) ImpsActivity.this.sourceParam$delegate.getValue();
        TransferMoneyFragment transferFragment = new TransferMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        transferFragment.setArguments(bundle);
        // ImpsHomeFragment gets no back-stack entry (see showFragment), so it is the root of the
        // flow.
        showFragmentWithDefaults(this, (Fragment) transferFragment, "ImpsHomeFragment", false, true, 4);
    }

    @Override
    public final void openTransactionHistory() {
        HistoryListFragment historyListFragment = new HistoryListFragment();
        // Replaced with animation and a back-stack entry of its own.
        showFragment((Fragment) historyListFragment, "ImpsTransactionHistoryFragment", true, true);
    }

    @Override
    public final void openAddCard(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        AddCardFragment addCardFragment = new AddCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        addCardFragment.setArguments(bundle);
        // Mask 8 keeps the animation but forces add, so AddCardFragment is placed over the current
        // screen, which stays in the container. applyCardToDetail relies on this to find the
        // detail screen afterwards.
        showFragmentWithDefaults(this, (Fragment) addCardFragment, "AddCardFragment", true, false, 8);
    }

    @Override
    public final void openAddBank(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        AddBankAccountFragment addBankAccountFragment = new AddBankAccountFragment();
        Bundle bundle = new Bundle();
        // The key is "Amount", capitalised, unlike the other screens' "amount", so the reader must
        // use this exact key.
        bundle.putString("Amount", amount);
        addBankAccountFragment.setArguments(bundle);
        // The entry is named "AddBankFragment", the name openImpsDetail pops later.
        showFragment((Fragment) addBankAccountFragment, "AddBankFragment", true, true);
    }

    @Override
    public final void openImpsDetail(String amount, String accountNumber, String beneficiaryName, String ifsc) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(beneficiaryName, "beneficiaryName");
        Intrinsics.checkNotNullParameter(ifsc, "ifsc");
        // Popping "AddBankFragment" inclusive removes the add-bank entry and any entry above it
        // before the detail screen is pushed. Entries [AddBankFragment] become [] and then
        // [ImpsDetailFragment], so back from the detail screen skips the add-bank form.
        getSupportFragmentManager().popBackStack("AddBankFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        SendMoneyFragment sendMoneyFragment = new SendMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("accountNumber", accountNumber);
        bundle.putString("beneficiaryName", beneficiaryName);
        bundle.putString("ifsc", ifsc);
        sendMoneyFragment.setArguments(bundle);
        showFragment((Fragment) sendMoneyFragment, "ImpsDetailFragment", true, true);
    }

    @Override
    public final void editAmount(String amount) {
        // Back to the transfer home screen, where the amount is typed.
        getSupportFragmentManager().popBackStack("ImpsDetailFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public final void applyCardToDetail(String amount, ImpsSaveCardResponse.Data cardData, String cvv) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(cardData, "cardData");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        // The card form was added over the detail screen, so popping its entry leaves the detail
        // fragment, which is then looked up by the tag showFragment gave it. When no fragment has
        // that tag, or it has another type, the card is not applied.
        getSupportFragmentManager().popBackStack("AddCardFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment detailFragment = getSupportFragmentManager().findFragmentByTag("ImpsDetailFragment");
        if (detailFragment != null && detailFragment instanceof SendMoneyFragment) {
            ((SendMoneyFragment) detailFragment).savedCardId = cardData.getCardId();
            // Made again, its view loads the card list anew with this card selected.
            getSupportFragmentManager().beginTransaction().detach(detailFragment).attach(detailFragment).commit();
        }

    }

    @Override
    public final void openStatus(ImpsPaymentTransferResponse.Data transferResponse, String message, double transferFees, double transferAmount, double totalAmount) {
        Intrinsics.checkNotNullParameter(transferResponse, "transferResponse");
        Intrinsics.checkNotNullParameter(message, "message");
        // Popping the detail entry inclusive also drops any add-card entry above it. The result
        // screen is then added over what remains, with its own "StatusFragment" entry; mask 8
        // forces add while the animation stays on.
        getSupportFragmentManager().popBackStack("ImpsDetailFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        TransferResultFragment resultFragment = new TransferResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("transferResponse", (Parcelable) transferResponse);
        bundle.putString("message", message);
        // The three figures are stored as doubles. Through openStatusDefault all three are 0.0.
        bundle.putDouble("transferAmount", transferAmount);
        bundle.putDouble("transferFees", transferFees);
        bundle.putDouble("totalAmount", totalAmount);
        resultFragment.setArguments(bundle);
        showFragmentWithDefaults(this, (Fragment) resultFragment, "StatusFragment", true, false, 8);
    }

    @Override
    public final void onComplete() {
        // Throws an uninitialized-property exception if injection has not set the store.
        ProfileStore store = this.profilePreferences;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }

        // Recording PANKYC makes a later showInitialScreen open home instead of KYC.
        store.setKycMemberState(ProfileDataResponse.MemberKYCDetail.MemberKycStatus.PANKYC.name());
        getSupportFragmentManager().popBackStack("KycFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Home is shown with replace, which swaps out whatever the container holds, including the
        // KYC screen.
        this.showHomeFragment();
        KycSuccessDialog dialog = KycSuccessDialog.INSTANCE;
        ImpsActivity activity = ImpsActivity.this;
        Context context = (Context) activity;
        String successMessage = activity.getString(ImpsResources.StringRes.kyc_imps_success_message);
        Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.kyc_imps_success_message)");
        String buttonText = getString(ImpsResources.StringRes.tansfer_now);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.tansfer_now)");
        // The dialog opens after the home transaction is queued, with the success text and the
        // transfer-now label.
        KycSuccessDialog.show(context, successMessage, buttonText);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    private static void showFragmentWithDefaults(ImpsActivity activity, Fragment fragment, String tag, boolean withAnimation, boolean replaceFragment, int mask) {
        // Example: openAddCard passes (true, false, 8). Bit 2 is clear, so the tag is kept; bit 4
        // is clear, so the animation stays true; bit 8 forces replaceFragment to false, so the
        // card screen is added with animation.
        if ((mask & 2) != 0) {
            tag = (String) null;
        }

        if ((mask & 4) != 0) {
            withAnimation = false;
        }

        if ((mask & 8) != 0) {
            replaceFragment = false;
        }

        activity.showFragment(fragment, tag, withAnimation, replaceFragment);
    }

    private final void showFragment(Fragment fragment, String tag, boolean withAnimation, boolean replaceFragment) {
        // The keyboard is forced closed before every screen switch.
        KeyboardUtils.hideKeyboardForce(ImpsActivity.this);
        FragmentManager fm = ImpsActivity.this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        FragmentTransaction transaction = fm.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // Home and KYC are roots and get no back-stack entry. Every other tag becomes the entry
        // name that popBackStack calls use later, and a null tag gives an unnamed entry.
        if (!Intrinsics.areEqual((Object) tag, (Object) "ImpsHomeFragment") && !Intrinsics.areEqual((Object) tag, (Object) "KycFragment")) {
            transaction.addToBackStack(tag);
        }

        if (withAnimation) {
            // Set before add or replace, because custom animations apply only to operations added
            // after the call. enter_anim plays on entry and exit_anim when the entry is popped;
            // the other two slots have none.
            transaction.setCustomAnimations(ImpsResources.AnimRes.enter_anim, 0, 0, ImpsResources.AnimRes.exit_anim);
        }

        if (replaceFragment) {
            transaction.replace(ImpsResources.IdRes.fragment_container, fragment, tag);
        } else {
            transaction.add(ImpsResources.IdRes.fragment_container, fragment, tag);
        }

        // commit is asynchronous; the transaction runs on a later pass of the main thread.
        transaction.commit();
    }

    private final void showInitialScreen() {
        // Trace of the state read below. Null fetches the profile and waits for ProfileObserver to
        // call back here. "MINKYC" skips the inner check and reaches showKycFragment, and "NONKYC"
        // fails the inner check and also falls through to it. Any other value, such as "PANKYC"
        // after onComplete, opens home and returns.
        ProfileStore store = this.profilePreferences;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }

        if (store.getKycMemberState() == null) {
            // Nothing is shown yet; the choice is remade when profile data is emitted.
            this.getViewModel().getHelper().fetchProfile();
        } else {
            store = this.profilePreferences;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
            }

            if (!Intrinsics.areEqual((Object) store.getKycMemberState(), (Object) ProfileDataResponse.MemberKYCDetail.MemberKycStatus.MINKYC.name())) {
                store = this.profilePreferences;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
                }

                if (!Intrinsics.areEqual((Object) store.getKycMemberState(), (Object) ProfileDataResponse.MemberKYCDetail.MemberKycStatus.NONKYC.name())) {
                    this.showHomeFragment();
                    return;
                }
            }

            this.showKycFragment();
        }
    }

    private final ImpsViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy$delegate;
        return (ImpsViewModel) lazy.getValue();
    }

    public ImpsActivity() {
        super();



        final class IntentSourceProvider extends Lambda implements Function0 {
            IntentSourceProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getData() is null when the activity was started without a Uri, which gives a
                // null source. Reading it lazily means the intent is read only after it has been
                // attached.
                Uri data = ImpsActivity.this.getIntent().getData();
                String source;
                if (data != null) {
                    source = data.getQueryParameter("source");
                } else {
                    source = null;
                }

                return source;
            }
        }



        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The factory is read at first use, so the view model must not be requested before
                // onCreate injects it.
                ViewModelProvider.Factory factory = ImpsActivity.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }

                // Scoped to this activity's ViewModelStore, so the same ImpsViewModel outlives
                // configuration changes.
                return (ImpsViewModel) (new ViewModelProvider((ViewModelStoreOwner) ImpsActivity.this, factory)).get(ImpsViewModel.class);
            }
        }

        // Both delegates are created here but run nothing until their first getValue.
        this.sourceParam$delegate = LazyKt.lazy((Function0) (new IntentSourceProvider()));
        this.viewModelLazy$delegate = LazyKt.lazy((Function0) (new ViewModelInitializer()));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte constructorMarker) {
            this();
        }
    }

}
