/*
 * Draws the account's address screen in Compose inside the app theme: a top bar with back and edit
 * actions, a column of address cards, and an edit button at the bottom. AddressScreen reads the
 * primary and mailing addresses from the view state and draws an AddressCard for each one that is
 * present. When the mailing address is null it shows EmptyAddressCard instead, whose description
 * depends on whether the primary address is a business address. Every click goes straight to a
 * lambda from the caller, and the screen keeps no state of its own, so what it shows comes only
 * from viewState.
 */
@file:JvmName("AddressScreenCompose")

package com.calviren.citylink.presentation.account.address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResourceIds
import theme.AppTheme

/**
 * The account's addresses: the primary address card, then the mailing address card or, when there
 * is no separate mailing address, a card offering to add one. Edit opens both for editing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressScreen(
    viewState: AddressViewModel.ViewState,
    onAddDeliveryAddressClicked: () -> Unit,
    onEditAddressClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // AppTheme wraps the Scaffold, so the MaterialTheme colors and typography read in the cards
    // below come from it.
    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(StringResourceIds.addressTitle)) },
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClicked) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        TextButton(onClick = onEditAddressClicked) {
                            Text(stringResource(StringResourceIds.edit))
                        }
                    },
                )
            },
        ) { padding ->
            Box(modifier = modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The spacer comes only with the primary card, so a missing primary address
                    // leaves no gap.
                    viewState.primaryAddress?.let {
                        AddressCard(it)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Copied into a local so that the null check smart-casts it for the
                    // AddressCard call.
                    val mailingAddress = viewState.mailingAddress
                    if (mailingAddress != null) {
                        AddressCard(mailingAddress)
                    } else {
                        // alternateDescription is true only when a primary address exists and it
                        // is a business address; a null primary address gives false.
                        EmptyAddressCard(
                            onAddDeliveryAddressClicked = onAddDeliveryAddressClicked,
                            alternateDescription = viewState.primaryAddress?.isBusinessAddress == true,
                        )
                    }
                }
                // Aligned to the bottom of the Box, while the Column stacks its cards from the top
                // of the same Box.
                Button(
                    onClick = onEditAddressClicked,
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                ) {
                    Text(stringResource(StringResourceIds.editAddress))
                }
            }
        }
    }
}

@Composable
private fun AddressCard(address: AddressViewModel.ViewState.AddressListItem) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp)) {
            // iconResId must name a vector drawable, because ImageVector.vectorResource loads it
            // as a vector.
            Icon(
                imageVector = ImageVector.vectorResource(address.iconResId),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // title is passed to stringResource, so it must be a string resource id rather
                // than text.
                Text(text = stringResource(address.title), style = MaterialTheme.typography.titleSmall)
                // The address is drawn as plain text through toString().
                Text(text = address.formattedAddress.toString(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * Shown when there is no separate mailing address; the alternate description is used for business
 * accounts.
 */
@Composable
private fun EmptyAddressCard(onAddDeliveryAddressClicked: () -> Unit, alternateDescription: Boolean) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(
                imageVector = ImageVector.vectorResource(IntResourceIdsC.emptyAddressIcon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(text = stringResource(StringResourceIds.emptyAddressTitle), style = MaterialTheme.typography.titleSmall)
            Text(
                text = stringResource(
                    if (alternateDescription) StringResourceIds.emptyAddressAlternateDescription
                    else StringResourceIds.emptyAddressDescription
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Only calls the lambda from the caller; the card does not change itself when it is
            // clicked.
            TextButton(onClick = onAddDeliveryAddressClicked) {
                Text("Add delivery address")
            }
        }
    }
}
