/*
 * Public subtype of HiltFactoryDependencies that adds no members.
 */
package app.viewmodel;

public interface ViewModelDependencies extends HiltViewModelFactory.HiltFactoryDependencies {
}
