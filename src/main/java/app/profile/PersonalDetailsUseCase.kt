/*
 * Saves edited personal details after loading the profile, sending an update only for data that
 * actually changed. Legacy users get a single personal-info update. Other users get a customer
 * update and a business-details update, and each one is replaced by an already-complete
 * Completable when nothing differs.
 */
package app.profile

import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsForm
import gateway.AccountGateway
import io.reactivex.Completable

class PersonalDetailsUseCase constructor(
    private val profileRepository: AccountGateway
) {
    fun execute(form: PersonalDetailsForm): Completable {
        return profileRepository.getProfile().flatMapCompletable { profile ->
            val personalInfo = profile.personalInfo
            val businessDetails = profile.account.businessDetails

            if (profile.isLegacyUser) {
                // The form's primaryPhone maps to mobileNumber and its secondaryPhone to
                // primaryNumber; the other branch maps them the same way.
                val updatedPersonalInfo = personalInfo.copy(
                    username = form.username,
                    emailAddress = form.email,
                    contactNumbers = personalInfo.contactNumbers.copy(
                        mobileNumber = form.primaryPhone,
                        primaryNumber = form.secondaryPhone
                    )
                )

                // The flag goes to the gateway so it can tell whether the username itself changed.
                val isUsernameUpdated = personalInfo.username != form.username

                if (updatedPersonalInfo != personalInfo || isUsernameUpdated) {
                    profileRepository.updatePersonalInfo(
                        updatedPersonalInfo,
                        isUsernameUpdated
                    )
                } else Completable.complete()
            } else {
                val updatedPersonalInfo = personalInfo.copy(
                    username = form.username,
                    emailAddress = form.email,
                    contactNumbers = personalInfo.contactNumbers.copy(
                        mobileNumber = form.primaryPhone,
                        primaryNumber = form.secondaryPhone
                    )
                )

                // Equality of the old and new copies decides whether a customer update is sent at
                // all.
                val personalInfoCompletable = if (personalInfo != updatedPersonalInfo) {
                    profileRepository.updateCustomer(
                        personalInfo,
                        updatedPersonalInfo, null
                    )
                } else Completable.complete()

                val updatedBusinessInfo = businessDetails?.copy(
                    businessPhone = form.businessPhone,
                    businessType = form.businessType
                )

                val businessInfoCompletable = if (updatedBusinessInfo != businessDetails) {
                    // Only the business details are passed; the first two arguments are null.
                    profileRepository.updateAccount2(null, null,
                        updatedBusinessInfo
                    )
                } else Completable.complete()

                // mergeArray runs both updates at once. It completes when both complete and errors
                // as soon as either errors.
                Completable.mergeArray(
                    personalInfoCompletable,
                    businessInfoCompletable
                )
            }
        }
    }
}
