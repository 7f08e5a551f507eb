/*
 * Contract for a member injector that receives a MoreFragment to populate.
 */
package app.more;

import com.calviren.citylink.features.more.presentation.MoreFragment;

public interface MoreViewInjectable {

    void injectMembers(MoreFragment fragment);
}
