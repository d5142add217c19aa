// Stand-in for the XPopup extension library (com.lxj.xpopupext), which no registry serves here.
package com.lxj.xpopupext.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/** Callbacks of TimePickerPopup. */
public interface TimePickerListener {
    /** The date shown in the picker changed. */
    void onTimeChanged(@Nullable Date date);

    /** The user confirmed {@code date}; {@code view} is the confirm button. */
    void onTimeConfirm(@NonNull Date date, @Nullable View view);
}
