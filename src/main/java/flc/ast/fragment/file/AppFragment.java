/*
 * Lists the APK files through the shared files() listing with DeleteFileType.APP, reusing
 * DeleteFileFragment's list, ticks and delete button. Its own initData replaces the parent's
 * permission flow. It asks XXPermissions for all-files access and passes in mAdapter.setList,
 * wrapped with this fragment, in a CallbackDispatcher.
 */
package flc.ast.fragment.file;

import android.Manifest;

import com.hjq.permissions.XXPermissions;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.File;
import java.util.List;

import pair.CallbackHolder;
import stark.common.basic.inf.IRetCallback;

/**
 * The APK files. With all-files access CallbackDispatcher lists them through getAppFiles;
 * without it the app's settings page opens.
 */
public class AppFragment extends DeleteFileFragment {

    public static List getAppFiles(AppFragment fragment) {
        return files(fragment.mContext, DeleteFileType.APP);
    }

    @Override
    protected void initData() {
        IRetCallback<List<File>> callback = mAdapter::setList;
        XXPermissions.with(mActivity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new CallbackDispatcher(new CallbackHolder(this, callback), 3));
    }
}
