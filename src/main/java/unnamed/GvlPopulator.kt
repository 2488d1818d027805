/*
 * Fills the held GVL from the received declarations, then runs the completion action.
 */
package unnamed

import com.usercentrics.tcf.core.GVL
import com.usercentrics.tcf.core.model.gvl.Declarations

import kotlin.jvm.functions.Function1

class GvlPopulator(val gvl: GVL, val onComplete: () -> Unit) : Function1<Declarations, Unit> {
    override fun invoke(gvl: Declarations) = with(this.gvl) {
        populate(gvl)
        onComplete()
    }
}
