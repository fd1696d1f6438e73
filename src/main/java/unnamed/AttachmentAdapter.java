/*
 * Binds each attachment's name to a row and reports taps by position through the screen's handler;
 * the same list is also kept public in attachments, where a position from a message indexes the
 * tapped attachment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wisedu.nbdx.R;

import java.util.List;

/**
 * A notice's attachments, one row each; a tap asks the screen, through its handler, to download
 * it (what 0 with "position").
 */
public class AttachmentAdapter extends BaseListAdapter<ObjectInfo> {

    public final List<ObjectInfo> attachments;
    private final Handler handler;

    public AttachmentAdapter(Context context, List<ObjectInfo> attachments, Handler handler) {
        super(context);
        this.attachments = attachments;
        this.handler = handler;
        setList(attachments);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.notice_attachment_item, parent, false));
        row.setText(getItem(position).getName());
        // A new listener is set on every bind because a recycled row would otherwise report the
        // position it was first bound to.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain(handler, 0);
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                // sendToTarget queues the message on the handler's thread, so the handler sees the
                // tap after the click has returned.
                msg.sendToTarget();
            }
        });
        return row;
    }
}
