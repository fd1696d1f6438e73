/*
 * Logs a debug line, then sends the "belnevia.intent.action.BOOT" broadcast restricted by
 * setPackage to this app's own receivers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class BootPushSender {
    public static void sendPushStartBroadcast(Context context) {
        WiseduLogger.getInstance().logDebug("startPushRequest");
        Intent intent = new Intent("belnevia.intent.action.BOOT");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
