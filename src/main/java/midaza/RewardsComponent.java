/*
 * Injector contract with one method that supplies a RewardsListFragment's dependencies.
 */
package midaza;

public interface RewardsComponent {

    public void inject(com.calviren.citylink.features.minetec.presentation.RewardsListFragment fragment);

}
