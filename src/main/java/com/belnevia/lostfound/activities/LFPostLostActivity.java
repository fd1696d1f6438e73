/*
 * Shows one form for posting a lost item, posting a found item (isFound set by the subclass), or
 * editing an existing item (isEdit with lfItem, whose own found flag then wins). onCreate sets the
 * layout, and initViews fills the labels, prefills an edited item and asks the dictionary service
 * for the tag names and, for found items only, the storage places. On send, onSendClick checks the
 * fields and builds a new TLfItem. upload then sends any pictures that are still local files, one
 * after another, and save stores the item, broadcasts it and closes the form. onActivityResult
 * feeds the gallery's answer and picked images back into picGrid.
 */
package com.belnevia.lostfound.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.lostfound.customviews.LFStoreListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.lostfound.LostFoundConstants;
import com.belnevia.msc.openapi.lostfound.TLFType;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TStatus;
import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.entity.UploadEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.Header;

import unnamed.ErrorToaster;
import unnamed.FileUpload;
import unnamed.ItemHelper;
import unnamed.LfItemComparator;
import unnamed.ListItem;
import unnamed.R;
import unnamed.RemoteFile;
import unnamed.ResourceUrls;
import unnamed.Toaster;

/**
 * The form that posts a lost item (LFPostFoundActivity: a found one), or with isEdit and lfItem
 * edits one: tags, where and when, contact, where it is kept (found items), pictures and
 * description. Description and at least one tag are required, and a contact phone for a lost item.
 */
public class LFPostLostActivity extends BaseActivity {

    /** How many tags an item may have. */
    private static final int MAX_TAGS = 3;
    /** The file server's kind (and upload key) of an item's pictures. */
    private static final String PICTURE_KIND = "lf-img";

    /**
     * Both services are async: every result arrives in a Callback and not as a return value.
     */
    @Inject
    TLostFoundService.AsyncIface lostFoundService;
    @Inject
    TDictService.AsyncIface dictService;

    /**
     * Set by the generated subclass before onCreate runs.
     */
    ItemHelper itemHelper;
    LfItemComparator comparator;
    /**
     * The item being edited. It is read only when isEdit is true, and each read also checks it for
     * null.
     */
    TLfItem lfItem;
    boolean isEdit;
    /**
     * Set to true by LFPostFoundActivity's constructor. When editing, onCreate replaces it with
     * the edited item's flag.
     */
    boolean isFound;

    EditText addressInput, descriptionEdit, phoneInput;
    LFPicGridView picGrid;
    LFTagGridView tagGrid;
    LFStoreListView storeListView;
    View tagLayout, storeButton, addressLayout, arrow, timeLayout, storeLayout;
    Button sendButton;
    TextView tagMsgText, storeText, addressNameText, phoneNameText, timeValueText, timeNameText;
    ImageView starPhone;

