package b.b.k;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Replacement for the shrunk app-compat activity: r() is its action bar, m() its fragment manager,
 * and a {@code <fragment android:name=...>} in its layouts is created and placed by it.
 */
public class e extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public a r() {
        return new a(getActionBar());
    }

    public FragmentManager m() {
        return fragmentManager;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        Fragment fragment;
        try {
            String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            fragment = (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
        fragmentManager.add(fragment, null);
        fragment.A(null);
        View view = fragment.J(getLayoutInflater(), (ViewGroup) parent, null);
        fragment.X(view, null);
        return view;
    }
}
