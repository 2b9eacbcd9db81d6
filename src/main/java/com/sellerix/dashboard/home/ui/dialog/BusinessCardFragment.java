/*
 * Shows the merchant's card from values kept in ProfileStore. onAttach injects the store,
 * onCreateView inflates the layout and wires the close and share buttons, and onViewCreated fills
 * the texts and draws the QR code once the image view has a size. Sharing sends plain text built
 * from four of those values.
 */
package com.sellerix.dashboard.home.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.WriterException;
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.databinding.ButtonCardBinding;
import com.sellerix.dashboard.home.filter.QrCodeGenerator;
import com.sellerix.sharedpreference.profile.ProfileStore;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The merchant's business card (business_card_layout): business and owner name, number, payment
 * link and QR code; the button shares the card's text.
 */
public final class BusinessCardFragment extends KeyboardAwareBottomSheet {
    public static final Companion Companion = new Companion();

    @Inject public ProfileStore profileSharedPreference;

    private ButtonCardBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish before onViewCreated reads profileSharedPreference, which would
        // otherwise be null.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonCardBinding.inflate(inflater, container);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.share(requireContext(), cardText(), null);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(profileSharedPreference.getBusinessName());
        binding.subtitleText.setText(profileSharedPreference.getName());
        binding.labelText.setText(profileSharedPreference.getCellNumber());
        // Views are filled by their layout ids, not by their names: amountText shows the payment
        // link and footerText shows the VPA.
        binding.amountText.setText(profileSharedPreference.getMpayUrl());
        binding.footerText.setText(profileSharedPreference.getVpa());
        final String qrUrl = profileSharedPreference.getQrUrl();
        if (qrUrl != null && qrUrl.length() != 0) {
            // Posting waits until the image view has been measured, so getWidth returns its
            // laid-out size for the QR bitmap rather than 0.
            binding.iconImage.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = QrCodeGenerator.generateQrCode(qrUrl, binding.iconImage.getWidth());
                        binding.iconImage.setImageBitmap(bitmap);
                    } catch (WriterException | IllegalArgumentException e) {
                        // If the code cannot be drawn, the image view is hidden rather than left
                        // blank.
                        ViewUtils.gone(binding.iconImage);
                    }
                }
            });
        }
    }

    private String cardText() {
        StringBuilder text = new StringBuilder();
        // The VPA and the QR code are not part of the shared text.
        appendLine(text, profileSharedPreference.getBusinessName());
        appendLine(text, profileSharedPreference.getName());
        appendLine(text, profileSharedPreference.getCellNumber());
        appendLine(text, profileSharedPreference.getMpayUrl());
        // trim drops the newline after the last value. For example, "Shop", a null name, "98765"
        // and an empty link give "Shop\n98765".
        return text.toString().trim();
    }

    private static void appendLine(StringBuilder text, String value) {
        // Null and empty values are skipped, so the shared text has no blank lines.
        if (value != null && value.length() != 0) {
            text.append(value).append('\n');
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
