// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss), which cannot be had here. Only the exception type.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
