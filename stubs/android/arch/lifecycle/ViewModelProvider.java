/*
 * Caches one model per class in this provider, not an owner's ViewModelStore.
 */
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for android.arch.lifecycle (the viewmodel artifact is not served): one view model per class. */
public class ViewModelProvider {
    private final Map<Class<?>, ViewModel> viewModels = new HashMap<>();

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel viewModel = viewModels.get(modelClass);
        if (viewModel == null) {
            try {
                viewModel = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            viewModels.put(modelClass, viewModel);
        }
        return modelClass.cast(viewModel);
    }
}
