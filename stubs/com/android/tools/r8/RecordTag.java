package com.android.tools.r8;

/**
 * Stand-in for R8's supertype of desugared records.
 */
public abstract class RecordTag {
}