    /**
     * The chosen day in milliseconds. It starts as the moment the activity is built, and in edit
     * mode it becomes the item's time unless that time is null.
     */
    private long time = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null isIsFound counts as a lost item. Because this runs before setContentView,
        // initViews sees the final value.
        if (isEdit && lfItem != null) {
            isFound = Boolean.TRUE.equals(lfItem.isIsFound());
        }
        setContentView(R.layout.lf_activity_post);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The title is chosen in this order: edit first, then found, then lost.
        titleBar.setMode(TitleBar.MODE_LEFT | TitleBar.MODE_TITLE);
        titleBar.setTitleName(isEdit ? R.string.lf_edit : isFound ? R.string.lf_post_found : R.string.lf_post_lost);
    }

    void initViews() {
        addressNameText.setText(isFound ? R.string.lf_where_found : R.string.lf_where_lost);
        timeNameText.setText(isFound ? R.string.lf_when_found : R.string.lf_when_lost);
        phoneNameText.setText(R.string.lf_phone);
        // MAX_TAGS fills the format argument, so the message reads with 3.
        tagMsgText.setText(getString(R.string.lf_tag_msg, MAX_TAGS));
        starPhone.setVisibility(isFound ? View.GONE : View.VISIBLE);
        storeLayout.setVisibility(isFound ? View.VISIBLE : View.GONE);
        // The store list starts hidden; storeButton and a pick each toggle it.
        storeListView.setVisibility(View.GONE);
        storeListView.setOnPickListener(new LFStoreListView.OnPickListener() {
            @Override
            public void onPick(String choice) {
                storeText.setText(choice);
                // A pick can only happen while the list is shown, so this toggle hides it again.
                onStoreClick();
            }
        });
        // Tags to pre-check. It stays empty for a new item or for an edited item with null tags.
        List<String> selected = new ArrayList<String>();
        if (isEdit && lfItem != null) {
            time = lfItem.getTime() == null ? time : lfItem.getTime();
            descriptionEdit.setText(lfItem.getBody());
            addressInput.setText(lfItem.getLocation());
            phoneInput.setText(lfItem.getContact());
            storeText.setText(lfItem.getDepository());
            if (lfItem.getTags() != null) {
                selected.addAll(lfItem.getTags());
            }
        }
        timeValueText.setText(DateFormat.format("yyyy-MM-dd", time));
        // false makes the grid editable. A new item passes null, which the grid treats as no
        // pictures.
        picGrid.setFiles(isEdit && lfItem != null ? lfItem.getImgs() : null, false);
        loadTags(selected);
        if (isFound) {
            loadDepositories();
        }
    }

    private void loadTags(final List<String> selected) {
        // The tag grid gets its model only when this call completes, so until then getSelectList
        // has nothing checked.
        dictService.getDict(LostFoundConstants.DICT_TAG, 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict dict) {
                LFTagGridView.TagModel model = new LFTagGridView.TagModel();
                model.setTagList(names(dict));
                model.setSelectList(selected);
                model.setMaxSelectCount(MAX_TAGS);
                model.setEditable(true);
                ListItem<LFTagGridView.TagModel> item = new ListItem<LFTagGridView.TagModel>();
                item.setData(model);
                tagGrid.setModel(item);
                tagGrid.refresh();
            }
        });
    }

    private void loadDepositories() {
        dictService.getDict(LostFoundConstants.DICT_DEPOSITORIES, 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict dict) {
                storeListView.setContent(new LFStoreListView.StoreContent(names(dict)));
            }
        });
    }

    /**
     * A null dict or a null item list gives an empty list and not an error.
     */
    private static List<String> names(TDict dict) {
        List<String> names = new ArrayList<String>();
        if (dict != null && dict.getItems() != null) {
            for (TItem item : dict.getItems()) {
                names.add(item.getName());
            }
        }
        return names;
    }

    void onTimeLayoutClick() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Calendar.set(year, month, day) keeps the current clock time from getInstance, so
                // time is the picked day at the time of the pick. The month is zero-based, as
                // Calendar uses.
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                time = picked.getTimeInMillis();
                timeValueText.setText(DateFormat.format("yyyy-MM-dd", time));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void onStoreClick() {
        storeListView.setVisibility(storeListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onSendClick() {
        // Checks run in order (description, tag, then phone for lost items only), and the first
        // one that fails shows its message and stops.
        if (TextUtils.isEmpty(descriptionEdit.getText().toString().trim())) {
            Toaster.show(this, R.string.lf_need_description);
            return;
        }
        List<String> tags = tagGrid.getSelectList();
        if (tags.isEmpty()) {
            Toaster.show(this, R.string.lf_need_tag);
            return;
        }
        if (!isFound && TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            Toaster.show(this, R.string.lf_need_phone);
            return;
        }
        TLfItem item = new TLfItem();
        // A null id makes this a new item. An edit keeps the old id and its claimed flag.
        item.setId(isEdit && lfItem != null ? lfItem.getId() : null);
        item.setIsFound(isFound);
        item.setType(TLFType.NORMAL);
        item.setStatus(TStatus.ENABLED);
        item.setClaimed(isEdit && lfItem != null && Boolean.TRUE.equals(lfItem.isClaimed()));
        item.setBody(descriptionEdit.getText().toString().trim());
        item.setTags(tags);
        item.setLocation(addressInput.getText().toString().trim());
        item.setContact(phoneInput.getText().toString().trim());
        // Only found items carry a depository. For a lost item the store text is never sent, even
        // if it is set.
        item.setDepository(isFound ? storeText.getText().toString() : null);
        item.setTime(time);
        item.setImgs(picGrid.getFiles());
        // An edit with no changes to the content or the picture list closes the form without any
        // network call.
        if (isEdit && lfItem != null && comparator.equalsContent(lfItem, item)
                && item.getImgs().equals(lfItem.getImgs())) {
            finish();
            return;
        }
        // Disabled so that a second tap can't start a second upload and save. Each failure path
        // below enables it again.
        sendButton.setEnabled(false);
        upload(item, 0);
    }

    /**
     * Uploads the item's newly picked pictures (file addresses) from index on, one at a time, each
     * then kept as the file server's picture, and saves the item; a failed upload saves nothing.
     */
    private void upload(final TLfItem item, final int index) {
        // Every picture has been handled, in order.
        if (index == item.getImgs().size()) {
            save(item);
            return;
        }
        final TFile picture = item.getImgs().get(index);
        Uri uri = Uri.parse(picture.getUrl());
        // Addresses whose scheme isn't file are pictures already on the server, so they are
        // skipped. Example: with [server, file, file], index 0 is skipped and indexes 1 and 2 are
        // uploaded in turn, then saved.
        if (!"file".equals(uri.getScheme())) {
            upload(item, index + 1);
            return;
        }
        FileUpload sending = new FileUpload() {
            @Override
            protected void onUploaded(UploadEntity upload) {
                // The TFile inside item.getImgs() is changed in place, so the saved item carries
                // the server id and address in place of the local path.
                picture.setId(upload.getId());
                picture.setUrl(ResourceUrls.buildResourceUrl(PICTURE_KIND, upload.getId()));
                upload(item, index + 1);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String resp, Throwable throwable) {
                // The chain stops here. A retry builds a new item in onSendClick and starts again
                // from index 0.
                sendButton.setEnabled(true);
                Toaster.show(LFPostLostActivity.this, R.string.lf_pic_upload_failed);
            }
        };
        try {
            sending.post(HttpClientFactory.getAsyncHttpClient(), new File(uri.getPath()), PICTURE_KIND);
        } catch (FileNotFoundException e) {
            // A missing local file takes the same path as a failed upload, with status 0 and no
            // headers.
            sending.onFailure(0, null, (String) null, e);
        }
    }

    private void save(TLfItem item) {
        lostFoundService.saveLfItem(item, new Callback<TLfItem>() {
            @Override
            public void onComplete(TLfItem saved) {
                // Tells listeners about the saved item. is_new is true only when posting, not when
                // editing.
                sendBroadcast(new Intent("action_data_changed").putExtra("data", saved).putExtra("is_new", !isEdit));
                Toaster.show(LFPostLostActivity.this, R.string.lf_post_done);
                finish();
            }

            @Override
            public void onError(AppException e) {
                sendButton.setEnabled(true);
                ErrorToaster.show(LFPostLostActivity.this, e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == LFPicGridView.REQUEST_GALLERY) {
            @SuppressWarnings("unchecked")
            List<RemoteFile> files = (List<RemoteFile>) data.getSerializableExtra("files");
            picGrid.onGalleryResult(files);
        } else if (requestCode == LFPicGridView.REQUEST_PICK && data.getData() != null) {
            // The picked content is copied into the cache directory under a time-based name, and
            // picGrid gets this local file, whose file address upload later sends.
            File file = new File(getCacheDir(), "lf_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies until read returns no bytes, and the try-with-resources closes both
                // streams.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // Added only after the whole copy succeeds. Any failure to open, read or write
                // shows lf_pic_failed and adds nothing.
                picGrid.addPicture(file);
            } catch (Exception e) {
                Toaster.show(this, R.string.lf_pic_failed);
            }
        }
    }
}
