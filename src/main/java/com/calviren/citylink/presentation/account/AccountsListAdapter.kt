package com.calviren.citylink.presentation.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import com.calviren.citylink.databinding.ListitemAccountsListBinding
import textview.TextViewBinder
import viewutil.AccountStatusMapper

class AccountsListAdapter(
    context: Context,
    private val accountsList: List<AccountViewModel.AccountListItem>
): BaseAdapter(){
    override fun getItem(i: Int): AccountViewModel.AccountListItem= accountsList[i]
    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(i: Int): Long = 0
    override fun getCount(): Int = accountsList.size
    /**
     * The inflater is taken once from the constructor context and serves every row.
     */
    private val inflater: LayoutInflater= context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // Provides a view for an AdapterView.
    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        // Use ViewBinding to get a reference to the views in the layout.
        val rowView:  View
        // A recycled view's tag must be the binding set below.
        val binding: ListitemAccountsListBinding
        // Inflating without a parent ignores the root's layout_ attributes in the row layout.
        if (convertView == null) {
            // Inflate new binding if convertView is null.
            binding = ListitemAccountsListBinding.inflate(inflater)
            rowView = binding.root
        } else {
            // Reuse the existing binding.
            binding = convertView.tag as ListitemAccountsListBinding
            rowView = convertView
        }

        val item= getItem(i)
        binding.subtitleText.text = item.accountSummary.productType.displayName
        binding.titleText.text= item.accountSummary.accountId
        // Set status text and status color
        binding.textStatus.text= rowView.context.getText(AccountStatusMapper.getStatusTitleRes(item.accountSummary.accountStatus))
        // Title and color both come from the account status; the color is resolved against the
        // row's theme.
        TextViewBinder.setColor(binding.textStatus, ResourcesCompat.getColor(binding.textStatus.resources, AccountStatusMapper.getStatusColorRes(item.accountSummary.accountStatus), rowView.context.theme))
        // Set visibility of selected icon
        binding.iconImage.visibility= if(item.isSelected) View.VISIBLE else View.GONE

        // Set a tag with the View Binding to the root view for recycling
        rowView.tag = binding

        return rowView
    }
}
