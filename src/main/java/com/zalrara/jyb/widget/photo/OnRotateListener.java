/*
 * Package-private callback for a rotation by degree about the point (px, py).
 */
package com.zalrara.jyb.widget.photo;

interface OnRotateListener {
    void onRotate(float degree, float px, float py);
}
