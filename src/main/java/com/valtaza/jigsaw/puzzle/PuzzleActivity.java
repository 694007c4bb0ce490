/*
 * Builds one tall picture from the paths passed to start() and offers it for saving. initView must
 * run before the click handler, because it fills mPuzzle, which onClickCallback saves. Every part
 * is scaled to WIDTH, so all parts line up edge to edge.
 */
package com.valtaza.jigsaw.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import base.BaseEntity;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureEditBinding;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.constant.ThemeMode;

/**
 * Joins the pictures top to bottom, each scaled to one width. ivSave writes the result to the
 * cache as a PNG, hands its path to BaseEntity.listener and closes.
 */
public class PuzzleActivity extends BaseNoModelActivity<ActivityPictureEditBinding> {
    /**
     * Output width in pixels; it is also the bound given to the decoder for each part.
     */
    private static final int WIDTH = 1080;
    private Bitmap mPuzzle;

    public static void start(Activity activity, ThemeMode themeMode, ArrayList<String> paths) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        intent.putExtra("theme", themeMode);
        intent.putStringArrayListExtra("paths", paths);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    protected void initView() {
        // The theme comes back as a Serializable extra; comparing with == works because enum
        // constants are single instances.
        if (getIntent().getSerializableExtra("theme") == ThemeMode.NIGHT) {
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        }
        ArrayList<Bitmap> parts = new ArrayList<>();
        int height = 0;
        for (String path : getIntent().getStringArrayListExtra("paths")) {
            // Decoded to at most 1080 by 1080 first, so a smaller part is scaled up to fill the
            // width when it is drawn.
            Bitmap part = ImageUtils.getBitmap(path, WIDTH, WIDTH);
            parts.add(part);
            // Height once scaled to the width, in integer math with the multiplication first: a
            // 540x720 part gives 720*1080/540 = 1440.
            height += part.getHeight() * WIDTH / part.getWidth();
        }
        mPuzzle = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mPuzzle);
        int top = 0;
        for (Bitmap part : parts) {
            // Same formula as the first loop, so the last part ends exactly at the bitmap's total
            // height.
            int bottom = top + part.getHeight() * WIDTH / part.getWidth();
            canvas.drawBitmap(part, null, new Rect(0, top, WIDTH, bottom), null);
            top = bottom;
        }
        mDataBinding.ivImage.setImageBitmap(mPuzzle);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // The file name is fixed, so every save overwrites the previous puzzle file.
        File file = new File(getCacheDir(), "puzzle.png");
        ImageUtils.save(mPuzzle, file, Bitmap.CompressFormat.PNG);
        // BaseEntity.listener is static and used without a check, so it must be set before this
        // screen's save is tapped.
        BaseEntity.listener.onResult(file.getPath());
        finish();
    }
}
