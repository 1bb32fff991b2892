package com.google.android.gms.common.server.response;

import com.google.android.gms.common.server.converter.zaa;

/**
 * Stand-in for Play services' FastJsonResponse.Field, under the binary name FieldCreator uses:
 * the description of one JSON field.
 */
public class FastJsonResponse$Field {
    public final int version;
    public final int inType;
    public final boolean inArray;
    public final int outType;
    public final boolean outArray;
    public final String fieldName;
    public final int fieldId;
    public final String className;
    public final zaa converter;

    public FastJsonResponse$Field(int version, int inType, boolean inArray, int outType, boolean outArray,
            String fieldName, int fieldId, String className, zaa converter) {
        this.version = version;
        this.inType = inType;
        this.inArray = inArray;
        this.outType = outType;
        this.outArray = outArray;
        this.fieldName = fieldName;
        this.fieldId = fieldId;
        this.className = className;
        this.converter = converter;
    }
}
