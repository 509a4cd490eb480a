// Temporary placeholder until src/main/java/app/player/callbacks/ViewModelSupplier.kt (partition A) compiles: signatures only.
package app.player.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

class ViewModelSupplier(val activity: ComponentActivity, val viewModelNumber: Int) : () -> ViewModel {
    override fun invoke(): ViewModel = TODO()
}
