// Stand-in for HMS tasks' OnFailureListener (SDK not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
