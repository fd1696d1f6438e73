package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.titlebar.TitleBar;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

/**
 * The per-screen helper behind AbsActivity, AbsFragmentActivity and AbsFragment: injects the
 * screen, lays its content out under a TitleBar, runs commands, opens activities and gets images
 * from the camera, the gallery and the crop screen, handing the results back to the screen.
 */
public class WindowWrapper {

	/**
	 * Request codes stay below 0x10000 because FragmentActivity accepts only the lower 16 bits of
	 * a requestCode.
	 */
	public static final int REQUEST_CAMERA = 0x5101;
	public static final int REQUEST_GALLERY = 0x5102;
	public static final int REQUEST_CROP = 0x5103;

	/** The screen: an activity or a fragment that also takes the callbacks. */
	private final FragmentCallbacks host;

	/** Where the camera writes the picture it takes. */
	private File cameraFile;

	/** Whether an image picked now goes through the crop screen first. */
	private boolean crop;

	/** Where the crop screen writes its image. */
	private String cropUri;

	/** Whether decodeBitmap put up the progress dialog. */
	private boolean showingProgress;

	/**
	 * Built in the host's constructor, before it has a context: only the host is kept here.
	 */
	public WindowWrapper(FragmentCallbacks host) {
		this.host = host;
	}

	public void onCreate(Bundle savedInstanceState) {
		// Injection happens here, so injected members are not ready yet in the host's constructor.
		GuiceLoader.inject(host);
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
		// A load still running when the screen goes away would otherwise leave the dialog up.
		if (showingProgress) {
			showingProgress = false;
			ProgressHelper.dismissProgress();
		}
	}

	/**
	 * Sets the activity's content: the layout under a TitleBar, which the host then sets up.
	 * The content goes straight to the window, so the activity's own setContentView(View)
	 * overrides are not run a second time.
	 */
	public void setLayout(Activity activity, int layoutResID) {
		TitleBar titleBar = TitleBarFactory.create(activity, layoutResID);
		// The parent is the LinearLayout from TitleBarFactory that holds both the bar and the
		// content.
		activity.getWindow().setContentView((View) titleBar.getParent());
		initTitleBar(titleBar);
	}

	/**
	 * Lets the host set the title bar up, and sends its back action to onBackAction and its
	 * right action to onGoAction.
	 */
	public void initTitleBar(TitleBar titleBar) {
		// Set before host.initTitleBar, so the host can still replace this listener.
		titleBar.setOnActionChangedListener(new TitleBar.OnActionChangedListener() {
			@Override
			public void onLeftAction() {
				host.onBackAction();
			}

			@Override
			public void onRightAction() {
				host.onGoAction();
			}
		});
		host.initTitleBar(titleBar);
	}

	public AbsApplication getInstance() {
		return AbsApplication.getInstance();
	}

	public AppConfig2 getConfig() {
		return getInstance().getConfig();
	}

	// ---- commands

	/**
	 * Runs the command registered under the request's key.
	 */
	public void doCommand(Request request) {
		doCommand(String.valueOf(request.getKey()), request);
	}

	/**
	 * Runs the command, telling the host how it goes.
	 */
	public void doCommand(String commandKey, Request request) {
		doCommand(commandKey, request, new CommandListener() {
			@Override
			public void onCommandStart() {
				host.onCommandStart();
			}

			@Override
			public void onCommandSuccess(Response response) {
				host.onCommandSuccess(response);
			}

			@Override
			public void onCommandRuning(Response response) {
				host.onCommandRuning(response);
			}

			@Override
			public void onCommandFailure(Response response) {
				host.onCommandFailure(response);
			}

			@Override
			public void onCommandFinish() {
				host.onCommandFinish();
			}
		});
	}

	public void doCommand(String commandKey, Request request, CommandListener listener) {
		getInstance().doCommand(commandKey, request, listener);
	}

	// ---- activities

	public void launchActivity(Activity activity, Class<?> cls) {
		launchActivity(activity, cls, null);
	}

	public void launchActivity(Activity activity, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivity(intent);
	}

	public void openActivity(Activity activity, Class<?> cls) {
		launchActivity(activity, cls);
	}

