/*
 * Bottom sheet that shows and changes a beneficiary account's custom transfer limits, an amount
 * and a transaction count, and confirms the change with an OTP. Arguments supply the account
 * number, IFSC code, beneficiary name and card type. One view model supplies three requests: the
 * beneficiary use case loads the current limits, the fee use case sends the OTP and the transfer
 * use case submits the update. onCreateView binds the views and starts the limit load,
 * onViewCreated attaches observers and watchers, submit requests an OTP and opens the OTP sheet,
 * and the sheet's confirm button sends the update. The binding exists only between onCreateView
 * and onDestroyView, while countdown subscriptions and the SMS receiver last until onDestroy.
 */
package com.sellerix.imps.cvv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.button.MaterialButton;
import com.sellerix.androidbase.consent.SmsConsentStarter;
import com.sellerix.androidbase.otp.SmsRetrieverReceiver;
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.view.OtpBottomSheetLayout;
import com.sellerix.commonui.widget.CommonDialog;
import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.extensions.Extensions;
import com.sellerix.commonutil.display.KeyboardUtils;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.imps.ImpsTracker;
import com.sellerix.imps.R;
import com.sellerix.imps.databinding.OtpBinding;
import com.sellerix.imps.request.RecoverPasswordRequest;
import com.sellerix.imps.request.TransferLimitRequest;
import com.sellerix.imps.viewmodel2.ImpsUseCaseViewModel;
import com.sellerix.sharedpreference.profile.ProfileStore;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferLimitFragment extends KeyboardAwareBottomSheet implements SmsRetrieverReceiver.OtpListener {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * The three injected fields are filled by AndroidSupportInjection in onAttach and are null
     * before then.
     */
    @Inject
    public ProfileStore iProfileSharedPreference;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ImpsTracker impsTracking;
    private HashMap viewCache;

    /**
     * Each lazy delegate computes its value on the first getValue call and returns the same object
     * afterwards. The view model delegate needs viewModelFactory, so it must not be read before
     * onAttach.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy((Function0)new ViewModelInitializer());

    /**
     * The argument delegates call requireArguments, so the first read throws if the fragment has
     * no arguments bundle. Their initializers throw a NullPointerException if the key is missing.
     */
    private final Lazy ifscCode$delegate = LazyKt.lazy((Function0)new IfscCodeInitializer());

    private final Lazy beneficiaryName$delegate = LazyKt.lazy((Function0)new BeneficiaryNameInitializer());

    private final Lazy accountNumber$delegate = LazyKt.lazy((Function0)new AccountNumberInitializer());

    private final Lazy disposables$delegate = LazyKt.lazy((Function0)CompositeDisposableFactory.INSTANCE);
    private final Lazy cardType$delegate = LazyKt.lazy((Function0)new CardTypeInitializer());
    /**
     * Cached so that the instance ReceiverRegistrar registers is the same one onDestroy() unregisters.
     */
    private final Lazy receiver$delegate = LazyKt.lazy((Function0)ReceiverHelperFactory.INSTANCE);
    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding throws while it is null.
     */
    private OtpBinding binding;

    /**
     * Injection runs right after super.onAttach, before onCreateView reads the view model or the
     * profile store.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject((Fragment)this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up one at a time, and id always holds the last id tried. If any lookup
        // returns null, the nested checks fall through to the exception at the end, which names
        // that missing resource.
        View view = layoutInflater.inflate(R.layout.o, container, false);

        int id = R.id.m;
        MaterialButton submitButton = (MaterialButton)view.findViewById(id);
        if(submitButton != null) {
            id = R.id.u;
            IconView icon = (IconView)view.findViewById(id);
            if(icon != null) {
                id = R.id.G;
                ConstraintLayout content = (ConstraintLayout)view.findViewById(id);
                if(content != null) {
                    id = R.id.Q;
                    DotProgressBar progressBar = (DotProgressBar)view.findViewById(id);
                    if(progressBar != null) {
                        id = R.id.V;
                        Guideline startGuideline = (Guideline)view.findViewById(id);
                        if(startGuideline != null) {
                            id = R.id.W;
                            ErrorView errorView = (ErrorView)view.findViewById(id);
                            if(errorView != null) {
                                id = R.id.aa;
                                MKEditText otpInput = (MKEditText)view.findViewById(id);
                                if(otpInput != null) {
                                    id = R.id.ab;
                                    MKEditText pinInput = (MKEditText)view.findViewById(id);
                                    if(pinInput != null) {
                                        id = R.id.aQ;
                                        OtpBottomSheetLayout otpSheet = (OtpBottomSheetLayout)view.findViewById(id);
                                        if(otpSheet != null) {
                                            id = R.id.bf;
                                            Guideline endGuideline = (Guideline)view.findViewById(id);
                                            if(endGuideline != null) {
                                                id = R.id.bB;
                                                MKTextView titleText = (MKTextView)view.findViewById(id);
                                                if(titleText != null) {
                                                    id = R.id.bC;
                                                    MKTextView subtitleText = (MKTextView)view.findViewById(id);
                                                    if(subtitleText != null) {
                                                        id = R.id.bD;
                                                        MKTextView timerText = (MKTextView)view.findViewById(id);
                                                        if(timerText != null) {
                                                            id = R.id.bz;
                                                            MKTextView headerText = (MKTextView)view.findViewById(id);
                                                            if(headerText != null) {
                                                                id = R.id.bA;
                                                                MKTextView captionText = (MKTextView)view.findViewById(id);
                                                                if(captionText != null) {
                                                                    // Every lookup succeeded, so the binding wraps the
                                                                    // root scroll view and the fifteen views found.
                                                                    this.binding = new OtpBinding((NestedScrollView)view, submitButton, icon, content, progressBar, startGuideline, errorView, otpInput, pinInput, otpSheet, endGuideline, titleText, subtitleText, timerText, headerText, captionText);
                                                                    // The limit load starts before onViewCreated
                                                                    // attaches observers. LiveData hands its latest
                                                                    // value to observers added later, so
                                                                    // LimitDataObserver, ProgressVisibilityObserver and
                                                                    // ErrorObserver still see the result.
                                                                    TransferLimitRequest limitRequest = this.getViewModel().getBeneficiaryUseCase();
                                                                    String accountNumber = this.getAccountNumber();
                                                                    String ifscCode = this.getIfscCode();

                                                                    // The request lives in the view model and may be
                                                                    // reused, so params are cleared before the account
                                                                    // number and IFSC are set.
                                                                    limitRequest.params.clear();
                                                                    limitRequest.params.put("accountNum", accountNumber);
                                                                    limitRequest.params.put("ifsc", ifscCode);
                                                                    limitRequest.load2();

                                                                    // The count field gets numeric input and a
                                                                    // 3-character cap, so TxnCountWatcher's parseInt
                                                                    // sees at most 999.
                                                                    this.getBinding().pinInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                                                                    this.getBinding().pinInput.getEditText().setFilters((InputFilter[])(new InputFilter.LengthFilter[]{(new InputFilter.LengthFilter(3))}));
                                                                    this.getBinding().pinInput.clearErrorOnTextChange();

                                                                    // The amount field (otpInput) gets numeric input and
                                                                    // a 6-character cap, so AmountLimitWatcher's
                                                                    // parseLong sees at most 999999.
                                                                    this.getBinding().otpInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                                                                    this.getBinding().otpInput.getEditText().setFilters((InputFilter[])(new InputFilter.LengthFilter[]{(new InputFilter.LengthFilter(6))}));
                                                                    this.getBinding().otpInput.clearErrorOnTextChange();
                                                                    return (View) this.getBinding().getRoot();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing. id is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are tied to the view lifecycle owner, so they stop receiving updates at
        // onDestroyView, when the binding is cleared and getBinding would throw. These three
        // handle the current-limit load.
        this.getViewModel().getBeneficiaryUseCase().data.observe(this.getViewLifecycleOwner(), new LimitDataObserver(this));
        this.getViewModel().getBeneficiaryUseCase().loading.observe(this.getViewLifecycleOwner(), new ProgressVisibilityObserver(this));
        this.getViewModel().getBeneficiaryUseCase().error.observe(this.getViewLifecycleOwner(), new ErrorObserver(this));

        // Results of the limit update sent by ConfirmClickListener.
        this.getViewModel().getTransferUseCase().data.observe(this.getViewLifecycleOwner(), new LimitUpdateObserver(this));
        this.getViewModel().getTransferUseCase().loading.observe(this.getViewLifecycleOwner(), new BoolLoadingObserver(this));
        this.getViewModel().getTransferUseCase().error.observe(this.getViewLifecycleOwner(), new MessageObserver(this));

        // Results of the OTP request sent by the submit button and the resend control.
        this.getViewModel().getFeeUseCase().data.observe(this.getViewLifecycleOwner(), new OtpSentObserver(this));
        this.getViewModel().getFeeUseCase().loading.observe(this.getViewLifecycleOwner(), new LoadingObserver(this));
        this.getViewModel().getFeeUseCase().error.observe(this.getViewLifecycleOwner(), new MessageErrorObserver(this));

        // Each edit re-checks that field against the loaded limits and may set an error on it and
        // disable submit.
        MKEditText input = this.getBinding().pinInput;
        TextView editText = (TextView) input.getEditText();
        editText.addTextChangedListener((TextWatcher) (new TxnCountWatcher(this)));
        input = this.getBinding().otpInput;
        editText = (TextView) input.getEditText();
        editText.addTextChangedListener((TextWatcher) (new AmountLimitWatcher(this)));
        // Header texts: titleText gets the account number, timerText the beneficiary name and
        // subtitleText the name's initials.
        MKTextView accountNumberText = this.getBinding().titleText;
        accountNumberText.setText(this.getAccountNumber());
        MKTextView nameText = this.getBinding().timerText;
        nameText.setText(this.getBeneficiaryName());
        MKTextView initialsText = this.getBinding().subtitleText;
        initialsText.setText(Extensions.getInitials(this.getBeneficiaryName()));
        this.getBinding().icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TransferLimitFragment.this.dismiss();
            }
        });
        // Submit requests an OTP, using the profile email as the identifier or an empty string
        // when none is stored. It opens the OTP sheet at once without waiting for the response.
        // OtpSentObserver later opens the sheet again or dismisses the fragment, depending on
        // whether the OTP was sent.
        this.getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RecoverPasswordRequest otpRequest = TransferLimitFragment.getViewModel(TransferLimitFragment.this).getFeeUseCase();
                String email = TransferLimitFragment.this.getProfileSharedPreference().getEmail();
                if(email == null) {
                    email = "";
                }

                otpRequest.identifier = email;
                otpRequest.load2();
                TransferLimitFragment.showOtpSheet(TransferLimitFragment.this);
            }
        });
    }

    @Override
    public final void onDestroyView() {
        // With the binding dropped after super.onDestroyView, any later getBinding call throws a
        // NullPointerException.
        super.onDestroyView();
        this.binding = null;
        this.clearFindViewByIdCache();
    }

    @Override
    public final void onDestroy() {
        // Disposing stops any OTP countdown that showOtpSheet added.
        super.onDestroy();
        this.getDisposables().dispose();

        // The receiver is registered only when ReceiverRegistrar runs with an attached activity.
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which the catch absorbs.
        try {
            final FragmentActivity activity = this.getActivity();
            if(activity != null) {
                activity.unregisterReceiver((BroadcastReceiver)this.getReceiver());
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onOtpReceived(String otp) {
        OtpBottomSheetLayout sheet = this.getBinding().otpSheet;
        CharSequence otpText = (CharSequence) otp;
        // Null or empty codes are ignored. Otherwise the code fills the OTP field and the action
        // button is clicked in code, which runs ConfirmClickListener and sends the update without
        // the user tapping confirm.
        if(!(otpText == null || otpText.length() == 0)) {
            sheet.getOtpView().setText(otpText);
            sheet.getActionButton().performClick();
        }

    }

    /**
     * Package-level accessor for the lazily read cardType argument. It throws if that argument is
     * missing.
     */
    public static final String getCardType(TransferLimitFragment fragment) {
        return (String) fragment.cardType$delegate.getValue();
    }

    /**
     * Shows a cancelable dialog with the given text and a single button labelled R.string.B.
     * requireContext throws if the fragment is no longer attached.
     */
    public static final void showMessageDialog(TransferLimitFragment fragment, String message) {
        Context context = fragment.requireContext();
        CommonDialog.CommonDialogBuilder dialog = (new CommonDialog.CommonDialogBuilder(context)).setCancelable(true).setMessage((CharSequence)message).setSingleButton(fragment.getString(R.string.B));
        dialog.show();
    }

    /**
     * Returns the injected store, which is null before onAttach.
     */
    public final ProfileStore getProfileSharedPreference() {
        return this.iProfileSharedPreference;
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws a
     * NullPointerException.
     */
    private final OtpBinding getBinding() {
        OtpBinding current = this.binding;
        if(current == null) {
            Intrinsics.throwNpe();
        }

        return current;
    }

    /**
     * Resolved through ViewModelProvider with this fragment as owner, so the view model and its
     * three requests are scoped to this fragment.
     */
    private final ImpsUseCaseViewModel getViewModel() {
        return (ImpsUseCaseViewModel)this.viewModel$delegate.getValue();
    }

    private final String getIfscCode() {
        return (String)this.ifscCode$delegate.getValue();
    }

    private final String getBeneficiaryName() {
        return (String)this.beneficiaryName$delegate.getValue();
    }

    private final String getAccountNumber() {
        return (String)this.accountNumber$delegate.getValue();
    }

    private final CompositeDisposable getDisposables() {
        return (CompositeDisposable)this.disposables$delegate.getValue();
    }

    private final SmsRetrieverReceiver getReceiver() {
        return (SmsRetrieverReceiver)this.receiver$delegate.getValue();
    }

    /**
     * Called from onDestroyView. It does nothing when the cache map was never created.
     */
    public final void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * These static accessors let the listener, watcher and observer classes in this package reach
     * the fragment's private members.
     */
    public static final ImpsUseCaseViewModel getViewModel(TransferLimitFragment fragment) {
        return fragment.getViewModel();
    }

    public static final SmsRetrieverReceiver getReceiver(TransferLimitFragment fragment) {
        return fragment.getReceiver();
    }

    public static final OtpBinding getBinding(TransferLimitFragment fragment) {
        return fragment.getBinding();
    }

    public static final String getIfscCode(TransferLimitFragment fragment) {
        return fragment.getIfscCode();
    }

    public static final String getAccountNumber(TransferLimitFragment fragment) {
        return fragment.getAccountNumber();
    }

    /**
     * Switches from the form to the OTP sheet. It hides the form, progress and error views and
     * starts the SMS retriever, whose callback registers the receiver. It shows the sheet with the
     * profile phone number and wires the confirm, resend and six-character checks. It then focuses
     * the OTP field with the keyboard shown and starts the resend countdown. It is called from the
     * submit click and again from OtpSentObserver when the OTP is sent.
     */
    public static final void showOtpSheet(TransferLimitFragment fragment) {
        ViewUtils.gone((View)fragment.getBinding().progressBar);
        ViewUtils.gone((View)fragment.getBinding().errorView);
        ViewUtils.gone((View)fragment.getBinding().content);
        OtpBottomSheetLayout sheet = fragment.getBinding().otpSheet;
        new SmsConsentStarter();
        FragmentActivity activity = fragment.requireActivity();
        // ReceiverRegistrar receives the IntentFilter and registers the instance returned by
        // getReceiver with this activity.
        SmsConsentStarter.startSmsRetriever((Activity) activity, (Function1)(new ReceiverRegistrar(fragment)));
        ViewUtils.visible((View)sheet);
        MKTextView phoneNumber = sheet.getPhoneNumber();
        ProfileStore profileStore = fragment.iProfileSharedPreference;
        phoneNumber.setText(profileStore.getCellNumber());
        // The edit-number control is hidden, so the phone number shown cannot be changed from this
        // sheet.
        ViewUtils.gone((View)sheet.getEditNumber());
        sheet.getActionButton().setOnClickListener(new ConfirmClickListener(sheet, fragment));
        sheet.getOtpResend().setOnClickListener(new ResendClickListener(fragment));
        ((TextView) sheet.getOtpView()).addTextChangedListener((TextWatcher)(new OtpTextWatcher(sheet)));
        sheet.getOtpView().requestFocus();
        KeyboardUtils.showKeyboard((View) sheet.getOtpView());
        // The waiting container is shown and resend hidden until the countdown reaches zero.
        // interval with take(30) emits 0 to 29, OtpCountdownMapper turns these into 29 down to 0,
        // and CountdownObserver swaps the views back on 0, about 30 seconds after this call.
        ViewUtils.visible((View)sheet.getOtpWaitingContainer());
        ViewUtils.gone((View)sheet.getOtpResend());
        // Resend countdown: ticks every second and shows the remaining seconds
        Disposable countdown = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation()).take(30).map((Function)OtpCountdownMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new CountdownObserver(sheet)));
        // Kept with the fragment's other subscriptions in the container that onDestroy() acts on.
        fragment.getDisposables().add(countdown);
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses this fragment as the ViewModelStoreOwner together with the injected factory,
            // which must already be set on first access.
            TransferLimitFragment owner = TransferLimitFragment.this;
            return (ImpsUseCaseViewModel) new ViewModelProvider((ViewModelStoreOwner) owner, owner.viewModelFactory).get(ImpsUseCaseViewModel.class);
        }
    }

    private final class IfscCodeInitializer extends Lambda implements Function0 {
        IfscCodeInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing "ifscCode" argument throws a NullPointerException on first access.
            String ifscCode = TransferLimitFragment.this.requireArguments().getString("ifscCode");
            if(ifscCode == null) {
                Intrinsics.throwNpe();
            }
            return ifscCode;
        }
    }

    private final class BeneficiaryNameInitializer extends Lambda implements Function0 {
        BeneficiaryNameInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing "beneficiaryName" argument throws a NullPointerException on first access.
            String beneficiaryName = TransferLimitFragment.this.requireArguments().getString("beneficiaryName");
            if(beneficiaryName == null) {
                Intrinsics.throwNpe();
            }
            return beneficiaryName;
        }
    }

    private final class AccountNumberInitializer extends Lambda implements Function0 {
        AccountNumberInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing "accountNumber" argument throws a NullPointerException on first access.
            String accountNumber = TransferLimitFragment.this.requireArguments().getString("accountNumber");
            if(accountNumber == null) {
                Intrinsics.throwNpe();
            }
            return accountNumber;
        }
    }

    private final class CardTypeInitializer extends Lambda implements Function0 {
        CardTypeInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing "cardType" argument throws a NullPointerException on first access.
            String cardType = TransferLimitFragment.this.requireArguments().getString("cardType");
            if(cardType == null) {
                Intrinsics.throwNpe();
            }
            return cardType;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
