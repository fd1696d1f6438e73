/*
 * Screen for adding a campus scenery photo: it shows the image passed in the intent's "photoUrl"
 * extra, lets the user enter a description and a location, and lets them pick at most one category
 * from a grid filled by an async service call. Save either closes the location input overlay or
 * validates the text and calls decodeBitmap on the photo. When the base class reports the decoded
 * file through onReturnBitmap, the file is uploaded; the returned upload id then creates the
 * scenery entry, and the screen finishes. A progress indicator spans the upload and the entry
 * creation, and each outcome dismisses it.
 */
package com.belnevia.wisedu.activity.scenery;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.loopj.android.http.AsyncHttpClient;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.scc.api.open.campusView.TImageViewStatus;
import com.belnevia.scc.api.open.campusView.TImageViewType;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.wisedu.entity.UploadEntity;

import java.io.File;
import java.util.List;

import org.apache.http.Header;

import unnamed.DisplayImageOptions;
import unnamed.ErrorToaster;
import unnamed.StringUtils;
import unnamed.AlertHelper;
import unnamed.ProgressHelper;
import unnamed.ToastUtil;
import unnamed.FileUpload;
import unnamed.WiseduLogger;
import unnamed.AsyncMethodCallback;
import unnamed.ImageLoader;

public class CampusSceneryAddActivity extends AbsActivity {
    /**
     * descEdit holds the free description; localEdit, inside the overlay, holds the location name
     * that localText mirrors once the overlay closes.
     */
    private ImageView sceneryImage;
    private EditText descEdit, localEdit;
    private GridView classifyGrid;
    InputMethodManager inputMethodManager;
    RelativeLayout inputLayout;
    TextView localText;
    ImageButton backButton;
    Button saveButton;
    TextView bgText;
    RelativeLayout bottomLayout;
    @Inject
    ImageLoader imageLoader;
    @Inject
    private OCampusViewService.AsyncIface campusViewService;
    /**
     * Stays null until loadViewTypes succeeds, so code that reads the selection must check it
     * first.
     */
    ClassifyAdapter classifyAdapter;
    /**
     * Cached exit confirmation; only the positive button clears it, so a cancelled dialog is
     * reused on the next back press.
     */
    Dialog dialog;
    private String TAG = "uploadImage";
    @Inject
    private AsyncHttpClient httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campus_scenery_add_main);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        init();
        bindListeners();
        // Ordering matters: init and bindListeners need the views, while the adapter arrives later
        // from the async callback.
        loadViewTypes();
    }

    private void init() {
        backButton = (ImageButton) findViewById(R.id.campus_scenery_back_btn);
        saveButton = (Button) findViewById(R.id.campus_scenery_save_btn);
        inputLayout = (RelativeLayout) findViewById(R.id.campus_scenery_add_input_layout);
        bottomLayout = (RelativeLayout) findViewById(R.id.campus_scenery_add_bottom_layout);
        classifyGrid = (GridView) findViewById(R.id.campus_scenery_classify_gridview);
        descEdit = (EditText) findViewById(R.id.campus_scenery_add_desc);
        localEdit = (EditText) findViewById(R.id.campus_scenery_add_local_edit);
        localText = (TextView) findViewById(R.id.campus_scenery_add_local);
        sceneryImage = (ImageView) findViewById(R.id.campus_scenery_add_img);
        bgText = (TextView) findViewById(R.id.campus_scenery_add_bg);

        // The same extra is decoded again in submit, so without it nothing can be uploaded.
        if(!StringUtils.isEmpty(getIntent().getStringExtra("photoUrl"))){
            imageLoader.displayImage(getIntent().getStringExtra("photoUrl"),sceneryImage, DisplayImageOptions.defaultOptions);
        }
        // Alpha runs from 0 to 255, so 100 leaves the overlay about 39% opaque and 51 leaves the
        // label 20% opaque.
        inputLayout.getBackground().setAlpha(100);
        bgText.getBackground().setAlpha(51);
    }

    private void bindListeners() {
        localText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location overlay and asks for the keyboard on localEdit.
                setInputMode(true);
                localEdit.requestFocus();
                localEdit.setFocusable(true);
                inputMethodManager.showSoftInput(localEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });


        classifyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the selected item again clears the selection to -1, so the user can end
                // with no category.
                if (position == classifyAdapter.getSelectedPosition()) {
                    classifyAdapter.setSelectedPosition(-1);
                } else {
                    classifyAdapter.setSelectedPosition(position);
                }
                classifyAdapter.notifyDataSetChanged();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save has two roles: while the overlay is open it only confirms the location
                // text, and only when the overlay is closed does it submit.
                if (inputLayout.getVisibility() == View.VISIBLE) {
                    inputMethodManager.hideSoftInputFromWindow(descEdit.getWindowToken(), 0);
                    setInputMode(false);
                } else {
                    submit();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the overlay open, back only closes it and returns false, leaving the event
            // unconsumed; otherwise back asks for exit confirmation and consumes the event.
            if (inputLayout.getVisibility() == View.VISIBLE) {
                inputMethodManager.hideSoftInputFromInputMethod(localEdit.getWindowToken(), 0);
                setInputMode(false);
                return false;
            } else {
                showExitDialog();
                return true;
            }
        }
        ret = super.onKeyDown(keyCode, event);
        return ret;


    }

    /**
     * Builds the entry from the uploaded file's id; empty description or location fields are left
     * unset rather than sent as empty strings.
     */
    private void createCampusImage(long id) {
        TImageView im = new TImageView();
        im.setImageId(id);
        if (!TextUtils.isEmpty(descEdit.getText().toString())) {
            im.setDescription(descEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(localEdit.getText().toString())) {
            im.setLocationName(localEdit.getText().toString());
        }
        // The view type is null either when nothing is selected or when the categories never
        // loaded.
        if(classifyAdapter!=null && classifyAdapter.getSelectedPosition()>-1){
            im.setViewType((TImageViewType) classifyAdapter.getItem(classifyAdapter.getSelectedPosition()));
        }else{
            im.setViewType(null);
        }
        campusViewService.createImageView(im, new AsyncMethodCallback<TImageView>() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                ProgressHelper.dismissProgress();
                ErrorToaster.handle(getApplicationContext(), e);
                ToastUtil.show(CampusSceneryAddActivity.this,"上传失败");
                Log.d(TAG, "上传图片失败");
            }

            @Override
            public void onComplete(TImageView o) {
                handleResult(o);
            }

            public void handleResult(TImageView o) {
                ProgressHelper.dismissProgress();
                Log.d(TAG, "上传图片成功");
                // Any status other than PASS gets the message saying the upload succeeded but
                // awaits review; the screen finishes in both cases.
                if(o.getViewStatus()== TImageViewStatus.PASS){
                    ToastUtil.show(CampusSceneryAddActivity.this,"上传成功");
                }else{
                    ToastUtil.show(CampusSceneryAddActivity.this,"上传成功,请等待审核");
                }

                finish();
            }
        });
    }

    @Override
    public void decodeBitmap(String strUri, ImageView imageView) {
        Log.d(TAG,"strUri=="+strUri);
        super.decodeBitmap(strUri, imageView);
    }

    @Override
    public void onReturnBitmap(String strUri, ImageView imageView, Bitmap bitmap, File realFile) {
        super.onReturnBitmap(strUri, imageView, bitmap, realFile);
        uploadImage(realFile);
    }

    // Uploads the file first; the returned id is then used to create the campus image entry.
    private void uploadImage(File realFile) {
        try {
            ProgressHelper.showProgress(this);
            // The upload is posted under the "cview-img" key; success goes on to
            // createCampusImage, which dismisses the progress itself.
            new FileUpload() {
                @Override
                protected void onUploaded(UploadEntity upload) {
                    createCampusImage(upload.getId());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String resp, Throwable throwable) {
                    ProgressHelper.dismissProgress();
                    ToastUtil.show(CampusSceneryAddActivity.this,"上传图片操作失败：" + throwable.getMessage());
                    WiseduLogger.getInstance().logDebug(throwable);
                    Log.d(TAG, "上传图片操作失败"+ 1);
                }
            }.post(httpClient, realFile, "cview-img");
        } catch (Exception e) {
            e.printStackTrace();
            // Keeps the progress from staying on screen if posting the upload throws
            // synchronously.
            ProgressHelper.dismissProgress();
        }
    }

    private void showExitDialog() {
        // Built once and reused until confirmed.
        if (dialog == null) {
            AlertHelper.Builder builder = new AlertHelper.Builder(this);
            builder.setTitle(getString(R.string.dialog_title));
            builder.setMessage(getString(R.string.dialog_text1));
            builder.setPositiveButton(getResources().getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The outer field is used here because the callback parameter shadows it.
                    CampusSceneryAddActivity.this.dialog.dismiss();
                    // Cleared before finishing so a stale dialog is not shown on a finished
                    // activity.
                    CampusSceneryAddActivity.this.dialog = null;

                    CampusSceneryAddActivity.this.finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    CampusSceneryAddActivity.this.dialog.dismiss();
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }

    private void loadViewTypes(){
        // On error the handler does nothing, so the grid stays empty and no category can be
        // chosen.
        campusViewService.getViewType(new AsyncMethodCallback<List<TImageViewType>>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onComplete(List<TImageViewType> types) {
                classifyAdapter = new ClassifyAdapter(types);
                classifyGrid.setAdapter(classifyAdapter);
            }
        });
    }

    /**
     * true hides the bottom bar, description and back button and shows the overlay; false reverses
     * this and copies the location into localText.
     */
    private void setInputMode(boolean b) {
        if (b) {
            bottomLayout.setVisibility(View.INVISIBLE);
            descEdit.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.INVISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            descEdit.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            // An empty location restores the default prompt text instead of leaving the label
            // blank.
            if (TextUtils.isEmpty(localEdit.getText().toString())) {
                localText.setText(getResources().getString(R.string.campus_scenery_add_local));
            } else {
                localText.setText(localEdit.getText().toString());
            }

        }
    }

    private void submit() {
        // Limits are checked on raw length before any upload: a 141-character description or an
        // 11-character location such as "LibraryHall" stops submission with a toast.
        if (descEdit.getText().toString().length() > 140) {
            ToastUtil.show(this,"描述字数最多140个字");
            return;
        }
        if (localEdit.getText().toString().length() > 10) {
            ToastUtil.show(this,"地点字数最多10个字");
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(descEdit.getWindowToken(), 0);
        // Starts the decode and upload chain; the result continues in onReturnBitmap.
        decodeBitmap(getIntent().getStringExtra("photoUrl"), sceneryImage);
    }


    /**
     * Backs the category grid and keeps the single selected index, where -1 means none.
     */
    class ClassifyAdapter extends BaseAdapter {
        public int selectedPosition = -1;
        List<TImageViewType> viewTypes;

        public ClassifyAdapter(List<TImageViewType> viewTypes) {
            this.viewTypes = viewTypes;

        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int getCount() {
            // A null list reports zero items, so the grid shows nothing.
            if(viewTypes!=null){
                return viewTypes.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return viewTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; selection relies on the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, so each redraw after notifyDataSetChanged
            // applies the highlight from the current selectedPosition.
            convertView = LayoutInflater.from(CampusSceneryAddActivity.this).inflate(R.layout.campus_scenery_classify_item2,
                    null);
            TextView textView = (TextView) convertView.findViewById(R.id.campus_scenery_classify_name);
            textView.setText(viewTypes.get(position).getName());
            if (selectedPosition == position) {
                textView.setBackgroundResource(R.drawable.bt_classify_select);
            } else {
                textView.setBackgroundResource(R.drawable.bt_classify_normal);
            }
            return convertView;
        }
    }

}
