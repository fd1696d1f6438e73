/*
 * Adapts CommandListener notifications to a FragmentCallbacks target by forwarding each of the
 * five calls unchanged, so a fragment receives command progress without implementing
 * CommandListener itself.
 */
package unnamed;

import com.belnevia.sdk.model.entity.Response;

/**
 * fragment的命令执行桥梁
 */
public class FragmentCommandBridge implements CommandListener{

	private FragmentCallbacks callback;
	
	/**
	 * 实例化执行命令桥梁
	 */
	public FragmentCommandBridge(FragmentCallbacks callback) {
		this.callback = callback;
	}

	@Override
	public void onCommandStart() {
		callback.onCommandStart();
	}

	@Override
	public void onCommandSuccess(Response resp) {
		callback.onCommandSuccess(resp);
	}

	@Override
	public void onCommandRuning(Response resp) {
		callback.onCommandRuning(resp);
	}

	@Override
	public void onCommandFailure(Response resp) {
		callback.onCommandFailure(resp);
	}

	@Override
	public void onCommandFinish() {
		callback.onCommandFinish();
	}

}
