/*
 * Tears down the controller's toggle mediator and dismisses its dialog, then clears all four
 * dialog references.
 */
package unnamed

class DismissDialogReference(val controller: CmpController) : () -> Unit {
    override fun invoke() {
        controller.toggleMediator?.tearDown()
        controller.dialog?.dismiss()
        // The references are cleared only after the teardown and dismiss calls above, which read
        // them.
        controller.toggleMediator = null
        controller.dialog = null
        controller.dialogView = null
        controller.dialogContent = null
    }
}
