/*
 * Dialog showing a message with a confirm and a cancel button. Its layout is set in onCreate, so
 * setContent only works once the dialog has been created, for example after show. Each button
 * dismisses the dialog, then reports the choice to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wisedu.nbdx.R;

/**
 * Asks to confirm removing a course; either button closes it.
 */
public class CourseDeleteDialog extends Dialog {

	public interface DeleteConfirmListener {
		void onCancel();

		void onConfirm();
	}

	public CourseDeleteDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_delete_dialog);
	}

	/**
	 * findViewById returns null before onCreate has set the layout, so calling this earlier fails.
	 */
	public void setContent(String content, String confirm, String cancel, DeleteConfirmListener listener) {
		((TextView) findViewById(R.id.course_delete_content)).setText(content);
		button(R.id.course_delete_ok, confirm, listener, true);
		button(R.id.course_delete_cancel, cancel, listener, false);
	}

	/**
	 * One helper wires both buttons; confirm chooses which listener method the click calls.
	 */
	private void button(int id, String text, final DeleteConfirmListener listener, final boolean confirm) {
		Button button = (Button) findViewById(id);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the listener runs, so the listener sees it already
				// dismissed.
				dismiss();
				if (confirm) {
					listener.onConfirm();
				} else {
					listener.onCancel();
				}
			}
		});
	}
}
