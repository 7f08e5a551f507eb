/*
 * Lists the screens a deep link can target; the enum is Parcelable so a DeepLink holding one can
 * be parcelled.
 */
package deeplink;

import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

@Parcelize
enum class Destination : Parcelable {
    BALANCE,
    MANUAL_PAYMENT,
    TRANSACTIONS_SUMMARY,
    TRANSACTIONS_LIST,
    STATEMENTS,
    REWARDS,
    ACCOUNT,
    VEHICLES,
    TAGS,
    PAY_TOLL_INVOICE,
    NOTIFICATION_CENTRE
}
