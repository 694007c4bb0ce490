// Stand-in for the XXPermissions library: asks the system through StkPermissionHelper.requestSystem
// and always answers onGranted(granted, allGranted).
package com.hjq.permissions;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class XXPermissions {
    private List<String> permissions;

    /**
     * The context is ignored here, while XXPermissions itself requests through it.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions();
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public void request(OnPermissionCallback cb) {
        StkPermissionHelper.requestSystem(permissions, granted -> cb.onGranted(granted, granted.size() == permissions.size()));
    }
}
