// Stand-in for R8's static holder k9.a_2: org.koin.core.registry.ScopeRegistry's root scope qualifier read by the app, handed on to the real API.
package k9;

public final class a_2 {
    private a_2() {}

    public static final org.koin.core.qualifier.StringQualifier e = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
}
