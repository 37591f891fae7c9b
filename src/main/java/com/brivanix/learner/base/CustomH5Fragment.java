/*
 * Shows a web page: the fragment sets up the status bar and the back button, connects the web
 * view's progress and title callbacks to the progress bar and header, and then loads the URL from
 * its arguments. Its view model, built through the shared factory, holds no page state.
 */
package com.brivanix.learner.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentCustomH5Binding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Shows the web page whose address is passed under "url_key"; the header shows the page title
 * and the progress bar the loading progress.
 */
public class CustomH5Fragment extends BaseFragment<FragmentCustomH5Binding, CustomH5ViewModel> {
    public static final String URL_KEY = "url_key";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_custom_h5;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CustomH5ViewModel initViewModel() {
        // Relies on LearnerApplication.instance, which is set in the application's onCreate before
        // any fragment runs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(CustomH5ViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // Links stay inside this web view instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbPercent.setProgress(newProgress);
                // The bar hides when progress reaches 100 and shows again when a later page starts
                // below that.
                binding.pbPercent.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.header.headerTvTitle.setText(title);
            }
        });
        Bundle bundle = getArguments();
        // Without arguments or the key, nothing is loaded and the view stays blank. The clients
        // are set before this, so the first page already reports its progress and title.
        if (bundle != null && bundle.getString(URL_KEY) != null) {
            binding.webView.loadUrl(bundle.getString(URL_KEY));
        }
    }
}
