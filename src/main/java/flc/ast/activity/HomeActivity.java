/*
 * mFragments and mTabs are parallel arrays: tab view i belongs to fragment i, and mCurrent is the
 * index of the pair being shown. initView adds all four fragments once and hides every one except
 * mCurrent. After that, switches only hide and show, so each fragment keeps its views and state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.PrintFragment;
import flc.ast.fragment.TransmissionFragment;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Launcher screen: the four tabs, in page-type order, behind a bottom bar. A tab switch hides the
 * shown tab and shows the chosen one, so each tab hears onHiddenChanged.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> {
    /**
     * The order must match mTabs, because both arrays are indexed by the same i.
     */
    private final BaseNoModelFragment<?>[] mFragments = {new TransmissionFragment(), new PrintFragment(),
            new CameraFragment(), new FileFragment()};
    private View[] mTabs;
    /**
     * Starts at 0, so the transmission tab is shown first.
     */
    private int mCurrent;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mTabs = new View[]{mDataBinding.tvTransmission, mDataBinding.tvPrint, mDataBinding.tvCamera, mDataBinding.tvFile};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            transaction.add(R.id.flContainer, mFragments[i]);
            if (i != mCurrent) {
                transaction.hide(mFragments[i]);
            }
            mTabs[i].setOnClickListener(this);
        }
        transaction.commit();
        mTabs[mCurrent].setSelected(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            // Tapping the tab that is already shown does nothing.
            if (view == mTabs[i] && i != mCurrent) {
                getSupportFragmentManager().beginTransaction().hide(mFragments[mCurrent]).show(mFragments[i]).commit();
                mTabs[mCurrent].setSelected(false);
                mTabs[i].setSelected(true);
                // Updated last, because the lines above still need the old index to hide its
                // fragment and unselect its tab.
                mCurrent = i;
            }
        }
    }
}
