/*
 * Draws one cell of an LFPicGridView: either the add entry's icon, or a picture loaded from its
 * address after the placeholder is set. PicContent is the data of each cell. LFPicGridView reads
 * its uri, action, type and server file to build the gallery intent and the list of files to save.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;

import java.io.File;

import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ListItem;
import unnamed.R;

/**
 * A picture of an LFPicGridView, or the entry that adds one.
 */
public class LFPicItemView extends FrameLayout implements ItemBinder {

    /**
     * ADD marks the one entry that asks for a new image. NORMAL marks a picture.
     */
    public enum PicType {
        NORMAL, ADD
    }

    ImageView picImage;

    public LFPicItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ListItem<?> item) {
        // The item's content must be a PicContent, or the cast throws.
        PicContent pic = (PicContent) item.getContent();
        if (pic.getType() == PicType.ADD) {
            picImage.setImageResource(R.drawable.lf_pic_add);
        } else {
            picImage.setImageResource(R.drawable.lf_pic_placeholder);
            // A NORMAL picture must have a uri, because toString is called on it.
            ImageLoader.getInstance().displayImage(pic.getUri().toString(), picImage);
        }
    }

    public static class PicContent {
        private Uri uri;
        /**
         * A null value marks a picture not yet on the file server, and LFPicGridView.getFiles then
         * sends its uri as the address.
         */
        private TFile tFile;
        private File file;
        /**
         * Handed to the gallery by LFPicGridView.open as the "action" extra.
         */
        private GalleryActivity.Action action;
        private PicType type;

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public TFile getTFile() {
            return tFile;
        }

        public void setTFile(TFile tFile) {
            this.tFile = tFile;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public GalleryActivity.Action getAction() {
            return action;
        }

        public void setAction(GalleryActivity.Action action) {
            this.action = action;
        }

        public PicType getType() {
            return type;
        }

        public void setType(PicType type) {
            this.type = type;
        }
    }
}
