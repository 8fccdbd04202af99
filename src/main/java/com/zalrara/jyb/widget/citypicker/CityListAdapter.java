/*
 * Presents a locate row followed by every city in the given list, so list positions are shifted by
 * one against the city list. Each row is a vertical pair of text views, a letter header and a
 * name, which getView rebinds for either the locate row or a city. updateLocateState stores the
 * location state and the located name, then refreshes the list. getLetterPosition maps a letter to
 * the list position where that group starts. All taps go to one OnCityClickListener. A tap on a
 * city or the located city reports a name and adcode, and a tap after a failed location asks for a
 * new attempt.
 */
package com.zalrara.jyb.widget.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The full city list: the locate row first, then the cities grouped under the first letter of
 * their pinyin. The locate row shows the located city once location succeeds (state 888), or
 * offers a retry after it failed (state 666); while locating (state 111) it only says so.
 */
public class CityListAdapter extends BaseAdapter {

    /** Letter of the locate row in the side letter bar. */
    static final String LOCATE_LETTER = "定";
    private static final int LOCATING = 111;
    private static final int FAILED = 666;
    private static final int SUCCESS = 888;

    public interface OnCityClickListener {
        void onCityClick(String cityName, String cityCode);

        void onLocateClick();
    }

    private final Context context;
    /**
     * Kept as given, not copied. Its order decides the grouping, because the headers and
     * getLetterPosition both assume that cities with the same letter sit next to each other.
     */
    private final List<City> cities;
    private int locateState = LOCATING;
    private String locatedCity;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Any state other than 888 or 666 shows the locating text. A null city after a success shows
     * empty text and reports a null adcode.
     */
    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /** List position of the letter's first city, 0 for the locate row, -1 when no city has it. */
    public int getLetterPosition(String letter) {
        if (LOCATE_LETTER.equals(letter)) {
            return 0;
        }
        // Returns the first match plus one for the locate row. For example, if the first city with
        // letter "B" is at index 5, its list position is 6.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getLetter().equals(letter)) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return cities.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The locate row has no City behind it, so position 0 gives null.
        return position == 0 ? null : cities.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so the header's visibility and each click listener are reset on every
        // bind below. This includes clearing the listener while locating.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(textView(13, "#909399", "#F5F6F8", 28));
            row.addView(textView(15, "#303133", "#FFFFFF", 48));
        }
        TextView header = (TextView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        if (position == 0) {
            header.setVisibility(View.VISIBLE);
            header.setText("定位城市");
            if (locateState == SUCCESS) {
                name.setText(locatedCity);
                name.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        // The adcode is looked up by name in the loaded list, so a located city
                        // that matches no listed name reports null.
                        onCityClickListener.onCityClick(locatedCity, findCode(locatedCity));
                    }
                });
            } else if (locateState == FAILED) {
                name.setText("定位失败，点击重新定位");
                name.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onLocateClick();
                    }
                });
            } else {
                name.setText("正在定位…");
                name.setOnClickListener(null);
            }
            return row;
        }
        City city = cities.get(position - 1);
        // A header is shown only for the first city of each letter. Example: with cities 安庆 (A),
        // 鞍山 (A), 北京 (B), position 2 compares 鞍山 with 安庆 and hides its header. Position 3 compares
        // 北京 with 鞍山 and shows "B".
        boolean first = position == 1 || !cities.get(position - 2).getLetter().equals(city.getLetter());
        header.setVisibility(first ? View.VISIBLE : View.GONE);
        header.setText(city.getLetter());
        name.setText(city.getName());
        name.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city.getName(), city.getAdcode());
            }
        });
        return row;
    }

    /** Adcode of the listed city the located name stands for, e.g. "上海" for "上海市". */
    private String findCode(String name) {
        if (name != null) {
            for (City city : cities) {
                // Matches a prefix in either direction and returns the first hit in list order. A
                // shorter listed name can match a longer located one, and the reverse.
                if (city.getName().startsWith(name) || name.startsWith(city.getName())) {
                    return city.getAdcode();
                }
            }
        }
        return null;
    }

    private TextView textView(int textSp, String textColor, String background, int heightDp) {
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Uses LinearLayout params because the parent is the row. For example, 48 dp at density 3
        // gives 144 px.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setBackgroundColor(Color.parseColor(background));
        return textView;
    }
}
