/*
 * Abstract binding over a layout of dividers, text views, a Space, an ImageView and a
 * LinearLayout. Its constructor passes the component, root and field count to ViewDataBinding and
 * keeps the two divider views as public fields.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;
    /**
     * The divider parameter is stored as topDivider. The subclass passes bindings[10] there, and
     * bindings[4] as bottomDivider.
     */
    public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout contentLayout, TextView firstText, TextView secondText,
        Space thirdText, ImageView ivAdd, View bottomDivider, TextView firstItem,
        TextView previewText, TextView secondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = divider;
        this.bottomDivider = bottomDivider;
    }
}
