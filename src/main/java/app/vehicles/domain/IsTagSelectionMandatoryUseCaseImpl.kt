/*
 * Reports whether the user must pick a tag. After filtering the existing tags for the vehicle
 * class, it returns true only when at least two usable tags cover more than one tag type; two tags
 * of the same type give false.
 */
package app.vehicles.domain

import app.vehicles.domain.EtagAddQuery.EtagAddParams

class IsTagSelectionMandatoryUseCaseImpl(
    private val getFilteredExistingTagsPTOTUseCase: EtagFilterQuery
) : EtagAddQuery {

    override suspend fun execute(input: EtagAddParams): Boolean {
        val usableTags  = getFilteredExistingTagsPTOTUseCase.execute(
            EtagFilterQuery.EtagFilterParams(
                input.existingTags,
                input.vehicleClass
            )
        ).filteredTags
        val uniqueTypes = usableTags.distinctBy { it.etag.type }

        return usableTags.size >= 2 && uniqueTypes.size > 1
    }
}
