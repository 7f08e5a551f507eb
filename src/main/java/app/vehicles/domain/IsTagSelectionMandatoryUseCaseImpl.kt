package app.vehicles.domain

class IsTagSelectionMandatoryUseCaseImpl(
    private val getFilteredExistingTagsPTOTUseCase: EtagFilterQuery
) : EtagAddQuery {

    override suspend fun execute(input: EtagAddParams): Boolean {
        val usableTags  = getFilteredExistingTagsPTOTUseCase.execute(
            EtagDisplayFilterInput(
                tagViewModels = input.existingTags,
                vehicle = input.vehicleClass
            )
        ).filteredTags
        val uniqueTypes = usableTags.distinctBy { it.etag.type }

        // Selection is mandatory only when two or more usable tags span at least two types. Two
        // tags of one type give false.
        return usableTags.size >= 2 && uniqueTypes.size > 1
    }
}
