// Stand-in for Paging's RxJava 2 support (androidx.paging.RxPagedListBuilder, paging-rxjava2), which no registry serves:
// the constructor and buildObservable() that the app calls, built on the served paging-runtime.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    /**
     * Emits a PagedList over a new DataSource, and a fresh one each time that source is invalidated;
     * built on the IO scheduler, delivered on the main thread.
     */
    fun buildObservable(): Observable<PagedList<Value>> = Observable.create<PagedList<Value>> { emitter ->
        fun emitNext() {
            val dataSource = dataSourceFactory.create()
            dataSource.addInvalidatedCallback { if (!emitter.isDisposed) emitNext() }
            emitter.onNext(
                PagedList.Builder(dataSource, config)
                    .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                    .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                    .build()
            )
        }
        emitNext()
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
