package com.telsalor.wallp.ui.activities;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.telsalor.wallp.viewmodels.WallpaperInfoViewModel;

public final class WallpaperInfoViewModelLazy extends d.c.b.j implements d.c.a.a_2 {
    final android.support.v4.app.ad fragment;

    public WallpaperInfoViewModelLazy(android.support.v4.app.ad fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = ViewModelProviders.of(this.fragment).get(WallpaperInfoViewModel.class);
        d.c.b.i.a(viewModel, "ViewModelProviders.of(this)[T::class.java]");
        return viewModel;
    }
}
