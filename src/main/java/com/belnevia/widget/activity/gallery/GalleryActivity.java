/*
 * Full-screen pager of remote pictures built in code, with no layout file: onCreate fills the url
 * list from the intent, and the Pictures adapter loads each page's image through ImageLoader over
 * a placeholder. When the DELETE action is asked for, a button removes the current page, rebuilds
 * the adapter and sets the remaining urls as the result, finishing once none are left.
 */
package com.belnevia.widget.activity.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.R;
import unnamed.RemoteFile;

/**
 * Shows pictures one a page: the list in extra "urls" from "index" on, or the one in "url_string".
 * With action DELETE the shown picture can be taken off; the pictures left come back as the
 * result's "files" (RemoteFile list).
 */
public class GalleryActivity extends Activity {

    public enum Action {
        NONE, DELETE
    }

    /**
     * Shared by the adapter and delete; the pager's current position indexes into it.
     */
    private final ArrayList<String> urls = new ArrayList<String>();
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // urls wins over url_string when both are given; with neither, the pager has no pages.
        if (intent.getStringArrayListExtra("urls") != null) {
            urls.addAll(intent.getStringArrayListExtra("urls"));
        } else if (intent.getStringExtra("url_string") != null) {
            urls.add(intent.getStringExtra("url_string"));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setAdapter(new Pictures());
        // The index defaults to 0; ViewPager clamps an index past the last page to the pages it
        // has.
        pager.setCurrentItem(intent.getIntExtra("index", 0));
        // Height 0 with weight 1 lets the pager take all the height the delete button leaves.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Compared by identity, which holds because an enum read back from the extras resolves to
        // the same constant.
        if (intent.getSerializableExtra("action") == Action.DELETE) {
            Button delete = new Button(this);
            delete.setText(R.string.gallery_delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete();
                }
            });
            root.addView(delete);
        }
        setContentView(root);
    }

    private void delete() {
        if (!urls.isEmpty()) {
            // A fresh adapter is set because this adapter does not report position changes, so the
            // pager rebuilds its pages from the shortened list.
            urls.remove(pager.getCurrentItem());
            pager.setAdapter(new Pictures());
        }
        ArrayList<RemoteFile> files = new ArrayList<RemoteFile>();
        for (String url : urls) {
            files.add(new RemoteFile(url));
        }
        // The result is set after every deletion, so leaving the screen still returns the pictures
        // that are left.
        setResult(RESULT_OK, new Intent().putExtra("files", files));
        // Deleting the last picture ends the screen, with an empty files list as the result.
        if (urls.isEmpty()) {
            finish();
        }
    }

    private class Pictures extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(GalleryActivity.this);
            image.setImageResource(R.drawable.lf_pic_placeholder);
            ImageLoader.getInstance().displayImage(urls.get(position), image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
