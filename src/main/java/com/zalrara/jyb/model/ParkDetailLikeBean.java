package com.zalrara.jyb.model;

/**
 * A park like the one shown, with the fields of a park detail top.
 */
public class ParkDetailLikeBean extends ParkDetailTopBean {
}
