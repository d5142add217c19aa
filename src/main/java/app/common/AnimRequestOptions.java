/*
 * Narrows the return type of the base options' chainable methods to AnimRequestOptions, so a chain
 * of calls keeps this type without casts at the call site. Each override adds no state or logic of
 * its own: it calls the superclass method with the same arguments and hands back the result as
 * this type, so all option state stays in the superclass.
 */
package app.common;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import u2dd1.u2d8c.u2dd8.u2d65.u2d4f;
import u2dd1.u2d8c.u2dd8.u2d65.u2d58_2;
import u2dd1.u2d8c.u2dd8.u2d65.u2d5a_2;
import u2dd1.u2d8c.u2dd8.u2db8.u2d8c_2;
import u2dd1.u2d8c.u2dd8.u2db8.u2dd8;

/**
 * Request options whose setters return this type so calls can be chained.
 */
public final class AnimRequestOptions extends u2d8c_2 implements Cloneable {

    /**
     * The cast holds only while the superclass returns this instance or an object of the same
     * runtime class; any other result throws ClassCastException here, and the same holds for every
     * casting override below.
     */
    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⵑ() {
        return (AnimRequestOptions) super.ⵑ();
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⵐ() {
        return (AnimRequestOptions) super.ⵐ();
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⷘ(@NonNull u2dd8<?> option) {
        return (AnimRequestOptions) super.ⷘ(option);
    }

    @CheckResult
    @Override
    public AnimRequestOptions clone() {
        return (AnimRequestOptions) super.clone();
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⷜ(int width, int height) {
        return (AnimRequestOptions) super.ⷜ(width, height);
    }

    @Override
    public @NonNull
    AnimRequestOptions ⵖ() {
        super.ⵖ();
        return this;
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⶬ(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AnimRequestOptions) super.ⶬ(sizeMultiplier);
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⷈ(boolean flag) {
        return (AnimRequestOptions) super.ⷈ(flag);
    }

    @Override
    public @NonNull
    AnimRequestOptions ⶔ() {
        return (AnimRequestOptions) super.ⶔ();
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⷝ(boolean flag) {
        return (AnimRequestOptions) super.ⷝ(flag);
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⶐ(@DrawableRes int imageRes) {
        return (AnimRequestOptions) super.ⶐ(imageRes);
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⶌ(@DrawableRes int resourceId) {
        return (AnimRequestOptions) super.ⶌ(resourceId);
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⷓ(@NonNull Priority priority) {
        return (AnimRequestOptions) super.ⷓ(priority);
    }

    /**
     * The type variable Y ties the value to the option's type argument, so a mismatched value
     * fails at compile time.
     */
    @CheckResult
    @Override
    public @NonNull
    <Y> AnimRequestOptions ⷛ(
            @NonNull u2d5a_2<Y> option, @NonNull Y value) {
        return (AnimRequestOptions) super.ⷛ(option, value);
    }

    /**
     * The parameter is written with its full name because a different class with the same simple
     * name is imported and used by the Bitmap overload at the end of the class.
     */
    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⵛ(
            @NonNull u2dd1.u2d8c.u2dd8.u2d65.u2d85.u2d58_2 transformation) {
        return (AnimRequestOptions) super.ⵛ(transformation);
    }

    @CheckResult
    @Override
    public @NonNull
    AnimRequestOptions ⵚ(@NonNull Class<?> resourceClass) {
        return (AnimRequestOptions) super.ⵚ(resourceClass);
    }

    @Override
    @CheckResult
    public @NonNull
    AnimRequestOptions ⶥ(@NonNull u2d4f signature) {
        return (AnimRequestOptions) super.ⶥ(signature);
    }

    @Override
    @CheckResult
    public @NonNull
    AnimRequestOptions ⷑ(@NonNull DownsampleStrategy strategy) {
        return (AnimRequestOptions) super.ⷑ(strategy);
    }

    @Override
    @CheckResult
    public @NonNull
    AnimRequestOptions ⶃ() {
        return (AnimRequestOptions) super.ⶃ();
    }

    @Override
    @CheckResult
    public @NonNull
    AnimRequestOptions ⵋ(@NonNull u2d58_2<Bitmap> transformation) {
        return (AnimRequestOptions) super.ⵋ(transformation);
    }
}
