/*
 * Tests support tickets from the user's side: raising one through a dialog, listing it, opening
 * its chat, replying, and closing it. Server state is read back through the signed-in user's API.
 * text() waits until a RecyclerView's adapter reports the expected count, then lays the list out
 * at a fixed size so its rows exist before a TextView is read. messages() fetches a ticket's
 * comments straight from the API. The other tests cover the dialog's length and blank-input rules,
 * and the placement of user and admin messages together with replies to a closed ticket.
 */
package com.privalor.bubode.views.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.models.CreateTicketRequestModel;
import com.privalor.bubode.models.MessageSuccessModels;
import com.privalor.bubode.views.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Against the running backend stand-in: support tickets and their conversations. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    /**
     * Rows exist as child views only after a layout pass, so the list is measured and laid out at
     * exactly 1080 by 4000. index is a child position, which matches the adapter position only
     * while the list is unscrolled.
     */
    private static String text(RecyclerView list, int count, int index, int id) {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    /**
     * The path is built from the ticket id, so ticket 7 gives auth/user/support/7. execute()
     * blocks on the test thread until the comments arrive.
     */
    private static List<MessageSuccessModels.Comments> messages(SignedIn user, int ticket) throws Exception {
        return user.api.getAllMessageOnTicket(user.token, "auth/user/support/" + ticket).execute().body().getData().getComments();
    }

    @Test
    public void ticketIsRaisedAnsweredInItsChatAndClosed() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        ComplaintsActivity screen = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        RecyclerView tickets = screen.activityComplaintsBinding.recyclerView;
        screen.activityComplaintsBinding.floatingActionButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_forum_ask)).setText(" My booking was not confirmed ");
        dialog.findViewById(R.id.btn_ask).performClick();
        assertEquals("My booking was not confirmed", text(tickets, 1, 0, R.id.forum_title));
        // While the ticket is open, its row's close button reads Close.
        assertEquals("Close", text(tickets, 1, 0, R.id.btn_close));

        // Clicking the row starts the chat. Building ChatActivity from that intent gives it the
        // ticket it was opened for, whose status header reads Open.
        tickets.getChildAt(0).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView conversation = chat.activityChatBinding.recyclerView3;
        assertEquals("Open", chat.activityChatBinding.textView41.getText().toString());
        assertEquals("My booking was not confirmed", text(conversation, 1, 0, R.id.tvChatToMessage_iChatPage));
        chat.activityChatBinding.etMessage.setText("Any news? ");
        // onSend is called directly with a null view. The trailing space is trimmed in the sent
        // message, which becomes the second row.
        chat.onSend(null);
        assertEquals("Any news?", text(conversation, 2, 1, R.id.tvChatToMessage_iChatPage));

        // Closing from the list row. The wait calls text() again on each check, re-laying out the
        // list until the button reads Closed, and the server's first ticket must report the same
        // status.
        tickets.getChildAt(0).findViewById(R.id.btn_close).performClick();
        Backend.await(() -> "Closed".equals(text(tickets, 1, 0, R.id.btn_close)));
        assertEquals("Closed", user.api.getAllTickets(user.token).execute().body().getData().get(0).getStatus());
    }

    @Test
    public void ticketHoldsOneTo140Characters() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        ComplaintsActivity screen = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        // Calling createTicket on the view model brings up the same ask dialog that the floating
        // button opens in the first test.
        screen.complaintsViewModel.createTicket();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText message = dialog.findViewById(R.id.edt_forum_ask);
        View ask = dialog.findViewById(R.id.btn_ask);
        // The string is 141 NUL characters replaced by 'a'. At length 141 the ask button is not
        // clickable, at 140 it is, and at 0 it is not again.
        String many = new String(new char[141]).replace('\0', 'a');
        message.setText(many);
        assertFalse(ask.isClickable());
        message.setText(many.substring(1));
        assertTrue(ask.isClickable());
        message.setText("");
        assertFalse(ask.isClickable());
        // Three spaces pass the length rule but contain no text. The click must show the
        // required-field toast, keep the dialog open and create no ticket on the server.
        message.setText("   ");
        ask.performClick();
        assertEquals("This field is required", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, user.api.getAllTickets(user.token).execute().body().getData().size());
    }

    @Test
    public void messagesSitOnTheirSidesAndAClosedTicketTakesNoReply() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        // The ticket is created through the API rather than the dialog, and the chat is opened
        // directly with ticketId and status extras.
        CreateTicketRequestModel ticket = new CreateTicketRequestModel();
        ticket.setTitle("complaints");
        ticket.setMessage("Refund please");
        user.api.CreateTicket(user.token, ticket).execute();
        int id = user.api.getAllTickets(user.token).execute().body().getData().get(0).getId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("ticketId", id).putExtra("status", "Open");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView conversation = chat.activityChatBinding.recyclerView3;
        // Called only to wait until the first message has loaded, before the adapter's data is
        // replaced.
        text(conversation, 1, 0, R.id.tvChatToMessage_iChatPage);

        List<MessageSuccessModels.Comments> both = messages(user, id);
        // An admin reply is parsed from JSON with user type ADMIN and appended to the server's
        // comments. Passing both to setData must put the user's message in the To view and the
        // admin's in the From view.
        both.add(new Gson().fromJson("{\"comment\":\"Refund sent\",\"user\":{\"type\":\"ADMIN\"}}", MessageSuccessModels.Comments.class));
        chat.chatAdapter.setData(both);
        assertEquals("Refund please", text(conversation, 2, 0, R.id.tvChatToMessage_iChatPage));
        assertEquals("Refund sent", text(conversation, 2, 1, R.id.tvChatFromMessage_iChatPage));

        // The ticket is closed through the API while the chat screen was opened with status Open.
        // Sending must then toast that the ticket is closed and leave the server with only the
        // first comment.
        user.api.closeTicket(user.token, "auth/user/support/" + id + "/close").execute();
        chat.activityChatBinding.etMessage.setText("Thanks");
        chat.onSend(null);
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This ticket is closed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, messages(user, id).size());
    }
}
