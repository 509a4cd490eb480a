// Temporary placeholder until app/dialog/LanguageSelectAction.kt compiles: signatures only.
package app.dialog

class LanguageSelectAction : (Any) -> Unit {
    override fun invoke(result: Any) {}
}
