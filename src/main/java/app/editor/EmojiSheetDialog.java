/*
 * Shows emojis in a five-column bottom-sheet grid and, on a tap, adds the chosen emoji to the
 * photo editor as a new centered text view. p0 inflates the sheet, makes sheetCallback the
 * behavior's only callback and attaches an EmojiAdapter built from a string-array resource. A
 * tapped cell reads listener, which must be an EditPhotoV because it is cast to one, and builds
 * and registers the emoji view on that editor's photoEditor. Both a tap and the sheet reaching the
 * hidden state end in a call to r0.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.es43.manosqueunen.EditPhotoV;
import com.es43.manosqueunen.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.a.a.k;
import d.a.a.l;
import d.a.a.p;
import d.a.a.r;
import d.a.a.z;

import java.util.ArrayList;

public class EmojiSheetDialog extends c.c.b.b.q.c_2 {
    public EditorCallback listener;
    /**
     * Slide offsets are ignored; only the state change below reacts.
     */
    public BottomSheetBehavior.d_2 sheetCallback = new BottomSheetBehavior.d_2() {
        @Override
        public void a(View sheet, float offset) {
        }

        @Override
        public void b(View sheet, int state) {
            // 5: the sheet was hidden
            if (state == 5) {
                EmojiSheetDialog.this.r0();
            }
        }
    };

    /**
     * The click handler indexes emojis with the holder's f(), so item order must match the order
     * of the list built in the constructor.
     */
    public class EmojiAdapter extends RecyclerView.g {
        public ArrayList<String> emojis;

        public class EmojiViewHolder extends RecyclerView.d0 {
            public TextView label;

            public EmojiViewHolder(View view) {
                super(view);
                this.label = view.findViewById(R.id.txtEmoji);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        EditorCallback editorCallback = EmojiSheetDialog.this.listener;
                        if (editorCallback != null) {
                            String emoji = emojis.get(f());
                            // Any listener that is not an EditPhotoV throws ClassCastException
                            // here.
                            k photoEditor = ((EditPhotoV) editorCallback).photoEditor;
                            photoEditor.f.setBrushDrawingMode(false);
                            View emojiView = photoEditor.b(z.EMOJI);
                            TextView textView = emojiView.findViewById(r.tvPhotoEditorText);
                            FrameLayout frameLayout = emojiView.findViewById(r.frmBorder);
                            ImageView closeView = emojiView.findViewById(r.imgPhotoEditorClose);
                            // The emoji is drawn as text at size 56 in TextView's default unit,
                            // sp.
                            textView.setTextSize(56.0f);
                            textView.setText(emoji);
                            // Builds a d.a.a.g from five photoEditor fields and sets its p to an l
                            // built from the editor, the border frame and the close icon, then
                            // installs it as the emoji view's touch listener.
                            d.a.a.g touchListener = new d.a.a.g(photoEditor.e, photoEditor.c_4, photoEditor.d_4, photoEditor.j, photoEditor.i);
                            touchListener.p = new l(photoEditor, frameLayout, closeView);
                            emojiView.setOnTouchListener(touchListener);
                            // Each new emoji starts centered.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            photoEditor.c_4.addView(emojiView, layoutParams);
                            // Registering the view in g is what lets EmojiTextUpdater edit it
                            // later, since that class returns early for views g does not contain.
                            photoEditor.g.add(emojiView);
                        }
                        // Runs whether or not a listener is set, so every tap ends in r0.
                        EmojiSheetDialog.this.r0();
                    }
                });
            }
        }

        /**
         * Reads the resource array once, at construction; later changes are not picked up.
         */
        public EmojiAdapter() {
            Context context = EmojiSheetDialog.this.f();
            ArrayList<String> arrayList = new ArrayList<>();
            for (String entry : context.getResources().getStringArray(p.photo_editor_emoji)) {
                String emoji = "";
                try {
                    // Drops the first two characters and parses the rest as hex, e.g. "0x41" gives
                    // 65, which toChars turns into "A". Entries shorter than two characters throw
                    // StringIndexOutOfBoundsException, and out-of-range code points make toChars
                    // throw IllegalArgumentException; neither is caught.
                    int codePoint = Integer.parseInt(entry.substring(2), 16);
                    emoji = new String(Character.toChars(codePoint));
                } catch (NumberFormatException ignored) {
                }
                // A failed parse still adds the empty string, so the list keeps one item per
                // resource entry and that grid cell shows blank.
                arrayList.add(emoji);
            }
            this.emojis = arrayList;
        }

        @Override
        public int a() {
            return this.emojis.size();
        }

        @Override
        public void c(RecyclerView.d0 holder, int position) {
            ((EmojiViewHolder) holder).label.setText(this.emojis.get(position));
        }

        @Override
        public RecyclerView.d0 d(ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji, parent, false));
        }
    }

    public interface EditorCallback {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void p0(Dialog dialog, int style) {
        super.p0(dialog, style);
        View view = View.inflate(k(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The parent's layout params must be CoordinatorLayout.f, or this cast throws
        // ClassCastException.
        CoordinatorLayout.c_2 layoutBehavior = ((CoordinatorLayout.f) ((View) view.getParent()).getLayoutParams()).a;
        if (layoutBehavior != null && (layoutBehavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutBehavior;
            BottomSheetBehavior.d_2 callback = this.sheetCallback;
            Log.w("BottomSheetBehavior", "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // Clearing D before adding leaves sheetCallback as its only entry, dropping any
            // callbacks already there, as the log line above warns.
            bottomSheetBehavior.D.clear();
            if (callback != null) {
                bottomSheetBehavior.D.add(callback);
            }
        }
        ((View) view.getParent()).setBackgroundColor(t().getColor(android.R.color.transparent));
        RecyclerView recyclerView = view.findViewById(R.id.rvEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(f(), 5));
        recyclerView.setAdapter(new EmojiAdapter());
    }
}
