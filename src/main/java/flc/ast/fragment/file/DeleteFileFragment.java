/*
 * Shows a tick-box list of files and hands the ticked ones to onAction, which subclasses replace.
 * start() opens it in FragmentHostActivity with the type as an argument, and initView reads that
 * argument back. initData then checks permissions before load() fills the adapter through files().
 * Ticks live in mChecked, shared by the row binder, the click listener and the action button.
 */
package flc.ast.fragment.file;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.databinding.FragmentDeleteFileBinding;
import flc.ast.fragment.FileFragment;

import mediastore.MediaStoreLoader;
import mediatype.MediaType;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.ToastUtil;

/**
 * The files of one DeleteFileType as tick boxes. The button deletes the ticked files, then the
 * list and the storage tab's sizes are read again.
 */
public class DeleteFileFragment extends BaseNoModelFragment<FragmentDeleteFileBinding> {
    /**
     * Stays ALL when no arguments are given, as with SelTransmissionFragment.start.
     */
    protected DeleteFileType mType = DeleteFileType.ALL;
    /**
     * Kept outside the rows because rows are recycled, and convert reads it back for each bound
     * file. Emptied on every load, so it never holds files from an older list.
     */
    protected final Set<File> mChecked = new HashSet<>();
    protected final BaseQuickAdapter<File, BaseViewHolder> mAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_file) {
        @Override
        protected void convert(BaseViewHolder holder, File file) {
            // The row's root view must be the CheckBox. Its text is the name, two spaces and the
            // size formatted for the locale. Its tick comes from mChecked, not from the recycled
            // view's old state.
            CheckBox box = (CheckBox) holder.itemView;
            box.setText(file.getName() + "  " + Formatter.formatFileSize(box.getContext(), file.length()));
            box.setChecked(mChecked.contains(file));
        }
    };

    /**
     * APP opens AppFragment and every other type opens this class. The type travels as a
     * Serializable under "type", the key initView reads.
     */
    public static void start(DeleteFileType type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        FragmentHostActivity.start(type == DeleteFileType.APP ? AppFragment.class : DeleteFileFragment.class, args);
    }

    // The files of a type that still exist, from the tables the tab's sizes come from
    public static List<File> files(Context context, DeleteFileType type) {
        List<File> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        // ALL gathers every other type's already filtered list, including DOC, APP and Zip, so its
        // own paths stay empty and the final loop adds nothing.
        if (type == DeleteFileType.ALL) {
            for (DeleteFileType one : DeleteFileType.values()) {
                if (one != type) {
                    files.addAll(files(context, one));
                }
            }
        } else if (type == DeleteFileType.PHOTO || type == DeleteFileType.VIDEO) {
            // MediaType.valueOf needs constants named exactly PHOTO and VIDEO; a name it lacks
            // throws IllegalArgumentException.
            for (SelectMediaEntity entity : MediaStoreLoader.load(context, MediaType.valueOf(type.name()))) {
                paths.add(entity.getPath());
            }
        } else {
            // AUDIO comes from the audio loader. DOC, APP and Zip come from the document loader,
            // filtered by their MIME lists.
            for (MediaInfo info : type == DeleteFileType.AUDIO ? MediaLoader.loadAudio() : MediaLoader.loadDoc(Arrays.asList(type.mimes))) {
                paths.add(info.getPath());
            }
        }
        // Paths that no longer resolve to an existing regular file, such as files deleted since
        // the tables were written, are dropped.
        for (String path : paths) {
            File file = FileUtils.getFileByPath(path);
            if (file != null && file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_delete_file;
    }

    @Override
    protected void initView() {
        // Without arguments mType keeps its default ALL.
        if (getArguments() != null) {
            mType = (DeleteFileType) getArguments().getSerializable("type");
        }
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFile.setAdapter(mAdapter);
        // A row is a CheckBox that has toggled itself before this runs
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((CheckBox) view).isChecked()) {
                mChecked.add(mAdapter.getItem(position));
            } else {
                mChecked.remove(mAdapter.getItem(position));
            }
        });
        mDataBinding.tvAction.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Files outside the media tables need all-files access
        if ((mType == DeleteFileType.ALL || mType.mimes.length > 0) && !StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            // Without that access nothing loads on this pass: the settings page opens and the list
            // stays empty.
            StkPermissionHelper.launchAppDetailsSettings();
            return;
        }
        // PHOTO, VIDEO and AUDIO (ordinals 1-3) need their media permission and ALL all three; below
        // Android 13 one storage permission covers them.
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        // Examples: on Android 12 any type asks for READ_EXTERNAL_STORAGE. On Android 13 VIDEO
        // asks for media[2 - 1], READ_MEDIA_VIDEO, and DOC asks for none, since all-files access
        // was checked above. Reordering the enum's first four constants breaks this index.
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                : mType == DeleteFileType.ALL ? media : mType.mimes.length > 0 ? new String[0] : new String[]{media[mType.ordinal() - 1]};
        StkPermissionHelper.permission(permissions).reqPermissionDesc(getString(R.string.file_permission_hint))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The first listing starts only here, after the grant.
                        load();
                    }
                }).request();
    }

    protected void load() {
        RxUtil.create(new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                // files() queries the media tables and touches the disk, so it runs in
                // doBackground; its result reaches the adapter in accept.
                emitter.onNext(files(mContext, mType));
            }

            @Override
            public void accept(List<File> files) {
                // Ticks of the old list are dropped before the new one is shown, so deleted files
                // cannot stay ticked.
                mChecked.clear();
                mAdapter.setList(files);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (mChecked.isEmpty()) {
            ToastUtil.showShort(R.string.file_none);
        } else {
            // The copy keeps onAction's list intact while load() later clears mChecked.
            onAction(new ArrayList<>(mChecked));
        }
    }

    protected void onAction(List<File> files) {
        for (File file : files) {
            // The delete result is ignored; a file that still exists simply reappears in the
            // reload.
            file.delete();
            // Asks the media scanner to look at the path again so the media tables catch up with
            // the deletion.
            FileUtils.notifySystemToScan(file.getPath());
        }
        load();
        // Every open activity is cast to FragmentActivity, so each must be one. Calling
        // onHiddenChanged(false) directly on a FileFragment runs its shown-again code without any
        // real change in visibility.
        for (Activity activity : ActivityUtils.getActivityList()) {
            for (Fragment tab : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (tab instanceof FileFragment) {
                    tab.onHiddenChanged(false);
                }
            }
        }
    }
}
