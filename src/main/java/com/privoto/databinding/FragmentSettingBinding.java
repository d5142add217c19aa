/*
 * Abstract base for the settings screen's binding that keeps non-null references to two text views
 * and a list, supplied by a generated subclass.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 as localFieldCount, so the base tracks no observable fields.
     */
    public FragmentSettingBinding(Object component, View root, int localFieldCount, TextView primaryText, Space space, ImageView image, TextView secondaryText, RecyclerView list, TextView extraText) {
        super(component, root, localFieldCount);
        this.textPrimary = primaryText;
        this.textSecondary = secondaryText;
        this.recyclerView = list;
    }
}
