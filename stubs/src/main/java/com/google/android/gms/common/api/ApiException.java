// Stand-in for Google Play services (com.google.android.gms.common.api), which cannot be had here. Only the exception type.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
