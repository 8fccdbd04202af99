/*
 * Lists the cities found by a search and reports a tapped city's name and adcode to the listener.
 * The adapter keeps its own list, which changeData refills from the given list before refreshing
 * the view, and getView reads that list by position.
 */
package com.zalrara.jyb.widget.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the city picker, one city name a row.
 */
public class ResultListAdapter extends BaseAdapter {

    public interface OnCityClickListener {
        void onCityClick(String cityName, String cityCode);
    }

    private final Context context;
    /**
     * Separate from the caller's list. changeData copies the entries in, so later changes to the
     * caller's list do not reach the adapter until changeData is called again.
     */
    private final List<City> cities = new ArrayList<>();
    private OnCityClickListener onCityClickListener;

    public ResultListAdapter(Context context, List<City> cities) {
        this.context = context;
        changeData(cities);
    }

    public void changeData(List<City> list) {
        // A null list clears the results and leaves an empty list.
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already has its size, padding and colours, so only its text and listener
        // are set on each bind.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Uses AbsListView params because the text view itself is the list row. The 48 dp
            // height is, for example, 96 px at density 2.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(Color.parseColor("#303133"));
        }
        City city = cities.get(position);
        textView.setText(city.getName());
        // The listener is replaced on every bind, so a tap reports the city now shown, not the one
        // the row showed before it was reused.
        textView.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city.getName(), city.getAdcode());
            }
        });
        return textView;
    }
}
