/*
 * Immutable pair of two int values, title and image, compared by value. equals requires exactly
 * this class and equal components. hashCode combines the components' array hash with the class
 * hash, and toString lists the components by name.
 */
package ru.quavilio.qrcodescanner.data.model;

import java.util.Arrays;

import com.android.tools.r8.RecordTag;

public final class OnboardingPage extends RecordTag {

    private final int title;
    private final int image;

    public OnboardingPage(int title, int image) {
        this.title = title;
        this.image = image;
    }

    /**
     * Order must match the names in "title;image", because toString pairs them index by index.
     */
    private Object[] components() {
        return new Object[]{title, image};
    }

    @Override
    public final boolean equals(Object o) {
        Class c = o == null ? null : o.getClass();
        // Uses an exact class match, not instanceof; null gives a null class and so false.
        return OnboardingPage.class != c ? false : Arrays.equals(components(), ((OnboardingPage) o).components());
    }

    @Override
    public final int hashCode() {
        // For title 2 and image 5, Arrays.hashCode gives 31*(31+2)+5 = 1028, times 31 is 31868,
        // and then the class hash is added.
        int i = Arrays.hashCode(components()) * 31;
        return OnboardingPage.class.hashCode() + i;
    }

    public int title() {
        return title;
    }

    public int image() {
        return image;
    }

    @Override
    public final String toString() {
        Object[] os = components();
        // The literal is never empty, so the split branch always runs; the output is, for example,
        // OnboardingPage[title=2, image=5].
        int length = "title;image".length();
        int i = 0;
        String[] ss;
        if (length == 0) {
            ss = new String[0];
        } else {
            ss = "title;image".split(";");
        }
        StringBuilder builder = new StringBuilder("OnboardingPage[");
        for (; i < ss.length; i++) {
            builder.append(ss[i]);
            builder.append("=");
            builder.append(os[i]);
            if (i != ss.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
