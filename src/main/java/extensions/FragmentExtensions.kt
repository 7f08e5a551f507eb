/*
 * Returns the host activity as AppCompatActivity, throwing if unattached or another type.
 */
package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
