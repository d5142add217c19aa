/*
 * Holds final, non-null references to the views of a rating popup: a text input, eight star
 * images, a title, a message and two button labels. There is no variable or update logic here;
 * callers read and change these views directly.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRatingBinding extends ViewDataBinding {

    /**
     * Arguments are matched to fields by position, so a subclass must pass the views in exactly
     * this order. Swapping two stars would still compile, since all are ImageView, and would wire
     * the wrong image.
     */
    public PopupRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText ratingInput, Guideline guideline, ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive, ImageView starSix, ImageView starSeven, ImageView starEight, TextView titleView, TextView messageView, TextView positiveButtonText, TextView negativeButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingInput = ratingInput;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.starSix = starSix;
        this.starSeven = starSeven;
        this.starEight = starEight;
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
    @NonNull
    public final EditText ratingInput;
    /**
     * The eight stars are separate fields rather than an array, so code that updates stars by
     * rating has to reference each one by name.
     */
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;
    @NonNull
    public final ImageView starThree;
    @NonNull
    public final ImageView starFour;
    @NonNull
    public final ImageView starFive;
    @NonNull
    public final ImageView starSix;
    @NonNull
    public final ImageView starSeven;
    @NonNull
    public final ImageView starEight;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView positiveButtonText;
    @NonNull
    public final TextView negativeButtonText;
}
