package app.ads;

import f8.v_2;
import app.coroutines.d_2;
import r7.g_2;
import w7.p_2;

/**
 * Completes at once with Boolean.TRUE, whatever it was created with. RunAsyncPair starts it as its
 * first step.
 */
public final class TrueProbe extends g_2 implements p_2 {

    public TrueProbe(d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new TrueProbe(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrueProbe) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        return Boolean.TRUE;
    }
}
