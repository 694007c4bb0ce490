/*
 * Permission callback that starts ShotActivity in ShotMode.SHOT once the permission is granted.
 * Only onGranted is overridden.
 */
package flc.ast.handlers;

import flc.ast.activity.ShotActivity;

import shot.ShotMode;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShotStartCallback extends StkPermissionHelper.ACallback {
    @Override
    public final void onGranted() {
        ShotActivity.start(ShotMode.SHOT);
    }
}
