/*
 * Runs each TextHelper call once with fixed input and checks its result. All the checks share one
 * test method, so the first failing assertion hides the ones after it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.RemoteException;
import android.util.Xml;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void callsGiveWhatTheirCommentsSay() throws Exception {
        // A null first argument still gives a length: 5 for an offset of 1.
        assertEquals(5, TextHelper.offsetLength(null, 1));

        IllegalStateException cause = new IllegalStateException();
        RemoteException error = TextHelper.wrapRemoteError("lost", cause);
        // The returned exception carries no message. The text goes to the log instead, and the log
        // entry is matched by that text and by the very cause object.
        assertNull(error.getMessage());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "lost".equals(log.msg) && log.throwable == cause));

        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context, null);
        grid.setLayoutManager(new GridLayoutManager(context, 5));
        // The grid has a layout manager but no adapter. The label keeps the builder's prefix
        // followed by a space and names the null adapter, and it doubles as the failure message.
        String label = TextHelper.appendExceptionLabel(grid, new StringBuilder("at"));
        assertTrue(label, label.startsWith("at ") && label.contains(", adapter:null, layout:"));

        assertEquals("anullb", TextHelper.concatFragment("a", null, "b"));
        assertEquals("ab", TextHelper.concat("a", "b"));
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        // The expected value is built from the same parser after one next(), so the check does not
        // depend on how the parser words its position.
        assertEquals(parser.getPositionDescription() + "!", TextHelper.appendPosition(parser, new StringBuilder(), "!"));
        assertEquals("dir12", TextHelper.newBuilder("dir").append(12).toString());
    }
}
