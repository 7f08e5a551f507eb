/*
 * Routes messages and Rx stream binding through a fragment rather than its host activity, which is
 * only handed to ActivityMessenger. The fragment must already be attached to an AppCompatActivity
 * when this is constructed.
 */
package app.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.messaging.showFragmentSnackbar
import app.rx.bindCompletable
import app.rx.bindObservable
import app.rx.bindSingle
import io.reactivex.SingleTransformer
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer

class FragmentPresenter(
    private val fragment: Fragment
) : ActivityMessenger(fragment.activity as AppCompatActivity) {

    override fun showMessage(message: CharSequence) {
        fragment.showFragmentSnackbar(message)
    }

    override fun <T> singleTransformer(): SingleTransformer<T, T> {
        return fragment.bindSingle()
    }

    /**
     * Despite its name, this returns the fragment-bound Completable transformer, matching the
     * other two transformer overrides.
     */
    override fun getEventStream(): CompletableTransformer {
        return fragment.bindCompletable()
    }

    override fun <T> observableTransformer(): ObservableTransformer<T, T> {
        return fragment.bindObservable()
    }
}
