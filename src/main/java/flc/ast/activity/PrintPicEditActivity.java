/*
 * goTo passes the path. initView decodes the photo to at most 2048 by 2048, shows it and keeps it
 * in mBitmap, which is the bitmap that gets printed.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.print.lib.Printer;

import flc.ast.R;
import flc.ast.databinding.ActivityPrintPicEditBinding;
import flc.ast.utils.ActionDialogUtil;

import stark.common.basic.base.BaseNoModelActivity;

import zoom.ZoomAttacher;

/**
 * Shows a photo with pinch zoom and prints it once the user confirms.
 */
public class PrintPicEditActivity extends BaseNoModelActivity<ActivityPrintPicEditBinding> {
    private Bitmap mBitmap;

    public static void goTo(Context context, String path) {
        context.startActivity(new Intent(context, PrintPicEditActivity.class).putExtra("path", path));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_print_pic_edit;
    }

    @Override
    protected void initView() {
        mBitmap = ImageUtils.getBitmap(getIntent().getStringExtra("path"), 2048, 2048);
        mDataBinding.ivImage.setImageBitmap(mBitmap);
        new ZoomAttacher(mDataBinding.ivImage);
        mDataBinding.tvPrint.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Printing runs only from the dialog's confirm action, and the job is named with the
        // current time in milliseconds.
        ActionDialogUtil.show(this, () -> Printer.printBitmap(this, String.valueOf(System.currentTimeMillis()), mBitmap));
    }
}
