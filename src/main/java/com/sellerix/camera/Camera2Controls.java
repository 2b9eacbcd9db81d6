/*
 * A LinearLayout that inflates the camera control row into itself, finds the flash and capture
 * image buttons, and forwards taps to two caller-supplied Kotlin function listeners. The flash
 * button reports plain clicks. The capture button handles raw touches so it shrinks on press,
 * springs back on release and fires its listener only on release. Both listeners must be set
 * before a user touches a button, since their getters throw while a field is null.
 */
package com.sellerix.camera;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Camera2Controls extends LinearLayout {
   public ImageView flashButton;
   private ImageView captureButton;
   public Function0<Unit> captureButtonClickListener;
   public Function0<Unit> flashButtonClickListener;

   public final ImageView getFlashButton() {
      return this.flashButton;
   }

   public final void setFlashButton(ImageView flashButton) {
      Intrinsics.checkNotNullParameter(flashButton, "<set-?>");
      this.flashButton = flashButton;
   }

   public final ImageView getCaptureButton() {
      return this.captureButton;
   }

   public final void setCaptureButton(ImageView captureButton) {
      Intrinsics.checkNotNullParameter(captureButton, "<set-?>");
      this.captureButton = captureButton;
   }

   public final Function0<Unit> getCaptureButtonClickListener() {
      Function0<Unit> listener = this.captureButtonClickListener;
      // Throws Kotlin's uninitialized-property exception while the field is null, so a listener
      // must be assigned through the setter before any tap reaches it.
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("captureButtonClickListener");
      }
      return listener;
   }

   public final void setCaptureButtonClickListener(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.captureButtonClickListener = listener;
   }

   public final Function0<Unit> getFlashButtonClickListener() {
      Function0<Unit> listener = this.flashButtonClickListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flashButtonClickListener");
      }
      return listener;
   }

   public final void setFlashButtonClickListener(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.flashButtonClickListener = listener;
   }

   // the extra parameter only selects this overload
   private Camera2Controls(Context context, AttributeSet attrs, byte marker) {
      // The '\0' char argument routes to the char overload, which does the real setup.
      this(context, attrs, '\0');
   }

   private Camera2Controls(Context context, AttributeSet attrs, char marker) {
      super(context, attrs, 0);
      // With this view as root, inflate attaches the layout's children directly to this
      // LinearLayout, which findViewById then searches.
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_camera2_controls, (ViewGroup)this);
      View view = this.findViewById(R.id.flashButton);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.flashButton)");
      this.flashButton = (ImageView)view;
      view = this.findViewById(R.id.captureButton);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.captureButton)");
      this.captureButton = (ImageView)view;
      this.flashButton.setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            Camera2Controls.this.getFlashButtonClickListener().invoke();
         }
      }));
      this.captureButton.setOnTouchListener((OnTouchListener)(new OnTouchListener() {
         @Override
         public final boolean onTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
            animateButtonPress(view, motionEvent);
            // Action 1 is ACTION_UP, so the capture listener runs once per completed press, after
            // the release animation starts.
            if (motionEvent.getAction() == 1 && Camera2Controls.this.getCaptureButtonClickListener() != null) {
               Camera2Controls.this.getCaptureButtonClickListener().invoke();
            }

            // Returning true consumes the whole gesture, so the button keeps receiving the move
            // and up events.
            return true;
         }
      }));
   }

   public static final boolean animateButtonPress(View view, MotionEvent event) {
      // Action 0 (down) shrinks the view to 88 percent and action 1 (up) restores full size, each
      // over 300 ms with an overshoot. Any other action, such as a move or cancel, starts no
      // animation and leaves the scale as it is.
      switch(event.getAction()) {
      case 0:
         view.animate().scaleX(0.88F).scaleY(0.88F).setDuration(300L).setInterpolator((TimeInterpolator)(new OvershootInterpolator())).start();
         break;
      case 1:
         view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L).setInterpolator((TimeInterpolator)(new OvershootInterpolator())).start();
      }

      return true;
   }

   public Camera2Controls(Context context, AttributeSet attrs) {
      // Casting 0 to byte selects the private byte overload, the first step of the constructor
      // chain.
      this(context, attrs, (byte)0);
   }
}
