package com.belnevia.lostfound.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.ItemHelper;
import unnamed.ListItem;
import unnamed.PicListBuilder;
import unnamed.PicListBuilderWithContext;
import unnamed.RemoteFile;

/**
 * The pictures of an item, and (unless only shown) an entry that adds one. A tap on a picture
 * opens the gallery on it, where an editable list can take pictures off; the activity hands the
 * gallery's answer back to onGalleryResult. A tap on the add entry asks the activity for an image
 * (REQUEST_PICK), which it hands to addPicture.
 */
public class LFPicGridView extends GridView {

    /**
     * These request codes are matched in the activity's onActivityResult, so they must differ from
     * its other request codes.
     */
    public static final int REQUEST_GALLERY = 0x4c01;
    public static final int REQUEST_PICK = 0x4c02;

    private final PicListBuilder builder;
    private final ItemAdapter adapter;

    public LFPicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = PicListBuilderWithContext.newInstance(context);
        adapter = new ItemAdapter(context, builder.newPicItemTemplate());
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(position);
            }
        });
    }

    /**
     * A null list shows no pictures. onlyShow also sets the gallery action: NONE only views
     * pictures, DELETE lets them be removed.
     */
    public void setFiles(List<TFile> files, boolean onlyShow) {
        builder.setOnlyShow(onlyShow);
        builder.setAction(onlyShow ? GalleryActivity.Action.NONE : GalleryActivity.Action.DELETE);
        show(builder.toPicItems(files == null ? new ArrayList<TFile>() : files));
    }

    public void addPicture(File file) {
        show(builder.addPicture(adapter.getList(), file, null));
    }

    public void onGalleryResult(List<RemoteFile> files) {
        // Rebuilds the grid from the normal pictures, filtered by the addresses the gallery
        // returned.
        show(builder.filterByUrls(builder.filterNormal(adapter.getList()), files));
    }

    /** The pictures shown: each a remote file, or a new one with its local address. */
    public List<TFile> getFiles() {
        List<TFile> files = new ArrayList<TFile>();
        for (LFPicItemView.PicContent pic : pictures()) {
            TFile file = pic.getTFile();
            // A picture without a TFile is new. It gets a TFile holding only its address, which
            // upload sends if it is a file: address.
            if (file == null) {
                file = new TFile();
                file.setUrl(pic.getUri().toString());
            }
            files.add(file);
        }
        return files;
    }

    private List<LFPicItemView.PicContent> pictures() {
        return ItemHelper.getInstance_(getContext()).contents(builder.filterNormal(adapter.getList()), LFPicItemView.PicContent.class);
    }

    @SuppressWarnings("rawtypes")
    private void show(List<ListItem> items) {
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    private void open(int position) {
        // The context must be an Activity, because results go to its onActivityResult.
        LFPicItemView.PicContent pic = (LFPicItemView.PicContent) adapter.getItem(position).getContent();
        Activity activity = (Activity) getContext();
        if (pic.getType() == LFPicItemView.PicType.ADD) {
            // The add entry opens the system picker for any image type.
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            return;
        }
        // The index is computed within pictures(), not the adapter position, so entries other than
        // pictures do not shift it.
        ArrayList<String> urls = new ArrayList<String>();
        for (LFPicItemView.PicContent p : pictures()) {
            urls.add(p.getUri().toString());
        }
        Intent intent = new Intent(activity, GalleryActivity.class)
                .putStringArrayListExtra("urls", urls)
                .putExtra("index", urls.indexOf(pic.getUri().toString()))
                .putExtra("action", pic.getAction());
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }
}