	public void openActivity(Activity activity, Class<?> cls, Bundle bundle) {
		launchActivity(activity, cls, bundle);
	}

	// ---- images

	public void openCamera(Activity activity) {
		openCamera(activity, false);
	}

	/**
	 * Takes a picture with the camera app into a file of the app's cache.
	 */
	public void openCamera(Activity activity, boolean isCrop) {
		crop = isCrop;
		File dir = activity.getExternalCacheDir();
		if (dir == null) {
			dir = activity.getCacheDir();
		}
		// A timestamped name gives each shot its own file; the result intent need not carry the
		// picture, so the path is read back from this field.
		cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		startForResult(activity, intent, REQUEST_CAMERA);
	}

	/**
	 * Picks an image from the gallery.
	 */
	public void openGallery(Activity activity, boolean isCrop) {
		crop = isCrop;
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startForResult(activity, intent, REQUEST_GALLERY);
	}

	/**
	 * Opens the crop screen on sourceUri, writing the square crop to desUri.
	 */
	public void startPhotoCrop(Activity activity, String sourceUri, String desUri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.parse(sourceUri), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("scale", true);
		// The image is read from desUri rather than from the result intent.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(desUri));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		// Kept so the result can be handed back even when the crop screen returns no data.
		cropUri = desUri;
		startForResult(activity, intent, REQUEST_CROP);
	}

	/**
	 * A fragment host starts the request itself, so the result comes back to it.
	 */
	private void startForResult(Activity activity, Intent intent, int requestCode) {
		if (host instanceof Fragment) {
			((Fragment) host).startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * Hands the picture of a camera, gallery or crop result to the host's onReturnImageUri, going
	 * through the crop screen first when that was asked for.
	 */
	public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are dropped, and the host is not told.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CAMERA:
				// Null when openCamera was not called on this instance, and then the result is
				// ignored.
				if (cameraFile != null) {
					returnImage(activity, Uri.fromFile(cameraFile).toString());
				}
				break;
			case REQUEST_GALLERY:
				if (data != null && data.getData() != null) {
					returnImage(activity, data.getData().toString());
				}
				break;
			case REQUEST_CROP:
				// cropUri from startPhotoCrop takes precedence over any data the crop screen
				// returns.
				if (cropUri != null) {
					host.onReturnImageUri(cropUri);
				} else if (data != null && data.getData() != null) {
					host.onReturnImageUri(data.getData().toString());
				}
				break;
			default:
				break;
		}
	}

	private void returnImage(Activity activity, String uri) {
		// crop holds whatever the last openCamera or openGallery call set.
		if (crop) {
			File dir = activity.getExternalCacheDir();
			if (dir == null) {
				dir = activity.getCacheDir();
			}
			// A new file per crop, so an earlier crop is not overwritten.
			File dest = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
			startPhotoCrop(activity, uri, Uri.fromFile(dest).toString());
		} else {
			host.onReturnImageUri(uri);
		}
	}

	/**
	 * Loads the image at strUri into imageView through the app's image loader and hands the
	 * bitmap and its cached file to the host's onReturnBitmap.
	 */
	public void decodeBitmap(Activity activity, final String strUri, final ImageView imageView,
							 final boolean showProgress) {
		if (showProgress) {
			showingProgress = true;
			// One flag serves overlapping loads, so the first of them to finish dismisses the
			// dialog.
			ProgressHelper.showProgress(activity);
		}
		ImageLoader.getInstance().displayImage(strUri, imageView, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				hideProgress(showProgress);
				// With the disk cache off, the host gets a null file.
				File file = ImageLoader.getInstance().getDiskCache() == null ? null
						: ImageLoader.getInstance().getDiskCache().get(imageUri);
				// Hands back strUri as requested, not the imageUri the loader reports.
				host.onReturnBitmap(strUri, imageView, loadedImage, file);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// Failure and cancel only hide the dialog; the host hears nothing.
				hideProgress(showProgress);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				hideProgress(showProgress);
			}
		});
	}

	private void hideProgress(boolean shown) {
		// Both flags must be set, so a load started without progress never dismisses a dialog
		// another load showed, and the dialog is dismissed at most once.
		if (shown && showingProgress) {
			showingProgress = false;
			ProgressHelper.dismissProgress();
		}
	}
}
