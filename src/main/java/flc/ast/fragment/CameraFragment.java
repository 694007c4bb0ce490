/*
 * Camera tab that launches the picture-editing tools and shows a list of past edits. Most editor
 * buttons open an image picker limited to one image and hand the result, with the chosen editor
 * fragment class, to ActivityCallback. The puzzle button asks for two to nine images and routes
 * them to CameraSelectCallback, as the filter button does through SelectUtil. The record list is a
 * child fragment added into flRecord in initView and refreshed by CameraRefreshTask each time the
 * fragment resumes while visible.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.databinding.FragmentCameraBinding;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.BackgroundFragment;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.EditRecordFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.StickerFragment;
import flc.ast.utils.SelectUtil;

import flc.ast.handlers.CameraRefreshTask;
import flc.ast.handlers.CameraSelectCallback;
import flc.ast.handlers.ShotStartCallback;

import dispatch.ActivityCallback;

import selector.PictureSelector;
import selector.SelectRequest;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {
    //记录Fragment
    private EditRecordFragment.RecordFragment mFragment;

    // Gives the callbacks outside this class access to the record fragment
    public static EditRecordFragment.RecordFragment getRecordFragment(CameraFragment fragment) {
        // Returns null until initView has created the record fragment.
        return fragment.mFragment;
    }

    // Lets the callbacks outside this class open the filter editor
    public static void startFilterEdit(CameraFragment fragment) {
        // Uses the same single-image picker path as the other editor buttons, with FilterFragment
        // as the target.
        fragment.startPicEditActivity(FilterFragment.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.flAd5);

        // The fragment itself is the click listener for all ten buttons, so each click arrives in
        // onClickCallback.
        mDataBinding.tvShot.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvBeauty.setOnClickListener(this);
        mDataBinding.tvCrop.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvGraffiti.setOnClickListener(this);
        mDataBinding.tvPuzzle.setOnClickListener(this);
        mDataBinding.tvRecordMore.setOnClickListener(this);

        // The field's declared type is RecordFragment while the instance is RecordFragment2. It
        // goes into the child fragment manager, so its lifecycle follows this fragment.
        mFragment = new EditRecordFragment.RecordFragment2();
        FragmentUtils.add(getChildFragmentManager(), mFragment, mDataBinding.flRecord.getId());
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Buttons are matched by identity against the binding's views; a view not listed here gets
        // only the superclass handling.
        if (view == mDataBinding.tvShot) {
            // ShotStartCallback receives no reference to this fragment, unlike the picker
            // callbacks.
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(R.string.camera_permission_hint))
                    .callback(new ShotStartCallback())
                    .request();
        } else if (view == mDataBinding.tvFilter) {
            SelectUtil.select(mActivity,
                    "revision", new CameraSelectCallback(this));
        } else if (view == mDataBinding.tvBeauty) {
            startPicEditActivity(BeautFragment.class);
        } else if (view == mDataBinding.tvCrop) {
            startPicEditActivity(CropFragment.class);
        } else if (view == mDataBinding.tvSticker) {
            startPicEditActivity(StickerFragment.class);
        } else if (view == mDataBinding.tvText) {
            startPicEditActivity(AddTextFragment.class);
        } else if (view == mDataBinding.tvBackground) {
            startPicEditActivity(BackgroundFragment.class);
        } else if (view == mDataBinding.tvGraffiti) {
            startPicEditActivity(GraffitiFragment.class);
        } else if (view == mDataBinding.tvPuzzle) {
            puzzle();
        } else if (view == mDataBinding.tvRecordMore) {
            EditRecordFragment.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh only while the tab is shown. Posting to flRecord defers the work until after
        // onResume has returned.
        if (!isHidden()) {
            mDataBinding.flRecord.post(new CameraRefreshTask(this));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        // Each tab fragment here returns its own page type: transmission 1, print 2, camera 3,
        // file 4.
        return 3;
    }

    private void puzzle() {
        // This sets two fields before start is called, while startPicEditActivity sets only one. The
        // results go to CameraSelectCallback.
        SelectRequest selectorRequest = PictureSelector.create(mActivity).openImage();
        // The picker must return at least two and at most nine images.
        selectorRequest.options.minCount = 2;
        selectorRequest.options.maxCount = 9;
        selectorRequest.start(new CameraSelectCallback(this));
    }

    private void startPicEditActivity(Class<? extends Fragment> editActFragment) {
        SelectRequest selectorRequest = PictureSelector.create(mActivity).openImage();
        // Only one image can be picked; 13 and the editor class travel with the result to
        // ActivityCallback.
        selectorRequest.options.maxCount = 1;
        selectorRequest.start(new ActivityCallback(13, CameraFragment.this, editActFragment));
    }
}
