/*
 * Holds the intent action and extra keys shared by the alarm code. AlarmHelper builds its alarm
 * intents with these keys, and AlarmReceiver is the target of those intents.
 */
package com.belnevia.jslibrary.alarm;

public class AlarmAction {
	
    public interface ConferenceAction
    {
        public final static String CONFERENCE_ALARM_ACTION = "com.wisedu.ijinzhi.CONFERENCE_ALARM";

        public final static String CONFERENCE_EXTRA_ALARM_ID = "_id";

        public final static String CONFERENCE_EXTRA_ALARM_MESSAGE = "alarm_message";

        public final static String CONFERENCE_EXTRA_TITLE_TEXT = "extra_title_text";
        
        public final static String CONFERENCE_EXTRA_TITLE_TYPE = "extra_title_type";
        
        public final static String CONFERENCE_EXTRA_HTML = "extra_html";
        
        public final static String CONFERENCE_EXTRA_JS_CALLBACK_PARAMS = "extra_js_callback_params" ;
        
        public final static String CONFERENCE_EXTRA_JS_URL = "extra_js_url" ; 

        /**
         * Carries either the open flag or the close flag string defined in AlarmHelper.
         */
        public final static String CONFERENCE_EXTRA_ALARM_FLAG = "flag" ;
    }
    
}
