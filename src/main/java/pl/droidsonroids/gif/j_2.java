/*
 * Computes a delay from d.j.q(d.i). A non-negative delay sets d.f to the current uptime plus the
 * delay; for example, a delay of 40 at uptime 1000 gives 1040. When d is also visible, has d.e set
 * and has d.o clear, this task is rescheduled on d.d after that delay. A negative delay sets d.f
 * to Long.MIN_VALUE and clears d.e.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class j_2 extends k_2 {
    @Override
    public void a() {
        long invalidateDelay = this.d.j.q(this.d.i);
        if (invalidateDelay >= 0L) {
            this.d.f = SystemClock.uptimeMillis() + invalidateDelay;
            if (this.d.isVisible() && this.d.e && !this.d.o) {
                this.d.d.remove(this);
                this.d.s = this.d.d.schedule(this, invalidateDelay, TimeUnit.MILLISECONDS);
            }

            if (!this.d.k.isEmpty() && this.d.b() == this.d.j.i() - 1) {
                this.d.p.sendEmptyMessageAtTime(this.d.c(), this.d.f);
            }
        } else {
            this.d.f = Long.MIN_VALUE;
            this.d.e = false;
        }

        if (this.d.isVisible() && !this.d.p.hasMessages(-1)) {
            this.d.p.sendEmptyMessageAtTime(-1, 0L);
        }

    }

    j_2(b_2 drawable) {
        super(drawable);
    }
}
