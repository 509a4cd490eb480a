// Temporary placeholder until src/main/java/app/library/PackageSheetLambda.kt compiles: signatures only.
package app.library

import com.example.mp_test.others.models.PackageInfo

class PackageSheetLambda(private val fragment: PlaylistsFragment, private val packageInfo: PackageInfo, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {}
}
