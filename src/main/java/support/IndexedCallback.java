/*
 * Copies the image at the received path into a new .png file in the edit-record folder, then shows
 * the saved toast. The data argument must be a String path, or the cast throws.
 */
package support;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.fragment.picEdit.EditRecordFragment;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ToastUtil;

/**
 * Receives the path of a finished puzzle and keeps a copy among the edit records. Kind 25 (the
 * camera tab's puzzle) is its only role.
 */
public final class IndexedCallback implements IRetCallback {

    public IndexedCallback(int kind) {
    }

    @Override
    public void onResult(Object data) {
        FileUtils.copy((String) data, FileUtil.generateFilePath(EditRecordFragment.DIR, ".png"));
        ToastUtil.showShort(R.string.camera_save_succ);
    }
}
