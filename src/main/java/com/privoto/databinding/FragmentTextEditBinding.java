/*
 * Abstract binding for the text-editing layout that keeps six typed view references, which the
 * generated subclass passes in a fixed argument order.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTextEditBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final View secondView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The fields come from view1, edit, image2, view2, text1 and text2. firstImage is taken from
     * image2, so swapping the subclass's two image arguments changes which view it holds.
     */
    public FragmentTextEditBinding(Object component, View root, int localFieldCount, View view1, EditText edit, Space space, ImageView image1, ImageView image2, View view2, TextView text1, TextView text2) {
        super(component, root, localFieldCount);
        this.firstView = view1;
        this.editText = edit;
        this.firstImage = image2;
        this.secondView = view2;
        this.firstText = text1;
        this.secondText = text2;
    }
}
