package vehicles

import com.calviren.citylink.R
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import support.SupportStrings

/**
 * Messages shown when removing a vehicle from the account fails for a reason the user can act on.
 */
object RemoveVehicleMessages {

    /**
     * The vehicle's agreement has not started yet, so it cannot be removed in the app; the user is
     * offered a way to contact us, or to dismiss the prompt.
     */
    fun agreementStartsInFuture(onContactUsClicked: () -> Unit): Message.Prompt =
        Message.Prompt.Builder()
            .title(R.string.remove_vehicle_agreement_starts_in_future_title)
            .message(R.string.remove_vehicle_agreement_starts_in_future_message)
            .actions(
                CallToAction.ActionBlock(Textual.Res(SupportStrings.contactUsLabel), action = { onContactUsClicked() }),
                CallToAction.ActionBlock(Textual.Res(StringResources.dismissLabel), action = { })
            )
            .build()
}
