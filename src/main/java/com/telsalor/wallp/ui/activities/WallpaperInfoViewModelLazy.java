package com.telsalor.wallp.ui.activities;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.telsalor.wallp.viewmodels.WallpaperInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperInfoViewModelLazy extends Lambda implements Function0 {
    final android.support.v4.app.ad fragment;

    public WallpaperInfoViewModelLazy(android.support.v4.app.ad fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = ViewModelProviders.of(this.fragment).get(WallpaperInfoViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(this)[T::class.java]");
        return viewModel;
    }
}
