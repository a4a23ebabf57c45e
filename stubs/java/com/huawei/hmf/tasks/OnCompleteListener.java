// Stand-in for Huawei's OnCompleteListener (com.huawei.hmf.tasks).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
