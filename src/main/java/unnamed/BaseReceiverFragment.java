/*
 * Fragment base that listens for the change_data_action broadcast from onCreate until onDestroy
 * and passes each one to a listener a subclass sets. Broadcasts that arrive while the fragment is
 * not resumed are held and replayed in onResume, so the listener runs only while the fragment is
 * resumed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class BaseReceiverFragment extends BaseFragment {

	private OnReceiveListener receiverListener;

	private Intent pendingIntent;

	protected boolean hasPendingIntent;

	protected boolean resumed;

	protected BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (receiverListener != null) {
				if (resumed) {
					receiverListener.onReceive(context, intent);
				} else {
					// Only the latest held intent is kept, and earlier ones received while paused
					// are overwritten; broadcasts that arrive with no listener set are dropped.
					pendingIntent = intent;
					hasPendingIntent = true;
				}
			}
		}
	};

	@Override
	public void onResume() {

		resumed = true;

		if (hasPendingIntent) {
			// With no listener yet, the held intent stays pending for a later resume.
			if (receiverListener != null) {
				receiverListener.onReceive(getActivity(), pendingIntent);
				hasPendingIntent = false;
			}
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		resumed = false;
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("change_data_action");
		getActivity().registerReceiver(receiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		getActivity().unregisterReceiver(receiver);
		super.onDestroy();
	}

	protected void setReceiverListener(OnReceiveListener receiverListener) {
		this.receiverListener = receiverListener;
	}

	public interface OnReceiveListener {
		void onReceive(Context context, Intent intent);
	}
}
