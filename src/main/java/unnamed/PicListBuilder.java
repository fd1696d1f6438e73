/*
 * Keeps the list of picture rows for a lost-and-found item: NORMAL entries for pictures plus,
 * while editing is allowed, one ADD entry. toPicItems builds rows from uploaded files, addPicture
 * appends a local file, and filterByUrls keeps only rows whose URIs match given remote files. Each
 * of these ends by calling addAddButton, so the ADD entry sits last. filterNormal and filterByUrls
 * cast each row's content to LFPicItemView.PicContent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.lostfound.customviews.LFPicItemView;
import com.belnevia.lostfound.customviews.LFPicItemView_;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicListBuilder {

    /**
     * Applied to each picture created after it is set; rows already built keep their old action.
     */
    private GalleryActivity.Action action = GalleryActivity.Action.DELETE;
    private boolean onlyShow;

    public ItemTemplate newPicItemTemplate() {
        return new ItemTemplate.ItemTemplateBuilder()
                .addView(LFPicItemView_.class)
                .build();
    }

    public List<ListItem> toPicItems(List<TFile> files) {
        List<ListItem> items = new ArrayList<ListItem>();

        // Pictures are not capped here; with three or more files, no ADD entry is appended.
        for (TFile file : files) {
            LFPicItemView.PicContent pic = new LFPicItemView.PicContent();
            pic.setUri(Uri.parse(file.getUrl()));
            pic.setTFile(file);
            pic.setAction(action);
            pic.setType(LFPicItemView.PicType.NORMAL);

            ItemBinder.create(pic)
                    .withView(LFPicItemView_.class)
                    .addTo(items);
        }

        addAddButton(items);

        return items;
    }

    // Appends the "add picture" entry while fewer than 3 items are shown and editing is allowed
    public List<ListItem> addAddButton(List<ListItem> items) {
        if (isOnlyShow()) {
            return items;
        }

        // The check counts every row. For example, two pictures get an ADD entry as the third row,
        // while three pictures get none.
        if (items.size() < 3) {
            LFPicItemView.PicContent pic = new LFPicItemView.PicContent();
            pic.setType(LFPicItemView.PicType.ADD);

            ItemBinder.create(pic)
                    .withView(LFPicItemView_.class)
                    .addTo(items);
        }

        return items;
    }

    public List<ListItem> addPicture(List<ListItem> items, File file, Bitmap bmp) {
        // Dropping the old ADD entry first keeps it from landing before the new picture. For
        // example, [pic, pic, ADD] becomes [pic, pic, new] with no ADD, since the size has reached
        // 3.
        List<ListItem> normalItems = filterNormal(items);

        LFPicItemView.PicContent pic = new LFPicItemView.PicContent();
        pic.setType(LFPicItemView.PicType.NORMAL);
        pic.setUri(Uri.fromFile(file));
        pic.setFile(file);
        pic.setAction(action);
        ItemBinder.create(pic)
                .withView(LFPicItemView_.class)
                .addTo(normalItems);

        addAddButton(normalItems);

        return normalItems;
    }

    public List<ListItem> filterNormal(List<ListItem> items) {
        // Builds a new list, so the caller's list is left unchanged.
        List<ListItem> normalItems = new ArrayList<ListItem>();

        for (ListItem item : items) {
            // Every row must carry PicContent, or this cast throws ClassCastException.
            LFPicItemView.PicContent pic = (LFPicItemView.PicContent) item.getContent();
            if (pic.getType() == LFPicItemView.PicType.NORMAL) {
                normalItems.add(item);
            }
        }

        return normalItems;
    }

    public List<ListItem> filterByUrls(List<ListItem> items, List<RemoteFile> files) {
        List<ListItem> ret = new ArrayList<ListItem>();

        for (ListItem item : items) {
            // Rows keep their order, and a row appears once for each file whose URL equals the
            // row's URI string.
            for (RemoteFile file : files) {
                if (TextUtils.equals(file.getUrl(),
                        ((LFPicItemView.PicContent) item.getContent()).getUri().toString())) {
                    ret.add(item);
                }
            }
        }

        addAddButton(ret);

        return ret;
    }

    public boolean isOnlyShow() {
        return onlyShow;
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public void setAction(GalleryActivity.Action action) {
        this.action = action;
    }

}
