// Stands in for the mvvmhabit framework: fragment base that binds a layout to a view model and acts on its UI requests.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.Map;

import me.goldze.mvvmhabit.widget.LoadingDialog;

/**
 * initViewModel is abstract, and a null from it is used as it is. The library's BaseFragment
 * instead falls back to ViewModelProviders with the VM type argument, so its view model outlives
 * the fragment's views and configuration changes without any help from the subclass.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private LoadingDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view (e.g. in a ViewPager) keeps the view model and its observers.
        if (viewModel == null) {
            viewModel = initViewModel();
            getLifecycle().addObserver(viewModel);
            registerUIChangeLiveDataCallBack();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.showDialogEvent.observe(this, title -> showDialog((String) title));
        viewModel.dismissDialogEvent.observe(this, v -> dismissDialog());
        viewModel.startActivityEvent.observe(this, params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            startActivity((Class<?>) map.get(BaseViewModel.CLASS), (Bundle) map.get(BaseViewModel.BUNDLE));
        });
        viewModel.startContainerActivityEvent.observe(this, params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            startContainerActivity((String) map.get(BaseViewModel.CANONICAL_NAME), (Bundle) map.get(BaseViewModel.BUNDLE));
        });
        viewModel.finishEvent.observe(this, v -> getActivity().finish());
        viewModel.onBackPressedEvent.observe(this, v -> getActivity().onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.setLoadingText(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(containerIntent(canonicalName, bundle));
    }

    /**
     * The result comes back to this fragment's onActivityResult with requestCode.
     */
    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int requestCode) {
        startActivityForResult(containerIntent(canonicalName, bundle), requestCode);
    }

    private Intent containerIntent(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            // The platform hands the new activity a parcelled copy, so later changes to the
            // caller's lists do not reach it.
            Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle copy = Bundle.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            copy.setClassLoader(getContext().getClassLoader());
            intent.putExtra(ContainerActivity.BUNDLE, copy);
        }
        return intent;
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asked by ContainerActivity on back: true when this fragment has handled the press itself.
     */
    public boolean isBackPressed() {
        return false;
    }

    /**
     * Layout id for DataBindingUtil.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
