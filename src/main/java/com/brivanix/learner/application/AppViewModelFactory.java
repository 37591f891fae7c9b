/*
 * Builds the app's single ViewModel factory along with the network and local data sources behind
 * its repository. The first getInstance call assembles an OkHttp client with three interceptors, a
 * Retrofit service on the resource base URL, and a repository over both data sources. Every later
 * call returns that same factory. create then builds any requested view model by reflection,
 * passing in the stored application and repository, so all screens work against one repository.
 */
package com.brivanix.learner.application;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.data.source.http.HttpDataSourceimpl;
import com.brivanix.learner.data.source.http.service.LearnerApiService;
import com.brivanix.learner.data.source.local.LocalDataSourceImpl;
import com.brivanix.learner.utils.LearnerLogIntercepter;
import com.brivanix.learner.utils.LearnerSetHeaderIntercepter;
import com.brivanix.learner.utils.LoginOutInterceptor;

import java.lang.reflect.InvocationTargetException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建所有ViewModel的工厂。Every view model of the app has a public (Application, LearnerRepository)
 * constructor, and this factory calls it with the application and the one shared repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The held context is the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final LearnerRepository mRepository;

    /**
     * The application argument is used only by the first call; later calls return the same factory.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Double-checked locking: the unlocked check skips the lock once the factory exists, and
        // the second check inside the lock stops two threads that both saw null from each building
        // a factory. volatile makes the finished object visible to threads that never take the
        // lock.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, provideRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, LearnerRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    public LearnerRepository getLearnerRepository() {
        return mRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Looks up the public constructor taking exactly (Application, LearnerRepository); a
            // view model without one fails here with NoSuchMethodException.
            return modelClass.getConstructor(Application.class, LearnerRepository.class)
                    .newInstance(mApplication, mRepository);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            // A missing constructor, a non-public constructor or an abstract class all surface as
            // one IllegalArgumentException naming the class.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the view model's own constructor arrives wrapped, so its
            // cause is rethrown to keep the real error in the stack trace.
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        }
    }

    /**
     * 网络数据源：Retrofit(Gson + RxJava2) over OkHttp with the signing, logout and log interceptors;
     * 本地数据源：SharedPreferences.
     */
    private static LearnerRepository provideRepository(Application application) {
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor changes the request first and the log interceptor sees it as finally sent.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LearnerSetHeaderIntercepter())
                .addInterceptor(new LoginOutInterceptor(application))
                .addInterceptor(new LearnerLogIntercepter())
                .build();
        // Gson converts the bodies and the RxJava2 adapter lets service methods return Rx types;
        // Retrofit rejects a base URL that does not end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(application.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        LearnerApiService apiService = retrofit.create(LearnerApiService.class);
        return LearnerRepository.getInstance(HttpDataSourceimpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }
}
