/*
 * Callback interface that hands a tapped banner item's string and position to the listener.
 */
package com.zalrara.jyb.widget.textbanner;

public interface ITextBannerItemClickListener {
    void onItemClick(String model, int position);
}
