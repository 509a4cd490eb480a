// Stands for org.koin.core.context.GlobalContext (INSTANCE, the monitor of startKoin) and kotlin.coroutines.ContinuationInterceptor.Key, shrunk into one holder.
package d6;

public final class e_2 {
    public static final org.koin.core.context.GlobalContext p_3 = org.koin.core.context.GlobalContext.INSTANCE;
    public static final kotlin.coroutines.ContinuationInterceptor.Key E = kotlin.coroutines.ContinuationInterceptor.Key;
}
