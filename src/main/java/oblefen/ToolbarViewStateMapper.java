/*
 * Builds the three toolbar strings from the profile: a greeting, the product type and the account
 * id, each formatted into its own string resource.
 */
package oblefen;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.home.balance.presentation.model.ToolbarViewState;
import com.calviren.lib.linktdomain.model.Profile;

import kotlin.text.StringsKt;

import resources.ResourceProvider;

public final class ToolbarViewStateMapper {
    private final ResourceProvider resources;

    public ToolbarViewStateMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    public final ToolbarViewState mapToolbarViewState(Profile profile) {
        // The given name is trimmed, lowercased with the default locale and capitalized, so "
        // aNNA " becomes "Anna".
        return new ToolbarViewState(this.resources.getString(StringResourceIds.toolbarGreeting, StringsKt.capitalize(StringsKt.trim(profile.getPersonalInfo().getGivenName()).toString().toLowerCase())), this.resources.getString(StringResourceIds.toolbarProductType, profile.getAccount().getProductType().getDisplayName()), this.resources.getString(StringResourceIds.toolbarAccountId, profile.getAccount().getAccountId()));
    }
}
