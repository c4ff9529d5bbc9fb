package android.arch.lifecycle;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for android.arch.lifecycle (the viewmodel artifact is not served): one provider per activity. */
public final class ViewModelProviders {
    private static final Map<Activity, ViewModelProvider> PROVIDERS = new WeakHashMap<>();

    private ViewModelProviders() {
    }

    /**
     * A recreated activity gets a new provider here; the library's survives recreation.
     */
    public static synchronized ViewModelProvider of(FragmentActivity activity) {
        ViewModelProvider provider = PROVIDERS.get(activity);
        if (provider == null) {
            provider = new ViewModelProvider();
            PROVIDERS.put(activity, provider);
        }
        return provider;
    }
}
