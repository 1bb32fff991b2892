package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Stand-in for Play services' parcelable holder of a field converter (R8 name); reading one checks
 * its object header and passes over its contents.
 */
public final class zaa {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel parcel) {
            // Drops the parcel's contents; the real class reads the converter it wraps.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new zaa();
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
}
