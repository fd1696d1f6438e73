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

/**
 * Subclass that wires views, click listeners and intent extras into LFPostLostActivity; open it
 * through intentBuilder so the extras land under the keys read here.
 */
public final class LFPostLostActivity_
  extends LFPostLostActivity
  implements ViewFinder, ContentViewHolder
{
  private final ContextScope viewInjector = new ContextScope();

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Enter this activity's scope only around init and super.onCreate, then restore the previous
    // scope so later lookups on this thread are not bound here.
    ContextScope localContextScope = ContextScope.enter(this.viewInjector);
    // Runs before super.onCreate, so itemHelper, comparator, lfItem and isEdit are already set
    // when the parent's onCreate runs.
    init(paramBundle);
    super.onCreate(paramBundle);
    ContextScope.enter(localContextScope);
  }

  private void init(Bundle paramBundle)
  {
    ContextScope.register(this);
    this.itemHelper = ItemHelper.getInstance_(this);
    this.comparator = LfItemComparatorWithContext.newInstance(this);
    readIntentExtras();
  }

  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Each setContentView overload re-runs injection, so view fields are filled only after a
    // layout is set; before that they stay null.
    this.viewInjector.inject(this);
  }

  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.viewInjector.inject(this);
  }

  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.viewInjector.inject(this);
  }

  public static PostLostIntentBuilder intentBuilder(Context paramContext)
  {
    return new PostLostIntentBuilder(paramContext);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Below API level 5 no onBackPressed callback exists, so a first Back key press (key code 4,
    // repeat count 0) is routed to it by hand.
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) && (paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  @Override
  public void findViews(ViewFinder paramViewFinder)
  {
    // Any id missing from the layout leaves its field null; the listener setup below checks only
    // the clickable views for null.
    this.addressInput = ((EditText)paramViewFinder.findViewById(R.id.lf_post_item_value_address));
    this.picGrid = ((LFPicGridView)paramViewFinder.findViewById(R.id.lf_post_pic_grid));
    this.tagLayout = paramViewFinder.findViewById(R.id.lf_post_tag_layout);
    this.sendButton = ((Button)paramViewFinder.findViewById(R.id.lf_post_send_btn));
    this.descriptionEdit = ((EditText)paramViewFinder.findViewById(R.id.lf_post_description_edit));
    this.tagMsgText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_tag_msg));
    this.storeText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_store_text));
    this.storeButton = paramViewFinder.findViewById(R.id.lf_post_store_btn);
    this.addressNameText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_item_name_address));
    this.addressLayout = paramViewFinder.findViewById(R.id.lf_post_address_layout);
    this.starPhone = ((ImageView)paramViewFinder.findViewById(R.id.lf_post_star_phone));
    this.phoneInput = ((EditText)paramViewFinder.findViewById(R.id.lf_post_item_value_phone));
    this.arrow = paramViewFinder.findViewById(R.id.lf_post_arrow);
    this.phoneNameText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_item_name_phone));
    this.timeLayout = paramViewFinder.findViewById(R.id.lf_post_time_layout);
    this.storeListView = ((LFStoreListView)paramViewFinder.findViewById(R.id.lf_post_store_list));
    this.storeLayout = paramViewFinder.findViewById(R.id.lf_post_store_layout);
    this.timeValueText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_item_value_time));
    this.tagGrid = ((LFTagGridView)paramViewFinder.findViewById(R.id.lf_post_tag_grid));
    this.timeNameText = ((TextView)paramViewFinder.findViewById(R.id.lf_post_item_name_time));
    if (this.timeLayout != null)
      this.timeLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramView)
        {
          LFPostLostActivity_.this.onTimeLayoutClick();
        }
      });
    if (this.sendButton != null)
      this.sendButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramView)
        {
          LFPostLostActivity_.this.onSendClick();
        }
      });
    if (this.storeButton != null)
      this.storeButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramView)
        {
          LFPostLostActivity_.this.onStoreClick();
        }
      });
    // Called last, so every view field and click listener is in place before initViews runs.
    initViews();
  }

  private void readIntentExtras()
  {
    // With no extras, lfItem and isEdit keep their default values; each key is read only when
    // present.
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      if (localBundle.containsKey("lfItem"))
        this.lfItem = ((TLfItem)localBundle.getSerializable("lfItem"));
      if (localBundle.containsKey("isEdit"))
        this.isEdit = localBundle.getBoolean("isEdit");
    }
  }

  @Override
  public void setIntent(Intent paramIntent)
  {
    // Re-reads extras so a replacement intent overwrites lfItem and isEdit; a key absent from the
    // new intent leaves the old value in place.
    super.setIntent(paramIntent);
    readIntentExtras();
  }

  /**
   * This builder keeps its fragment null, so startForResult always falls through to the
   * context-based start.
   */
  public static class PostLostIntentBuilder extends ActivityIntentBuilder<PostLostIntentBuilder>
  {
    private BaseFragment fragment;

    public PostLostIntentBuilder(Context paramContext)
    {
      super(paramContext, LFPostLostActivity_.class);
    }

    @Override
    public void startForResult(int paramInt)
    {
      // When a fragment is set, the result is delivered to that fragment instead of to the hosting
      // activity.
      if (this.fragment != null)
      {
        this.fragment.startActivityForResult(this.intent, paramInt);
        return;
      }
      super.startForResult(paramInt);
    }

    public PostLostIntentBuilder setLfItem(TLfItem paramTLfItem)
    {
      return super.putSerializableExtra("lfItem", paramTLfItem);
    }

    public PostLostIntentBuilder setEdit(boolean paramBoolean)
    {
      return super.putBooleanExtra("isEdit", paramBoolean);
    }
  }
}
