package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.scc.api.open.message.OMessageQuery;
import com.belnevia.scc.api.open.message.OMessageService;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The signed-in user's inbox, newest first; the system one (MessageFragment(true)) holds only the
 * messages of the system catalogue.
 */
public class MessageFragment extends AbsFragment {

    /** The catalogue of the messages the system sends. */
    public static final String CATALOG_SYSTEM = "system";

    private static final int PAGE_SIZE = 20;

    @Inject
    OMessageService.AsyncIface messageService;

    private ListView listView;
    private MessageAdapter adapter;

    /** Kept for the fragment manager, which makes a fragment again with its arguments. */
    public MessageFragment() {
    }

    /**
     * The flag is kept in the arguments, not a field, so it survives the fragment being made
     * again.
     */
    public MessageFragment(boolean system) {
        Bundle args = new Bundle();
        args.putBoolean("system", system);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_list, container, false);
        listView = (ListView) view.findViewById(R.id.message_listview);
        listView.setEmptyView(view.findViewById(R.id.message_empty));
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        load();
        return view;
    }

    private void load() {
        // Only the first PAGE_SIZE messages are asked for; nothing here loads more.
        OMessageQuery query = RequestFactory.createInboxQuery(0, 0, PAGE_SIZE);
        // The no-argument constructor sets no arguments, which gives the full inbox.
        if (getArguments() != null && getArguments().getBoolean("system")) {
            query.setCatalog(CATALOG_SYSTEM);
        }
        messageService.query(query, RequestFactory.createEmptyQuery(), new AsyncMethodCallback<MessagePage>() {
            @Override
            public void onComplete(MessagePage page) {
                // A page without items shows as an empty list, so the empty view appears.
                adapter.setList(page.getItems() != null ? page.getItems() : new ArrayList<MessageRecord>());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // The reply can come after the fragment has left its activity; then the error is
                // dropped.
                if (getActivity() != null) {
                    ErrorToaster.showError(getActivity(), e);
                }
            }
        });
    }

    class MessageAdapter extends BaseListAdapter<MessageRecord> {

        /**
         * SimpleDateFormat is not thread-safe; this one is used only from getView. It formats in
         * the device's time zone.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        MessageAdapter() {
            // The adapter is made in onCreateView, when getActivity() is set.
            super(getActivity());
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
            }
            MessageRecord record = getItem(position);
            // A missing message leaves the fields blank, so a recycled row does not show old text.
            Message2 message = record.getMessage();
            ((TextView) view.findViewById(R.id.message_subject)).setText(message != null ? message.getSubject() : "");
            ((TextView) view.findViewById(R.id.message_body)).setText(message != null ? message.getBody() : "");
            ((TextView) view.findViewById(R.id.message_time)).setText(
                    record.getSendAt() != null ? timeFormat.format(new Date(record.getSendAt())) : "");
            return view;
        }
    }
}
