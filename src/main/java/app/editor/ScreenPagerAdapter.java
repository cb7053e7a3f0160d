package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pager.BasePagerAdapter;

import com.es43.manosqueunen.R;

import java.util.List;

/**
 * This uses the same page model as HelpPagerAdapter, with layout_screen and no share button.
 */
public class ScreenPagerAdapter extends BasePagerAdapter {
    public Context context;
    public List<IntroPage> pages;

    public ScreenPagerAdapter(Context context, List<IntroPage> list) {
        this.context = context;
        this.pages = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The null root means the layout's own root params are dropped, and addView below applies
        // default params.
        View view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.layout_screen, (ViewGroup) null);
        ImageView imageView = (ImageView) view.findViewById(R.id.intro_img);
        TextView textView = (TextView) view.findViewById(R.id.intro_title);
        TextView textView2 = (TextView) view.findViewById(R.id.intro_description);
        textView.setText(this.pages.get(i).title);
        textView2.setText(this.pages.get(i).description);
        imageView.setImageResource(this.pages.get(i).imageRes);
        // The view is added before it is returned. destroyItem removes this object and
        // isViewFromObject matches it by identity.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
