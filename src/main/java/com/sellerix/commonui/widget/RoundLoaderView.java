package com.sellerix.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.sellerix.commonui.ResourceIds;

public final class RoundLoaderView extends LinearLayout {

	public RoundLoaderView(Context context, AttributeSet attrs) {
		this(context, attrs, (byte) 0);
	}

	private RoundLoaderView(Context context, AttributeSet attrs, byte b) {
		this(context, attrs, '\u0000');
	}

	private RoundLoaderView(Context context, AttributeSet attrs, char c) {
		super(context, attrs, 0);

		final View container = LayoutInflater.from(context).inflate(
				ResourceIds.LayoutResourceIds.roundLoader, this);
		final View loader = container.findViewById(ResourceIds.ViewIds.loader);

		// Spins the loader around its own centre forever
		RotateAnimation rotate = new RotateAnimation(0f, 359f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate.setFillAfter(true);
		rotate.setFillBefore(true);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setDuration(1000);
		rotate.setRepeatMode(Animation.RESTART);
		rotate.setRepeatCount(Animation.INFINITE);
		loader.startAnimation(rotate);
	}

}
