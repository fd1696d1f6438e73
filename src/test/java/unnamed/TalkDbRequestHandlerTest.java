/*
 * Runs the chat and contacts commands by numeric key through AbsApplication.doCommand, the way
 * AbsActivity.doCommand runs them; run() returns the success response's data and turns a failure
 * into an AssertionError. The tests expect key 3 to replace all messages, 2 to add one, 1 to list
 * them newest first, 5 to delete by id and 4 to clear. For contacts they expect 6 to store, 16 to
 * search by name or number, 8 to list all and 7 to clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.wisedu.entity.TalkMsgEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat and contacts store through the numbered commands the application registers.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkDbRequestHandlerTest {

    @Test
    public void chatMessagesComeBackNewestFirstAndAClearEmptiesThem() {
        run(3, Arrays.asList(message(1), message(2)));
        run(2, message(3));
        // Messages 1 and 2 stored together, then 3 added, list as 3, 2, 1.
        assertEquals(Arrays.asList(3L, 2L, 1L), messageIds());

        // The id to delete is passed as a string; removing "2" leaves 3, 1.
        run(5, "2");
        assertEquals(Arrays.asList(3L, 1L), messageIds());

        // Storing a list replaces what was there, so only 7 remains.
        run(3, Arrays.asList(message(7)));
        assertEquals(Arrays.asList(7L), messageIds());

        run(4, null);
        assertEquals(Arrays.asList(), messageIds());
    }

    @Test
    public void contactsAreFoundByNameOrNumberAQuoteInANameToo() {
        run(6, Arrays.asList(contact("Li Lei", "13800000001"), contact("O'Neil", "13900000002")));

        assertEquals(Arrays.asList("Li Lei"), names(run(16, "Lei")));
        assertEquals(Arrays.asList("O'Neil"), names(run(16, "139")));
        // A quote in the search text must still match, for example "O'N" finds "O'Neil".
        assertEquals(Arrays.asList("O'Neil"), names(run(16, "O'N")));
        assertEquals(Arrays.asList("Li Lei", "O'Neil"), names(run(8, null)));

        run(7, null);
        // After the clear, even an empty search finds nothing.
        assertEquals(Arrays.asList(), names(run(16, "")));
    }

    /** What the command of the request's key answers, as AbsActivity.doCommand(request) runs it. */
    private static Object run(int key, Object data) {
        // A one-element array lets the listener hand back the response; it is read as soon as
        // doCommand returns, so the command must report success before then.
        final Response[] answer = new Response[1];
        AbsApplication.getInstance().doCommand(String.valueOf(key), new Request(key, data), new CommandListener() {
            @Override
            public void onCommandStart() {
            }

            @Override
            public void onCommandSuccess(Response response) {
                answer[0] = response;
            }

            @Override
            public void onCommandRuning(Response response) {
            }

            @Override
            public void onCommandFailure(Response response) {
                // A failed command fails the test with the response's error.
                throw new AssertionError(response.getError());
            }

            @Override
            public void onCommandFinish() {
            }
        });
        return answer[0].getData();
    }

    private static List<Long> messageIds() {
        List<Long> ids = new ArrayList<Long>();
        for (Object message : (List<?>) run(1, null)) {
            ids.add(((TalkMsgEntity) message).getMessageId());
        }
        return ids;
    }

    private static List<String> names(Object contacts) {
        List<String> names = new ArrayList<String>();
        for (Object contact : (List<?>) contacts) {
            names.add(((ContactEntity) contact).getName());
        }
        return names;
    }

    private static TalkMsgEntity message(long id) {
        TalkMsgEntity message = new TalkMsgEntity();
        message.setMessageId(id);
        return message;
    }

    private static ContactEntity contact(String name, String tel) {
        ContactEntity contact = new ContactEntity();
        contact.setName(name);
        contact.setTel(tel);
        return contact;
    }
}
