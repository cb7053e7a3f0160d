/*
 * Builds intro screen pages from IntroPage items like HelpPagerAdapter does, but inflates
 * layout_screen and adds no share button. Each page's view is added to the container in
 * instantiateItem, returned as its own key, and removed again in destroyItem.
 */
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

public class ScreenPagerAdapter extends BasePagerAdapter {
    public Context context;
    public List<IntroPage> pages;

    public ScreenPagerAdapter(Context context, List<IntroPage> list) {
        this.context = context;
        this.pages = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null root, so the container's default layout params apply once addView
        // runs.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_screen, null);
        ImageView imageView = view.findViewById(R.id.intro_img);
        TextView titleView = view.findViewById(R.id.intro_title);
        TextView descriptionView = view.findViewById(R.id.intro_description);
        // position must be within pages, or get throws IndexOutOfBoundsException.
        titleView.setText(this.pages.get(position).title);
        descriptionView.setText(this.pages.get(position).description);
        imageView.setImageResource(this.pages.get(position).imageRes);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // Identity works because instantiateItem returns the very view it added.
        return view == page;
    }
}
