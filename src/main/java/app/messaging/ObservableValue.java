package app.messaging;

import androidx.databinding.j_2;

import ku.l_2;

import lu.t_2;

import yt.f0_2;

public class ObservableValue<T> extends androidx.databinding.a_2 {
    private T value;

    public void setValue(T t) {
        this.value = t;
        l();
    }

    /**
     * The callback ignores sender and propertyId and passes the value held when it runs, which may
     * be null.
     */
    public final void observe(final l_2<? super T, f0_2> action) {
        t_2.g(action, "action");
        d(new j_2.a_2() {
            @Override
            public void d(j_2 sender, int propertyId) {
                action.invoke(ObservableValue.this.value);
            }
        });
    }
}
