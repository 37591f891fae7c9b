// Stands in for the mvvmhabit framework: dialog fragment base that binds a layout to a view model and acts on its UI requests.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.util.Map;

import me.goldze.mvvmhabit.widget.LoadingDialog;

/**
 * Inflates the subclass's layout through data binding, and in onViewCreated runs the hooks in a
 * fixed order: initParam, then (only the first time) creating the view model and observing its
 * lifecycle and UI events, then binding the model to the layout variable, then initData and
 * initViewObservable. The model's events show or hide a loading dialog, start activities, dismiss
 * this dialog or press back; onDestroyView unbinds the layout.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;
    private LoadingDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreate: subclasses set up getDialog()'s window in initParam,
        // and the dialog exists only once the view is being created.
        initParam();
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
        viewModel.finishEvent.observe(this, v -> dismiss());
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

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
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
