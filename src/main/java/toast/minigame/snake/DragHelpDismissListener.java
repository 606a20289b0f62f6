/*
 * OK-button listener for the drag-control help dialog; it only closes the dialog, because the
 * control choice was saved before the dialog was requested.
 */
package toast.minigame.snake;

import android.content.DialogInterface;

class DragHelpDismissListener implements DialogInterface.OnClickListener {

	final ActionHandler handler;

	DragHelpDismissListener(final ActionHandler handler) {

		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
