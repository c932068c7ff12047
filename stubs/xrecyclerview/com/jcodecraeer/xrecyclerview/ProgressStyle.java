/*
 * Stands in for com.jcodecraeer.xrecyclerview.ProgressStyle of the XRecyclerView library (not served by
 * any registry reachable here): the refresh indicator style constants the app names.
 */
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int Pacman = 25;
}
