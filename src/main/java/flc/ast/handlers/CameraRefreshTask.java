/*
 * Runnable that calls upData on the record fragment CameraFragment.getRecordFragment returns for
 * the held fragment.
 */
package flc.ast.handlers;

import flc.ast.fragment.CameraFragment;

public final class CameraRefreshTask implements Runnable {
    public final CameraFragment fragment;

    public CameraRefreshTask(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CameraFragment.getRecordFragment(this.fragment).upData();
    }
}
