/*
 * Holds the views of a four-TextView exit dialog for data binding. The constructor takes all four
 * views but stores only cancelText and exitText as fields; contentText and title are accepted and
 * not kept.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMatchExitBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView exitText;

    public DialogMatchExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView cancelText
        , TextView title
        , TextView exitText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.exitText = exitText;
    }

}
