package c.c.b.b.q;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Replacement for the shrunk Material bottom-sheet dialog fragment: q0 shows its dialog, whose
 * content sits in a sheet at the bottom of a CoordinatorLayout, after p0 has set it up; r0
 * dismisses it.
 */
public class c_2 extends Fragment {
    public Dialog dialog;

    /** Sets the dialog up before it shows. */
    public void p0(Dialog dialog, int style) {
    }

    public void q0(FragmentManager manager, String tag) {
        manager.add(this, tag);
        A(null);
        dialog = new SheetDialog(f());
        p0(dialog, 0);
        dialog.show();
    }

    public void r0() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Cancelling the dialog hides the sheet: its behaviour's callbacks hear state 5. */
    static class SheetDialog extends Dialog {
        final CoordinatorLayout coordinator;
        final FrameLayout sheet;

        SheetDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM);
            coordinator = new CoordinatorLayout(context);
            sheet = new FrameLayout(context);
            final BottomSheetBehavior behavior = new BottomSheetBehavior();
            CoordinatorLayout.f params = new CoordinatorLayout.f(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.a = behavior;
            coordinator.addView(sheet, params);
            setOnCancelListener(dialog -> {
                for (BottomSheetBehavior.d_2 callback : new ArrayList<>(behavior.D)) {
                    callback.b(sheet, 5);
                }
            });
        }

        @Override
        public void setContentView(View view) {
            sheet.removeAllViews();
            sheet.addView(view);
            super.setContentView(coordinator);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
