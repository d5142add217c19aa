/*
 * Reports purchases to Facebook app events through one logger, built from the application context
 * when the class loads. A price is first scaled by the stored facebookTimes factor, then formatted
 * to at most two decimals with a dot separator, and that string becomes the BigDecimal amount.
 * setUserInfo sets the user id and passes only first name, gender and country as user data.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

import util.log.Logger;

import app.context.AppContextHolder;
import app.prefs.AppPreferences;

public class FacebookAnalytics {
    public static final AppEventsLogger facebookLogger = AppEventsLogger.newLogger(AppContextHolder.getContext());

    public static String formatPrice(double admob) {
        try {
            // Rounds to two places with DecimalFormat's default half-even rounding and drops
            // trailing zeros: 4.999 gives "5". Locale.US keeps the dot that the BigDecimal parsing
            // in logPurchase needs.
            return new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(admob);
        } catch (Exception e) {
            return String.valueOf(admob);
        }
    }

    public static String adjustPrice(double admob) {
        AppPreferences preferences = AppPreferences.obtainInstance();
        // Defaults to 1 when unset, so the price passes unchanged; a factor of 2 turns 4.99 into
        // 9.98.
        final float times = preferences.getFloat("facebookTimes", 1f);
        return formatPrice(admob * times);
    }

    public static void logPurchase(String paySource, String productId, String productName, double price, String currencyCode, String payType) {
        try {
            final Bundle params = new Bundle();
            params.putString("fb_payment_channel", paySource);
            params.putString("fb_market_code", "google");
            params.putString("fb_content_id", productId);
            params.putString("fb_content_type", productName);
            // An unknown currency code or an unparseable amount throws inside the try and is only
            // logged, so no event is sent.
            facebookLogger.logPurchase(new BigDecimal(adjustPrice(price)), Currency.getInstance(currencyCode), params);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * @param sex 2 female, anything else male
     */
    public static void setUserInfo(String userId, String firstName, int sex, String country) {
        AppEventsLogger.setUserID(userId);
        final String gender = sex == 2 ? "f" : "m";
        AppEventsLogger.setUserData("", firstName, "", "", "", gender, "", "", "", country);
    }
}
