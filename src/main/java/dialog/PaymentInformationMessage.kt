package dialog

import com.calviren.citylink.R
import com.calviren.lib.core.domain.model.Message

/** The prompt that tells about making a payment, shown from the payment screen. */
fun DialogHelper.paymentInformation(): Message = Message.Prompt.Builder()
    .title(R.string.paymentInformationTitle)
    .message(R.string.paymentInformationMessage)
    .build()
