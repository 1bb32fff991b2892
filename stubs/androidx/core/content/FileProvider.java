package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for androidx.core's FileProvider: serves the app's files under the roots that the
 * provider's android.support.FILE_PROVIDER_PATHS meta-data names (files-path, cache-path) as
 * content://authority/name/relative-path.
 */
public class FileProvider extends ContentProvider {
    private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file).getPath();
        // The first root in XML order that contains the file wins in this stub; androidx's
        // FileProvider picks the longest, most specific matching root.
        for (String[] root : roots(context, authority)) {
            String base = root[1];
            if (path.startsWith(base + "/")) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(root[0]).appendEncodedPath(Uri.encode(path.substring(base.length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    /** Each root as {name, canonical directory}. */
    private static ArrayList<String[]> roots(Context context, String authority) {
        ArrayList<String[]> roots = new ArrayList<>();
        ProviderInfo info = context.getPackageManager()
                .resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA)) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing " + META_DATA + " meta-data");
            }
            int type;
            while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                // Only files-path and cache-path are read here; androidx's FileProvider also maps
                // external-path, root-path and its other path tags.
                File dir = "files-path".equals(parser.getName()) ? context.getFilesDir()
                        : "cache-path".equals(parser.getName()) ? context.getCacheDir() : null;
                String path = parser.getAttributeValue(null, "path");
                if (dir != null) {
                    roots.add(new String[] {parser.getAttributeValue(null, "name"),
                            canonical(path == null ? dir : new File(dir, path)).getPath()});
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA + " meta-data", e);
        }
        return roots;
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        for (String[] root : roots(getContext(), uri.getAuthority())) {
            if (!segments.isEmpty() && root[0].equals(segments.get(0))) {
                File file = canonical(new File(root[1], TextUtils.join("/", segments.subList(1, segments.size()))));
                if (file.getPath().startsWith(root[1] + "/")) {
                    return file;
                }
            }
        }
        // This stub throws FileNotFoundException, while androidx throws IllegalArgumentException
        // for an unknown root and SecurityException for a path that leaves its root.
        throw new FileNotFoundException("No configured root for " + uri);
    }

    @Override
    public boolean onCreate() {
        // No provider checks run here; androidx's FileProvider, in attachInfo, rejects a provider
        // that is exported or does not grant URI permissions.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        String extension = path.substring(path.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // This stub returns null; androidx's FileProvider returns a cursor with the file's display
        // name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // This stub throws; androidx's FileProvider deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }
}
