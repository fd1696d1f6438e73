/*
 * Bottom-anchored, full-width dialog that lists row maps and reports the tapped row to a listener.
 * Builder collects the context, rows and listener, and build creates the dialog and hands it the
 * builder. onCreate then reads the rows and a row click reads the listener, so both must be set
 * before the dialog is shown and clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

public class ListDialog extends Dialog {

	private ListView listView;

	private Builder builder;

	private ListDialogAdapter adapter;

	public ListDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_dialog_notice_list_item);

		// initData must run before initView, which attaches the adapter that initData creates.
		initWindow();
		initData();
		initView();
		bindData();

	}

	private void initWindow() {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(params);
		getWindow().setWindowAnimations(R.style.anim_downup);

	}

	private void initData() {

		adapter = new ListDialogAdapter(getContext());
		adapter.setList(builder.getList());

	}

	private void initView() {
		listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Reports the position with the row's "value" entry read through
				// MapHelper.getString, then closes the dialog.
				builder.listener.onItemSelected(position,MapHelper.getString(builder.getList().get(position), "value"));
				dismiss();

			}

		});
	}

	private void bindData() {

	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	public static class Builder {

		private Context context;
		private List<Map<String, Object>> list;
		private OnItemSelectedListener listener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setList(List<Map<String, Object>> list) {
			this.list = list;
			return this;
		}

		public List<Map<String, Object>> getList() {
			return this.list;
		}

		public Builder setListener(OnItemSelectedListener listener) {
			this.listener = listener;
			return this;
		}

		public ListDialog build() {
			// The dialog keeps a reference to this builder, so list or listener changes made
			// before show still take effect.
			ListDialog dialog = new ListDialog(context, R.style.TimeDialog);
			dialog.setBuilder(this);
			return dialog;
		}
	}

	public interface OnItemSelectedListener {
		public void onItemSelected(int position, String value);
	}
}
