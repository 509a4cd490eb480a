// Temporary placeholder until src/main/java/app/actions/ActionLambda.kt (partition B1) compiles: signatures only.
package app.actions

class ActionLambda(val kind: Int, val owner: Any?, val value: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
