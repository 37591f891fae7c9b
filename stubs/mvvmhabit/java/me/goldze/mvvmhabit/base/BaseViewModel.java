// Stands in for the mvvmhabit framework: the view model base; UI requests go to the hosting base screen as one-shot events.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    static final String CLASS = "CLASS";
    static final String CANONICAL_NAME = "CANONICAL_NAME";
    static final String BUNDLE = "BUNDLE";

    protected M model;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Observed by BaseActivity, BaseFragment and BaseDialogFragment (same package).
    final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void showDialog() {
        showDialog(getApplication().getString(R.string.mvvmhabit_loading));
    }

    public void showDialog(String title) {
        showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        startActivityEvent.setValue(params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CANONICAL_NAME, canonicalName);
        params.put(BUNDLE, bundle);
        startContainerActivityEvent.setValue(params);
    }

    public void finish() {
        finishEvent.call();
    }

    public void onBackPressed() {
        onBackPressedEvent.call();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unlike mvvmhabit's BaseViewModel, whose onCleared also calls onCleared on a non-null
        // model, this stub only clears the subscriptions and never tells the model.
        compositeDisposable.clear();
    }

    /**
     * Observer for requests: with showLoading it shows the loading dialog on subscribe and
     * dismisses it when the request ends; a failure is shown to the user as a toast. The
     * subscription is disposed when the view model is cleared.
     */
    public abstract class NetObserver<T> implements Observer<T> {
        private final boolean showLoading;

        public NetObserver(boolean showLoading) {
            this.showLoading = showLoading;
        }

        @Override
        public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
            if (showLoading) {
                showDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (showLoading) {
                dismissDialog();
            }
            ToastUtils.showShort(e.getMessage());
        }

        @Override
        public void onComplete() {
            if (showLoading) {
                dismissDialog();
            }
        }
    }
}
