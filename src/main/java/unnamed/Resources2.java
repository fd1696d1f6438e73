/*
 * Holds fixed int constants in static nested classes, grouped by the kind their names give:
 * animations, view ids, drawables, layouts, a menu and strings. Nothing is computed. Each value is
 * a literal, either on the declaration or in the nested class's static initializer. The two styles
 * differ in Java. A final field initialized with a literal where it is declared is a constant
 * variable, usable in switch case labels and annotation values. A field assigned in a static block
 * is not a constant expression, so it cannot appear there, and it is read when its nested class is
 * first initialized.
 */
package unnamed;

public final class Resources2 {

    /**
     * Both fields are assigned in the static block, so neither can serve as a case label.
     */
    public static final class AnimRes {
        public static final int footer_appear;
        public static final int footer_disappear;
        static {
            // Runs once, when AnimRes is first initialized, which reading one of its fields
            // triggers.
            footer_appear = 2130968589;
            footer_disappear = 2130968590;
        }
    }

    /**
     * Assigned in a static block like the animation values, so it is not a constant expression.
     */
    public static final class CheckmarkIdRes {
        public static final int checkmark_area;
        static {
            checkmark_area = 2131296310;
        }
    }

    public static final class DrawableRes {
        public static final int ic_download_misc_file_type;
        /**
         * ic_menu_desk_clock is a constant variable, while ic_download_misc_file_type is set in
         * the block below.
         */
        public static final int ic_menu_desk_clock = 2130838158;
        static {
            ic_download_misc_file_type = 2130838150;
        }
    }

    /**
     * Mixes both styles. image, pb, tv, url_input_edittext and the show_download and
     * start_download fields are constant variables, and the rest are assigned in the static block.
     */
    public static final class IdRes {
        public static final int appIcon;
        public static final int date_ordered_list;
        public static final int description;
        public static final int deselect_all;
        public static final int download_checkbox;
        public static final int download_icon;
        public static final int download_menu_sort_by_date;
        public static final int download_menu_sort_by_size;
        public static final int download_progress;
        public static final int download_title;
        public static final int empty;
        public static final int image = 2131361910;
        public static final int last_modified_date;
        public static final int paused_text;
        public static final int pb = 2131362607;
        public static final int progress_bar;
        public static final int progress_text;
        public static final int selection_delete;
        public static final int selection_menu;
        public static final int show_download_continue = 2131362651;
        public static final int show_download_list_button = 2131362653;
        public static final int show_download_pause = 2131362650;
        public static final int show_download_query = 2131362648;
        public static final int show_download_remove = 2131362652;
        public static final int show_status = 2131362649;
        public static final int size_ordered_list;
        public static final int size_text;
        public static final int start_download_button = 2131362647;
        public static final int status_text;
        public static final int title;
        public static final int tv = 2131362608;
        public static final int url_input_edittext = 2131362646;

        static  {
            // Each blank final above must be assigned exactly once in this block, or the class
            // does not compile. Adding a field without an initializer needs a matching line here.
            appIcon = 2131363113;
            date_ordered_list = 2131362633;
            description = 2131363115;
            deselect_all = 2131362638;
            download_checkbox = 2131362639;
            download_icon = 2131362640;
            download_menu_sort_by_date = 2131363361;
            download_menu_sort_by_size = 2131363360;
            download_progress = 2131362642;
            download_title = 2131362641;
            empty = 2131362635;
            last_modified_date = 2131362643;
            paused_text = 2131363117;
            progress_bar = 2131363116;
            progress_text = 2131363114;
            selection_delete = 2131362637;
            selection_menu = 2131362636;
            size_ordered_list = 2131362634;
            size_text = 2131362645;
            status_text = 2131362644;
            title = 2131361914;
        }

    }

    /**
     * custom_dialog and download_provider_activity are constant variables, and the other four are
     * assigned in the static block.
     */
    public static final class LayoutRes {
        public static final int custom_dialog = 2130903220;
        public static final int download_list;
        public static final int download_list_item;
        public static final int download_provider_activity = 2130903228;
        public static final int list_group_header;
        public static final int status_bar_ongoing_event_progress_bar;
        static {
            // Must cover exactly the blank finals declared above, each assigned once.
            download_list = 2130903226;
            download_list_item = 2130903227;
            list_group_header = 2130903254;
            status_bar_ongoing_event_progress_bar = 2130903369;
        }
    }

    /**
     * Holds a single menu value, assigned in a static block.
     */
    public static final class MenuRes {
        public static final int download_ui_menu;
        static {
            download_ui_menu = 2131623936;
        }
    }



