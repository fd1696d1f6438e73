/*
 * Wraps the DropableGridView inflated as its first child and wires it to a shared drag controller,
 * an adapter and listeners. A long press on an item starts a drag with the item's tag as drag
 * info, unless the caller's long-click listener returns true, and switches the folder into edit
 * mode. In edit mode, lifting a finger over empty space or a placeholder item notifies the
 * space-area listener. Item clicks are forwarded through an internal listener. On older API
 * levels, the adapter's active position marks the dragged item and is reset after the drop.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.DragGridAdapter;
import unnamed.DragController;
import unnamed.DragSource;
import unnamed.DeviceUtils;

@SuppressLint("NewApi")
public class Folder extends LinearLayout implements DragSource, OnTouchListener{
	
	private DropableGridView gridView;
	
	private AdapterView.OnItemClickListener onItemClickListener;
	
	private AdapterView.OnItemLongClickListener onItemLongClickListener;
	
	private DragController dragController;
	
	private SpaceAreaListener spaceAreaListener;
	
	private DragGridAdapter adapter;
	
	private Context mContext;
	
	private Rect hitRect = new Rect();
	
	/**
	 * isInEditMode is overridden to return this flag rather than the view framework's
	 * layout-editor state.
	 */
	private boolean editMode = false;//长按时会进入编辑模式
	
	public interface SpaceAreaListener{
		public void onSpaceAreaTapped();
	}
	
	public Folder(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initContext( context,  attrs,  defStyle);
	}

	public Folder(Context context, AttributeSet attrs) {
		super(context, attrs);
		initContext( context,  attrs,  0);
	}

	public Folder(Context context) {
		super(context);
		initContext( context,  null,  0);
	}
	
	
	
	private void initContext(Context context, AttributeSet attrs, int defStyle) {
		mContext = context;
	}

	@Override
	public boolean isInEditMode(){
		return editMode;
	}
	
	public void setEditMode(boolean isEditmode){
		editMode = isEditmode;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		Log.v("ddd", "init:");
		// Expects the layout's first child to be a DropableGridView. The setters below use
		// gridView, so they need inflation to have finished.
		this.gridView = (DropableGridView) this.getChildAt(0);
		// The folder watches the grid's touches to detect taps on empty space.
		gridView.setOnTouchListener(this);
	}
	
	public GridView getGridView(){
		return gridView;
	}
	
	public void setScrollView(ScrollView scrollView){
	    gridView.setScrollView(scrollView);
	}
	
	public void setDragController(DragController dragController){
        this.dragController = dragController;
        this.gridView.setDragController(dragController);
        // Registering the grid as a drop target is what routes drag enter, over and exit events to
        // it.
        dragController.addDropTarget(gridView);
    }

	@Override
    public void onDropCompleted(View target, boolean success) {
        Log.v("ddd", "onDropCompleted:" + target + " success:" + success);
        // Clears the highlight set at drag start and redraws the grid.
        if(!DeviceUtils.isNewApi()){
          adapter.setActivePosition(-1);//重置当前标记的位置
          adapter.notifyDataSetChanged();//拖动完成后刷新数据
        }
    }
	 
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	public void removeAllViewsInLayout() {
		// Delegates to the grid without calling super, so this layout's own children stay in
		// place.
		if(gridView != null)
			this.gridView.removeAllViewsInLayout();
	}
	
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
		this.onItemClickListener = listener;
		// The caller's listener is stored and reached through the internal one, which skips it
		// when null.
		this.gridView.setOnItemClickListener(this.internalItemClickListener);
	}
	
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener){
		this.onItemLongClickListener = listener;
		gridView.setOnItemLongClickListener(this.internalItemLongClickListener);
	}
	
	public void setAdapter(DragGridAdapter<?> adapter){
		if(gridView != null){
			// Ignored if no grid has been inflated. The adapter is also kept here for placeholder
			// checks and active-position updates.
			this.adapter = adapter;
			gridView.setAdapter(adapter);
		}
	}
	
	public void setOnSpaceAreaListener(SpaceAreaListener listener){
		this.spaceAreaListener = listener;
	}
	
	//------------------------------------------InterGrid点击和长按事件----------------------------------------------------
	
	private AdapterView.OnItemClickListener internalItemClickListener = new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(onItemClickListener != null){
				onItemClickListener.onItemClick(parent, view, position, id);
			}
		}
	};
	
	private AdapterView.OnItemLongClickListener internalItemLongClickListener = new AdapterView.OnItemLongClickListener(){

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
				long id) {
			 Log.v("ddd", "onItemLongClick:");
			 
			 // The caller's listener gets the first chance; a drag starts only when that listener
			 // is absent or returns false.
			 if(onItemLongClickListener == null || !onItemLongClickListener.onItemLongClick(parent, view, pos, id)){
				 
				 DragController dragController = Folder.this.dragController;
				 // FLAG_IGNORE_VIEW_SETTING makes the vibration happen even if haptic feedback is
				 // disabled for this view.
				 performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
			 
			 
				 dragController.startDrag(view, Folder.this, view.getTag(), DragController.DRAG_ACTION);
				 if(!DeviceUtils.isNewApi()){
					 Folder.this.adapter.setActivePosition(pos);
					 Folder.this.adapter.notifyDataSetChanged();
				 }
			 
				 
				 if(!Folder.this.isInEditMode()){//如果当前不在编辑模式，进入编辑模式
					 Folder.this.setEditMode(true);
					 Folder.this.gridView.prepareEditMode();
				 }
			 }
					 
			 // Always consumes the long press, so no click follows it.
			 return true;
		}
		
	};

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		 if (event.getAction() == MotionEvent.ACTION_UP) {//编辑模式下点击空白区域时通知监听器
			 int x = (int) event.getX();
			 int y = (int) event.getY();
			 if(gridView != null){
				 // pointToPosition returns -1 when the point hits no item.
				 int pos = gridView.pointToPosition(x, y);
				 Log.v("sss", "-pos-:" + pos);
				 if(editMode){
					 // A tap counts as empty space when it hits no item or a placeholder. A pos of
					 // -1 notifies directly, while a pos of 3 notifies only if item 3 is a
					 // placeholder.
					 if((pos == -1) || pos != -1 && (adapter != null && adapter.isPlaceholder(adapter.getItem(pos)))){
						
						 if(spaceAreaListener != null){
							 spaceAreaListener.onSpaceAreaTapped();
						 }
					 }
				 
				 }
			 }
		 }
		
		// Returning false leaves the touch to the grid, so clicks and long presses still reach it.
		return false;
	}

	
}
