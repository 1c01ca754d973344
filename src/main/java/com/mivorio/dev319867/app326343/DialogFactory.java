package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Builds the pages' exit dialog, dialog id 0.
 */
final class DialogFactory
{
	/**
	 * Asks whether to exit: yes finishes the page, no only closes the dialog.
	 */
	static Dialog create(final Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setMessage(R.string.exit_question)
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					activity.finish();
				}
			})
			.setNegativeButton(android.R.string.no, null)
			.create();
	}

	/**
	 * Called before each showing. The dialog holds nothing that changes between showings.
	 */
	static void prepare(Dialog dialog)
	{
	}
}
