/*
 * Print tab that routes each button to a print flow and shows a list of past prints. Document
 * printing, web printing and the record list open through static start methods. Picture printing
 * picks up to nine images and hands them to CallbackDispatcher, and camera printing first asks for
 * camera permission. The ID card and driver licence buttons open IdCameraActivity with a card type
 * and two drawables, and the record list is a child fragment in flRecord, refreshed by
 * PrintRefreshTask on each visible resume.
 */
package flc.ast.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.IdCameraActivity;
import flc.ast.databinding.FragmentPrintBinding;
import flc.ast.fragment.print.DocPrintFragment;
import flc.ast.fragment.print.PrintRecordFragment;
import flc.ast.fragment.print.WebPrintFragment;

import java.util.ArrayList;

import flc.ast.handlers.PrintRefreshTask;
import flc.ast.handlers.PrintShotCallback;

import card.CardType;

import selector.PictureSelector;
import selector.SelectRequest;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PrintFragment extends BaseNoModelFragment<FragmentPrintBinding> {
    //记录Fragment
    private PrintRecordFragment.DocPrintRecordFragment2 mFragment;

    // Gives the callbacks outside this class access to the record fragment
    public static PrintRecordFragment.DocPrintRecordFragment2 getRecordFragment(PrintFragment fragment) {
        // Null until initView has run.
        return fragment.mFragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_print;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.flAd5);

        // This fragment is the click listener for all eight buttons.
        mDataBinding.tvRecordMore.setOnClickListener(this);
        mDataBinding.tvDocPrint.setOnClickListener(this);
        mDataBinding.tvPicPrint.setOnClickListener(this);
        mDataBinding.tvCameraPrint.setOnClickListener(this);
        mDataBinding.tvWebPrint.setOnClickListener(this);

        mDataBinding.tvIdCard.setOnClickListener(this);
        mDataBinding.tvDriverLicense.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);

        // Added to the child fragment manager, so it lives and dies with this tab.
        mFragment = new PrintRecordFragment.DocPrintRecordFragment2();
        FragmentUtils.add(getChildFragmentManager(), mFragment, mDataBinding.flRecord.getId());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Two separate buttons, tvRecordMore and tvRecord, both open the print record list.
        if (view == mDataBinding.tvRecordMore || view == mDataBinding.tvRecord) {
            PrintRecordFragment.start();
        } else if (view == mDataBinding.tvDocPrint) {
            DocPrintFragment.start();
        } else if (view == mDataBinding.tvPicPrint) {
            picPrint();
        } else if (view == mDataBinding.tvCameraPrint) {
            // PrintShotCallback is built without a reference to this fragment.
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(R.string.camera_permission_hint))
                    .callback(new PrintShotCallback())
                    .request();
        } else if (view == mDataBinding.tvWebPrint) {
            WebPrintFragment.start();
        } else if (view == mDataBinding.tvIdCard) {
            // The ID card gets two different drawables, which getDrawableList returns in argument
            // order.
            IdCameraActivity.start(mContext, CardType.ID_CARD, getDrawableList(R.drawable.jmpia, R.drawable.jmpiallb));
        } else if (view == mDataBinding.tvDriverLicense) {
            // The driver licence passes the same drawable twice, so the list still holds two
            // entries, both the same image.
            IdCameraActivity.start(mContext, CardType.DRIVER_LICENSE, getDrawableList(R.drawable.select_print_type_icon3, R.drawable.select_print_type_icon3));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // Refresh only while the tab is shown. Posting to flRecord runs it after onResume
            // has returned.
            mDataBinding.flRecord.post(new PrintRefreshTask(this));
        }
    }

    @Override
    public int getPageType() {
        // Page type 2 in the 1 to 4 numbering used by the four tab fragments.
        return 2;
    }

    /**
     * Resolves each resource id against mContext, giving one Drawable per id in argument order.
     * Duplicate ids give duplicate entries, and an empty call gives an empty list.
     */
    private ArrayList<Drawable> getDrawableList(int... ids) {
        ArrayList<Drawable> drawableList = new ArrayList<>();
        for (int id : ids) {
            Drawable drawable = ContextCompat.getDrawable(mContext, id);
            drawableList.add(drawable);
        }
        return drawableList;
    }

    private void picPrint() {
        SelectRequest selectorRequest = PictureSelector.create(mActivity).openImage();
        // Unlike the puzzle picker, no minimum is set here, only a limit of nine images.
        selectorRequest.options.maxCount = 9;
        // The pick result is handed to CallbackDispatcher together with this fragment and 28.
        selectorRequest.start(new CallbackDispatcher(this, 28));
    }
}
