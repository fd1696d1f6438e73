/*
 * Dialog showing one message and a confirm button, configured through its Builder. build passes
 * the builder to the dialog, and onCreate inflates the layout, finds the button and text views,
 * then wires the builder's click listener and message into them, so the builder must be set before
 * the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class NoticeDialog extends Dialog {

	private TextView messageView;
	private Button confirmButton;

	private Builder builder;

	public NoticeDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_dialog_notice);

		initWindow();
		initData();
		initView();
		bindData();

	}

	private void initWindow() {
		// Reads the window attributes and writes them back unchanged.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		getWindow().setAttributes(params);
	}

	private void initData() {

	}

	private void initView() {
		confirmButton = (Button) findViewById(R.id.btn);
		messageView = (TextView) findViewById(R.id.text);
	}

	private void bindData() {
		// The listener is used as given; nothing here calls dismiss, so closing the dialog on
		// confirm is left to it.
		confirmButton.setOnClickListener(builder.getClickListener());
		messageView.setText(builder.getMessage());
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	public static class Builder {

		private Context context;
		private String message;
		private View.OnClickListener clickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public View.OnClickListener getClickListener() {
			return clickListener;
		}

		public Builder setClickListener(View.OnClickListener clickListener) {
			this.clickListener = clickListener;
			return this;
		}

		public String getMessage() {
			return message;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public NoticeDialog build() {
			NoticeDialog dialog = new NoticeDialog(context, R.style.TimeDialog);
			dialog.setBuilder(this);
			return dialog;
		}
	}
}
