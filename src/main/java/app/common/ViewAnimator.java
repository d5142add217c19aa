/*
 * Static helpers that build and run view animations for a screen whose bottom panel, gift guide,
 * radio icon and Lottie button are found by id inside a given root view. The factory methods
 * return unstarted ObjectAnimators or AnimatorSets. The view-level helpers start their animations
 * at once. updateBottomPanel combines them: from its two flags it picks which views fade in or
 * out, then slides the panel and starts or stops the Lottie button.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.privoto.R;

import app.prefs.AppPreferences;

public class ViewAnimator extends AnimatorListenerAdapter {

    public static void slideViewVertically(final View view, boolean shouldSlideVertically) {
        View bottomPanel = view.findViewById(R.id.bottom_panel_rl);
        // Gives the off-screen target: with a 120 px panel and 16 dp equal to 32 px, the panel
        // moves to translationY 152.
        int marginSize = ResourceHelper.dpToPx(16.0f);
        AnimatorSet animatorSet;
        if (shouldSlideVertically) {
            // Each direction starts from the current translationY, so a slide begun mid-way
            // continues from where the panel is instead of jumping. A missing bottom_panel_rl
            // makes this throw NullPointerException.
            animatorSet = createTogetherSet(createTranslationYAnimator(bottomPanel, 300,
                    new LinearInterpolator(), null, bottomPanel.getTranslationY(),
                    bottomPanel.getHeight() + marginSize));
            animatorSet.start();
            return;
        }
        animatorSet = createTogetherSet(createTranslationYAnimator(bottomPanel, 300,
                new LinearInterpolator(), null, bottomPanel.getTranslationY(), 0));
        animatorSet.start();
    }

    public static ObjectAnimator createScaleAnimator(View target, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float... values) {
        // Both axes share one set of keyframes, so values 1, 1.2, 1 grow and shrink the view
        // evenly.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, values);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, values);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.setDuration(duration);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        return objectAnimator;
    }

    public static void setVisibilityAnimated(final View view, int newVisibility) {
        // Nothing happens when the view already has the requested visibility, or when the value is
        // neither VISIBLE, INVISIBLE nor GONE.
        if (view.getVisibility() != newVisibility) {
            if (newVisibility == View.INVISIBLE || newVisibility == View.GONE) {
                // Only a view that is currently VISIBLE fades out, and switching between INVISIBLE
                // and GONE is ignored. A fade-out always ends in GONE, even when INVISIBLE was
                // asked for.
                if (view.getVisibility() != View.GONE && view.getVisibility() != View.INVISIBLE) {
                    view.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.GONE);
                            // Alpha is restored after hiding so that a later plain
                            // setVisibility(VISIBLE) shows the view opaque.
                            view.setAlpha(1.0f);
                            animation.removeAllListeners();
                        }
                    }).setDuration(300).start();
                    return;
                } else {
                    return;
                }
            } else if (newVisibility == View.VISIBLE) {
                if (view.getVisibility() != View.VISIBLE) {
                    // Alpha drops to 0 before the view becomes visible at animation start, so the
                    // view never flashes at full opacity before its 300 ms fade-in.
                    view.setAlpha(0.0f);
                    view.animate().alpha(1.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    view.setVisibility(View.VISIBLE);
                                }
                            })
                            .setDuration(300).start();
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * When showing, the gift guide is only returned while it has not been shown yet.
     */
    public static View findGiftGuideView(View view, boolean isListenUser) {
        View guideView = null;
        if (isListenUser) {
            // The flag is read on every call. Once it is true, a listening user gets null; other
            // users get whatever the id lookup returns, which may also be null.
            if (!AppPreferences.obtainInstance().getBoolean("video_gift_guide_has_show")) {
                guideView = view.findViewById(R.id.tv_gift_guide);
            }
        } else {
            guideView = view.findViewById(R.id.tv_gift_guide);
        }
        return guideView;
    }

    public static void toggleLottieView(View view, boolean isEnforce) {
        View lottieBtn = view.findViewById(R.id.lottie_btn);
        // Layouts without the button are skipped. A button whose class is not LottieAnimationView
        // makes the casts below throw ClassCastException.
        if (lottieBtn == null) {
            return;
        }
        if (isEnforce) {
            ((LottieAnimationView) lottieBtn).cancelAnimation();
            lottieBtn.setVisibility(View.GONE);
            return;
        }
        lottieBtn.setVisibility(View.VISIBLE);
        ((LottieAnimationView) lottieBtn).playAnimation();
    }

    public static ObjectAnimator createFadeAnimator(View target, int durationMs, Interpolator interp, Animator.AnimatorListener listener, float... values) {
        // Builds the same alpha animator as createAlphaAnimator; for example, values 0, 1 give a
        // fade-in lasting durationMs.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, values).setDuration(durationMs);
        objectAnimator.setInterpolator(interp);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        return objectAnimator;
    }

    public static void updateBottomPanel(View view, final boolean isEnforce, boolean isListenUser) {
        View iv_video_radio = view.findViewById(R.id.iv_video_radio);
        // Under enforcement, the radio icon and gift guide fade out whatever the shown flag says.
        // Otherwise a non-listening user gets them faded in, with the guide included only while it
        // has not been shown, and a listening user leaves them unchanged.
        if (isEnforce) {
            toggleViews(false, iv_video_radio,
                    findGiftGuideView(view, false),
                    view.findViewById(R.id.tv_gift_guide));
        } else if (!isListenUser) {
            toggleViews(true, iv_video_radio,
                    findGiftGuideView(view, true));
        }
        // The panel hides for enforcement or for a listening user and returns to translationY 0
        // otherwise. The Lottie button stops and hides only under enforcement.
        slideViewVertically(view, isEnforce || isListenUser);
        toggleLottieView(view, isEnforce);
    }

    /**
     * Fades and slides the given views in or out; returns whether any of them was non-null.
     */
    public static boolean toggleViews(final boolean switchOn, final View... views) {
        float yTranslation;
        float endAlpha;
        float startAlpha;
        // Set for each non-null view even when that view is already at its target and nothing
        // animates, so true means some view was given, not that one moved.
        boolean toggled = false;
        if (views != null) {
            if (views.length > 0) {
                for (final View view : views) {
                    if (view != null) {
                        if (switchOn) {
                            startAlpha = 0.0f;
                            endAlpha = 1.0f;
                            yTranslation = 0.0f;
                        } else {
                            startAlpha = 1.0f;
                            endAlpha = 0.0f;
                            yTranslation = view.getHeight() + ResourceHelper.dpToPx(16.0f);
                        }
                        // Only translationY decides whether to animate, so when switching on, a
                        // view already at 0 keeps its current visibility and alpha.
                        if (view.getTranslationY() != yTranslation) {
                            // Alpha is reset to the start value first, so the fade always covers
                            // the full range rather than starting from a half-faded state.
                            view.setAlpha(startAlpha);
                            view.animate().alpha(endAlpha).setDuration(300).start();
                            // The listener is attached to the translation run, so a shown view
                            // becomes visible as the slide starts and a hidden one becomes GONE
                            // only after it has moved out.
                            view.animate().translationY(yTranslation).setDuration(300)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {
                                            super.onAnimationStart(animator);
                                            if (switchOn) {
                                                view.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            super.onAnimationEnd(animator);
                                            if (!switchOn) {
                                                view.setVisibility(View.GONE);
                                            }
                                        }
                                    }).start();
                        }
                        toggled = true;
                    }
                }
            }
        }
        return toggled;
    }

    public static ObjectAnimator createTranslationYAnimator(View target, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, values);
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);
        if (listener != null) {
            translationY.addListener(listener);
        }
        return translationY;
    }

    public static ObjectAnimator createAlphaAnimator(View target, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, values).setDuration(duration);
        objectAnimator.setInterpolator(interpolator);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        return objectAnimator;
    }

    /**
     * Starts nothing; the caller must call start. All animators run in parallel, so the longest
     * one sets the length of the set.
     */
    public static AnimatorSet createTogetherSet(Animator... animators) {
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(animators);
        return animator;
    }

    public static ObjectAnimator createTranslationYAnimatorWithListener(final View target, int duration, Interpolator interpolator, Animator.AnimatorListener listener,
                                                                         float... values) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, values);
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);
        if (listener != null) {
            translationY.addListener(listener);
        }
        return translationY;
    }

    public static AnimatorSet playTogetherSet(Animator... animators) {
        // Same result as createTogetherSet: a new, unstarted set that plays the animators in
        // parallel.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }
}
