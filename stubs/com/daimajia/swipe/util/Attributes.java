package com.daimajia.swipe.util;

/**
 * Stand-in for the swipe-row library's attributes (see SwipeLayout): in Single mode only one row
 * of an adapter is open at a time, in Multiple mode any number.
 */
public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
