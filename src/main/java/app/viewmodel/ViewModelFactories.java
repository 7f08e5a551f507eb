/*
 * Static entry points that build a HiltViewModelFactory for an Activity or a Fragment. Each one
 * looks up the host's entry point to get a HiltViewModelComponent, which holds the view-model keys
 * and the component builder, and asks it for a factory wrapping the given delegate. The host
 * serves as the SavedStateRegistryOwner and supplies the default arguments: the activity's intent
 * extras or the fragment's arguments.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

public final class ViewModelFactories {

    public static final class HiltViewModelComponent {
        private final Set<String> viewModelKeys;

        private final dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder;


        /**
         * Package-private; HiltViewModelComponentFactory creates the instances.
         */
        HiltViewModelComponent(Set<String> viewModelKeys, dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
            this.viewModelKeys = viewModelKeys;
            this.componentBuilder = componentBuilder;
        }

        /**
         * delegateFactory goes through dagger.hilt.internal.Preconditions.checkNotNull before serving as the fallback for classes not in
         * viewModelKeys.
         */
        private Factory createFactory(
                SavedStateRegistryOwner owner, Bundle defaultArgs, Factory delegateFactory) {
            return new HiltViewModelFactory(
                    owner, defaultArgs, this.viewModelKeys, dagger.hilt.internal.Preconditions.checkNotNull(delegateFactory), this.componentBuilder);
        }

        Factory createForActivity(ComponentActivity activity, Factory delegateFactory) {
            return this.createFactory(
                    activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null, delegateFactory);
        }

        Factory createForFragment(final Fragment fragment, Factory delegateFactory) {
            // The fragment's arguments are passed through unchanged, including when they are null.
            return this.createFactory(fragment, fragment.getArguments(), delegateFactory);
        }
    }

    public interface FragmentEntryPoint {
        ViewModelFactories.HiltViewModelComponent getFragmentComponent();
    }

    public interface ActivityEntryPoint {
        ViewModelFactories.HiltViewModelComponent getActivityComponent();
    }

    public static Factory createActivityViewModelFactory(
            ComponentActivity activity, Factory delegateFactory) {
        // Reads the component through the activity's Hilt entry point, then builds the factory
        // from the activity itself.
        ActivityEntryPoint entryPoint =
                dagger.hilt.EntryPoints.get(activity, ActivityEntryPoint.class);
        return entryPoint.getActivityComponent().createForActivity(activity, delegateFactory);
    }

    public static Factory createFragmentViewModelFactory(Fragment fragment, Factory delegateFactory) {
        // Same flow for a fragment, using its own entry point.
        FragmentEntryPoint entryPoint =
                dagger.hilt.EntryPoints.get(fragment, FragmentEntryPoint.class);
        return entryPoint.getFragmentComponent().createForFragment(fragment, delegateFactory);
    }
}
