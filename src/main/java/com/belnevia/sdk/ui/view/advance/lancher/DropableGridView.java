/*
 * Makes a grid a drop target that reorders its items as a drag hovers over them. While a drag is
 * over the grid, each move onto a new child starts a 500 ms timer, and when it fires the adapter
 * swaps the dragged item with that child. Just before the swap, the children's hit rectangles are
 * cached by tag. The next layout pass animates each moved child from its old place to its new one,
 * then drops the cache. When a ScrollView is set, drags near the top or bottom of the screen
 * scroll it. setDragController must be called before the view is attached, because attaching
 * passes the window token to the controller.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ScrollView;

import java.util.HashMap;

import unnamed.R;
import unnamed.DragGridAdapter;
import unnamed.DragController;
import unnamed.DragSource;
import unnamed.DropTarget;
import unnamed.DeviceUtils;

public class DropableGridView extends GridView implements DropTarget{

	/**
	 * Set on drag enter and cleared on exit. The timer compares it by identity with the hovered
	 * child's tag, so hovering over the dragged item itself does nothing.
	 */
	private Object dragObject = null;//当前在拖动应用块
	
	/**
	 * Reset on exit, so re-entering the same child restarts the timer.
	 */
	private View lastHitView = null;//当前hover在上面的应用，长停应触发ITEM交换
	
	/**
	 * Taken lazily from getAdapter() on drag enter and cleared on exit, so an adapter set between
	 * drags is picked up.
	 */
	private DragGridAdapter adapter = null;
	
	/**
	 * Reused for every child's hit test in onDragOver instead of allocating one per event.
	 */
	private Rect hitRect = new Rect();
	
    private DragController dragController;
    
    /**
     * Pixel height of the edge band that triggers auto-scroll, read from a dimension resource.
     */
    private int scrollZone;
    
    private int scrollStep = 0;
    
    private ScrollView scrollView;
    
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    
    /**
     * Child bounds keyed by view tag, filled just before a swap and consumed by the next onLayout;
     * null means no move animation is pending.
     */
    private HashMap<Object, Rect> cachedChildRects;
	
	public DropableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
        setFocusable(false);
	}
	
    private void init(Context context){
        displayMetrics = context.getResources().getDisplayMetrics();
        // Converts 8 dp to pixels with rounding: at density 2.0, (int) 16.5 gives 16 px per scroll
        // step.
        scrollStep = (int) (8 * displayMetrics.density + 0.5f);
        scrollZone = context.getResources().getDimensionPixelSize(R.dimen.scroll_zone);
    }
    
    /**
     * Children whose tags are equal share one entry, and the last one wins.
     */
    private void saveChildRects(){
        cachedChildRects = new HashMap<Object, Rect>();
        
        for(int i = 0; i < getChildCount(); i++){
            Rect rect = new Rect();
            View child = getChildAt(i);
            child.getHitRect(rect);
            cachedChildRects.put(child.getTag(), rect);
        }
    }
 
    public void setDragController(DragController dragController){
        this.dragController = dragController;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        
        if(cachedChildRects != null){
            for(int i = 0; i < getChildCount(); i++){
                View child = getChildAt(i);
                if(child.getVisibility() != View.VISIBLE)
                    continue;
                
                child.clearAnimation();
                Object tag = child.getTag();
                if(cachedChildRects.containsKey(tag)){
                    Rect storedRect = cachedChildRects.get(tag);
                    
                    if(storedRect.left != child.getLeft() || storedRect.right != child.getRight()
                            || storedRect.top != child.getTop() || storedRect.bottom != child.getBottom()){
                       // The animation starts at the offset back to the old position and slides to
                       // zero. For example, an old left of 0 and a new left of 120 give a start
                       // delta of -120 px, so the child glides out of its old cell over 300 ms.
                       TranslateAnimation anim = new TranslateAnimation(storedRect.left - child.getLeft(), 0, 
                               storedRect.top - child.getTop(), 0
                                );
                       anim.setDuration(300);
                       child.startAnimation(anim);
                    }
                }
            }
            // Cleared so that later layouts, such as those caused by scrolling, don't animate
            // again.
            cachedChildRects = null;
        }
    }
    
    public void prepareEditMode(){
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST bound this large lets the grid size itself to all its rows instead of a
        // scrolling viewport, leaving scrolling to the outer ScrollView.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, android.view.View.MeasureSpec.AT_MOST));
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        dragController.setWindowToken(getWindowToken());
    }
    
    public void setScrollView(ScrollView scrollView){
        this.scrollView = scrollView;
    }
	
	@Override
    public void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        Log.v("DropableGridView", "onDrop");
    }

	@Override
    public void onDragEnter(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        Log.v("DropableGridView", "onDragEnter = " + dragInfo);
        
        if(adapter == null)
        	adapter = (DragGridAdapter) getAdapter();//初始化adapter
        
    	dragObject = dragInfo;
    }

	@Override
    public void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        Log.v("DropableGridView", "onDragOver");
    	
    	if(scrollView != null){
            // x and y are relative to this view, so adding its screen position gives screen
            // coordinates to compare against the display height.
            int[] coordinates = new int[2];
            getLocationOnScreen(coordinates);
            coordinates[0] += x;
            coordinates[1] += y;
            
            if(coordinates[1] - 150 < scrollZone){
                scrollView.smoothScrollBy(0, -scrollStep);
            }else if(coordinates[1] > displayMetrics.heightPixels - scrollZone){
                scrollView.smoothScrollBy(0, scrollStep);
            }
            Log.v("ddd", "y:" + y + " mScrollZone:" + scrollZone + " coordinates[1]:"+ coordinates[1]);

    	}
    	
    	View curHitView = null;
        // No break: if rectangles overlap, the last matching child wins.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
            	curHitView = child;//找出当前ITEM下面的VIEW
            }
        }
        
        // Only a change of hovered child restarts the timer. Staying over the same child, or over
        // a gap, leaves the pending run in place.
        if(curHitView != null && curHitView != lastHitView){
        	lastHitView = curHitView;

        	// getHandler() is null while detached. Removing the old callback means only the newest
        	// hover can trigger a swap.
        	if(getHandler() != null)
        		getHandler().removeCallbacks(stayConfirmRunnable);
        	
        	this.postDelayed(stayConfirmRunnable, 500);//当前拖动的DRAGVIEW HOVER在某个APP上超过500毫秒便触发改变
        }
    }

	@Override
	public void onDragExit(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        Log.v("DropableGridView", "onDragExit");
    	
    	lastHitView = null;
    	dragObject = null;
    	cachedChildRects = null;
    	adapter = null;
    	if(getHandler() != null)
    		getHandler().removeCallbacks(stayConfirmRunnable);
    	
    }

	@Override
	public boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        Log.v("DropableGridView", "acceptDrop");
		// Always refusing the drop means reordering happens only through hover swaps.
		return false;
	}
	
	private Runnable stayConfirmRunnable = new Runnable(){

		@Override
		public void run() {
			DragGridAdapter adapter = DropableGridView.this.adapter;
			Object dragObj = dragObject;
	    	Log.v("DropableGridView", "mStayConfirm mLastHit:" + lastHitView);
			if(lastHitView != null){
				Object hitTag = lastHitView.getTag();
				// Hovering over a placeholder slot never triggers a swap.
				if (adapter.isPlaceholder(hitTag)){
					return;
				}	
				if(lastHitView != null && dragObj != hitTag){
					Log.v("ddd", "-------mStayConfirm-----");
			        // Must run before swapItems, so the cached rects hold the pre-swap positions
			        // the next layout animates from.
			        saveChildRects();
					
			    	int fromPosition = adapter.getPosition(dragObj);
					int toPosition = adapter.getPosition(lastHitView.getTag());
					
					// Child views are indexed from the first visible position, so the adapter
					// position is shifted to a child index.
					View toView = getChildAt(toPosition - getFirstVisiblePosition());
					dragController.setTargetView(toView);

					// On older API levels the target is also marked as the active position; Folder
					// resets it to -1 when the drop completes.
					if(!DeviceUtils.isNewApi())
						DropableGridView.this.adapter.setActivePosition(toPosition);
					adapter.swapItems(fromPosition, toPosition);
					
					
				}
			}
			
		}
    	
    };
}
