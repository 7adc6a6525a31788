package com.bumptech.glide;

/**
 * A parameter type of ViewHelper.onTabChanged; nothing reads a member of it.
 */
public final class Oo000oo0_2 {
}
