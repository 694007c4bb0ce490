/*
 * Permission callback: once the permission is granted, ShotActivity starts in ShotMode.PRINT. Only
 * onGranted is overridden.
 */
package flc.ast.handlers;

import flc.ast.activity.ShotActivity;

import shot.ShotMode;

import stark.common.basic.utils.StkPermissionHelper;

public final class PrintShotCallback extends StkPermissionHelper.ACallback {
    @Override
    public final void onGranted() {
        ShotActivity.start(ShotMode.PRINT);
    }
}
