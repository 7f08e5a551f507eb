/*
 * RecyclerView adapter that shows AccountChoice items as cards with the tenant name, product name
 * and formatted account number, and tracks one selected row. Setting accountChoices rebinds the
 * whole list. Tapping a row moves the selection, redraws the old and new rows, then passes the
 * choice to onItemSelected. The selection is stored only as a position index, so replacing the
 * list does not reset it.
 */
package ui.forgotusername

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardDetailsBinding2 as CardDetailsBinding
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult.MultipleAccountsFound.AccountChoice
import com.calviren.lib.linktdomain.model.Tenant
import java.util.concurrent.TimeUnit

/**
 * feature: forgotusername
 *
 * @param onItemSelected Return the [AccountChoice] that was selected.
 *
 */
internal class FindUsernameAdapter(
    context: Context,
    private val onItemSelected: (AccountChoice) -> Unit
) : RecyclerView.Adapter<FindUsernameAdapter.AccountViewHolder>() {

    /**
     * Holds only the binding inflated most recently in onCreateViewHolder. Each holder binds its
     * own itemView again in bind.
     */
    private lateinit var binding: CardDetailsBinding

    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * -1 means no row has been selected yet.
     */
    private var selectedPosition: Int = -1

    var accountChoices: List<AccountChoice> = emptyList()
        set(value) {
            field = value
            // Rebinds every visible row, including its selected state.
            notifyDataSetChanged()
        }

    inner class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: AccountChoice, onClicked: (AccountChoice) -> Unit, position: Int) {
            val binding = CardDetailsBinding.bind(itemView)
            // Views are recycled, so every bind sets this flag explicitly. Only the row at
            // selectedPosition ends up selected.
            binding.detailsLayout.isSelected = selectedPosition == position
            binding.valueText.setText(data.tenant.tenantNameRes)
            binding.subtitleText.text = data.productName
            binding.titleText.text =
                itemView.context.getString(StringResourceIds.main_account_item_account_number, data.account)
            // Ignores repeated taps within one second
            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // For example, moving from row 0 to row 2 rebinds rows 0 and 2, so row 0 loses
                    // its selected state and row 2 gains it.
                    val previousSelectedPosition = selectedPosition
                    // position is the value captured when this row was bound, not looked up at tap
                    // time.
                    selectedPosition = position
                    notifyItemChanged(previousSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    onClicked(data)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(accountChoices[position], onItemSelected, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        binding = CardDetailsBinding.inflate(layoutInflater, parent, false)
        return AccountViewHolder(binding.root)
    }

    override fun getItemCount(): Int = accountChoices.size

    /**
     * This when has no else branch, so it must cover every Tenant value. A new tenant needs a
     * branch here for the code to compile.
     */
    private val Tenant.tenantNameRes: Int
        get() = when (this) {
            Tenant.LINKT_VIC -> StringResourceIds.linkt_vic
            Tenant.LINKT_NSW -> StringResourceIds.linkt_nsw
            Tenant.LINKT_QLD -> StringResourceIds.linkt_qld
        }
}
