// Stand-in for XXPermissions (com.hjq.permissions), not served here: the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted ones; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied ones; never is true when Android will no longer ask the user for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
