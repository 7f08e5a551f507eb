package com.calviren.citylink.features.signup.presentation.receipt

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.DetailsTextBinding
import app.binding.RowsBinding
import app.binding.SimpleTextBinding2
import app.binding.StackedPanelsBinding
import app.binding.TextRowBinding2
import com.calviren.citylink.R

// Names SignUpReceiptActivity uses for the views of its receipt body bindings.
internal val StackedPanelsBinding.receiptContent: LinearLayout get() = container

/** The total amount of the sign-up. */
internal val TextRowBinding2.txtTotal: TextView get() = labelText

/** The class of the tag ordered with the account. */
internal val SimpleTextBinding2.tagClassText: TextView get() = label

/** Payment details: title, redacted payment method, surcharge note, amount paid and ABN. */
internal val DetailsTextBinding.thirdText: TextView get() = root.findViewById(R.id.payment_details_title)
internal val DetailsTextBinding.eighthText: TextView get() = root.findViewById(R.id.toll_receipt_method_redacted_info)
internal val DetailsTextBinding.secondText: TextView get() = root.findViewById(R.id.toll_receipt_surcharge_label)
internal val DetailsTextBinding.seventhText: TextView get() = root.findViewById(R.id.toll_receipt_payment_amount)
internal val DetailsTextBinding.sixthText: TextView get() = root.findViewById(R.id.toll_receipt_abn_title)
internal val DetailsTextBinding.fifthText: TextView get() = root.findViewById(R.id.toll_receipt_abn_number)

/** Top-up details: title, auto top-up amount and trigger, low-balance trigger, top-up method. */
internal val RowsBinding.label5: TextView get() = root.findViewById(R.id.top_up_title)
internal val RowsBinding.label1: TextView get() = root.findViewById(R.id.auto_top_up_amount)
internal val RowsBinding.row1: View get() = root.findViewById(R.id.auto_top_up_amount_row)
internal val RowsBinding.label2: TextView get() = root.findViewById(R.id.auto_top_up_trigger)
internal val RowsBinding.row2: View get() = root.findViewById(R.id.auto_top_up_trigger_row)
internal val RowsBinding.label3: TextView get() = root.findViewById(R.id.low_balance_trigger)
internal val RowsBinding.row3: View get() = root.findViewById(R.id.low_balance_trigger_row)
internal val RowsBinding.label4: TextView get() = root.findViewById(R.id.top_up_method)
internal val RowsBinding.row4: View get() = root.findViewById(R.id.top_up_method_row)