    /**
     * Names are scoped by their nested class, so StringRes.deselect_all and IdRes.deselect_all are
     * separate fields with different values. Access needs the qualified name.
     */
    public static final class StringRes {
        public static final int app_name = 2131492905;
        public static final int button_cancel_download;
        public static final int button_queue_for_wifi;
        public static final int button_start_now;
        public static final int cancel_running_download;
        public static final int delete_download;
        public static final int deselect_all = 2131493197;
        public static final int dialog_cannot_resume;
        public static final int dialog_failed_body;
        public static final int dialog_file_already_exists;
        public static final int dialog_file_missing_body;
        public static final int dialog_insufficient_space_on_cache;
        public static final int dialog_insufficient_space_on_external;
        public static final int dialog_media_not_found;
        public static final int dialog_paused_body;
        public static final int dialog_queued_body;
        public static final int dialog_running_body;
        public static final int dialog_title_not_available;
        public static final int dialog_title_queued_body;
        public static final int download_error;
        public static final int download_menu_sort_by_date = 2131493225;
        public static final int download_menu_sort_by_size = 2131493226;
        public static final int download_no_application_title;
        public static final int download_no_status = 2131493228;
        public static final int download_paused;
        public static final int download_queued;
        public static final int download_running;
        public static final int download_success;
        public static final int download_title;
        public static final int download_unknown_title;
        public static final int keep_queued_download;
        public static final int missing_title;
        public static final int no_downloads = 2131493463;
        public static final int notification_download_complete;
        public static final int notification_download_failed;
        public static final int notification_filename_extras;
        public static final int notification_filename_separator;
        public static final int notification_need_wifi_for_size;
        public static final int pause_download;
        public static final int permdesc_accessAllDownloads = 2131493483;
        public static final int permdesc_downloadCacheNonPurgeable = 2131493484;
        public static final int permdesc_downloadCompletedIntent = 2131493485;
        public static final int permdesc_downloadManager = 2131493486;
        public static final int permdesc_downloadManagerAdvanced = 2131493487;
        public static final int permlab_accessAllDownloads = 2131493488;
        public static final int permlab_downloadCacheNonPurgeable = 2131493489;
        public static final int permlab_downloadCompletedIntent = 2131493490;
        public static final int permlab_downloadManager = 2131493491;
        public static final int permlab_downloadManagerAdvanced = 2131493492;
        public static final int remove_download;
        public static final int resume_download;
        public static final int retry_download;
        public static final int wifi_recommended_body;
        public static final int wifi_recommended_title;
        public static final int wifi_required_body;
        public static final int wifi_required_title;

        static  {
            // Assigns every StringRes field that has no initializer on its declaration. The fields
            // initialized inline must not appear here, since a final field cannot be assigned
            // twice.
            button_cancel_download = 2131492979;
            button_queue_for_wifi = 2131492980;
            button_start_now = 2131492981;
            cancel_running_download = 2131493027;
            delete_download = 2131493193;
            dialog_cannot_resume = 2131493204;
            dialog_failed_body = 2131493205;
            dialog_file_already_exists = 2131493206;
            dialog_file_missing_body = 2131493207;
            dialog_insufficient_space_on_cache = 2131493208;
            dialog_insufficient_space_on_external = 2131493209;
            dialog_media_not_found = 2131493210;
            dialog_paused_body = 2131493213;
            dialog_queued_body = 2131493215;
            dialog_running_body = 2131493216;
            dialog_title_not_available = 2131493219;
            dialog_title_queued_body = 2131493220;
            download_error = 2131493224;
            download_no_application_title = 2131493227;
            download_paused = 2131493229;
            download_queued = 2131493230;
            download_running = 2131493231;
            download_success = 2131493232;
            download_title = 2131493233;
            download_unknown_title = 2131493234;
            keep_queued_download = 2131493301;
            missing_title = 2131493449;
            notification_download_complete = 2131493472;
            notification_download_failed = 2131493473;
            notification_filename_extras = 2131493474;
            notification_filename_separator = 2131493475;
            notification_need_wifi_for_size = 2131493476;
            pause_download = 2131493482;
            remove_download = 2131493642;
            resume_download = 2131493643;
            retry_download = 2131493645;
            wifi_recommended_body = 2131493833;
            wifi_recommended_title = 2131493834;
            wifi_required_body = 2131493835;
            wifi_required_title = 2131493836;
        }
    }

}
