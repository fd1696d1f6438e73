/*
 * Shows a swipeable gallery of campus scenery images passed in the launching intent, with a bottom
 * bar for the current image's description, location, uploader and favorite count. Page changes,
 * image taps and favorite results become messages on mHandler, which counts a view, toggles the
 * bar or applies a new favorite count. Favorite and view-count requests go to the injected campus
 * view service, and their results come back through the same handler. The pager adapter loads each
 * page through the image loader and is itself the loading listener that swaps a spinner for the
 * image. The save button stores the disk-cached file for the page last shown in the bar.
 */
package com.belnevia.wisedu.activity.scenery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.gallery.PhotoView;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.AsyncMethodCallback;
import unnamed.AuthHelper;
import unnamed.BitmapDecoder;
import unnamed.ErrorToaster;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ProgressHelper;
import unnamed.ResourceUrls;
import unnamed.SaveImageTask;
import unnamed.StringUtils;
import unnamed.ThemePrefs;
import unnamed.WiseduLogger;

public class CampusSceneryDetailsActivity extends AbsActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private ImageButton backButton;
    private Button saveButton;
    private RelativeLayout bottomLayout, pictureMaskUpLayout;
    private ImagePagerAdapter adapter;
    /**
     * Singleton shared with the adapter; its disk cache is what the save button reads from.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private Button loveButton, locationButton;
    private TextView descriptionText, uploaderText;
    private DisplayImageOptions displayOptions;
    /**
     * Set in onStart and onStop and read by dispatchTouchEvent.
     */
    private boolean isStopped;
    /**
     * Disk cache of the image loader. displayOptions enables cacheOnDisk, so pages that have
     * loaded are stored here under their URL, and the save button looks them up by that URL.
     */
    private DiskCache imageFileCache;
    /**
     * Page last reported by onPageSelected or restored in onRestoreInstanceState, and written out
     * as STATE_POSITION.
     */
    private int currentPosition;
    /**
     * URL of the page whose details the bar shows. showPosition builds it with the same
     * ResourceUrls call the adapter loads from, so it matches the disk cache key for that page.
     */
    private String downloadUrl = "";

    @Inject
    private OCampusViewService.AsyncIface campusViewService;

    /**
     * The adapter holds the same list reference. updateFavoriteState changes entries in place, so
     * both see the new state. The list stays null if the IMAGES extra can't be read, which leaves
     * the pager empty and makes showPosition do nothing.
     */
    List<TImageView> images = null;


    /**
     * Created on the main thread together with the activity, so every message is handled there
     * whatever thread sent it. Bundle keys the cases don't find read as 0 or false.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    addLove(msg.getData().getLong("IMAGE_ID", 0), msg.getData().getInt("IMAGE_POSITION", 0));
                    break;
                case 1:
                    removeLove(msg.getData().getLong("IMAGE_ID", 0), msg.getData().getInt("IMAGE_POSITION", 0));
                    break;
                // what 2 records one view of the image; it is sent on open for the first image and
                // on every page change, the opened one included.
                case 2:
                    countView(msg.getData().getLong("IMAGE_ID", 0));
                    break;
                // what 3 carries a favorite count returned by the service for the entry at
                // IMAGE_POSITION.
                case 3:
                    updateFavoriteState(msg.getData().getInt("IMAGE_POSITION", 0),
                            msg.getData().getLong("IMAGE_LOVE_COUNT", 0), msg.getData().getBoolean("IMAGE_IS_ADD"));
                    break;
                // what 4 is sent by a tap on any page image.
                case 4:
                    toggleBottomBar();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Bundle bundle = getIntent().getExtras();
        // A missing or unreadable IMAGES extra is caught here and leaves images null.
        try {
            images = (List<TImageView>) bundle.getSerializable("IMAGES");
        } catch (Exception e) {
        }
        int position = bundle.getInt("IMAGE_POSITION", 0);

        Logger.e("CampusSceneryDetailsActivity", "imageUrls:" + images + " position:" + position);
        // A saved position takes precedence over the intent one, so recreation keeps the page the
        // user was on.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("STATE_POSITION");
        }
        // Empty URIs show ic_empty and failed loads show ic_error. Images are cached in memory and
        // on disk, decoded as RGB_565 (2 bytes per pixel instead of 4) and faded in over 300 ms.
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
        uploaderText = (TextView) this.findViewById(R.id.campus_scenery_details_upload);
        loveButton = (Button) this.findViewById(R.id.campus_scenery_details_love_btn);
        locationButton = (Button) this.findViewById(R.id.campus_scenery_details_loca_btn);
        descriptionText = (TextView) this.findViewById(R.id.campus_scenery_details_desc);
        bottomLayout = (RelativeLayout) this.findViewById(R.id.campus_scenery_details_bottom_layout);
        pictureMaskUpLayout = (RelativeLayout) this.findViewById(R.id.picture_mask_up_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        backButton = (ImageButton) this.findViewById(R.id.campus_scenery_back_btn);
        saveButton = (Button) this.findViewById(R.id.campus_scenery_save_btn);
        // Draws a black gap between neighbouring pages while swiping.
        viewPager.setPageMarginDrawable(new ColorDrawable(0xff000000));
        adapter = new ImagePagerAdapter(getApplicationContext(), imageLoader, displayOptions, images);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // setCurrentItem comes after setAdapter. When position is not 0 this may also trigger onPageSelected,
        // which counts that page and refreshes the bar.
        viewPager.setCurrentItem(position);
        // Opening on the first page selects no page, so its view is counted here.
        if (position == 0 && adapter.getCount() > 0) {
            sendImageMessage(2, images.get(0).getId(), 0);
        }
        descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        imageFileCache = imageLoader.getDiskCache();
        // Fills the bar for the first page directly. onPageSelected is not called for position 0, because the
        // pager is already there.
        showPosition(position);
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // currentPosition is updated only in onPageSelected, so it stays 0 if the user never changes page.
        outState.putInt("STATE_POSITION", currentPosition);
    }

    /**
     * The bottom bar's visibility decides the new state for both the bar and the top mask, so the
     * two always change together.
     */
    private void toggleBottomBar() {
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            pictureMaskUpLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            pictureMaskUpLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * setOnClickListener marks these views clickable even when the listener is null, so taps on
     * the bar are consumed there and don't reach the views beneath.
     */
    private void bindListeners() {
        pictureMaskUpLayout.setOnClickListener(null);
        bottomLayout.setOnClickListener(null);
        descriptionText.setOnClickListener(null);
        locationButton.setOnClickListener(null);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CampusSceneryDetailsActivity.this.finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WiseduLogger.getInstance().logDebug("downloadUrl====" + downloadUrl);
                // The cached file is looked up under downloadUrl at click time, so it follows the
                // page last passed to showPosition.
                new SaveImageTask(CampusSceneryDetailsActivity.this).execute(imageFileCache.get(downloadUrl));
            }

        });
    }

    /**
     * 更新按钮的状态
     *
     * @param position
     */
    private void showPosition(int position) {
        // A null list or an out-of-range position leaves the bar unchanged.
        if (images != null && images.size() > position) {
            // runOnUiThread runs the Runnable at once when called on the main thread, so calls
            // from onCreate, onPageSelected and updateFavoriteState update the bar before they
            // return.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    downloadUrl = ResourceUrls.cviewImageUrl(images.get(position).getImageId());
                    descriptionText.setText(images.get(position).getDescription());
                    if (StringUtils.isEmpty(images.get(position).getLocationName())) {
                        locationButton.setVisibility(View.GONE);
                    } else {
                        locationButton.setVisibility(View.VISIBLE);
                        locationButton.setText(images.get(position).getLocationName());
                    }
                    // A flag of 1 means favorited; any other value shows the normal icon.
                    if (images.get(position).getHasFavorited() == 1) {
                        loveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_bt_scenery_love, 0, 0, 0);
                    } else {
                        loveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_bt_scenery_love_normal, 0, 0, 0);
                    }
                    loveButton.setText(images.get(position).getFavoriteCount() + "");
                    uploaderText.setText(StringUtils.isEmpty(images.get(position).getUploader()) ? "" : getString(R.string.campus_scenery_upload, images.get(position).getUploader()));
                    // The listener is replaced on every call and captures this position, so the
                    // love button acts on the page last shown.
                    loveButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // A user who has to log in is sent to the login flow, and no favorite
                            // is changed on this tap.
                            if (AuthHelper.getInstance(CampusSceneryDetailsActivity.this).needLogin()) {
                                AuthHelper.getInstance(CampusSceneryDetailsActivity.this).login(CampusSceneryDetailsActivity.this, ((LauncherApplication) getApplicationZ()).getLoginParam());
                                return;
                            } else {
                                // Flags other than 0 and 1 make the tap do nothing.
                                if (images.get(position).getHasFavorited() == 0) {
                                    addLove(images.get(position).getId(), position);
                                } else if (images.get(position).getHasFavorited() == 1) {
                                    removeLove(images.get(position).getId(), position);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * DecodeThread posts this to the adapter's main-thread handler. It hands the decoded pieces to
     * the PhotoView and swaps its spinner, kept as the view's tag, for the image. Any exception,
     * such as a view that isn't a PhotoView or has no spinner tag, is printed and ignored.
     */
    static class SplitBitmapUpdater implements Runnable {
        private View view;
        private Bitmap[] splitBitmaps;

        public SplitBitmapUpdater(View view, Bitmap[] splitBitmaps) {
            this.view = view;
            this.splitBitmaps = splitBitmaps;
        }

        @Override
        public void run() {
            try {
                PhotoView imageView = (PhotoView) view;
                ProgressBar spinner = (ProgressBar) imageView.getTag();
                imageView.setSplitedBitmaps(splitBitmaps);
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes a region source into an array of bitmaps with ARGB_8888 off the main thread, then
     * posts the result through the given handler, because views may only be changed on the main
     * thread.
     */
    static class DecodeThread extends Thread {

        private View view;
        private Object source;
        private Handler handler;

        public DecodeThread(View v, Object s, Handler h) {
            view = v;
            source = s;
            handler = h;
        }

        @Override
        public void run() {

            Bitmap[] split;
            BitmapFactory.Options options = new BitmapFactory.Options();
            BitmapDecoder.setPreferredConfig(options, Bitmap.Config.ARGB_8888);
            BitmapDecoder.prepareOptions(options, source);
            split = BitmapDecoder.decodeSplit(source, options);
            handler.post(new SplitBitmapUpdater(view, split));
        }
    }

    /**
     * Inner class so that page taps can reach the activity's mHandler. It also listens to the
     * loading of every page: each PhotoView carries its ProgressBar as its tag, and the callbacks
     * hide the image while it loads and show it again once loading is done, failed or cancelled.
     */
    class ImagePagerAdapter extends PagerAdapter implements ImageLoadingListener {

        private List<TImageView> images;
        private LayoutInflater inflater;
        Context context;
        private Handler handler;
        ImageLoader imageLoader;
        private DisplayImageOptions displayOptions;

        public ImagePagerAdapter(Context context, ImageLoader imageLoader, DisplayImageOptions displayOptions, List<TImageView> images) {
            // Built during the activity's onCreate on the main thread, so results that
            // DecodeThread posts here run on the main thread.
            handler = new Handler();
            this.context = context;
            this.imageLoader = imageLoader;
            this.displayOptions = displayOptions;
            this.images = images;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Creates the page view for the given position
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createItemView(container, position);
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager, which is why onCreate checks the count before
            // touching the first image.
            return images != null ? images.size() : 0;
        }

        // Returns -2 while there are images so that pages are always recreated
        @Override
        public int getItemPosition(Object object) {
            // With no images the default POSITION_UNCHANGED is kept; -2 is
            // PagerAdapter.POSITION_NONE.
            if (images == null || images.size() <= 0) {
                return super.getItemPosition(object);
            } else {
                return -2;
            }
        }

        public View createItemView(ViewGroup container, int position) {

            View imageLayout = inflater.inflate(R.layout.campus_scenery_details_item, container, false);
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
            ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHandler.sendEmptyMessage(4);
                }
            });
            // The listener callbacks and SplitBitmapUpdater read the spinner back from this tag.
            imageView.setTag(spinner);
            // The adapter passes itself as listener, so the spinner callbacks below run for this
            // view and its URL.
            imageLoader.displayImage(ResourceUrls.cviewImageUrl(images.get(position).getImageId()), imageView, displayOptions, this);
            // The returned layout is the page key: isViewFromObject compares by identity, and
            // destroyItem removes this same view.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        // Removes the page view from the container
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        // Checks whether the page view belongs to the given object
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            if (view != null) {
                ProgressBar spinner = (ProgressBar) view.getTag();
                spinner.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // The message stays null for any reason type not listed. It is only used in the log
            // line.
            String message = null;
            switch (failReason.getType()) {
                case IO_ERROR:
                    message = "Input/Output error";
                    break;
                case DECODING_ERROR:
                    message = "Image can't be decoded";
                    break;
                case NETWORK_DENIED:
                    message = "Downloads are denied";
                    break;
                case OUT_OF_MEMORY:
                    message = "Out Of Memory error";
                    break;
                case UNKNOWN:
                    message = "Unknown error";
                    break;
            }
            Log.w("CampusSceneryDetailsActivity", "imageUri = " + imageUri + " message = " + message);
            ProgressBar spinner = (ProgressBar) view.getTag();
            spinner.setVisibility(View.GONE);
            // Showing the view again makes the ic_error drawable from displayOptions visible in
            // place of the spinner.
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (view != null) {
                ProgressBar spinner = (ProgressBar) ((PhotoView) view).getTag();
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Starts a DecodeThread so the region is split off the main thread and then shown through
         * SplitBitmapUpdater on the adapter's handler.
         */
        public void onLoadingRegionComplete(String imageUri, View view, Object region) {
            if (view != null) {
                Thread decodeThread = new DecodeThread(view, region, handler);
                decodeThread.start();
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            if (view != null) {
                ProgressBar spinner = (ProgressBar) view.getTag();
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and onStart. Setting currentPosition here means a later save keeps
        // the restored page even if the user never swipes.
        currentPosition = savedInstanceState.getInt("STATE_POSITION");
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Layout used by onCreate.
     */
    protected int getLayoutId() {
        return R.layout.campus_scenery_details_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    // Swallow touch events while the activity is stopped
    @Override
    public boolean dispatchTouchEvent(MotionEvent m) {
        // Returning true marks the event as handled, so it never reaches any view while the
        // activity is stopped.
        return isStopped ? true : super.dispatchTouchEvent(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View arg0) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: swiping from page 2 to page 3 sets currentPosition to 3, queues a view count
        // for the id of image 3 and refreshes the bar with its details.
        currentPosition = position;
        sendImageMessage(2, images.get(position).getId(), position);
        showPosition(position);
    }

    /**
     * The keys must match the ones handleMessage reads. The message is queued, so it is handled
     * after the current main-thread work has finished.
     */
    private void sendImageMessage(int msgId, long imageId, int imagePosition) {
        Message message = new Message();
        message.what = msgId;
        Bundle bundle = new Bundle();
        bundle.putLong("IMAGE_ID", imageId);
        bundle.putInt("IMAGE_POSITION", imagePosition);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Carries the position, the new count and the direction under the keys that case 3 reads.
     */
    private void sendFavoriteMessage(int msgId, long loveCount, int imagePosition, boolean isAdd) {
        Message message = new Message();
        message.what = msgId;
        Bundle bundle = new Bundle();
        bundle.putInt("IMAGE_POSITION", imagePosition);
        bundle.putLong("IMAGE_LOVE_COUNT", loveCount);
        bundle.putBoolean("IMAGE_IS_ADD", isAdd);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * 点击收藏
     *
     * @param imgId
     * @param position
     */
    private void addLove(final long imgId, final int position) {
        // The progress indicator is dismissed on every path: after a response, whatever its value,
        // and after an error.
        ProgressHelper.show(this);
        campusViewService.addFavorite(imgId, new AsyncMethodCallback<Long>() {
            @Override
            public void onComplete(Long response) {
                handleResult(response);
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
                ProgressHelper.dismiss();
                ErrorToaster.show(getApplicationContext(), exception);
            }

            public void handleResult(Long response) {
                // The response is taken as the new favorite count. A null or negative value leaves
                // the list and the bar unchanged.
                if (response != null && response >= 0) {
                    // Posting through mHandler moves the update onto the main thread, whatever
                    // thread the callback runs on.
                    sendFavoriteMessage(3, response, position, true);
                }
                ProgressHelper.dismiss();
            }
        });
    }

    /**
     * 点击取消收藏
     *
     * @param imgId
     * @param position
     */
    private void removeLove(final long imgId, final int position) {
        // Same flow as addLove but calls removeFavorite and sends false as the direction.
        ProgressHelper.show(this);
        campusViewService.removeFavorite(imgId, new AsyncMethodCallback<Long>() {
            @Override
            public void onComplete(Long response) {
                handleResult(response);
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
                ProgressHelper.dismiss();
                ErrorToaster.show(getApplicationContext(), exception);
            }

            public void handleResult(Long response) {
                if (response != null && response >= 0) {
                    sendFavoriteMessage(3, response, position, false);
                }
                ProgressHelper.dismiss();
            }
        });
    }

    /**
     * 浏览数+1
     *
     * @param imgId
     */
    private void countView(final long imgId) {
        // Only failures show anything. On success the view count held in the list is not changed
        // locally.
        campusViewService.incrViewCount(imgId, new AsyncMethodCallback<Void>() {

            @Override
            public void onComplete(Void response) {
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
                ProgressHelper.dismiss();
                ErrorToaster.show(getApplicationContext(), exception);
            }
        });
    }

    /**
     * 更新收藏的状态和收藏的数量
     *
     * @param position
     * @param favCount
     * @param isAdd
     */
    private void updateFavoriteState(final int position, final long favCount, boolean isAdd) {
        // The stored flag is flipped and the count is replaced by the service value: a flag of 0,
        // a count of 5 and a response of 6 give a flag of 1 and a count of 6.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (images.get(position).getHasFavorited() == 1) {
                    images.get(position).setHasFavorited((short) (0));
                } else {
                    images.get(position).setHasFavorited((short) (1));
                }
                images.get(position).setFavoriteCount(favCount);
                // Any receiver registered for the clickLoveReceiver action gets the image id and
                // its new count, so it can update its own copy.
                Intent upIntent = new Intent();
                upIntent.putExtra("ITEMID", images.get(position).getId());
                upIntent.putExtra("FAVORITECOUNT", images.get(position).getFavoriteCount());
                upIntent.setAction("clickLoveReceiver");
                sendBroadcast(upIntent);
                // Calling it with the same position redraws the icon and the count and rebinds the
                // love button to the new flag.
                showPosition(position);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The title bar background comes from the theme color preference.
        titleBar.setMode(0);
        titleBar.setTitleName(R.string.campus_scenery_details_title);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

}
