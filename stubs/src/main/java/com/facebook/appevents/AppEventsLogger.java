// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
// App events are dropped.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private AppEventsLogger() {}

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {}

    public static void setUserID(String userID) {}

    public static void setUserData(String email, String firstName, String lastName, String phone,
                                   String dateOfBirth, String gender, String city, String state,
                                   String zip, String country) {}
}
