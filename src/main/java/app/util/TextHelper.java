/*
 * Static helpers that join strings or append values to a caller's StringBuilder. Most return the
 * resulting string, newBuilder returns the builder, and wrapRemoteError returns an exception.
 */
package app.util;

import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.r.t;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {
    public static int offsetLength(String text, int offset) {
        // String.valueOf turns a null text into "null", so a null adds 4 to offset instead of throwing.
        return String.valueOf(text).length() + offset;
    }

    /**
     * Passes message and cause to t.n0 and returns a RemoteException holding neither; it returns
     * rather than throws, so the caller must throw it.
     */
    public static RemoteException wrapRemoteError(String message, Throwable cause) {
        t.n0(message, cause);
        return new RemoteException();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Writes into the caller's builder, so sb keeps the appended text after the call.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // A null fragment or string is written as "null".
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        // Modifies the caller's builder in place before returning its contents.
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        // A null text appends "null".
        return new StringBuilder().append(text);
    }
}
