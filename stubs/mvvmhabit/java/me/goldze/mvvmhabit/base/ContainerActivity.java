// Stands in for the mvvmhabit framework: activity that hosts one fragment named in its intent.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.R;

/**
 * Extra "fragment" holds the canonical class name of the fragment to show, extra "bundle" its
 * arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.mvvmhabit_container);
        setContentView(container);
        // After recreation the FragmentManager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.mvvmhabit_container) == null) {
            Intent intent = getIntent();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), intent.getStringExtra(FRAGMENT));
            fragment.setArguments(intent.getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mvvmhabit_container, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mvvmhabit_container);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests this activity started itself (16-bit codes) go on to the hosted fragment;
        // requests a fragment started are already delivered to it by the FragmentManager.
        if ((requestCode & 0xffff0000) == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mvvmhabit_container);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
