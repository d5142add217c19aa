// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss), which cannot be had here. Only the exception type.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
