// Stands for org.koin.core.context.GlobalContext (INSTANCE, the monitor of startKoin), shrunk into one holder.
package d6;

public final class e_2 {
    public static final org.koin.core.context.GlobalContext p_3 = org.koin.core.context.GlobalContext.INSTANCE;
}
