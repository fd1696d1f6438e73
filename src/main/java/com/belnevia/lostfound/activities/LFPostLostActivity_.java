/*
 * Subclass of the post-lost screen that sets up its dependencies, views, click handlers and intent
 * extras before the parent's logic runs. onCreate makes its own ContextScope current, runs init to
 * set the item helper and comparator and read the extras, then runs the parent's onCreate and
 * restores the previous scope. Each setContentView overload asks that scope to inject this
 * activity. findViews binds every view field, attaches the time, send and store click handlers,
 * and ends by calling initViews. PostLostIntentBuilder writes the "lfItem" and "isEdit" extras
 * that readIntentExtras reads back, and setIntent reads them again.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.lostfound.customviews.LFStoreListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.openapi.lostfound.TLfItem;

import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ActivityIntentBuilder;
import unnamed.BaseFragment;
import unnamed.R;
import unnamed.ViewFinder;
import unnamed.ItemHelper;
import unnamed.LfItemComparatorWithContext;

public final class LFPostLostActivity_
  extends LFPostLostActivity
  implements ViewFinder, ContentViewHolder
{
  /**
   * Scope made current during onCreate, and asked after every setContentView to inject this
   * activity.
   */
  private final ContextScope viewInjector = new ContextScope();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // enter returns the scope that was current before, which is restored once the parent's
    // onCreate finishes. init runs first, so the helper, comparator and extras are already set
    // when the parent's onCreate runs.
    ContextScope previous = ContextScope.enter(this.viewInjector);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    ContextScope.enter(previous);
  }

  private void init(Bundle savedInstanceState)
  {
    ContextScope.register(this);
    this.itemHelper = ItemHelper.getInstance_(this);
    this.comparator = LfItemComparatorWithContext.newInstance(this);
    readIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID)
  {
    // Injection follows the parent call because views can only be looked up once the layout is
    // installed. The same holds for all three overloads.
    super.setContentView(layoutResID);
    this.viewInjector.inject(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewInjector.inject(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewInjector.inject(this);
  }

  public static PostLostIntentBuilder intentBuilder(Context context)
  {
    return new PostLostIntentBuilder(context);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before ECLAIR the platform does not route the back key to onBackPressed, so the first,
    // non-repeated back press calls it here. The key event is still handed to the parent
    // afterwards.
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void findViews(ViewFinder finder)
  {
    // A lookup yields null when the layout has no such id. The click listeners below are attached
    // only to views that were found.
    this.addressInput = ((EditText)finder.findViewById(R.id.lf_post_item_value_address));
    this.picGrid = ((LFPicGridView)finder.findViewById(R.id.lf_post_pic_grid));
    this.tagLayout = finder.findViewById(R.id.lf_post_tag_layout);
    this.sendButton = ((Button)finder.findViewById(R.id.lf_post_send_btn));
    this.descriptionEdit = ((EditText)finder.findViewById(R.id.lf_post_description_edit));
    this.tagMsgText = ((TextView)finder.findViewById(R.id.lf_post_tag_msg));
    this.storeText = ((TextView)finder.findViewById(R.id.lf_post_store_text));
    this.storeButton = finder.findViewById(R.id.lf_post_store_btn);
    this.addressNameText = ((TextView)finder.findViewById(R.id.lf_post_item_name_address));
    this.addressLayout = finder.findViewById(R.id.lf_post_address_layout);
    this.starPhone = ((ImageView)finder.findViewById(R.id.lf_post_star_phone));
    this.phoneInput = ((EditText)finder.findViewById(R.id.lf_post_item_value_phone));
    this.arrow = finder.findViewById(R.id.lf_post_arrow);
    this.phoneNameText = ((TextView)finder.findViewById(R.id.lf_post_item_name_phone));
    this.timeLayout = finder.findViewById(R.id.lf_post_time_layout);
    this.storeListView = ((LFStoreListView)finder.findViewById(R.id.lf_post_store_list));
    this.storeLayout = finder.findViewById(R.id.lf_post_store_layout);
    this.timeValueText = ((TextView)finder.findViewById(R.id.lf_post_item_value_time));
    this.tagGrid = ((LFTagGridView)finder.findViewById(R.id.lf_post_tag_grid));
    this.timeNameText = ((TextView)finder.findViewById(R.id.lf_post_item_name_time));
    if (this.timeLayout != null)
      this.timeLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          LFPostLostActivity_.this.onTimeLayoutClick();
        }
      });
    if (this.sendButton != null)
      this.sendButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          LFPostLostActivity_.this.onSendClick();
        }
      });
    if (this.storeButton != null)
      this.storeButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          LFPostLostActivity_.this.onStoreClick();
        }
      });
    // initViews is called only after every field above has been assigned, so the views it uses are
    // already bound.
    initViews();
  }

  private void readIntentExtras()
  {
    // Each key is read only when present. A missing key, or missing extras, leaves lfItem and
    // isEdit at their current values.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("lfItem"))
        this.lfItem = ((TLfItem)extras.getSerializable("lfItem"));
      if (extras.containsKey("isEdit"))
        this.isEdit = extras.getBoolean("isEdit");
    }
  }

  @Override
  public void setIntent(Intent newIntent)
  {
    // After setIntent, getIntent returns the new intent, so the extras are read again from it.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  /**
   * Builds the intent that starts this screen and carries the extras that readIntentExtras
   * expects.
   */
  public static class PostLostIntentBuilder extends ActivityIntentBuilder<PostLostIntentBuilder>
  {
    private BaseFragment fragment;

    public PostLostIntentBuilder(Context context)
    {
      super(context, LFPostLostActivity_.class);
    }

    @Override
    public void startForResult(int requestCode)
    {
      if (this.fragment != null)
      {
        this.fragment.startActivityForResult(this.intent, requestCode);
        return;
      }
      super.startForResult(requestCode);
    }

    public PostLostIntentBuilder setLfItem(TLfItem lfItem)
    {
      // The key string must match the one checked in readIntentExtras. The same applies to
      // "isEdit" below.
      return super.putSerializableExtra("lfItem", lfItem);
    }

    public PostLostIntentBuilder setEdit(boolean isEdit)
    {
      return super.putBooleanExtra("isEdit", isEdit);
    }
  }
}
