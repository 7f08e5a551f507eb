package ui2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import yt.f0_2;

public final class LiveDataKt {
    /**
     * The observer stays attached for the owner's lifecycle and is never removed here. Every later
     * non-null value also reaches onChanged.
     */
    public static final <T> void observeOnce(LiveData<T> liveData, LifecycleOwner owner, l_2<? super T, f0_2> onChanged) {
        t_2.g(liveData, "<this>");
        t_2.g(owner, "owner");
        t_2.g(onChanged, "onChanged");
        // Forwards only non-null values to the callback.
        final class NonNullHandler extends u_2 implements l_2 {
            NonNullHandler() {
                super(1);
            }

            public final void handleChange(T t) {
                if (t != null) {
                    onChanged.invoke(t);
                }
            }

            @Override
            public Object invoke(Object value) {
                handleChange((T) value);
                return f0_2.a;
            }
        }
        NonNullHandler handler = new NonNullHandler();
        // Wrapped so observers compare equal by the function they carry.
        liveData.observe(owner, new ObserverWrapper(handler));
    }
}
