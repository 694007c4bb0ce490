/*
 * start stores the guide drawables statically and opens the screen. Each shutter tap takes a
 * picture, IdCapture passes it back, and handleBitmap crops it to the guide. mSides grows by one
 * per picture and its size picks the next guide, so after n pictures for n guides the list goes to
 * PrintIdFragment.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import capture.IdCapture;

import card.CardType;

import flc.ast.R;
import flc.ast.databinding.ActivityIdCameraBinding;
import flc.ast.fragment.print.PrintIdFragment;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Photographs a card side by side, one guide per side; the guide frames the part that is kept.
 */
public class IdCameraActivity extends BaseNoModelActivity<ActivityIdCameraBinding> {
    /**
     * Static because the drawables are not put in the intent; start must set it before the screen
     * opens, since initView reads entry 0.
     */
    private static ArrayList<Drawable> sGuides;
    /**
     * Crops in shooting order; its size is also the index of the next guide to show.
     */
    private final ArrayList<Bitmap> mSides = new ArrayList<>();

    // The guides tell the card's sides apart; the type itself is not needed.
    public static void start(Context context, CardType type, ArrayList<Drawable> guides) {
        sGuides = guides;
        context.startActivity(new Intent(context, IdCameraActivity.class));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_id_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new IdCapture(this));
        mDataBinding.ivGuide.setImageDrawable(sGuides.get(0));
        mDataBinding.ivShot.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        mDataBinding.cameraView.takePicture();
    }

    /**
     * Keeps the part of the photo under the guide, mapped from view to photo by their size ratio.
     * The next guide follows until every side is taken; then the sides go to PrintIdFragment.
     */
    public static void handleBitmap(IdCameraActivity activity, Bitmap bitmap) {
        ActivityIdCameraBinding binding = activity.mDataBinding;
        // Photo pixels per view pixel: a 3000-wide photo in a 1000-wide view gives 3.0, so a guide
        // at left 100 that is 600 wide crops x from 300 to 2100.
        float scaleX = bitmap.getWidth() * 1.0f / binding.cameraView.getWidth();
        float scaleY = bitmap.getHeight() * 1.0f / binding.cameraView.getHeight();
        View guide = binding.ivGuide;
        activity.mSides.add(Bitmap.createBitmap(bitmap, (int) (guide.getLeft() * scaleX), (int) (guide.getTop() * scaleY),
                (int) (guide.getWidth() * scaleX), (int) (guide.getHeight() * scaleY)));
        // Example with two guides: after the first crop the size is 1, so guide 1 is shown; after
        // the second the size is 2, equal to the guide count, so the sides are sent.
        if (activity.mSides.size() < sGuides.size()) {
            binding.ivGuide.setImageDrawable(sGuides.get(activity.mSides.size()));
            return;
        }
        PrintIdFragment.start(activity.mSides);
        activity.finish();
    }
}
