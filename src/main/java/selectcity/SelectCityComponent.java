/*
 * Injector contract with one method that supplies a SelectCityFragment's dependencies.
 */
package selectcity;

public interface SelectCityComponent {
    public void inject(com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment fragment);
}
