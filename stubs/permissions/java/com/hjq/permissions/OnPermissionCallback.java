// Stands in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The permissions that are granted; all is false when some of the requested ones were denied
     * (those then also go to onDenied).
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * never is true when the user chose not to be asked again for a denied permission.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
