/*
 * Abstract binding for the fragment_document_collect layout. It holds the view references and the
 * DocumentCollectViewModel variable, and leaves setViewModel to a concrete subclass. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * and the shorter overloads pass DataBindingUtil's default component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.DocumentCollectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDocumentCollectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fragmentDocumentRc;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCollectName;
    @NonNull
    public final TextView tvDocumentName;
    /**
     * Holds the last view model passed to setViewModel and stays null until one is set;
     * getViewModel returns it as is.
     */
    @Bindable
    protected DocumentCollectViewModel mViewModel;

    protected FragmentDocumentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView fragmentDocumentRc
        , HeaderBinding header
        , SmartRefreshLayout refreshLayout
        , TextView tvCollectName
        , TextView tvDocumentName
    ) {
        // The local field count comes from the subclass and sets how many observables it can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDocumentRc = fragmentDocumentRc;
        this.header = header;
        // Registers the included header binding as contained, so it is rebound along with this
        // binding.
        setContainedBinding(this.header);
        this.refreshLayout = refreshLayout;
        this.tvCollectName = tvCollectName;
        this.tvDocumentName = tvDocumentName;
    }

    public abstract void setViewModel(@Nullable DocumentCollectViewModel viewModel);

    @Nullable
    public DocumentCollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDocumentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; the root parameter may
        // be null.
        return ViewDataBinding.<FragmentDocumentCollectBinding>inflateInternal(inflater, R.layout.fragment_document_collect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDocumentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is inflated without layout
        // params from any parent.
        return ViewDataBinding.<FragmentDocumentCollectBinding>inflateInternal(inflater, R.layout.fragment_document_collect, null, false, component);
    }
    public static FragmentDocumentCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_document_collect and casts the result to this
        // type.
        return (FragmentDocumentCollectBinding)bind(component, view, R.layout.fragment_document_collect);
    }
}
