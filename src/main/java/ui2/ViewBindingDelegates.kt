/*
 * Lets a fragment declare its view binding as a delegated property, built from a view by the given
 * factory.
 */
package ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
