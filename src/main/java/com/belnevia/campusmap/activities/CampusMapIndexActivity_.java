/*
 * Adds the runtime setup that the campus map index activity relies on. onCreate first fills
 * services and the incoming point of interest while this activity's ContextScope is current, then
 * runs the parent's onCreate, then sets the layout. Each setContentView variant hands the scope
 * the activity, which is both a ViewFinder and a ContentViewHolder. findViews looks up views and
 * attaches click and touch listeners that call the parent's handlers. The extraPoi intent extra is
 * read at creation and again whenever setIntent supplies a new intent, and a nested IntentBuilder
 * launches the activity.
 */
package com.belnevia.campusmap.activities;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.widget.views.GridViewSpace;

import unnamed.ActivityIntentBuilder;
import unnamed.BaseFragment;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ImageOptionsFactory;
import unnamed.MapDataFactory;
import unnamed.R;
import unnamed.ViewFinder;

public final class CampusMapIndexActivity_
        extends CampusMapIndexActivity
        implements ViewFinder, ContentViewHolder {

    /**
     * Scope made current while services are set up, and bound to this activity each time its
     * content view is set. There is one per instance.
     */
    private final ContextScope annotationHelper = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's scope so that anything registered during setup lands in it,
        // keeping the caller's scope to restore afterwards.
        ContextScope previousScope = ContextScope.swap(annotationHelper);
        // Runs before super.onCreate so that mapData, locationManager and extraPoi are already set
        // when the parent's onCreate runs.
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.swap(previousScope);
        // Set after the previous scope is restored; the overridden setContentView below then binds
        // the scope.
        setContentView(R.layout.cm_activity_index);
    }

    /**
     * Fills the parent's fields: the localized name for the "all" category, the system location
     * service, image options and map data from their factories, and the point of interest passed
     * in the launching intent.
     */
    private void initServices(Bundle savedInstanceState) {
        ContextScope.register(this);
        categoryAllName = getResources().getString(R.string.cm_category_all);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        imageOptions = ImageOptionsFactory.create(this);
        mapData = MapDataFactory.create(this);
        loadExtraPoi();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow super.setContentView so that the views of the new content already
        // exist.
        annotationHelper.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.bind(this);
    }

    /**
     * Entry point for launching this activity; callers add extras such as extraPoi and flags on
     * the returned builder.
     */
    public static CampusMapIndexActivity_.IntentBuilder intentBuilder(Context context) {
        return new CampusMapIndexActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onBackPressed only below Android 2.0 (ECLAIR), and only on the
        // first press of a key, not on repeats. The key still reaches the parent's onKeyDown
        // either way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigns the parent's view fields by id, then wires each clickable id to its handler. An id
     * missing from the layout leaves its field null and gets no listener.
     */
    @Override
    public void findViews(ViewFinder finder) {
        functionsLayout = (LinearLayout) finder.findViewById(R.id.cm_layout_functions);
        detailTitleView = (TextView) finder.findViewById(R.id.cm_text_detail_title);
        detailAddressView = (TextView) finder.findViewById(R.id.cm_text_detail_address);
        gridView = (GridViewSpace) finder.findViewById(R.id.cm_grid_view);
        detailLayout = (RelativeLayout) finder.findViewById(R.id.layout_detail);
        detailPreviewView = (TextView) finder.findViewById(R.id.cm_text_detail_preview);
        mapView = (MapView) finder.findViewById(R.id.mapview);
        searchInput = (TextView) finder.findViewById(R.id.cm_search_input);

        {
            View view = finder.findViewById(R.id.cm_btn_search);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.onSearchClick();
                    }
                });
            }
        }
        {
            View view = finder.findViewById(R.id.cm_empty);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.onEmptyClick();
                    }
                });
            }
        }
        {
            View view = finder.findViewById(R.id.btn_service_function);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.onFunctionServiceClick();
                    }
                });
            }
        }
        {
            View view = finder.findViewById(R.id.btn_service_campus);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.onCampusServiceClick();
                    }
                });
            }
        }
        {
            View view = finder.findViewById(R.id.cm_btn_zoom_in);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.zoomIn();
                    }
                });
            }
        }
        // Reuses the detailLayout field found above instead of looking the id up again.
        if (detailLayout != null) {
            detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CampusMapIndexActivity_.this.onDetailClick();
                }
            });
        }
        {
            View view = finder.findViewById(R.id.btn_service_my);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.onMyServiceClick();
                    }
                });
            }
        }
        {
            View view = finder.findViewById(R.id.cm_btn_zoom_out);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CampusMapIndexActivity_.this.zoomOut();
                    }
                });
            }
        }
        // Returns onFunctionsTouch's result unchanged, so that method decides whether the touch is
        // consumed.
        if (functionsLayout != null) {
            functionsLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return CampusMapIndexActivity_.this.onFunctionsTouch();
                }
            });
        }
        // Called last, once every field and listener is in place.
        afterViewsBound();
    }

    /**
     * With no extras or no extraPoi key, extraPoi keeps its current value rather than being
     * cleared.
     */
    private void loadExtraPoi() {
        Bundle extra = getIntent().getExtras();
        if (extra != null && extra.containsKey("extraPoi")) {
            this.extraPoi = (TPoi) extra.getSerializable("extraPoi");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A point of interest in the new intent replaces the earlier one; an intent without one
        // leaves the earlier one in place.
        loadExtraPoi();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<CampusMapIndexActivity_.IntentBuilder> {

        /**
         * When set, the start goes through this fragment instead of through the builder's context.
         */
        private BaseFragment host;

        public IntentBuilder(Context context) {
            super(context, CampusMapIndexActivity_.class);
        }

        @Override
        public void startActivityForResult(int requestCode) {
            // Without a host fragment, the builder's own startActivityForResult path is used.
            if (host != null) {
                host.startActivityForResult(intent, requestCode);
            } else {
                super.startActivityForResult(requestCode);
            }
        }
    }
}
