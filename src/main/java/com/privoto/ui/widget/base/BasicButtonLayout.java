/*
 * Gives a ConstraintLayout springy press feedback driven by touch events. onTouch records the
 * touch point, starts a short press animation on down, and starts a longer release animation on up
 * or cancel. Each new animation cancels the running one held in currentAnimator and starts from
 * the current scale, so interrupted gestures blend smoothly. Pressing shrinks or grows the view
 * according to the style, and for the shrinking style it fades a tint over the background. Release
 * springs the scale back to 1 and fades the tint away, then, after an up, clicks if the finger
 * ended inside the view.
 */
package com.privoto.ui.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privoto.R;

import app.ui.anim.ElasticOutInterpolator;
import app.ui.anim.SmoothStepInterpolator;

public class BasicButtonLayout extends ConstraintLayout implements View.OnTouchListener {
	/**
	 * Cleared to false once a release that came from ACTION_UP finishes.
	 */
	public volatile boolean pressed;

	// Used in the release listener after the animation completes. If the touch is
	// still within bounds, does a normal click.
	public float touchX, touchY;

	// Scale amount
	public float pressedScale;
	/**
	 * Target scale for SCALE_MIN; pressedScale is the target for SCALE_MAX and also sizes the
	 * padding.
	 */
	public float minScale;

	// The scale style for the button
	public enum Style {
		SCALE_MAX, // Scales to the pressed scale
		SCALE_MIN // Scales to the min scale
	}

	public Style style = Style.SCALE_MIN;

	// Colors
	public int restColor = 0;
	/**
	 * Tint last applied by the color animators; each new animation starts from it, so an
	 * interrupted fade resumes from the visible color.
	 */
	public int currentColor = 0;

	// Animators
	public Animator currentAnimator;

	public BasicButtonLayout(Context context) {
		this(context, null);
	}

	public BasicButtonLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasicButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);

		// Parse style; anything other than 1 scales up
		final int styleIdx = ta.getInt(2, 1);
		// An unset attribute defaults to 1, which selects SCALE_MIN.
		switch (styleIdx) {
			case 0: setStyle(Style.SCALE_MAX); break;
			case 1: setStyle(Style.SCALE_MIN); break;
			default: setStyle(Style.SCALE_MAX); break;
		}

		// Parse pressed multiplier
		pressedScale = ta.getFloat(0, 1.1f);

		// Parse and set smallest scale
		minScale = ta.getFloat(1, 0.9f);

		ta.recycle();

		// Tint color used while pressed and when disabled
		restColor = getResources().getColor(R.color.basic_button_rest);

		// Posted so it runs after layout, when getWidth and getHeight are no longer zero.
		post(() -> applyScalePadding());
	}

	private void applyScalePadding() {
		final float scale = pressedScale;

		// Half the growth at pressedScale, truncated: a 200 px wide view at 1.1 gets (220 - 200) /
		// 2 = 10 px on each side.
		final int wpad = (int) (((getWidth() * scale) - getWidth()) / 2);
		final int hpad = (int) (((getHeight() * scale) - getHeight()) / 2);

		setPadding(wpad, hpad, wpad, hpad);
	}

	@Override public boolean onTouch(View watchedView, MotionEvent motionEvent) {
		touchX = motionEvent.getX();
		touchY = motionEvent.getY();
		// MOVE and other actions only update the touch point.
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				animatePress();
				break;
			case MotionEvent.ACTION_UP:
				animateRelease(true);
				break;
			case MotionEvent.ACTION_CANCEL:
				animateRelease(false);
				break;
		}
		// Consumes every event so the rest of the gesture keeps arriving here.
		return true;
	}

	@Override public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		Drawable background = getBackground();
		if (background != null) {
			// A filter color of 0 is fully transparent, so SRC_ATOP leaves an enabled background
			// unchanged, while a disabled one gets restColor over its opaque pixels.
			background.mutate().setColorFilter(enabled ? 0 : restColor, PorterDuff.Mode.SRC_ATOP);
		}
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void animatePress() {
		// Cancelled first so two sets never drive scaleX and scaleY at the same time.
		if (currentAnimator != null && currentAnimator.isRunning()) currentAnimator.cancel();

		ObjectAnimator pressScaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX",
				this.getScaleX(), style == Style.SCALE_MIN ? minScale : pressedScale);
		pressScaleXAnimator.setInterpolator(new SmoothStepInterpolator());

		ObjectAnimator pressScaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY",
				this.getScaleY(), style == Style.SCALE_MIN ? minScale : pressedScale);
		pressScaleYAnimator.setInterpolator(new SmoothStepInterpolator());

		final ValueAnimator colorAnimator = ValueAnimator.ofArgb(currentColor, restColor);
		colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// Under SCALE_MAX the tint stays as it was and currentColor is not advanced.
				if (style != Style.SCALE_MAX) {
					currentColor = (int) valueAnimator.getAnimatedValue();
					Drawable background = getBackground();
					if (background != null) {
						background.mutate().setColorFilter(currentColor, PorterDuff.Mode.SRC_ATOP);
					}
				}
			}
		});

		AnimatorSet pressAnimatorSet = new AnimatorSet();
		pressAnimatorSet.playTogether(pressScaleXAnimator, pressScaleYAnimator, colorAnimator);
		pressAnimatorSet.setDuration(100);
		pressAnimatorSet.start();

		currentAnimator = pressAnimatorSet;
	}
	
	public void animateRelease(boolean click) {
		if(currentAnimator != null && currentAnimator.isRunning()) currentAnimator.cancel();

		ObjectAnimator releaseScaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", this.getScaleX(), 1f);
		releaseScaleXAnimator.setInterpolator(new ElasticOutInterpolator(.2f));

		ObjectAnimator releaseScaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", this.getScaleY(), 1f);
		releaseScaleYAnimator.setInterpolator(new ElasticOutInterpolator(.2f));

		// Fades from whatever tint is showing to transparent, removing the press tint.
		final ValueAnimator colorAnimator = ValueAnimator.ofArgb(currentColor, 0);
		colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
				currentColor = (int) valueAnimator.getAnimatedValue();
				Drawable background = getBackground();
				if (background != null) {
					// Reset scale effect fill
					background.mutate().setColorFilter(currentColor, PorterDuff.Mode.SRC_ATOP);
				}
			}
		});

		AnimatorSet releaseAnimatorSet = new AnimatorSet();
		releaseAnimatorSet.playTogether(releaseScaleXAnimator, releaseScaleYAnimator, colorAnimator);
		releaseAnimatorSet.setDuration(500);
		releaseAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				// A release from ACTION_CANCEL only resets scale and color.
				if(click) {
					// Inclusive bounds check against the final touch point, so lifting the finger
					// outside the view suppresses the click.
					if(touchX >= 0f && touchX <= getWidth() && touchY >= 0f && touchY <= getHeight()) callOnClick();

					pressed = false;
					onReleaseComplete();
				}
			}
		});
		releaseAnimatorSet.start();

		currentAnimator = releaseAnimatorSet;
	}
	
	/**
	 * Empty hook called after each up release finishes, whether or not the click fired; subclasses
	 * override it.
	 */
	public void onReleaseComplete() {
		
	}
}
