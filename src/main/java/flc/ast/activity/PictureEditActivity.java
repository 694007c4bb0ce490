/*
 * goTo passes the picture path and the editor fragment class in the intent. initView decodes the
 * picture to at most 2048 by 2048 and hands it to a CallbackDispatcher of kind 5, together with
 * this activity and the path. It then puts the editor fragment in flContainer. The editor reads
 * and replaces the bitmap through getMainBitmap and changeMainBitmap.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.fragment.picEdit.EditRecordFragment;

import pair.CallbackHolder;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ToastUtil;

/**
 * Edits one picture with one editor page below it. The page changes the main bitmap; ivSave keeps
 * it as a PNG among the edit records.
 */
public class PictureEditActivity extends BaseNoModelActivity<ActivityPictureEditBinding> {
    private Bitmap mMainBitmap;

    public static void goTo(Context context, String path, Class<? extends Fragment> page) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        intent.putExtra("path", path);
        // A Class object is Serializable, so it can travel as an extra and comes back through
        // getSerializableExtra.
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        String path = getIntent().getStringExtra("path");
        new CallbackDispatcher(new CallbackHolder(this, path), 5).onResult(ImageUtils.getBitmap(path, 2048, 2048));
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer,
                (Class<? extends Fragment>) getIntent().getSerializableExtra("page"), null).commit();
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Saves whatever bitmap changeMainBitmap set last, each time to a newly generated path
        // under EditRecordFragment.DIR.
        ImageUtils.save(mMainBitmap, FileUtil.generateFilePath(EditRecordFragment.DIR, ".png"), Bitmap.CompressFormat.PNG);
        ToastUtil.showShort(R.string.camera_save_succ);
        finish();
    }

    public Bitmap getMainBitmap() {
        return mMainBitmap;
    }

    /**
     * The only place that sets mMainBitmap and the view together, so the image shown and the image
     * saved stay the same.
     */
    public void changeMainBitmap(Bitmap bitmap) {
        mMainBitmap = bitmap;
        mDataBinding.ivImage.setImageBitmap(bitmap);
    }
}
