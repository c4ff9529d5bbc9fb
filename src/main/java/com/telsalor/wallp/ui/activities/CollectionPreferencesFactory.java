/*
 * Lazily supplies preferences for a collection screen: each invoke builds a new ContextPreferences
 * from the stored activity, so a caller that wants one shared instance must cache the result.
 */
package com.telsalor.wallp.ui.activities;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CollectionPreferencesFactory extends Lambda implements Function0 {
    final CollectionActivity activity;

    CollectionPreferencesFactory(CollectionActivity collectionActivity) {
        super(0);
        this.activity = collectionActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences(this.activity);
    }
}
