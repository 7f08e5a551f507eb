package app.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.messaging.showFragmentMessage
import app.rx.bindCompletable
import app.rx.bindObservable
import app.rx.bindSingle
import ts.d0_2
import ts.g_2
import ts.v_2

/**
 * Needs an attached AppCompatActivity. Messages and Rx bindings go through the fragment, not its
 * activity.
 */
class FragmentPresenter(
    private val fragment: Fragment
) : ActivityMessenger(fragment.activity as AppCompatActivity) {

    override fun showMessage(message: CharSequence) {
        fragment.showFragmentMessage(message)
    }

    override fun <T> singleTransformer(): d0_2<T, T> {
        return fragment.bindSingle()
    }

    override fun getEventStream(): g_2 {
        return fragment.bindCompletable()
    }

    override fun <T> observableTransformer(): v_2<T, T> {
        return fragment.bindObservable()
    }
}
