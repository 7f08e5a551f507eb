/*
 * Saves an edited name after loading the profile once, picking one of two gateway calls by
 * isLegacyUser. Nothing runs until the returned Completable is subscribed.
 */
package app.profile

import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameForm
import gateway.AccountGateway
import io.reactivex.Completable

class EditNameUseCase constructor(
    private val profileRepository: AccountGateway
) {

    fun execute(form: EditNameForm): Completable {
        return profileRepository.getProfile().flatMapCompletable { profile ->
            if (profile.isLegacyUser) {
                // Only the legacy path turns a blank title into null. For example, "  " is sent as
                // null.
                val title = if (form.title.isBlank()) null else form.title

                // A null changeReason makes !! throw inside the mapper, which reaches subscribers
                // as an error.
                profileRepository.updateName(title, form.givenName, form.familyName, form.changeReason!!)
            } else {
                val personalInfo = profile.personalInfo
                val updatedPersonalInfo = personalInfo.copy(
                    title = form.title,
                    givenName = form.givenName,
                    familyName = form.familyName
                )

                // The old and new info are both passed, and the title is sent unchanged, even if
                // blank.
                profileRepository.updateCustomer(personalInfo, updatedPersonalInfo, form.changeReason!!)
            }
        }
    }
}
