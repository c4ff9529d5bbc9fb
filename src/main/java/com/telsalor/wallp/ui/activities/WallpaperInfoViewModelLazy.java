/*
 * Deferred lookup of the WallpaperInfoViewModel scoped to the stored activity. ViewModelProviders
 * creates it on first use and returns the same instance for that activity across calls and
 * configuration changes.
 */
package com.telsalor.wallp.ui.activities;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;

import com.telsalor.wallp.viewmodels.WallpaperInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperInfoViewModelLazy extends Lambda implements Function0 {
    final FragmentActivity activity;

    public WallpaperInfoViewModelLazy(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = ViewModelProviders.of(this.activity).get(WallpaperInfoViewModel.class);
        // The result is asserted non-null before it is returned as Object.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(this)[T::class.java]");
        return viewModel;
    }
}
