// TEMPORARY placeholder (staging only) for src/main/java/app/ads2/KoinSetup.kt until that file compiles: it loads no definitions. Never copied over the real file.
package app.ads2

import com.example.mp_test.others.otherClasses.ApplicationClass

class KoinSetup(private val applicationClass: ApplicationClass, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
