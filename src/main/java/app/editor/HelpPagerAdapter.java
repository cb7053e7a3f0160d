/*
 * Adapts a list of IntroPage items to help pages. instantiateItem inflates layout_help, fills its
 * title, description and image from the page at that position, adds it to the container and
 * returns the view itself as the page key. That is why destroyItem casts the key back to a View
 * and isViewFromObject compares by identity. Each page also gets a share button that fires a
 * plain-text ACTION_SEND intent.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pager.BasePagerAdapter;

import com.es43.manosqueunen.R;

import java.util.List;

public class HelpPagerAdapter extends BasePagerAdapter {
    public Context context;
    public List<IntroPage> pages;

    public HelpPagerAdapter(Context context, List<IntroPage> list) {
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
        // With a null root, the layout's own root layout params are discarded, and addView below
        // gives the view the container's defaults.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_help, null);
        ImageView imageView = view.findViewById(R.id.intro_img);
        TextView titleView = view.findViewById(R.id.intro_title);
        TextView descriptionView = view.findViewById(R.id.intro_description);
        // position must be within pages, or get throws IndexOutOfBoundsException.
        titleView.setText(this.pages.get(position).title);
        descriptionView.setText(this.pages.get(position).description);
        imageView.setImageResource(this.pages.get(position).imageRes);
        container.addView(view);
        view.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "¿Sabías que puedes crear imágenes, aprender y crear textos con lengua de señas mexicana?\nhttps://play.google.com/store/apps/details?id=com.es43.manosqueunen");
                // context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as an
                // Activity can; if no app handles ACTION_SEND, this throws
                // ActivityNotFoundException.
                HelpPagerAdapter.this.context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
