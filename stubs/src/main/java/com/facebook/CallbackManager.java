// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Nothing comes back through activity results here; the stand-in LoginManager reports directly. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
