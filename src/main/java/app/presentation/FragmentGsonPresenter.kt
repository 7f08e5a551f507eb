/*
 * Builds an ActivityNavigator from the fragment's attached AppCompatActivity; building it before
 * the fragment is attached makes the cast throw.
 */
package app.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson

class FragmentGsonPresenter(
    private val fragment: Fragment,
    gson: Gson
) : ActivityNavigator(fragment.activity as AppCompatActivity, gson)
