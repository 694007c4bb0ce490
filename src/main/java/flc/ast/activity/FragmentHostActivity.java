/*
 * start packs the fragment's class name and its argument bundle into an intent and opens this
 * activity from the application context through utilcodex. onCreate builds the fragment from that
 * name with the fragment factory and adds it over the content view.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows one fragment full screen; the static start() methods of screens that are fragments open
 * them through here.
 */
public class FragmentHostActivity extends FragmentActivity {
    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_ARGS = "args";

    public static void start(Class<? extends Fragment> cls, Bundle args) {
        Intent intent = new Intent(Utils.getApp(), FragmentHostActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, cls.getName());
        intent.putExtra(EXTRA_ARGS, args);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and adding it again would put a second copy on screen.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
