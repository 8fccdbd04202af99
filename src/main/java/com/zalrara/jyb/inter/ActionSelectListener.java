package com.zalrara.jyb.inter;

/**
 * Called with the title of the chosen action menu item and the selected text.
 */
public interface ActionSelectListener {

    void onClick(String title, String selectText);
}
