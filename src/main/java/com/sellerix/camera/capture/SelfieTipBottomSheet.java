/*
 * Shows a bottom sheet whose content is inflated from CameraBinding, and dismisses itself when the
 * back icon in that layout is tapped. The dialog itself comes unchanged from the material
 * bottom-sheet base class, and the view cache is emptied when the view is torn down.
 */
package com.sellerix.camera.capture;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellerix.camera.binding.CameraBinding;

import java.util.HashMap;

public final class SelfieTipBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion();
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        CameraBinding binding = CameraBinding.inflate(inflater, container);
        binding.backIcon.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing through the fragment rather than the dialog lets the fragment manager
                // remove the sheet as well.
                SelfieTipBottomSheet.this.dismiss();
            }
        }));
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }
}
