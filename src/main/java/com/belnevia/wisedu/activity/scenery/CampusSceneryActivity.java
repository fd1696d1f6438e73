/*
 * Shows the newest campus photos as a grid of thumbnails. From there a tap opens the details
 * screen, and the add button starts picking a picture. images is the one list used by the grid's
 * getView, the reload in onResume and the tap handler. onResume refills it and then notifies the
 * adapter. A tap sends the list and the tapped position to the details screen. The add button
 * calls doGallery, and onReturnImageUri opens the add screen with the image URI it is given.
 */
package com.belnevia.wisedu.activity.scenery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.campusView.ImageViewPage;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.scc.api.open.campusView.TImageViewListType;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;

import unnamed.AsyncMethodCallback;
import unnamed.BaseListAdapter;
import unnamed.DisplayImageOptions;
import unnamed.ImageLoader;
import unnamed.ResourceUrls;
import unnamed.ThemePrefs;

/**
 * The campus photos, newest first, as thumbnails: a tap pages through them from that one, the add
 * button picks a picture from the gallery and opens the add screen on it.
 */
public class CampusSceneryActivity extends AbsActivity {

    private static final String TAG = "CampusSceneryActivity";

    @Inject
    OCampusViewService.AsyncIface campusViewService;

    @Inject
    ImageLoader imageLoader;

    /**
     * getView reads photos from this list by position. onResume clears and refills it before
     * notifying the adapter.
     */
    private final ArrayList<TImageView> images = new ArrayList<TImageView>();
    private BaseListAdapter<TImageView> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campus_scenery_main);
        GridView grid = (GridView) findViewById(R.id.campus_scenery_grid);
        adapter = new BaseListAdapter<TImageView>(this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused instead of inflating a new one. The item layout must
                // have an ImageView as its root, or this cast fails.
                ImageView thumb = convertView != null ? (ImageView) convertView
                        : (ImageView) getLayoutInflater().inflate(R.layout.campus_scenery_item, parent, false);
                // Each thumbnail is loaded by its image id through the injected loader with its
                // default options.
                imageLoader.displayImage(ResourceUrls.cviewThumbUrl(images.get(position).getImageId()), thumb,
                        DisplayImageOptions.defaultOptions);
                return thumb;
            }
        };
        adapter.setList(images);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CampusSceneryActivity.this, CampusSceneryDetailsActivity.class);
                // A new ArrayList of the current photos goes under IMAGES and the tapped index
                // under IMAGE_POSITION, so the details screen can page from that photo.
                intent.putExtra("IMAGES", new ArrayList<TImageView>(images));
                intent.putExtra("IMAGE_POSITION", position);
                startActivity(intent);
            }
        });
        findViewById(R.id.campus_scenery_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGallery();
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(getString(R.string.campus_scenery_title));
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
    }

    /** Loads again on each return, so a photo just added shows. */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so onCreate does not load. It requests
        // the LATEST list starting at 0.
        campusViewService.queryImageView(TImageViewListType.LATEST, 0L, 100, new AsyncMethodCallback<ImageViewPage>() {
            @Override
            public void onComplete(ImageViewPage page) {
                // Clearing before adding means a reload never duplicates photos. A null page or
                // null list leaves the grid empty.
                images.clear();
                if (page != null && page.getImageView() != null) {
                    images.addAll(page.getImageView());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // On error the grid keeps whatever photos it already showed.
                Log.e(TAG, "photos not loaded", e);
            }
        });
    }

    @Override
    public void onReturnImageUri(String imageUri) {
        Intent intent = new Intent(this, CampusSceneryAddActivity.class);
        intent.putExtra("photoUrl", imageUri);
        startActivity(intent);
    }
}
