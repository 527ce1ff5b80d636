// Stand-in for HMS tasks' OnSuccessListener (SDK not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
