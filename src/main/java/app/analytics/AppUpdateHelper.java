package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.app.common.ImagePicker;

import util.log.Logger;
import com.common.util.picker.PhotoPickCallback;
import com.common.util.picker.PhotoPicker;

// Also the activity's image picker: MainActivity forwards every result here.
public class AppUpdateHelper extends ImagePicker {
    private final Activity activity;

    public AppUpdateHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        this.photoPicker = new PhotoPicker(activity);
    }

    // Results of the update flow started by checkForUpdate (request code 0x10); a cancelled or
    // failed flow is logged.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (photoPicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x10 && resultCode != Activity.RESULT_OK) {
            Logger.w("App update flow failed in " + activity.getClass().getSimpleName() + ", result code " + resultCode);
        }
    }

    public static void checkForUpdate(Activity ctx) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(ctx.getApplicationContext());
        // The result arrives asynchronously. The flow starts only when an update is available,
        // and the activity's result handler receives request code 0x10. A failure to send the
        // intent is only printed.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, ctx, 0x10);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Photo picking for the screens that send or upload images; results come back through
    // onActivityResult above.
    private final PhotoPicker photoPicker;

    // Set when a screen last asked through setImagePickListener (chat), cleared when one asked
    // through setCallback (profile editor): openCamera answers the screen that asked last.
    private boolean photoPickerAsked;

    public void setImagePickListener(PhotoPickCallback callback) {
        photoPicker.setCallback(callback);
        photoPickerAsked = true;
    }

    @Override
    public void setCallback(Callback callback) {
        super.setCallback(callback);
        photoPickerAsked = false;
    }

    @Override
    public void openCamera() {
        if (photoPickerAsked) {
            photoPicker.openCamera();
        } else {
            super.openCamera();
        }
    }

    public void openPhotoPicker() {
        photoPicker.openPhotoPicker();
    }
}
