package com.google.android.material.sidesheet;

/**
 * Stand-in for material's SideSheetBehavior: only the sizes a right sheet's offsets are computed
 * from (R8 names: l = child width, m = parent width, n = inner margin).
 */
public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
